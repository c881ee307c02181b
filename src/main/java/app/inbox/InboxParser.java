/*
 * Turns an inbox JSON payload into InboxItem values. parseItems walks the items array and hands
 * each object to parseItem. parseItem checks id, title and show_as in that order and returns null
 * at the first failure; it then resolves the action, filters the image path, builds page blocks
 * and parses the timestamp. An invalid block inside a page is skipped on its own without rejecting
 * the item. A malformed payload yields an empty list instead of an exception.
 */
package app.inbox;

import collections.SharedEmptyList;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;
import rangeops.RangeFactory;
import ranges.IndexRange;
import ranges.IndexRangeIterator;

/**
 * Parses inbox items from JSON, strictly validating every field outside
 * `body` (positive id, non-blank title, showAs enum, parsed action). Rows
 * failing any rule are dropped in [parseItems]. ISO-8601 timestamps are parsed
 * to epoch millis with the fractional-second tail stripped. The optional
 * `page` (version 1 blocks) and `image_path` (only when it starts with
 * "/inbox/") ride along as extra fields.
 */
public abstract class InboxParser {
    /**
     * Exact values accepted for show_as. "Card", or a missing key that reads as an empty string,
     * rejects the item.
     */
    public static final Set SHOW_AS_VALUES = SetsKt.setOf(new String[]{"card", "notification", "both", "popup", "popup_notification"});

    /**
     * Returns null for a null object or for a failed required field. Optional fields fall back to
     * null, 0 or false instead of failing the item.
     */
    public static InboxItem parseItem(JSONObject json) {
        ArrayList page = null;
        if (json == null) {
            return null;
        }
        // optLong yields 0 for a missing or unparsable id, so those cases are rejected the same
        // way as 0 or a negative id.
        long rawId = json.optLong("id", 0L);
        Long id = rawId;
        if (rawId <= 0L) {
            id = null;
        }
        if (id != null) {
            long itemId = id;
            // A missing title reads as an empty string, which is blank and rejects the item.
            String title = json.optString("title");
            if (StringsKt.isBlank(title)) {
                title = null;
            }
            if (title == null) {
                return null;
            }
            String showAs = json.optString("show_as");
            if (!InboxParser.SHOW_AS_VALUES.contains(showAs)) {
                showAs = null;
            }
            if (showAs == null) {
                return null;
            }
            // A missing action reads as an empty string, which ActionParser turns into null; the
            // item is kept without an action.
            InboxAction action = ActionParser.parse(json.optString("action"));
            String body = json.optString("body");
            String actionLabel;
            if (action != null) {
                // The label is read only when an action exists, so a label without a usable action
                // is discarded.
                actionLabel = json.optString("action_label");
                if (StringsKt.isBlank(actionLabel)) {
                    actionLabel = null;
                }
            } else {
                actionLabel = null;
            }
            String rawImagePath = json.optString("image_path");
            // Case-sensitive prefix test. "/Inbox/a.png" and a missing key both give null.
            String imagePath = StringsKt.startsWith(rawImagePath, "/inbox/", false) ? rawImagePath : null;
            JSONObject pageJson = json.optJSONObject("page");
            if (pageJson != null) {
                // optInt gives 0 for a missing version, so only an explicit 1 is read. Any other
                // version leaves page null.
                if (pageJson.optInt("v") == 1) {
                    JSONArray blocks = pageJson.optJSONArray("blocks");
                    if (blocks != null) {
                        // Walks indexes 0 to length minus 1. An empty blocks array ends with page
                        // null through the isEmpty test below.
                        IndexRange range = RangeFactory.until(0, blocks.length());
                        ArrayList parsedBlocks = new ArrayList<>();
                        Iterator iterator = range.iterator();
                        while (((IndexRangeIterator) iterator).hasMore) {
                            // An entry that is not an object comes back null and is skipped.
                            JSONObject blockJson = blocks.optJSONObject(((IndexRangeIterator) iterator).nextIndex());
                            Object block;
                            if (blockJson == null) {
                                block = null;
                            } else {
                                // A missing "t" reads as an empty string. It matches no case, so
                                // the block is dropped.
                                String type = blockJson.optString("t");
                                if (type != null) {
                                    switch (type) {
                                        case "button":
                                            {
                                                String label = blockJson.optString("label");
                                                if (StringsKt.isBlank(label)) {
                                                    label = null;
                                                }
                                                InboxAction buttonAction = ActionParser.parse(blockJson.optString("action"));
                                                // A button may not open a page, so a page action is
                                                // rejected along with unparsed ones. close, link and
                                                // the other actions are kept.
                                                if (buttonAction == null || buttonAction.equals(PageAction.INSTANCE)) {
                                                    buttonAction = null;
                                                }
                                                if (label != null && buttonAction != null) {
                                                    block = new ButtonBlock(label, buttonAction);
                                                    break;
                                                }
                                                block = null;
                                                break;
                                            }
                                        case "text":
                                            {
                                                String text = blockJson.optString("text");
                                                if (StringsKt.isBlank(text)) {
                                                    text = null;
                                                }
                                                if (text != null) {
                                                    block = new TextBlock(text);
                                                    break;
                                                }
                                                block = null;
                                                break;
                                            }
                                        case "image":
                                            // An image block carries no data. The shared
                                            // ImageBlock.INSTANCE is used, and any other keys on
                                            // the block are ignored.
                                            block = ImageBlock.INSTANCE;
                                            break;
                                        case "bullets":
                                            {
                                                JSONArray items = blockJson.optJSONArray("items");
                                                if (items != null) {
                                                    IndexRange itemRange = RangeFactory.until(0, items.length());
                                                    ArrayList rawItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemRange, 10));
                                                    Iterator itemIterator = itemRange.iterator();
                                                    while (((IndexRangeIterator) itemIterator).hasMore) {
                                                        // Entries are read as strings before filtering,
                                                        // keeping their array order.
                                                        rawItems.add(items.optString(((IndexRangeIterator) itemIterator).nextIndex()));
                                                    }
                                                    ArrayList nonBlankItems = new ArrayList<>();
                                                    for (Object item : rawItems) {
                                                        String itemText = (String) item;
                                                        if (!StringsKt.isBlank(itemText)) {
                                                            nonBlankItems.add(item);
                                                        }
                                                    }
                                                    // An empty or all-blank items array produces no
                                                    // bullets block at all, rather than an empty one.
                                                    if (nonBlankItems.isEmpty()) {
                                                        nonBlankItems = null;
                                                    }
                                                    if (nonBlankItems != null) {
                                                        block = new BulletsBlock(nonBlankItems);
                                                        break;
                                                    }
                                                }
                                                block = null;
                                                break;
                                            }
                                        case "heading":
                                            {
                                                String text = blockJson.optString("text");
                                                if (StringsKt.isBlank(text)) {
                                                    text = null;
                                                }
                                                if (text != null) {
                                                    block = new HeadingBlock(text);
                                                    break;
                                                }
                                                block = null;
                                                break;
                                            }
                                        default:
                                            block = null;
                                            break;
                                    }
                                } else {
                                    block = null;
                                }
                            }
                            if (block != null) {
                                parsedBlocks.add(block);
                            }
                        }
                        // An empty result after filtering is stored as null, so page is either
                        // null or non-empty.
                        page = !parsedBlocks.isEmpty() ? parsedBlocks : null;
                    }
                }
            } else {
                page = null;
            }
            // Defaults to 0 when absent; it is not range-checked.
            int priority = json.optInt("priority");
            String createdAt = json.optString("created_at");
            long createdAtMs;
            parsed: {
                if (createdAt != null && !StringsKt.isBlank(createdAt)) {
                    // fractional seconds are dropped before matching the formats
                    Pattern pattern = Pattern.compile("\\.\\d+");
                    // Removes every dot followed by digits, such as a ".250" after the seconds.
                    // The timestamp therefore loses its milliseconds and createdAtMs lands on a
                    // whole second.
                    String withoutFraction = pattern.matcher(createdAt).replaceAll("");
                    // Tried in order, and the first successful parse wins. XXX reads offsets such
                    // as +05:00 and also a literal Z. The second pattern matches a literal Z as
                    // text.
                    for (String formatPattern : (List<String>) ArraysKt.asList(new String[]{"yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss'Z'"})) {
                        try {
                            DateFormat format = new SimpleDateFormat(formatPattern, Locale.US);
                            // UTC applies to the quoted-Z pattern, which carries no zone of its
                            // own. With XXX, the offset in the text decides the instant.
                            format.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Date date = format.parse(withoutFraction);
                            if (date != null) {
                                createdAtMs = date.getTime();
                                break parsed;
                            }
                        } catch (Exception e) {
                            // try the next format
                        }
                    }
                }
                // Reached when createdAt is blank or neither format parses.
                createdAtMs = 0L;
            }
            // A missing key gives false.
            boolean seen = json.optBoolean("seen", false);
            return new InboxItem(itemId, showAs, title, body, action, actionLabel, imagePath, page, priority, createdAtMs, seen);
        }
        return null;
    }

    /**
     * Returns items in payload order and skips rows that parseItem rejects. Null or non-JSON
     * input, or a payload without an items array, yields SharedEmptyList.INSTANCE.
     */
    public static List parseItems(String str) {
        List items = SharedEmptyList.INSTANCE;
        try {
            // A null input becomes an empty string, which JSONObject rejects by throwing, so it
            // lands in the catch below.
            JSONArray array = new JSONObject(str == null ? "" : str).optJSONArray("items");
            if (array != null) {
                IndexRange range = RangeFactory.until(0, array.length());
                ArrayList parsed = new ArrayList<>();
                Iterator iterator = range.iterator();
                while (((IndexRangeIterator) iterator).hasMore) {
                    InboxItem item = parseItem(array.optJSONObject(((IndexRangeIterator) iterator).nextIndex()));
                    if (item != null) {
                        parsed.add(item);
                    }
                }
                // Assigned only after the loop finishes, so an exception partway through returns
                // the empty list rather than a partial one.
                items = parsed;
            }
        } catch (Exception e) {
            // malformed payload: no items
        }
        return items;
    }
}

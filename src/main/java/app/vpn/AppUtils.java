/*
 * Gathers static helpers for a VPN client's Android app: parsers for captcha-solve lines,
 * delta-update manifests and embedded server payloads, SHA-256 hashing of files and certificate
 * keys, a font metadata lookup, input-method editor extras, and Jetpack Compose screens for
 * subscriptions and dialogs. Delta updates run as a chain: deltaManifestUrl builds the manifest
 * address, parseDeltaManifest reads it and gates it with isValidManifest, and applyDelta rebuilds
 * the target file from base and blob, hashing through sha256Hex and toHex and closing files with
 * closeFinally. The Compose functions that open a restart group share one pattern: fold their
 * arguments into change flags, skip when nothing changed, otherwise build their content, then
 * register a block that re-invokes them for recomposition. Checked exceptions leave the hashing
 * and delta code unchecked through sneakyThrow.
 */
package app.vpn;

import textlayout.TextRanges;

import material.AlertDialog;
import material.ProgressIndicatorComposable;
import material.ProgressIndicatorHost;
import material.Text;

import runtime.ComposeStates;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.Composer_Key;
import runtime.CompositionLocalMap;
import runtime.LauncherCallbackHolder;
import runtime.MutableState;
import runtime.ProvidedValue;
import runtime.ScopeUpdateScope;

import textinput.EditorText;

import app.di.ComposableContentWrapper;

import app.api.SubscriptionState;

import app.compose.bridge.ActivityLauncherHandler;
import app.compose.bridge.CompositionDefaults;
import app.compose.bridge.ResultHolder;
import app.compose.bridge.UuidSupplier;

import app.compose.graphics.Color;
import app.compose.graphics.ColorUtils;
import app.compose.graphics.Shapes;
import app.compose.graphics.SolidColorBrush;
import app.compose.graphics.Typography;

import app.embedded.AwgObfuscation;
import app.embedded.BootstrapPeer;
import app.embedded.EmbeddedAmneziaWg;
import app.embedded.EmbeddedPayload;
import app.embedded.EmbeddedReality;
import app.embedded.EmbeddedServer;
import app.embedded.EmbeddedXhttpConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.invite.ButtonContent;
import app.invite.ComposeContent;
import app.invite.ConfigScreenLambda;
import app.invite.ErrorDialogContent;
import app.invite.InviteLambda;
import app.invite.TitleContent;

import app.overlay.LaunchLambda;
import app.overlay.OverlayFlags;

import app.subscription.ButtonVariant;
import app.subscription.DateFormatter;
import app.subscription.PremiumCardContent;
import app.subscription.RecurringCard;
import app.subscription.SubscriptionTexts;

import app.ui.AppHelpers;
import app.ui.NamedThreadFactory;
import app.ui.compose.ConnectionComposables;
import app.ui.compose.DialogRouter;

import app.ui5.ConfigDecoder;
import app.ui5.VpnUiUtils;

import app.update.DeltaManifest;
import app.update.DeltaSegment;

import app.belledor.BelleDorCaptchaRequest;

import com.drarirel.app.R;

import strings.StringUtils;

import layouts.Arrangements;
import layouts.BoxLayoutPolicy;
import layouts.ColumnLayout;
import layouts.ColumnMeasurePolicy;
import layouts.FillHelper;
import layouts.RowLayout;
import layouts.RowMeasurePolicy;
import layouts.Spacer;

import clipboard.CopyHelper;
import clipboard.CopyLocals;

import style.ConnectionStyle;

import bytes.Base64Codec;
import bytes.ByteChecks;
import bytes.ByteString;

import ranges.IntRange;
import ranges.IntRangeIterator;

import activity.ActivityResultOwner;

import checks.RangeChecks;

import common.AppLog;
import common.ResultRegistry;

import drawing.DrawCache;

import errors.ExceptionUtils;

import fonts.FontWeight;

import futures.NodeHolder;
import futures.NodeRef;
import futures.StateRef;

import geometry.Rect;

import icons.AppIcons;

import inputmethod.EditorInfoApi30;

import lambdas.RememberedLambda;

import measure.MeasurePolicy;

import metadata.BoxInfo;

import node.ComposeUiNode;
import node.ComposeUiNodeType;
import node.ComposerSetter;
import node.NodeFactory;

import resources.StringResources;

import semantics.SemanticRole;

import shapes.RoundedShape;
import shapes.RoundedShapes;

import theme.AppColors;
import theme.AppTheme;
import theme.ColorScheme;
import theme.Dimens;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import unit.IntRect;

import units.TextUnits;

import util.ArrayCopy;
import util.EmptyList;
import util.Iterables;

import vector.CloseNode;
import vector.LineToNode;
import vector.MoveToNode;
import vector.RelativeLineToNode;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

import V.FillElement;
import V.AndroidCompositionLocals_androidKt;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract only for the five abstract compare-and-set and node-callback methods at the end; every
 * other member is static, so the helpers are called on the class without any subclass instance.
 */
public abstract class AppUtils {
    public static ColorUtils colorUtils;
    public static Typography typography;
    public static DrawCache drawCache;
    /**
     * Cache for getKeyboardArrowRight: null until its first call builds the icon, then returned as
     * is on later calls.
     */
    public static VectorIcon keyboardArrowRight;
    public static VectorIcon firstIcon;
    public static VectorIcon secondIcon;
    public static VectorIcon thirdIcon;
    public static VectorIcon fourthIcon;
    public static VectorIcon fifthIcon;

    // Parses "CAPTCHA_SOLVE|..." lines with two, three or four '|'-separated fields.
    public static BelleDorCaptchaRequest parseCaptchaSolve(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        // Trimming first lets surrounding spaces or a trailing newline pass the prefix check; the
        // prefix match is case-sensitive because ignoreCase is false.
        String data = StringsKt.trim(line).toString();
        boolean isSolve = StringsKt.startsWith(data, "CAPTCHA_SOLVE|", false);
        BelleDorCaptchaRequest request = null;
        if (!isSolve) {
            return null;
        }
        // The prefix is stripped and the rest split on '|'; the part count alone chooses the field
        // layout below, and any count other than 2, 3 or 4 leaves request null.
        List parts = StringUtils.split(4, 2, StringsKt.removePrefix(data, "CAPTCHA_SOLVE|"), new String[]{"|"});
        // Worked cases: 'a|b' gives ('', 'selected', a, b); 'a|b|c' gives ('', a, b, c); 'a|b|c|d'
        // passes all four through in order. Missing leading fields are filled from the left with
        // fixed values, so the last two parts always land in the last two constructor slots.
        int size = parts.size();
        if (size != 2) {
            if (size != 3) {
                if (size == 4) {
                    request = new BelleDorCaptchaRequest((String) parts.get(0), (String) parts.get(1), (String) parts.get(2), (String) parts.get(3));
                }
            } else {
                request = new BelleDorCaptchaRequest("", (String) parts.get(0), (String) parts.get(1), (String) parts.get(2));
            }
        } else {
            request = new BelleDorCaptchaRequest("", "selected", (String) parts.get(0), (String) parts.get(1));
        }
        return request;
    }

    // Certificate pin in the "sha256/<base64 of public key hash>" form.
    public static String sha256Pin(X509Certificate certificate) throws NoSuchAlgorithmException {
        ByteString empty = ByteString.EMPTY;
        // getEncoded returns the key's X.509 SubjectPublicKeyInfo encoding, so the pin covers the
        // algorithm identifier and the key bits rather than the whole certificate.
        byte[] encoded = certificate.getPublicKey().getEncoded();
        Intrinsics.checkNotNullExpressionValue(encoded, "publicKey.encoded");
        int length = encoded.length;
        // The range checks cover the full array (offset 0, count equal to its length), so they
        // pass for any key and the copy below is the entire encoding.
        ByteChecks.checkOffsetAndCount(encoded.length, 0, length);
        RangeChecks.checkRangeIndexes(length, encoded.length);
        byte[] keyBytes = Arrays.copyOfRange(encoded, 0, length);
        Intrinsics.checkNotNullExpressionValue(keyBytes, "copyOfRange(...)");
        ByteString key = new ByteString(keyBytes);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // key.size() equals keyBytes.length here, so the whole encoded key is digested in one
        // update.
        digest.update(keyBytes, 0, key.size());
        byte[] hash = digest.digest();
        Intrinsics.checkNotNull(hash);
        new ByteString(hash);
        // The result is 'sha256/' followed by the Base64Codec text of the 32-byte SHA-256 digest;
        // the same public key yields the same pin whichever certificate carries it.
        return "sha256/".concat(Base64Codec.encode(hash, Base64Codec.ALPHABET));
    }

    // Finds the 'meta' table of a font file and reads the root of its
    // 'Emji'/'emji' metadata entry.
    public static BoxInfo readMetadataBox(MappedByteBuffer mappedByteBuffer) throws IOException {
        // duplicate gives this method its own position and byte order over the shared bytes, so
        // the caller's buffer keeps its position; the table directory is read big-endian.
        ByteBuffer data = mappedByteBuffer.duplicate();
        data.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) data).position(data.position() + 4);
        int tableCount = data.getShort() & 0xffff;
        // More than 100 tables is treated as unreadable input, which also bounds the directory
        // scan below.
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) data).position(data.position() + 6);
        int entryIndex = 0;
        int tableIndex = 0;
        long metaOffset;
        // Each record is tag, checksum, offset and length, 4 bytes each; only tag and offset are
        // kept and the rest is skipped, so every iteration starts on the next record.
        while (true) {
            if (tableIndex >= tableCount) {
                // -1 marks that no record matched; the check below then falls through to the
                // exception at the end.
                metaOffset = -1L;
                break;
            }
            int tag = data.getInt();
            ((Buffer) data).position(data.position() + 4);
            metaOffset = data.getInt() & 0xffffffffL;
            ((Buffer) data).position(data.position() + 4);
            // Stops on the record whose tag equals this constant, with metaOffset holding that
            // table's offset from the start of the buffer.
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1L) {
            // metaOffset is absolute, so the skip is taken relative to the current position, which
            // lands exactly on the table's first byte.
            int skip = (int) (metaOffset - data.position());
            ((Buffer) data).position(data.position() + skip);
            ((Buffer) data).position(data.position() + 12);
            long entryCount = data.getInt() & 0xffffffffL;
            // Each 12-byte entry holds a tag, a data offset and a data length; the length is read
            // only to advance. The loop ends without a result when no entry carries either
            // accepted tag.
            while (entryIndex < entryCount) {
                int tag = data.getInt();
                long entryOffset = data.getInt() & 0xffffffffL;
                data.getInt();
                if (1164798569 != tag && 1701669481 != tag) {
                    entryIndex++;
                    continue;
                }
                ((Buffer) data).position((int) (entryOffset + metaOffset));
                BoxInfo box = new BoxInfo();
                // The entry data is read little-endian from here on; this changes only the
                // duplicate, which is then handed to the BoxInfo.
                data.order(ByteOrder.LITTLE_ENDIAN);
                // The int at the data start is an offset to the root object; the int stored at the
                // root, subtracted from the root's position, gives the vtable start, and the short
                // there is the vtable length. Example: data at 1000 holding 12 gives root 1012; if
                // 1012 holds 8, vtableStart is 1004.
                int rootOffset = data.getInt(data.position());
                int start = data.position() + rootOffset;
                box.buffer = data;
                box.start = start;
                int vtableStart = box.vtableStart = start - data.getInt(start);
                box.vtableLength = ((ByteBuffer) box.buffer).getShort(vtableStart);
                return box;
            }
        }
        // Reached when no table matched or when the table has no entry with either tag.
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Returns a launcher handler that stays the same object across recompositions while the
     * registration behind it is rebuilt when inputs change. It finds an ActivityResultOwner,
     * remembers a ResultHolder and the handler, then remembers a LaunchLambda keyed on holder,
     * registry, key, contract and the callback state, and a LauncherCallbackHolder for that lambda
     * keyed on registry, key and contract. Each startReplaceableGroup is paired with an end(false)
     * and the last end closes the group opened first; any added remembered value must keep that
     * pairing.
     */
    public static final ActivityLauncherHandler rememberActivityResultLauncher(ConfigDecoder contract, Function1 callback, Composer composer) {
        composer.startReplaceableGroup(-1408504823);
        ComposeStates.rememberUpdatedState(contract, composer);
        // The callback sits in a state holder, so the launch lambda reads the newest callback
        // through it.
        MutableState currentCallback = ComposeStates.rememberUpdatedState(callback, composer);
        // The key comes from UuidSupplier.UUID_SUPPLIER and is kept by rememberSaved, so
        // recompositions keep registering under the same key.
        String key = (String) ConfigDecoder.rememberSaved(new Object[0], null, UuidSupplier.UUID_SUPPLIER, composer, 3072, 6);
        ProvidedValue providedValue = CompositionDefaults.LOCAL_DEFAULTS;
        composer.startReplaceableGroup(1418020823);
        // A value provided through CompositionDefaults.LOCAL_DEFAULTS wins; only when it is null
        // is the Context chain searched.
        ActivityResultOwner owner = (ActivityResultOwner) composer.consume(CompositionDefaults.LOCAL_DEFAULTS);
        if (owner == null) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Unwraps ContextWrapper layers until one implements ActivityResultOwner; the walk
            // stops with null at the first Context that is not a ContextWrapper, so an owner that
            // is not itself a wrapper is never found this way.
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    owner = null;
                    break;
                }
                if (context instanceof ActivityResultOwner) {
                    owner = (ActivityResultOwner) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        composer.end(false);

        if (owner == null) {
            // Without an owner there is no registry to register with, so composition fails here
            // instead of returning a launcher that could never deliver a result.
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        }
        ResultRegistry registry = owner.registry();

        composer.startReplaceableGroup(-1672765924);
        // rememberedValue returns ComposerEmpty.EMPTY only on the first composition of this slot;
        // the new holder is stored then and reused by every later recomposition.
        Object resulthandler = composer.rememberedValue();
        Composer_Key rememberedValue = ComposerEmpty.EMPTY;
        if (resulthandler == rememberedValue) {
            resulthandler = new ResultHolder();
            composer.updateRememberedValue(resulthandler);
        }
        ResultHolder resultHolder = (ResultHolder) resulthandler;
        composer.end(false);
        composer.startReplaceableGroup(-1672765850);
        Object launcher1 = composer.rememberedValue();
        if (launcher1 == rememberedValue) {
            launcher1 = new ActivityLauncherHandler(resultHolder);
            composer.updateRememberedValue(launcher1);
        }
        ActivityLauncherHandler activityLauncherHandler = (ActivityLauncherHandler) launcher1;
        composer.end(false);
        composer.startReplaceableGroup(-1672765582);
        // Bitwise | instead of || makes every changed() call run; each records its argument in the
        // slot table, so short-circuiting would leave slots unwritten and misalign later
        // comparisons.
        boolean no_previous_launcher = composer.changed(resultHolder) | composer.changed(registry) | composer.changed(key) | composer.changed(contract) | composer.changed(currentCallback);
        Object onLauncherResult = composer.rememberedValue();
        // A change to any of the five inputs, or a first composition, replaces the remembered
        // lambda.
        if (no_previous_launcher || onLauncherResult == rememberedValue) {
            LaunchLambda launch = new LaunchLambda(resultHolder, registry, key, contract, currentCallback);
            composer.updateRememberedValue(launch);
            onLauncherResult = launch;
        }
        Function1 effect = (Function1) onLauncherResult;
        composer.end(false);
        // The callback holder is recreated only when registry, key or contract change; a new
        // holder or callback state alone does not recreate it.
        boolean registryChanged = composer.changed(registry);
        boolean keyChanged = composer.changed(key) | registryChanged;
        boolean trigger = composer.changed(contract) | keyChanged;
        Object activity_result_launcher_canceled = composer.rememberedValue();
        if (trigger || activity_result_launcher_canceled == rememberedValue) {
            activity_result_launcher_canceled = new LauncherCallbackHolder(effect);
            composer.updateRememberedValue(activity_result_launcher_canceled);
        }
        LauncherCallbackHolder cb = (LauncherCallbackHolder) activity_result_launcher_canceled;
        // Closes the group opened on entry.
        composer.end(false);
        // The handler was built once around the remembered ResultHolder, so callers can keep the
        // same instance across recompositions.
        return activityLauncherHandler;
    }

    /**
     * Math.round rounds half up toward positive infinity: a left of 1.5 becomes 2, a top of -1.5
     * becomes -1, a right of 2.49 becomes 2.
     */
    public static final IntRect toIntRect(Rect regionRect) {
        return new IntRect(Math.round(regionRect.left), Math.round(regionRect.top), Math.round(regionRect.right), Math.round(regionRect.bottom));
    }

    // Stores the text around the selection in the editor extras, trimmed to
    // 2048 characters and skipped for password inputs.
    public static void setInitialSurroundingText(EditorInfo info, CharSequence text) {
        int sdk = Build.VERSION.SDK_INT;
        // From API 30 the platform method is used directly; the branch below writes the androidx
        // extras keys instead.
        if (sdk >= 30) {
            EditorInfoApi30.setInitialSurroundingText(info, text);
        } else {
            // Throws NullPointerException at once for null text, before any field is read.
            text.getClass();
            if (sdk >= 30) {
                EditorInfoApi30.setInitialSurroundingText(info, text);
            } else {
                // Despite its name, selectionEnd starts as initialSelStart; the next lines turn
                // the pair into min and max. Example: initialSelStart 10 and initialSelEnd 4 give
                // start 4 and end 10.
                int selectionEnd = info.initialSelStart;
                int initialSelEnd = info.initialSelEnd;
                int selectionStart;
                if (selectionEnd > initialSelEnd) {
                    selectionStart = initialSelEnd;
                } else {
                    selectionStart = selectionEnd;
                }
                if (selectionEnd <= initialSelEnd) {
                    selectionEnd = initialSelEnd;
                }
                int length = text.length();
                // A negative start, such as -1 when no selection is known, or an end beyond the
                // text stores null text with 0, 0 instead of offsets that would point outside it.
                if (selectionStart >= 0 && selectionEnd <= length) {
                    // Keeps the low 12 bits of inputType, class plus variation; the three values
                    // tested are the input types whose text is withheld.
                    int variation = info.inputType & 0xfff;
                    if (variation != 129 && variation != 225 && variation != 18) {
                        // Up to 2048 characters go through whole, with the selection offsets
                        // unchanged.
                        if (length <= 2048) {
                            setSurroundingText(info, text, selectionStart, selectionEnd);
                        } else {
                            // A selection longer than 1024 characters is left out of the kept
                            // text, so keptSelection becomes 0 and the result is the text before
                            // and after it joined together.
                            int selectionLength = selectionEnd - selectionStart;
                            int keptSelection;
                            if (selectionLength > 1024) {
                                keptSelection = 0;
                            } else {
                                keptSelection = selectionLength;
                            }
                            int textAfter = text.length() - selectionEnd;
                            int budget = 2048 - keptSelection;
                            // Worked example: length 5000, selection 3000..3010. keptSelection 10,
                            // budget 2038, textAfter 1990; min(3000, (int)(2038*0.8) = 1630) is
                            // 1630, so after = min(1990, 408) = 408 and before = min(3000, 1630) =
                            // 1630. from is 1370, the new selection is 1630..1640 and 2048
                            // characters are kept. At most 80% of the budget goes before the
                            // selection; room one side cannot use passes to the other.
                            int after = Math.min(textAfter, budget - Math.min(selectionStart, (int) (budget * 0.8)));
                            int before = Math.min(selectionStart, budget - after);
                            int from = selectionStart - before;
                            // The slice must not start on the low half of a surrogate pair, so one
                            // character is dropped from the front and before shrinks to match.
                            if (Character.isLowSurrogate(text.charAt(from))) {
                                from++;
                                before--;
                            }
                            // Likewise the slice must not end on a high surrogate whose partner
                            // would be cut off, so the after part loses one character.
                            if (Character.isHighSurrogate(text.charAt(selectionEnd + after - 1))) {
                                after--;
                            }
                            // newSelectionEnd and total are positions inside the kept text: the
                            // selection starts at before and ends keptSelection characters later.
                            int newSelectionEnd = before + keptSelection;
                            int total = newSelectionEnd + after;
                            // When the selection was kept, one contiguous slice starting at from
                            // is used; otherwise the before and after pieces are concatenated
                            // without the selection, leaving a collapsed selection at before.
                            setSurroundingText(info, keptSelection != selectionLength
                                    ? TextUtils.concat(text.subSequence(from, from + before),
                                    text.subSequence(selectionEnd, after + selectionEnd))
                                    : text.subSequence(from, total + from), before, newSelectionEnd);
                        }
                    } else {
                        // Password input types store null text and a 0, 0 selection, overwriting
                        // anything written earlier.
                        setSurroundingText(info, null, 0, 0);
                    }
                } else {
                    setSurroundingText(info, null, 0, 0);
                }
            }
        }
    }

    /**
     * Writes the three androidx EditorInfoCompat extras keys an input method reads. Extras are
     * created on demand; text is stored as a SpannableStringBuilder copy so its spans travel with
     * it, and null text stores null under the text key while both selection values are still
     * written.
     */
    public static void setSurroundingText(EditorInfo info, CharSequence text, int selectionHead, int selectionEnd) {
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        SpannableStringBuilder builder = text != null ? new SpannableStringBuilder(text) : null;
        info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    public static String sha256Hex(File file) {
        try {
            // Any failure, including a missing file or algorithm, ends in the outer catch and is
            // rethrown unchecked by sneakyThrow, so callers receive the exception itself without a
            // throws clause.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            FileInputStream stream = new FileInputStream(file);
            try {
                // The file is streamed in 256 KiB chunks, so its size does not bound memory use.
                byte[] buffer = new byte[262144];
                while (true) {
                    int read = stream.read(buffer);
                    // Any result of zero or below ends the loop; -1 marks end of file.
                    if (read <= 0) {
                        break;
                    }
                    digest.update(buffer, 0, read);
                }
            } catch (Throwable error) {
                // On a read failure the stream is closed with that failure as cause, so a close
                // error is added as suppressed and the read failure is the one rethrown.
                try {
                    throw error;
                } finally {
                    closeFinally(stream, error);
                }
            }
            // Normal path: closing without a cause lets a close failure propagate.
            closeFinally(stream, null);
            byte[] hash = digest.digest();
            Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
            // toHex gives two lowercase digits per byte, 64 characters for this digest, matching
            // the lowercase hashes that parseDeltaManifest stores.
            return toHex(hash);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final ExtractedText toExtractedText(EditorText editorText) {
        // Reports the whole text: startOffset 0 with partialStartOffset -1 tells the input method
        // this is a full snapshot, not a partial change.
        ExtractedText extracted = new ExtractedText();
        String text = editorText.annotatedString.text;
        extracted.text = text;
        extracted.startOffset = 0;
        extracted.partialEndOffset = text.length();
        extracted.partialStartOffset = -1;
        // The selection packs start and end into one long; TextRanges unpacks the two ends.
        long selection = editorText.selection;
        extracted.selectionStart = TextRanges.getStart(selection);
        extracted.selectionEnd = TextRanges.getEnd(selection);
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no '\n'; any
        // newline leaves flags at 0.
        extracted.flags = !StringsKt.contains(editorText.annotatedString.text, '\n', false) ? 1 : 0;
        return extracted;
    }

    // Segment source 0 reads from the blob, source 1 from the base file.
    public static boolean isValidManifest(DeltaManifest manifest) {
        long toSize = manifest.toSize;
        // Checked in order: positive target size, non-negative blob size, exactly 64-character
        // target and blob hashes, and a blob name without '/' or '..'; any failure returns false
        // at once.
        if (toSize > 0L) {
            long blobSize = manifest.blobSize;
            if (blobSize >= 0L && manifest.toSha256.length() == 64 && manifest.blobSha256.length() == 64) {
                String blob = manifest.blob;
                if (!StringsKt.contains(blob, '/', false) && !StringsKt.contains(blob, "..", false)) {
                    long total = 0L;
                    // Each segment needs source 0 or 1, an offset of 0 or more and a length above
                    // 0; blob segments must also end within blobSize. Base-file segments are not
                    // bounded here; applyDelta checks them against that file's length.
                    for (DeltaSegment segment : (ArrayList<DeltaSegment>) manifest.segments) {
                        int source = segment.source;
                        if (source != 0 && source != 1) {
                            return false;
                        }
                        long offset = segment.offset;
                        if (offset >= 0L) {
                            long length = segment.length;
                            if (length > 0L) {
                                if (source == 0 && offset + length > blobSize) {
                                    return false;
                                }
                                total += length;
                                continue;
                            }
                        }
                        return false;
                    }
                    // Lengths must add up exactly to toSize. Example: toSize 300, blobSize 150,
                    // segments (1, 0, 200) and (0, 50, 100): the blob segment ends at 150, not
                    // past it, and 200 + 100 = 300, so the manifest is valid. An empty segment
                    // list sums to 0 and always fails, since toSize is above 0.
                    return total == toSize;
                }
            }
        }
        return false;
    }

    public static int mixHash(int hash) {
        // Multiplies by one constant, rotates left by 15 bits and multiplies by a second; int
        // multiplication wraps, so every input maps to some int and 0 maps to 0.
        return (int) (Integer.rotateLeft((int) (hash * (-862048943)), 15) * 461845907);
    }

    /**
     * Draws a rounded button whose colours come from variant: ordinal 0 fills with the theme
     * primary, 1 is an outline on the dialog background with a 60% secondary-text border, 2 is a
     * danger style with an 8% error tint and a 70% error border. The value named
     * horizontalPadding, 14, is the corner radius and is passed again to the outer modifier call,
     * while action is attached through the modifier chain. The label is one 14sp medium Text in
     * the style's content colour, centred in the box.
     */
    public static final void ActionButton(final String title, final ButtonVariant variant, Function0 action, Composer composer, int changed) {
        composer.startRestartGroup(-818791428);
        int dirty;
        // Change flags use three bits per parameter: title in bits 1-3, variant in 4-6, action in
        // 7-9. When the caller has not settled a slot (its bits are zero), it becomes 4 if the
        // value changed or 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(variant) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(action) ? 256 : 128;
        }
        // 0x93 picks bit 0 and the low bit of each of the three slots; 146 means all three report
        // unchanged (2, 16, 128) with bit 0 clear, so the body is skipped when the composer also
        // allows skipping.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float horizontalPadding = 14;
            RoundedShape shape = RoundedShapes.rounded(horizontalPadding);
            int ordinal = variant.ordinal();
            ConnectionStyle style;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Ordinals other than 0, 1 and 2 throw NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                    long error = AppColors.errorColor;
                    Color dangerBackground = new Color(Color.withAlpha(0.08F, error));
                    Color dangerBorder = new Color(Color.withAlpha(0.7F, error));
                    Color dangerContent = new Color(error);
                    style = new ConnectionStyle(dangerBackground, dangerBorder, dangerContent);
                } else {
                    int revision = AppColors.revision;
                    ColorScheme colors = AppTheme.colors;
                    Color outlineBackground = new Color(colors.dialogBackground);
                    Color outlineBorder = new Color(Color.withAlpha(0.6F, colors.secondaryText));
                    Color outlineContent = new Color(Color.WHITE);
                    style = new ConnectionStyle(outlineBackground, outlineBorder, outlineContent);
                }
            } else {
                int revision = AppColors.revision;
                ColorScheme colors = AppTheme.colors;
                Color primaryBackground = new Color(colors.primary);
                Color primaryBorder = new Color(colors.primary);
                Color primaryContent = new Color(Color.WHITE);
                style = new ConnectionStyle(primaryBackground, primaryBorder, primaryContent);
            }
            long background = ((Color) style.first).value;
            long border = ((Color) style.second).value;
            long content = ((Color) style.third).value;
            Modifier modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.f(ConfigDecoder.border(androidx.compose.foundation.a_2.b(VpnUiUtils.withBackground(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a,
                    48, 0.0F, 2), shape), background, Shapes.RECTANGLE), (float) 1.5, border, shape), false, null, new SemanticRole(0), action, 3), horizontalPadding, 12);
            MeasurePolicy measurePolicy = BoxLayoutPolicy.measurePolicy(Alignments.CENTER, false);
            int metadata = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMap = composer.getCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNodeType.COMPANION.getClass();
            NodeFactory constructor = ComposeUiNode.CONSTRUCTOR;
            // Emits one layout node: created on first composition (inserting), reused otherwise;
            // measure policy, composition locals, key hash and modifier are set on it before its
            // children run, and end(true) closes it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.set(composer, ComposeUiNode.SET_MEASURE_POLICY, measurePolicy);
            ComposeStates.set(composer, ComposeUiNode.SET_LOCAL_MAP, compositionLocalMap);
            ComposerSetter materializerOf = ComposeUiNode.SET_KEY_HASH;
            // The key hash is applied only when inserting or when it differs from the remembered
            // one, which avoids a write on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), metadata)) {
                AppLog.applyCompositeKeyHash(metadata, composer, metadata, materializerOf);
            }
            ComposeStates.set(composer, ComposeUiNode.SET_MODIFIER, materialized);
            // 0xe & dirty hands title's change bits to Text's first slot, so Text can skip when
            // only variant or action changed.
            Text.text(title, null, content, TextUnits.sp(14), null, FontWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0xe & dirty | 0x30c00, 0, 131026);
            composer.end(true);
        }
        // endRestartGroup returns a scope only when this call can be recomposed; its block
        // re-invokes the button with the same arguments and the same changed value.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ComposableContentWrapper(title, variant, action, changed, 6);
        }
    }

    /**
     * Shows a trial offer through AppHelpers.ComposeViewHost with OverlayFlags(4, true); the
     * remembered content lambda receives all three callbacks, and onLater is also the host's first
     * argument. dirty >> 6 & 0xe moves onLater's bits from slot 2 down to slot 0, the host's first
     * parameter, and 0x1b0 sets fixed flags for its other two.
     */
    public static final void TrialPromptScreen(final Function0 onStartTrial, final Function0 onBuyPremium, final Function0 onLater, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onStartTrial, "onStartTrial");
        Intrinsics.checkNotNullParameter(onBuyPremium, "onBuyPremium");
        Intrinsics.checkNotNullParameter(onLater, "onLater");

        composer.startRestartGroup(1942008304);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onStartTrial) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBuyPremium) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onLater) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            OverlayFlags overlayFlags = new OverlayFlags(4, true);

            RememberedLambda content = RememberedLambda.remember(475232953, new InviteLambda(onStartTrial, onBuyPremium, onLater, 5), composer);

            AppHelpers.ComposeViewHost(onLater, overlayFlags, content, composer, dirty >> 6 & 0xe | 0x1b0, 0);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ComposableContentWrapper(onStartTrial, onBuyPremium, onLater, changed, 9);
        }
    }

    /**
     * Shows an AlertDialog on the theme's dialog background: one button content invokes onConfirm,
     * another onDismiss, the title slot gets SubscriptionTexts.confirmDialogTitle and the text
     * slot shows message. onDismiss is also passed as the dialog's first argument.
     */
    public static final void ConfirmDialog(final String message, final Function0 onConfirm, final Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");

        composer.startRestartGroup(-521125033);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 256 : 128) : dirty;
        // Same skip test as the other three-parameter composables: all three slots unchanged and
        // bit 0 clear.
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int revision = AppColors.revision;
            long color = AppTheme.colors.dialogBackground;

            // dirtyAll >> 6 & 0xe moves onDismiss's slot-2 bits into the dialog's first slot,
            // where onDismiss is passed.
            AlertDialog.show(onDismiss, RememberedLambda.remember(-887765601, new ButtonContent(onConfirm::invoke, 12), composer), null,
                    RememberedLambda.remember(-1043746143, new ButtonContent(onDismiss::invoke, 13), composer), null, SubscriptionTexts.confirmDialogTitle,
                    RememberedLambda.remember(-1277716956, new TitleContent(message, 6), composer), null, color, 0L, 0L, 0L, 0.0F, null, composer,
                    dirtyAll >> 6 & 0xe | 0x1b0c30, 0, 16020);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ComposeContent(message, onConfirm::invoke, onDismiss::invoke, changed, 2);
        }
    }

    /**
     * Draws a card for a recurring subscription: an accent colour from the state, a status row,
     * and up to three optional buttons, resubscribe, pay once and cancel, each gated by a show
     * flag on the card. State ordinal 0 draws nothing. Bit 0x10 of defaults means the caller left
     * horizontalPadding out, and Dimens.horizontalPadding is used.
     */
    public static final void SubscriptionCard(final RecurringCard recurringCard, final Function0 onCancel, final Function0 onResubscribe, final Function0 onPayOnce, float horizontalPadding, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(recurringCard, "card");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onResubscribe, "onResubscribe");
        Intrinsics.checkNotNullParameter(onPayOnce, "onPayOnce");

        composer.startRestartGroup(-508087070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(recurringCard) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onResubscribe) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPayOnce) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int paddingDirty;
            // A defaulted padding is not compared; it is marked unchanged (8192) because its value
            // comes from Dimens.
            if ((defaults & 0x10) == 0 && composer.changed(horizontalPadding)) {
                paddingDirty = 16384;
            } else {
                paddingDirty = 8192;
            }
            dirty |= paddingDirty;
        }
        // 0x2493 covers bit 0 and the low bit of each of the five slots; 9362 means all five
        // report unchanged.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved between startDefaults and endDefaults. When bit 0 of changed
            // is set and defaults are still valid, the previous ones are kept by skipping the
            // group; otherwise the padding default is read now. In both default cases the
            // padding's change bits (0xe000) are cleared.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                horizontalPadding = Dimens.horizontalPadding;
                dirty &= ~0xe000;
            }
            composer.endDefaults();
            SubscriptionState subscriptionState = recurringCard.state;
            // Accent colour by state ordinal: 1 uses the warning colour, 3 and 5 the error colour,
            // every other ordinal the theme's secondary text colour.
            int ordinal = subscriptionState.ordinal();
            long fixed;
            if (ordinal != 1) {
                if (ordinal != 3 && ordinal != 5) {
                    int revision = AppColors.revision;
                    fixed = AppTheme.colors.secondaryText;
                } else {
                    fixed = AppColors.errorColor;
                }
            } else {
                fixed = AppColors.warningColor;
            }
            int stateOrdinal = subscriptionState.ordinal();
            // Ordinal 0 renders nothing but still opens and closes an empty group and ends the
            // restart group itself, registering the recompose block with last argument 0, because
            // the early return skips the shared ending below.
            if (stateOrdinal == 0) {
                composer.startReplaceGroup(2126286827);
                composer.end(false);
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new PremiumCardContent(recurringCard, onCancel, onResubscribe, onPayOnce, horizontalPadding, changed, defaults, 0);
                }
                return;
            }
            String str;
            // Status text by ordinal: 1 pending, 2 active with price and next charge date, 3
            // payment failed, 4 cancelled, 5 expired; any other ordinal throws after closing its
            // group.
            if (stateOrdinal != 1) {
                if (stateOrdinal != 2) {
                    if (stateOrdinal != 3) {
                        if (stateOrdinal != 4) {
                            if (stateOrdinal != 5) {
                                composer.startReplaceGroup(1592588764);
                                composer.end(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            str = AppLog.stringResourceWithKey(composer, 1592608157, R.string.recurring_status_expired, composer, false);
                        } else {
                            composer.startReplaceGroup(2125995892);
                            // For ordinal 4 the access-until date is formatted in the default time
                            // zone; when that gives null, the text falls back to the plain
                            // cancelled string.
                            String strE = DateFormatter.formatIsoDateInDefaultZone(DateFormatter.instance, recurringCard.accessUntil);
                            composer.startReplaceGroup(1592602924);
                            if (strE == null) {
                                str = null;
                            } else {
                                str = StringResources.stringResourceFormat(R.string.recurring_status_cancelled_until, new Object[]{strE}, composer);
                            }
                            composer.end(false);
                            if (str == null) {
                                str = StringResources.stringResource(R.string.recurring_status_cancelled, composer);
                            }
                            composer.end(false);
                        }
                    } else {
                        str = AppLog.stringResourceWithKey(composer, 1592598367, R.string.recurring_payment_failed, composer, false);
                    }
                } else {
                    composer.startReplaceGroup(1592589887);
                    DateFormatter formatter = DateFormatter.instance;
                    double price = recurringCard.amount;
                    StringBuilder builder;
                    // Whole amounts print without decimals: 299.0 gives '299' and 299.5 gives
                    // '299.5', each followed by a space and the ruble sign.
                    if (price == Math.floor(price)) {
                        builder = new StringBuilder();
                        builder.append((long) price);
                    } else {
                        builder = new StringBuilder();
                        builder.append(price);
                    }
                    String priceText = builder.append(" \u20bd").toString();
                    TimeZone zone = TimeZone.getDefault();
                    Intrinsics.checkNotNullParameter(zone, "zone");
                    String dueDate = DateFormatter.formatIsoDate(recurringCard.nextChargeAt, zone);
                    // When formatIsoDate returns null for nextChargeAt, an em dash stands in for
                    // the date.
                    str = StringResources.stringResourceFormat(R.string.recurring_status_active, new Object[]{priceText, dueDate == null ? "\u2014" : dueDate}, composer);
                    composer.end(false);
                }
            } else {
                str = AppLog.stringResourceWithKey(composer, 1592595774, R.string.recurring_status_pending, composer, false);
            }
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            V.o_2 modifierI = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, horizontalPadding, 0.0F, 2);
            float cardRadius = 18;
            // The border uses the accent colour at 35% alpha with the same radius, 18, as the
            // background shape.
            Modifier bordered = ConfigDecoder.border(androidx.compose.foundation.a_2.b(VpnUiUtils.withBackground(modifierI, RoundedShapes.rounded(cardRadius)), AppTheme.colors.cardBackground, Shapes.RECTANGLE), 1,
                    Color.withAlpha(0.35F, fixed), RoundedShapes.rounded(cardRadius));
            float spacing = 10;
            Modifier modifierH = androidx.compose.foundation.layout.a_2.h(bordered, 14, spacing);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.VERTICAL_TOP, Alignments.START, composer, 0);
            int metadata = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMap = composer.getCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, modifierH);
            ComposeUiNodeType.COMPANION.getClass();
            NodeFactory constructor = ComposeUiNode.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter measurePolicyOf = ComposeUiNode.SET_MEASURE_POLICY;
            ComposeStates.set(composer, measurePolicyOf, columnPolicy);
            ComposerSetter localMapOf = ComposeUiNode.SET_LOCAL_MAP;
            ComposeStates.set(composer, localMapOf, compositionLocalMap);
            ComposerSetter materializerOf = ComposeUiNode.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), metadata)) {
                AppLog.applyCompositeKeyHash(metadata, composer, metadata, materializerOf);
            }
            ComposerSetter modifierOf = ComposeUiNode.SET_MODIFIER;
            ComposeStates.set(composer, modifierOf, modifier);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // Inside the column a row holds the state icon, an 8-wide spacer and the status text
            // in 13sp semi-bold.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.HORIZONTAL_START, centerVertically, composer, 48);
            int metadata2 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMap2 = composer.getCompositionLocalMap();
            Modifier modifier2 = ModifierMaterializer.materialize(composer, root);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.set(composer, measurePolicyOf, rowPolicy);
            ComposeStates.set(composer, localMapOf, compositionLocalMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), metadata2)) {
                AppLog.applyCompositeKeyHash(metadata2, composer, metadata2, materializerOf);
            }
            ComposeStates.set(composer, modifierOf, modifier2);
            // PENDING_AGREEMENT shows a progress indicator in the accent colour; other states show
            // AppIcons.icon() tinted with it. Each branch has its own replace group, so a state
            // change replaces the content instead of matching old slots.
            if (subscriptionState == SubscriptionState.PENDING_AGREEMENT) {
                composer.startReplaceGroup(-565041355);
                ProgressIndicatorComposable.show(androidx.compose.foundation.layout.c_2.j(root, 16), fixed, 2, 0L, 0, composer, 390, 24);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-564910070);
                ProgressIndicatorHost.show(AppIcons.icon(), null, androidx.compose.foundation.layout.c_2.j(root, cardRadius), fixed, composer, 432, 0);
                composer.end(false);
            }
            float smallSpacing = 8;
            Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.m(smallSpacing));
            Text.text(str, null, AppColors.textColor, TextUnits.sp(13), null, FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 131026);
            // Closes the row node; the buttons below are further children of the column.
            composer.end(true);
            // Each optional button sits in its own replace group, so showing or hiding one leaves
            // the slots of the others in place.
            composer.startReplaceGroup(1812738730);
            if (recurringCard.showResubscribe) {
                Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, spacing));
                // The callback must land in ActionButton's third slot (0x380). onResubscribe
                // already sits in slot 2, so dirty & 0x380 is used unshifted; 0x30 gives the
                // variant slot fixed flags, as the variant is a constant here.
                ActionButton(StringResources.stringResource(R.string.recurring_resubscribe, composer), ButtonVariant.PRIMARY, onResubscribe, composer, dirty & 0x380 | 0x30);
            }
            composer.end(false);
            composer.startReplaceGroup(1812744958);
            if (recurringCard.showPayOnce) {
                Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, smallSpacing));
                // onPayOnce sits in slot 3, bits 10-12, so >> 3 brings its bits down to slot 2.
                ActionButton(StringResources.stringResource(R.string.recurring_pay_once, composer), ButtonVariant.OUTLINE, onPayOnce, composer, dirty >> 3 & 0x380 | 0x30);
            }
            composer.end(false);
            composer.startReplaceGroup(1812750817);
            if (recurringCard.showCancel) {
                Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, spacing));
                // onCancel sits in slot 1, bits 4-6, so << 3 lifts its bits up to slot 2.
                ActionButton(StringResources.stringResource(R.string.recurring_cancel, composer), ButtonVariant.DANGER, onCancel, composer, dirty << 3 & 0x380 | 0x30);
            }
            composer.end(false);
            // Closes the column node that holds the row and the buttons.
            composer.end(true);
        }

        // Normal ending: the recompose block gets the same arguments, with last argument 1.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new PremiumCardContent(recurringCard, onCancel, onResubscribe, onPayOnce, horizontalPadding, changed, defaults, 1);
        }
    }

    /**
     * Draws a card with an icon tinted in the error colour and two lines: the payment-failed
     * string in text colour above the resubscribe string in secondary text, both semi-bold. The
     * resubscribe string and function0 are both passed into the modifier chain. The border is the
     * error colour at 45% alpha over the surface colour, with radius 20.
     */
    public static final void SettingsEntryCard(final Function0 function0, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(function0, "onOpen");
        composer.startRestartGroup(1563720446);
        Modifier resultModifier;
        // The modifier slot is always marked with 0x30 and never compared, so only function0
        // decides skipping: 0x13 masks bit 0, function0's low bits and bit 4, and 18 means
        // function0 unchanged.
        if (((((changed & 6) == 0 ? (composer.changedInstance(function0) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On a skip the caller's modifier is passed on to the recompose block; after drawing,
            // the ModifierCompanion root is passed instead.
            resultModifier = modifier;
        } else {
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            String title = StringResources.stringResource(R.string.recurring_resubscribe, composer);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            float radius = 20;
            Modifier clipped = VpnUiUtils.withBackground(androidx.compose.foundation.layout.a_2.i(fillElement, radius, 0.0F, 2), RoundedShapes.rounded(radius));
            int revision = AppColors.revision;
            ColorScheme colors = AppTheme.colors;
            Modifier background = androidx.compose.foundation.a_2.b(clipped, colors.surface, Shapes.RECTANGLE);
            long accent = AppColors.errorColor;
            Modifier modifierA = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.f(ConfigDecoder.border(background,
                    1, Color.withAlpha(0.45F, accent), RoundedShapes.rounded(radius)), false, title, new SemanticRole(0), function0, 1), 64, 0.0F, 2), 16, 10);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicyE = RowLayout.rowMeasurePolicy(Arrangements.HORIZONTAL_START, centerVertically, composer, 48);
            int metadata = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMap = composer.getCompositionLocalMap();
            Modifier modifier2 = ModifierMaterializer.materialize(composer, modifierA);
            ComposeUiNodeType.COMPANION.getClass();
            NodeFactory constructor = ComposeUiNode.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter measurePolicyOf = ComposeUiNode.SET_MEASURE_POLICY;
            ComposeStates.set(composer, measurePolicyOf, measurePolicyE);
            ComposerSetter localMapOf = ComposeUiNode.SET_LOCAL_MAP;
            ComposeStates.set(composer, localMapOf, compositionLocalMap);
            ComposerSetter materializerOf = ComposeUiNode.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), metadata)) {
                AppLog.applyCompositeKeyHash(metadata, composer, metadata, materializerOf);
            }
            ComposerSetter modifierOf = ComposeUiNode.SET_MODIFIER;
            ComposeStates.set(composer, modifierOf, modifier2);

            ProgressIndicatorHost.show(AppIcons.icon(), null, androidx.compose.foundation.layout.c_2.j(root, radius), accent, composer, 432, 0);
            Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.m(12));
            Modifier weighted = FillHelper.fill(root);
            // The text column uses the FillHelper modifier and places its two lines with
            // Arrangements.VERTICAL_CENTER.
            ColumnMeasurePolicy measurePolicyB = ColumnLayout.columnMeasurePolicy(Arrangements.VERTICAL_CENTER, Alignments.START, composer, 6);
            int metadata2 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMap2 = composer.getCompositionLocalMap();
            Modifier modifier3 = ModifierMaterializer.materialize(composer, weighted);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.set(composer, measurePolicyOf, measurePolicyB);
            ComposeStates.set(composer, localMapOf, compositionLocalMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), metadata2)) {
                AppLog.applyCompositeKeyHash(metadata2, composer, metadata2, materializerOf);
            }
            ComposeStates.set(composer, modifierOf, modifier3);

            String title2 = StringResources.stringResource(R.string.recurring_payment_failed, composer);
            long textColor = AppColors.textColor;
            long fontSize = TextUnits.sp(14);
            FontWeight weight = FontWeight.SEMI_BOLD;
            Text.text(title2, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);

            long fontSize2 = TextUnits.sp(13);
            Text.text(title, null, colors.secondaryText, fontSize2, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            // The two end(true) calls close the text column first, then the row.
            composer.end(true);
            composer.end(true);
            resultModifier = root;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new DialogRouter(changed, 2, function0, (V.o_2) resultModifier);
        }
    }

    /**
     * Shows an AlertDialog on the dialog background: the confirm slot is built from the clipboard
     * helper, confirmLabel and the Context read from composition locals; the dismiss slot calls
     * onDismiss; the title slot shows title; the text slot is built from message and confirmLabel.
     * confirmLabel may be null, as only the other three parameters are checked.
     */
    public static final void ErrorDialog(final String title, final String message, final String confirmLabel, final Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1143219634);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(confirmLabel) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 2048 : 1024) : dirty;
        // 0x493 and 1170 test bit 0 and all four slots for unchanged; onDismiss is slot 3, and
        // dirtyAll >> 9 & 0xe below moves its bits into the dialog's first slot.
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Context and clipboard are read on each composition that is not skipped, so the
            // confirm content is built from the current ones.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            CopyHelper clipboardHelper = (CopyHelper) composer.consume(CopyLocals.LOCAL_CLIPBOARD);

            int revision = AppColors.revision;
            long color = AppTheme.colors.dialogBackground;

            AlertDialog.show(onDismiss, RememberedLambda.remember(-2124878074, new InviteLambda(clipboardHelper, confirmLabel, context, 0), composer), null,
                    RememberedLambda.remember(-1714267708, new ButtonContent(onDismiss::invoke, 2), composer), null, RememberedLambda.remember(-1303657342, new TitleContent(title, 0), composer),
                    RememberedLambda.remember(1049131489, new ConfigScreenLambda(message, 0, confirmLabel), composer), null, color, 0L, 0L, 0L, 0.0F, null, composer,
                    dirtyAll >> 9 & 0xe | 0x1b0c30, 0, 16020);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ErrorDialogContent(title, message, confirmLabel, onDismiss, changed);
        }
    }

    public static final void SessionExpiredDialog(final String message, final Function0 onLoginAgain, final Function0 onContinue, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onLoginAgain, "onLoginAgain");
        Intrinsics.checkNotNullParameter(onContinue, "onContinue");
        composer.startRestartGroup(-253268809);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onLoginAgain) ? 32 : 16;
        }
        // The third flag is folded inline into the usual 0x93 == 146 skip test.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onContinue) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Hosts a content lambda remembered with message and both callbacks inside
            // ConnectionComposables.dialogHost.
            RememberedLambda content = RememberedLambda.remember(2050495245, new InviteLambda(message, onLoginAgain, onContinue), composer);

            ConnectionComposables.dialogHost(content, composer, 6);
        }

        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ComposeContent(message, onLoginAgain::invoke, onContinue::invoke, changed, 1);
        }
    }

    // Pool of between two and four threads, one less than the processor count.
    public static final ExecutorService newWorkerPool(boolean daemon) {
        NamedThreadFactory threadFactory = new NamedThreadFactory(daemon);

        // Examples: 8 processors give min(7, 4) = 4 threads; 3 give 2; 1 gives 0, raised to 2. The
        // pool size is fixed, and the factory receives the daemon choice.
        ExecutorService service = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory);
        Intrinsics.checkNotNullExpressionValue(service, "newFixedThreadPool(\n    \u2026)),\n        factory\n    )");

        return service;
    }

    /**
     * Returns a new array two longer with key and value at index and index + 1; elements from
     * index on shift right by two. Example: [a, b, c, d] with index 2 gives [a, b, key, value, c,
     * d]. The input array is left unchanged; index must lie between 0 and its length.
     */
    public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
        Object[] result = new Object[array.length + 2];
        ArrayCopy.copyIntoDefault(array, result, 0, index, 6);
        ArrayCopy.copyInto(array, result, index + 2, index, array.length);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    /**
     * Returns a new array without the elements at index and index + 1. Example: [a, b, c, d, e, f]
     * with index 2 gives [a, b, e, f]. An input shorter than two throws
     * NegativeArraySizeException.
     */
    public static final Object[] removePair(Object[] array, int index) {
        Object[] result = new Object[array.length - 2];
        ArrayCopy.copyIntoDefault(array, result, 0, index, 6);
        ArrayCopy.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    /**
     * Example: [a, b, c] with index 1 gives [a, c]; an empty input throws
     * NegativeArraySizeException when the result array is created.
     */
    public static final Object[] removeAt(Object[] array, int index) {
        Object[] result = new Object[array.length - 1];
        ArrayCopy.copyIntoDefault(array, result, 0, index, 6);
        ArrayCopy.copyInto(array, result, index, index + 1, array.length);
        return result;
    }

    // Rebuilds the target file from segments of the base file and the blob,
    // checking the blob and the result against the manifest's SHA-256 values.
    public static boolean applyDelta(File base, File blob, DeltaManifest manifest, File output) {
        // Each labelled block is an exit path; a break records how far setup got, and the code
        // after each block closes what is still open, innermost first: output stream, blob file,
        // base file. A close failure while an error is in flight is added to that error as
        // suppressed. Every path that returns false has deleted the output or reaches the delete
        // at the end.
        try {
            boolean valid;
            finished: {
                quietFailure: {
                    loggedFailure: {
                        Exception failure;
                        blobMismatch: {
                            byte[] buffer;
                            RandomAccessFile baseFile;
                            MessageDigest digest;
                            try {
                                // The blob's size and hash are checked before any file is opened;
                                // a mismatch leaves through blobMismatch, which deletes the output
                                // and returns false.
                                if (blob.length() != manifest.blobSize || !sha256Hex(blob).equals(manifest.blobSha256)) {
                                    break blobMismatch;
                                }
                                digest = MessageDigest.getInstance("SHA-256");
                                buffer = new byte[65536];
                                baseFile = new RandomAccessFile(base, "r");
                            } catch (Exception e) {
                                break quietFailure;
                            }
                            Throwable baseError;
                            baseFailure: {
                                RandomAccessFile blobFile;
                                try {
                                    blobFile = new RandomAccessFile(blob, "r");
                                } catch (Throwable t) {
                                    baseError = t;
                                    break baseFailure;
                                }
                                blobFailure: {
                                    Throwable blobError;
                                    outputFailure: {
                                        BufferedOutputStream out;
                                        try {
                                            // FileOutputStream creates or truncates the output
                                            // here, after both inputs are open; writes go through
                                            // a 256 KiB buffer.
                                            FileOutputStream fileOut = new FileOutputStream(output);
                                            out = new BufferedOutputStream(fileOut, 262144);
                                        } catch (Throwable t) {
                                            blobError = t;
                                            break outputFailure;
                                        }
                                        outputClosed: {
                                            Throwable outputError;
                                            copyFailure: {
                                                Iterator iterator;
                                                long written;
                                                try {
                                                    iterator = manifest.segments.iterator();
                                                    written = 0L;
                                                } catch (Throwable t) {
                                                    outputError = t;
                                                    break copyFailure;
                                                }
                                                // Segments are copied in manifest order; once the
                                                // iterator is exhausted all three files are closed,
                                                // output first, before the result is checked.
                                                segmentLoop: while (true) {
                                                    DeltaSegment segment;
                                                    int source;
                                                    nextSegment: {
                                                        try {
                                                            if (iterator.hasNext()) {
                                                                segment = (DeltaSegment) iterator.next();
                                                                source = segment.source;
                                                                break nextSegment;
                                                            }
                                                        } catch (Throwable t) {
                                                            outputError = t;
                                                            break;
                                                        }
                                                        try {
                                                            closeFinally(out, null);
                                                        } catch (Throwable t) {
                                                            blobError = t;
                                                            break outputClosed;
                                                        }
                                                        try {
                                                            closeFinally(blobFile, null);
                                                        } catch (Throwable t) {
                                                            baseError = t;
                                                            break blobFailure;
                                                        }
                                                        try {
                                                            closeFinally(baseFile, null);
                                                            // The output is valid only when the bytes written
                                                            // equal toSize and their SHA-256, as lowercase hex,
                                                            // equals toSha256; otherwise valid is false and the
                                                            // output is deleted below.
                                                            if (written == manifest.toSize) {
                                                                byte[] hash = digest.digest();
                                                                Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
                                                                if (toHex(hash).equals(manifest.toSha256)) {
                                                                    valid = true;
                                                                    break finished;
                                                                }
                                                            }
                                                            valid = false;
                                                            break finished;
                                                        } catch (Exception e) {
                                                            failure = e;
                                                            break loggedFailure;
                                                        }
                                                    }
                                                    long remaining = segment.length;
                                                    long offset = segment.offset;
                                                    truncated: {
                                                        try {
                                                            RandomAccessFile input;
                                                            // Source 0 reads the blob; any other value reads the
                                                            // base file.
                                                            if (source == 0) {
                                                                input = blobFile;
                                                            } else {
                                                                input = baseFile;
                                                            }
                                                            // A segment reaching past the end of its input
                                                            // deletes the output and returns false after closing
                                                            // the files.
                                                            if (offset + remaining > input.length()) {
                                                                output.delete();
                                                                break truncated;
                                                            }
                                                            input.seek(offset);
                                                            while (true) {
                                                                if (remaining <= 0L) {
                                                                    continue segmentLoop;
                                                                }
                                                                // Each read is capped at 64 KiB and at what the
                                                                // segment still needs. Example: remaining 150000
                                                                // reads 65536, 65536, then 18928. A read of 0 or -1
                                                                // before the segment is done deletes the output and
                                                                // returns false.
                                                                int read = input.read(buffer, 0, (int) Math.min(65536, remaining));
                                                                if (read <= 0) {
                                                                    output.delete();
                                                                    break;
                                                                }
                                                                // Writing and hashing the same chunk keeps the
                                                                // digest equal to exactly what went to the output.
                                                                out.write(buffer, 0, read);
                                                                digest.update(buffer, 0, read);
                                                                long count = read;
                                                                remaining -= count;
                                                                written += count;
                                                            }
                                                        } catch (Throwable t) {
                                                            outputError = t;
                                                            break;
                                                        }
                                                        try {
                                                            closeFinally(out, null);
                                                        } catch (Throwable t) {
                                                            blobError = t;
                                                            break outputClosed;
                                                        }
                                                        try {
                                                            closeFinally(blobFile, null);
                                                        } catch (Throwable t) {
                                                            baseError = t;
                                                            break blobFailure;
                                                        }
                                                        try {
                                                            closeFinally(baseFile, null);
                                                            return false;
                                                        } catch (Exception e) {
                                                            break quietFailure;
                                                        }
                                                    }
                                                    try {
                                                        closeFinally(out, null);
                                                    } catch (Throwable t) {
                                                        blobError = t;
                                                        break outputClosed;
                                                    }
                                                    try {
                                                        closeFinally(blobFile, null);
                                                    } catch (Throwable t) {
                                                        baseError = t;
                                                        break blobFailure;
                                                    }
                                                    try {
                                                        closeFinally(baseFile, null);
                                                        return false;
                                                    } catch (Exception e) {
                                                        failure = e;
                                                        break loggedFailure;
                                                    }
                                                }
                                            }
                                            // Copy failure path: the error is rethrown with the
                                            // output closed and any close failure suppressed into
                                            // it, then carried on so the blob and base files are
                                            // closed in turn.
                                            try {
                                                throw outputError;
                                            } catch (Throwable t) {
                                                try {
                                                    closeFinally(out, outputError);
                                                    throw t;
                                                } catch (Throwable t2) {
                                                    blobError = t2;
                                                }
                                            }
                                        }
                                    }
                                    // Blob close on a failure path; the error continues to the
                                    // base-file close.
                                    try {
                                        throw blobError;
                                    } catch (Throwable t) {
                                        try {
                                            closeFinally(blobFile, blobError);
                                            throw t;
                                        } catch (Throwable t2) {
                                            baseError = t2;
                                        }
                                    }
                                }
                            }
                            // Last close on every failure path; an Exception ends as
                            // loggedFailure, anything else leaves the method.
                            try {
                                throw baseError;
                            } catch (Throwable t) {
                                try {
                                    closeFinally(baseFile, baseError);
                                    throw t;
                                } catch (Exception e) {
                                    failure = e;
                                    break loggedFailure;
                                }
                            }
                        }
                        // blobMismatch path: nothing was opened, so only the output is deleted.
                        try {
                            output.delete();
                            return false;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                }
                // quietFailure and loggedFailure both end here with valid false.
                valid = false;
            }
            if (!valid) {
                output.delete();
            }
            return valid;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Scheme, host and path of an http(s) URL up to its last '/', or null.
    public static String baseUrl(String url) {
        boolean isHttps = StringsKt.startsWith(url, "https://", false);
        String base = null;
        if (!isHttps && !StringsKt.startsWith(url, "http://", false)) {
            return null;
        }
        // The query is cut first, so a '/' inside it is ignored. The last remaining '/' must lie
        // after the '://' separator; a URL of scheme and host alone has its last '/' inside '://'
        // and gives null. The result stops before that '/'.
        int slash = StringUtils.lastIndexOf(StringUtils.substringBefore(url, '?'), '/', 0, 6);
        if (slash > StringUtils.indexOf(url, "://", 0, false, 6) + 2) {
            base = url.substring(0, slash);
            Intrinsics.checkNotNullExpressionValue(base, "substring(...)");
        }
        return base;
    }

    /**
     * Throws NullPointerException carrying message when value is null; otherwise does nothing.
     */
    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * A null closeable is ignored. With no cause, a close failure propagates; with a cause, a
     * close failure is added to the cause as suppressed and swallowed, so the caller's rethrow
     * reports the first error. Checked exceptions from close leave unchecked through sneakyThrow.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        ExceptionUtils.addSuppressed(cause, closeError);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // True when current equals other, also once one pair of enclosing parentheses is removed.
    public static boolean defaultValueEquals(String current, String other) {
        Intrinsics.checkNotNullParameter(current, "current");
        if (current.equals(other)) {
            return true;
        }
        // An empty current can only match an empty other, which equals() above already accepted.
        if (current.length() != 0) {
            int index = 0;
            int depth = 0;
            int position = 0;
            // The scan requires '(' first and lets depth return to 0 only at the last character,
            // so the whole string is one parenthesised group. Examples: '(abc)' against 'abc'
            // gives true, '( abc )' too since the inside is trimmed; '(a)(b)' closes early and
            // gives false; '((a))' against '(a)' gives true, as only one pair is removed; '((a)'
            // ends at depth 1 and gives false.
            while (index < current.length()) {
                char charAt = current.charAt(index);
                int next = position + 1;
                if (position == 0 && charAt != '(') {
                    return false;
                }
                if (charAt == '(') {
                    depth++;
                } else if (charAt == ')' && --depth == 0 && position != current.length() - 1) {
                    return false;
                }
                index++;
                position = next;
            }
            if (depth == 0) {
                String inner = current.substring(1, current.length() - 1);
                Intrinsics.checkNotNullExpressionValue(inner, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                return Intrinsics.areEqual(StringsKt.trim(inner).toString(), other);
            }
            return false;
        }
        return false;
    }

    /** The trailing arrow of the subscription screen's sign-in row. */
    public static i0.f_2 navigateIcon() {
        // AutoMirrored icons are flipped in right-to-left layouts, so the arrow keeps pointing
        // toward the trailing edge.
        return new i0.f_2(androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRightKt.getKeyboardArrowRight(
                androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE));
    }

    /** The subscription screen's ad section (AdData carries no fields): open and dismiss. */
    public static void AdSection(app.subscription.AdData ad, J4.a_2 onDismiss, J4.a_2 onOpen, J4.a_2 onOpenToo, int unused, J.o_2 composer,
            int changed, int defaults) {
        // Forwards only the two callbacks AdCard takes, with 0 as its change flags so AdCard
        // compares them itself.
        app.ui5.MainTabsKt.AdCard(onDismiss, onOpen, composer.real, 0);
    }

    /**
     * Builds the 24 by 24 arrow once and caches it in keyboardArrowRight. Path trace: move to
     * (8.59, 16.59), line to (13.17, 12), to (8.59, 7.41), to (10, 6); relative steps then reach
     * (16, 12), (10, 18) and back to (8.59, 16.59) before closing, a chevron pointing right with
     * its tip at (16, 12).
     */
    public static final VectorIcon getKeyboardArrowRight() {
        VectorIcon cached = AppUtils.keyboardArrowRight;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Outlined.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillType = VectorDefaults.fillType;
        SolidColorBrush brush = new SolidColorBrush(Color.BLACK);
        ArrayList list = new ArrayList<>(32);
        list.add(new MoveToNode(8.59F, 16.59F));
        list.add(new LineToNode(13.17F, 12.0F));
        list.add(new LineToNode(8.59F, 7.41F));
        list.add(new LineToNode(10.0F, 6.0F));
        list.add(new RelativeLineToNode(6.0F, 6.0F));
        list.add(new RelativeLineToNode(-6.0F, 6.0F));
        list.add(new RelativeLineToNode(-1.41F, -1.41F));
        list.add(CloseNode.INSTANCE);
        VectorIconBuilder.addPath(builder, list, brush);
        return AppUtils.keyboardArrowRight = builder.build();
    }

    /**
     * Formats each byte as two lowercase hex digits; %02x treats a negative byte as unsigned, so
     * bytes 10 and -1 give '0aff'. An empty array gives an empty string, and the empty appends add
     * nothing to the result.
     */
    public static String toHex(byte[] bytes) throws IOException {
        StringBuilder builder = new StringBuilder();
        ((Appendable) builder).append((CharSequence) "");
        int count = 0;
        for (byte value : bytes) {
            if (++count > 1) {
                ((Appendable) builder).append((CharSequence) "");
            }
            ((Appendable) builder)
                    .append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
        }
        ((Appendable) builder).append((CharSequence) "");
        String hex = builder.toString();
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        return hex;
    }

    /**
     * Takes the five bits starting at shift, a value from 0 to 31. Example: hash 992 with shift 5
     * gives 992 >> 5 = 31. The shift is arithmetic, but the mask keeps the result in range for
     * negative hashes too.
     */
    public static final int indexAt(int hash, int shift) {
        return hash >> shift & 0x1f;
    }

    public static String deltaManifestUrl(String url, String deltaName) {
        String base = baseUrl(url);
        // Appends '/delta/', deltaName and '.json' to the directory part of url; a URL baseUrl
        // rejects gives null.
        return base != null ? base + "/delta/" + deltaName + ".json" : null;
    }

    public static DeltaManifest parseDeltaManifest(String json) {
        DeltaManifest manifest = null;
        try {
            JSONObject object = new JSONObject(json);
            // Only version 1 is accepted; any other version throws IllegalArgumentException, which
            // the catch below turns into null.
            if (object.getInt("v") != 1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Each entry of 'segs' is an array read as [source, offset, length]; extra elements
            // are ignored, and a short or non-numeric entry throws, failing the whole manifest.
            JSONArray segs = object.getJSONArray("segs");
            int length = segs.length();
            ArrayList list = new ArrayList<>(length);
            int count = segs.length();
            for (int index = 0; index < count; index++) {
                JSONArray seg = segs.getJSONArray(index);
                int source = seg.getInt(0);
                long offset = seg.getLong(1);
                long size = seg.getLong(2);
                list.add(new DeltaSegment(source, offset, size));
            }
            String toSha256 = object.getString("to_sha256");
            Intrinsics.checkNotNullExpressionValue(toSha256, "getString(...)");
            // Both hashes are lowercased with Locale.ROOT so they compare equal to the lowercase
            // hex from toHex and sha256Hex whatever case the JSON uses and whatever the device
            // locale.
            Locale locale = Locale.ROOT;
            String toSha256Lower = toSha256.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(toSha256Lower, "toLowerCase(...)");
            long toSize = object.getLong("to_size");
            int toVersionCode = object.getInt("to_version_code");
            String blob = object.getString("blob");
            Intrinsics.checkNotNullExpressionValue(blob, "getString(...)");
            long blobSize = object.getLong("blob_size");
            String blobSha256 = object.getString("blob_sha256");
            Intrinsics.checkNotNullExpressionValue(blobSha256, "getString(...)");
            String blobSha256Lower = blobSha256.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(blobSha256Lower, "toLowerCase(...)");
            DeltaManifest parsed = new DeltaManifest(toSha256Lower, toSize, toVersionCode, blob, blobSize, blobSha256Lower, list);
            // A manifest that parses but fails isValidManifest also gives null, so callers see
            // either a validated manifest or null.
            if (isValidManifest(parsed)) {
                manifest = parsed;
            }
        } catch (Exception ignored) {}
        return manifest;
    }

    public static EmbeddedPayload parseEmbeddedPayload(String json) {
        EmbeddedPayload payload = null;
        // null or blank input gives null without parsing.
        if (json != null && !StringsKt.isBlank(json)) {
            try {
                JSONObject object = new JSONObject(json);
                JSONArray servers = object.getJSONArray("servers");
                IntRange range = VpnUiUtils.until(0, servers.length());
                ArrayList list = new ArrayList<>(Iterables.collectionSizeOrDefault(range));
                Iterator iterator = range.iterator();
                // A failure on any server aborts the whole payload, since the catch surrounds the
                // loop; no partial list is returned.
                while (((IntRangeIterator) iterator).hasNext) {
                    JSONObject server = servers.getJSONObject(((IntRangeIterator) iterator).nextInt());
                    Intrinsics.checkNotNullExpressionValue(server, "getJSONObject(...)");
                    list.add(parseServer(server));
                }
                // An empty server list gives null, as does a missing 'version'.
                if (!list.isEmpty()) {
                    payload = new EmbeddedPayload(object.getInt("version"), list);
                }
            } catch (Exception ignored) {}
        }
        return payload;
    }

    // The emergency planner's name for parseEmbeddedPayload: the saved and bundled emergency
    // configs use the same payload format.
    public static EmbeddedPayload parseServerConfigs(String json) {
        return parseEmbeddedPayload(json);
    }

    public static EmbeddedServer parseServer(JSONObject object) throws JSONException {
        // fallback_order is required and read as strings in order; the other lists default to
        // empty when absent.
        JSONArray fallbackOrder = object.getJSONArray("fallback_order");
        IntRange range = VpnUiUtils.until(0, fallbackOrder.length());
        int size = Iterables.collectionSizeOrDefault(range);
        ArrayList list = new ArrayList<>(size);
        Iterator iterator = range.iterator();
        while (((IntRangeIterator) iterator).hasNext) {
            list.add(fallbackOrder.getString(((IntRangeIterator) iterator).nextInt()));
        }
        // preferred_networks is optional and becomes EmptyList.INSTANCE when missing.
        JSONArray networks = object.optJSONArray("preferred_networks");
        EmptyList emptyList = EmptyList.INSTANCE;
        List preferredNetworks;
        if (networks != null) {
            IntRange networkRange = VpnUiUtils.until(0, networks.length());
            int networkCount = Iterables.collectionSizeOrDefault(networkRange);
            ArrayList networkList = new ArrayList<>(networkCount);
            Iterator networkIterator = networkRange.iterator();
            while (((IntRangeIterator) networkIterator).hasNext) {
                networkList.add(networks.getString(((IntRangeIterator) networkIterator).nextInt()));
            }
            preferredNetworks = networkList;
        } else {
            preferredNetworks = emptyList;
        }
        // Each transport section is optional and yields null when absent; when present, its keys
        // read with get are required, and a missing one throws JSONException, failing the server.
        JSONObject realityObject = object.optJSONObject("xray_reality");
        EmbeddedReality reality;
        if (realityObject != null) {
            int port = realityObject.getInt("port");
            String uuid = realityObject.getString("uuid");
            Intrinsics.checkNotNullExpressionValue(uuid, "getString(...)");
            String publicKey = realityObject.getString("public_key");
            Intrinsics.checkNotNullExpressionValue(publicKey, "getString(...)");
            String shortId = realityObject.getString("short_id");
            Intrinsics.checkNotNullExpressionValue(shortId, "getString(...)");
            String sni = realityObject.getString("sni");
            Intrinsics.checkNotNullExpressionValue(sni, "getString(...)");
            // Defaults when absent: flow 'xtls-rprx-vision', fingerprint 'chrome'.
            String flow = realityObject.optString("flow", "xtls-rprx-vision");
            Intrinsics.checkNotNullExpressionValue(flow, "optString(...)");
            String fingerprint = realityObject.optString("fingerprint", "chrome");
            Intrinsics.checkNotNullExpressionValue(fingerprint, "optString(...)");
            reality = new EmbeddedReality(port, uuid, publicKey, shortId, sni, flow, fingerprint);
        } else {
            reality = null;
        }
        JSONObject xhttpObject = object.optJSONObject("xray_xhttp");
        EmbeddedXhttpConfig xhttp;
        if (xhttpObject != null) {
            int port = xhttpObject.getInt("port");
            String uuid = xhttpObject.getString("uuid");
            Intrinsics.checkNotNullExpressionValue(uuid, "getString(...)");
            String host = xhttpObject.getString("host");
            Intrinsics.checkNotNullExpressionValue(host, "getString(...)");
            String path = xhttpObject.getString("path");
            Intrinsics.checkNotNullExpressionValue(path, "getString(...)");
            // sni falls back to host; getString("host") runs as the argument either way, so host
            // must exist even when sni is given.
            String sni = xhttpObject.optString("sni", xhttpObject.getString("host"));
            Intrinsics.checkNotNullExpressionValue(sni, "optString(...)");
            // Further defaults: fingerprint 'chrome', alpn 'h2', mode 'stream-up'.
            String fingerprint = xhttpObject.optString("fingerprint", "chrome");
            Intrinsics.checkNotNullExpressionValue(fingerprint, "optString(...)");
            String alpn = xhttpObject.optString("alpn", "h2");
            Intrinsics.checkNotNullExpressionValue(alpn, "optString(...)");
            String mode = xhttpObject.optString("mode", "stream-up");
            Intrinsics.checkNotNullExpressionValue(mode, "optString(...)");
            xhttp = new EmbeddedXhttpConfig(port, uuid, host, path, sni, fingerprint, alpn, mode);
        } else {
            xhttp = null;
        }
        JSONObject awgObject = object.optJSONObject("amneziawg");
        EmbeddedAmneziaWg amneziaWg;
        if (awgObject != null) {
            JSONObject obfuscation = awgObject.getJSONObject("obfuscation");
            JSONArray peerPool = awgObject.getJSONArray("peer_pool");
            IntRange peerRange = VpnUiUtils.until(0, peerPool.length());
            int peerCount = Iterables.collectionSizeOrDefault(peerRange);
            ArrayList peers = new ArrayList<>(peerCount);
            Iterator peerIterator = peerRange.iterator();
            while (((IntRangeIterator) peerIterator).hasNext) {
                // Each peer needs index, private_key and address; the BootstrapPeer constructor
                // takes the key first and the index second.
                JSONObject peer = peerPool.getJSONObject(((IntRangeIterator) peerIterator).nextInt());
                int index = peer.getInt("index");
                String privateKey = peer.getString("private_key");
                Intrinsics.checkNotNullExpressionValue(privateKey, "getString(...)");
                String address = peer.getString("address");
                Intrinsics.checkNotNullExpressionValue(address, "getString(...)");
                peers.add(new BootstrapPeer(privateKey, index, address));
            }
            JSONArray dnsArray = awgObject.getJSONArray("dns");
            IntRange dnsRange = VpnUiUtils.until(0, dnsArray.length());
            int dnsCount = Iterables.collectionSizeOrDefault(dnsRange);
            ArrayList dns = new ArrayList<>(dnsCount);
            Iterator dnsIterator = dnsRange.iterator();
            while (((IntRangeIterator) dnsIterator).hasNext) {
                dns.add(dnsArray.getString(((IntRangeIterator) dnsIterator).nextInt()));
            }
            // mtu_options is optional and defaults to an empty list; mtu itself defaults to 1280.
            JSONArray mtuArray = awgObject.optJSONArray("mtu_options");
            List mtuOptions;
            if (mtuArray != null) {
                IntRange mtuRange = VpnUiUtils.until(0, mtuArray.length());
                int mtuCount = Iterables.collectionSizeOrDefault(mtuRange);
                ArrayList mtuList = new ArrayList<>(mtuCount);
                Iterator mtuIterator = mtuRange.iterator();
                while (((IntRangeIterator) mtuIterator).hasNext) {
                    mtuList.add(Integer.valueOf(mtuArray.getInt(((IntRangeIterator) mtuIterator).nextInt())));
                }
                mtuOptions = mtuList;
            } else {
                mtuOptions = emptyList;
            }
            int port = awgObject.getInt("port");
            String serverPublicKey = awgObject.getString("server_public_key");
            Intrinsics.checkNotNullExpressionValue(serverPublicKey, "getString(...)");
            int mtu = awgObject.optInt("mtu", 1280);
            String allowedIps = awgObject.optString("allowed_ips", "0.0.0.0/0, ::/0");
            Intrinsics.checkNotNullExpressionValue(allowedIps, "optString(...)");
            // persistent_keepalive defaults to 25, and allowed_ips has a default of its own when
            // absent.
            int keepalive = awgObject.optInt("persistent_keepalive", 25);
            // jc, jmin, jmax, s1 and s2 are required; s3 and s4 default to 0; h1 to h4 are
            // required and read as long.
            int jc = obfuscation.getInt("jc");
            int jmin = obfuscation.getInt("jmin");
            int jmax = obfuscation.getInt("jmax");
            int s1 = obfuscation.getInt("s1");
            int s2 = obfuscation.getInt("s2");
            int s3 = obfuscation.optInt("s3", 0);
            int s4 = obfuscation.optInt("s4", 0);
            long h1 = obfuscation.getLong("h1");
            long h2 = obfuscation.getLong("h2");
            long h3 = obfuscation.getLong("h3");
            long h4 = obfuscation.getLong("h4");
            AwgObfuscation awgObfuscation = new AwgObfuscation(jc, jmin, jmax, s1, s2, s3, s4, h1, h2, h3, h4);
            amneziaWg = new EmbeddedAmneziaWg(port, serverPublicKey, dns, mtu, mtuOptions, allowedIps, keepalive, awgObfuscation, peers);
        } else {
            amneziaWg = null;
        }
        // The top-level identity fields are read last; a missing one throws after the sections
        // were parsed, failing the server the same way.
        String id = object.getString("id");
        Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
        String name = object.getString("name");
        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
        String country = object.getString("country");
        Intrinsics.checkNotNullExpressionValue(country, "getString(...)");
        String endpoint = object.getString("endpoint");
        Intrinsics.checkNotNullExpressionValue(endpoint, "getString(...)");
        return new EmbeddedServer(id, name, country, endpoint, preferredNetworks, list, reality, xhttp, amneziaWg);
    }

    /**
     * Subclasses implement these five callbacks over NodeRef, NodeHolder and StateRef; nothing in
     * this class calls them.
     */
    public abstract void onItemAdded(NodeRef node, NodeRef next);

    public abstract void onItemFailed(NodeRef node, Thread thread);

    public abstract boolean casTransition(NodeHolder holder, StateRef expect, StateRef update);

    public abstract boolean casValue(NodeHolder holder, Object expect, Object update);

    public abstract boolean casNode(NodeHolder holder, NodeRef expect, NodeRef update);

    // Error class of a failed probe connection, as ProbeTrace records it: timeout, refused, reset,
    // dns or other.
    public static String extractOrigin(Exception e) {
        // Exception types are tested first, in this order; the message is consulted only when none
        // matches.
        if (e instanceof java.net.UnknownHostException) return "dns";
        if (e instanceof java.net.SocketTimeoutException) return "timeout";
        if (e instanceof java.net.ConnectException) return "refused";
        if (e instanceof java.io.EOFException) return "reset";
        String message = e.getMessage();
        if (message != null) {
            // The message check ignores case via Locale.ROOT. Example: a SocketException whose
            // message contains 'Connection reset' gives 'reset', and 'Broken pipe' gives 'reset'
            // too.
            String lower = message.toLowerCase(java.util.Locale.ROOT);
            if (lower.contains("timeout") || lower.contains("timed out")) return "timeout";
            if (lower.contains("refused")) return "refused";
            if (lower.contains("reset") || lower.contains("broken pipe")) return "reset";
        }
        // No message, or none of the phrases, gives 'other'.
        return "other";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so no throws clause is needed; the
        // cast is unchecked, the Throwable is thrown as it is, and the method never returns. The
        // RuntimeException return type lets callers write 'throw sneakyThrow(e)' so flow analysis
        // sees the path end.
        throw (T) thrown;
    }
}

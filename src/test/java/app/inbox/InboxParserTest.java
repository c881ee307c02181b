/*
 * Feeds InboxParser one JSON payload that mixes good and bad rows, then checks which rows survive
 * and how optional fields default. Only the first and last rows are expected back. The rows with
 * id 0, with a blank title and with an unknown show_as are dropped, and input that is not JSON
 * yields an empty list.
 */
package app.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InboxParserTest {
    @Test
    public void keepsValidItemsAndDropsInvalidRows() {
        List items = InboxParser.parseItems("{\"items\":["
                + "{\"id\":5,\"title\":\"Hi\",\"show_as\":\"popup\",\"action\":\"pay:yearly\",\"action_label\":\"Buy\","
                + "\"image_path\":\"/inbox/a.png\",\"created_at\":\"2026-01-02T03:04:05.678Z\",\"priority\":2,"
                + "\"page\":{\"v\":1,\"blocks\":[{\"t\":\"text\",\"text\":\"T\"},{\"t\":\"button\",\"label\":\"B\",\"action\":\"page\"},"
                + "{\"t\":\"bullets\",\"items\":[\" \",\"x\"]}]}},"
                + "{\"id\":0,\"title\":\"No id\",\"show_as\":\"card\"},"
                + "{\"id\":6,\"title\":\" \",\"show_as\":\"card\"},"
                + "{\"id\":7,\"title\":\"Bad kind\",\"show_as\":\"banner\"},"
                + "{\"id\":8,\"title\":\"Plain\",\"show_as\":\"card\",\"action\":\"open:x\",\"action_label\":\"L\",\"image_path\":\"/etc/x\"}]}");
        assertEquals(2, items.size());
        InboxItem first = (InboxItem) items.get(0);
        assertEquals(new PayAction("yearly"), first.action);
        assertEquals("Buy", first.actionLabel);
        assertEquals("/inbox/a.png", first.imagePath);
        // The expected value is a whole number of seconds, so the fraction of a second in
        // created_at is not kept.
        assertEquals(1767323045000L, first.createdAtMs);
        // Two of the three blocks remain. The button block is not among them, and the bullets
        // block is kept even though one of its entries is blank.
        assertEquals(2, first.page.size());
        assertTrue(first.page.get(0) instanceof TextBlock);
        assertTrue(first.page.get(1) instanceof BulletsBlock);
        InboxItem plain = (InboxItem) items.get(1);
        // The invalid action, its label and the /etc/x image path all come back null, and a
        // missing created_at reads as 0.
        assertNull(plain.action);
        assertNull(plain.actionLabel);
        assertNull(plain.imagePath);
        assertNull(plain.page);
        assertEquals(0L, plain.createdAtMs);
        assertEquals(0, InboxParser.parseItems("not json").size());
    }
}

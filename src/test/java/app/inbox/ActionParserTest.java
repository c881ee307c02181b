/*
 * Pins ActionParser's whitelist. Each accepted kind of inbox action string maps to its action
 * object, with surrounding blanks trimmed. Every other string, including null and blank, parses to
 * null.
 */
package app.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ActionParserTest {
    @Test
    public void parsesEachKindInItsWhitelist() {
        assertEquals(new ScreenAction("devices"), ActionParser.parse("  screen:devices "));
        assertEquals(new PayAction("yearly"), ActionParser.parse("pay:yearly"));
        assertEquals(new JoinAction(42), ActionParser.parse("join:42"));
        assertEquals(new ClaimAction(7), ActionParser.parse("claim:7"));
        assertEquals(new LinkAction("https://app.example/x"), ActionParser.parse("link:https://app.example/x"));
        assertEquals(new PromoAction("SPRING_24"), ActionParser.parse("promo:SPRING_24"));
        // Actions without an argument come back as shared singleton instances, so identity is
        // checked, not just equality.
        assertSame(PageAction.INSTANCE, ActionParser.parse("page"));
        assertSame(CloseAction.INSTANCE, ActionParser.parse("close"));
    }

    @Test
    public void refusesWhatIsOutsideTheWhitelist() {
        // The refusals cover an unknown kind, a target outside a kind's list, a kind without its
        // argument, leading zeros, a negative number, a non-https link, a one-letter code, a code
        // with a space, and an argument on close.
        assertNull(ActionParser.parse("open:settings"));
        assertNull(ActionParser.parse("screen:admin"));
        assertNull(ActionParser.parse("screen"));
        assertNull(ActionParser.parse("pay:weekly"));
        assertNull(ActionParser.parse("join:0042"));
        assertNull(ActionParser.parse("claim:-3"));
        assertNull(ActionParser.parse("link:http://app.example/x"));
        assertNull(ActionParser.parse("promo:a"));
        assertNull(ActionParser.parse("promo:bad code"));
        assertNull(ActionParser.parse("close:now"));
        assertNull(ActionParser.parse(" "));
        assertNull(ActionParser.parse(null));
    }
}

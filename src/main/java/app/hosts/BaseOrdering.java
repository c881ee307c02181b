package app.hosts;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Orders the API bases for one request. */
public final class BaseOrdering {
    private BaseOrdering() {
    }

    /**
     * The preferred base (the last one that answered) comes first when it is not silenced, then
     * the other bases that are not silenced in their given order, then the silenced ones, the
     * earliest to expire first. A base is silenced while its deadline in silencedUntil is later
     * than now; silenced bases are still tried last, so a request always has a base to try.
     */
    public static List<String> orderBases(List<String> bases, String preferredBase, Map<String, Long> silencedUntil, long now) {
        List<String> open = new ArrayList<>();
        List<String> silenced = new ArrayList<>();
        for (String base : bases) {
            Long until = silencedUntil.get(base);
            if (until != null && until > now) {
                silenced.add(base);
            } else if (base.equals(preferredBase)) {
                open.add(0, base);
            } else {
                open.add(base);
            }
        }
        silenced.sort(Comparator.comparingLong(silencedUntil::get));
        open.addAll(silenced);
        return open;
    }
}

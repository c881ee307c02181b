/*
 * Turns bypass domain entries and CIDR strings into direct-route rules inside a JSON routing
 * config, and filters domain entries. rewriteConfig groups prefixed entries into matcher arrays
 * and parses the config. It then makes sure a "direct" outbound exists and places a sniff rule, a
 * domain rule and an IP rule ahead of the existing route rules, skipping each one when an
 * equivalent rule is already present. filterDomainEntries drops single-label domains, and
 * directIpRule builds a rule in a different layout, using type "field" with an "ip" array.
 */
package bypass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RoutingConfigs {
    /**
     * Matches a regexp body that is an escaped literal domain anchored at its end, such as
     * "\.example\.com$", and captures "example\.com". Only lowercase letters, digits and hyphens
     * are accepted in labels.
     */
    public static final S4.f_2 escapedDomainPattern = new S4.f_2("^\\\\\\.((?:[a-z0-9-]+\\\\\\.)*[a-z0-9-]+)\\$$");
    /**
     * Gives the order in which matcher keys are written into the domain rule. These are also the
     * keys that mark an existing direct rule as a domain rule.
     */
    public static final List ruleKeys = w4.m_2.q(new String[]{"domain_regex", "domain_suffix", "domain", "domain_keyword"});

    public static final ArrayList toStrings(List list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((IpCidr) it.next()).toString());
        }
        return arrayList;
    }

    /**
     * Returns configJson unchanged when there is nothing to add, when it does not parse as a JSON
     * object, or when it has no outbounds array. Otherwise it returns the modified object
     * serialized again. The cidrs are written into ip_cidr exactly as given.
     */
    public static final String rewriteConfig(String configJson, List cidrs, ArrayList arrayList) throws JSONException {
        Object objD;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String strV0 = (String) it.next();
            v4.h_2 pair = null;
            // Prefixes map to keys as follows: "regexp:" to domain_regex, "domain:" to
            // domain_suffix, "full:" to domain and "keyword:" to domain_keyword. An entry with no
            // colon becomes a keyword. Any other prefixed entry, such as "geosite:x", is skipped.
            if (StringsKt.startsWith(strV0, "regexp:", false)) {
                pair = new v4.h_2("domain_regex", StringsKt.removePrefix(strV0, "regexp:"));
            } else if (StringsKt.startsWith(strV0, "domain:", false)) {
                pair = new v4.h_2("domain_suffix", StringsKt.removePrefix(strV0, "domain:"));
            } else if (StringsKt.startsWith(strV0, "full:", false)) {
                pair = new v4.h_2("domain", StringsKt.removePrefix(strV0, "full:"));
            } else if (StringsKt.startsWith(strV0, "keyword:", false)) {
                pair = new v4.h_2("domain_keyword", StringsKt.removePrefix(strV0, "keyword:"));
            } else if (!StringsKt.contains(strV0, ':', false)) {
                pair = new v4.h_2("domain_keyword", strV0);
            }
            if (pair != null) {
                String str = (String) pair.e;
                String str2 = (String) pair.f;
                // An empty value, such as "domain:" on its own, adds nothing. The map holds one
                // array per key, so repeated keys append to the same array.
                if (str2.length() > 0) {
                    JSONArray jSONArray = (JSONArray) linkedHashMap.get(str);
                    if (jSONArray == null) {
                        jSONArray = new JSONArray();
                        linkedHashMap.put(str, jSONArray);
                    }
                    jSONArray.put(str2);
                }
            }
        }
        // One direct-route rule holding all domain matchers, keys in ruleKeys order.
        JSONObject jSONObjectDirectActionRule = null;
        if (!linkedHashMap.isEmpty()) {
            JSONObject ruleObject = new JSONObject();
            for (String key : (List<String>) ruleKeys) {
                JSONArray jSONArray = (JSONArray) linkedHashMap.get(key);
                if (jSONArray != null) {
                    ruleObject.put(key, jSONArray);
                }
            }
            jSONObjectDirectActionRule = ruleObject.put("action", "route").put("outbound", "direct");
        }
        // With no CIDRs and no domain rule, the input string is returned as it is, without being
        // parsed.
        if (cidrs.isEmpty() && jSONObjectDirectActionRule == null) {
            return configJson;
        }
        try {
            objD = new JSONObject(configJson);
        } catch (Throwable th) {
            objD = ResultKt.createFailure(th);
        }
        // Parse failures, including text that is a JSON array rather than an object, become null
        // here, so the original string is returned.
        if (objD instanceof kotlin.Result.Failure) {
            objD = null;
        }
        JSONObject jSONObject = (JSONObject) objD;
        if (jSONObject == null) {
            return configJson;
        }
        JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("outbounds");
        if (jSONArrayOptJSONArray == null) {
            return configJson;
        }
        P4.e_2 intRangeIntRangeUntil = n5.l_2.A0(0, jSONArrayOptJSONArray.length());
        // Adds a "direct" outbound unless one with that tag already exists.
        boolean hasDirectOutbound = false;
        if (!(((Object) intRangeIntRangeUntil) instanceof Collection) || !((Collection) (Object) intRangeIntRangeUntil).isEmpty()) {
            Iterator it2 = intRangeIntRangeUntil.iterator();
            while (((P4.f_2) it2).g) {
                JSONObject jSONObjectOptJSONObject = jSONArrayOptJSONArray.optJSONObject(((P4.f_2) it2).a());
                // Only the tag is compared, so an outbound tagged "direct" of any type counts as
                // existing.
                if (Intrinsics.areEqual(jSONObjectOptJSONObject != null ? jSONObjectOptJSONObject.optString("tag") : null, "direct")) {
                    hasDirectOutbound = true;
                    break;
                }
            }
        }
        if (!hasDirectOutbound) {
            jSONArrayOptJSONArray.put(new JSONObject().put("type", "direct").put("tag", "direct"));
        }
        // A missing route object is created and attached right away. A missing rules array, by
        // contrast, exists only locally and is attached later only if new rules are produced.
        JSONObject jSONObjectOptJSONObject2 = jSONObject.optJSONObject("route");
        if (jSONObjectOptJSONObject2 == null) {
            jSONObjectOptJSONObject2 = new JSONObject();
            jSONObject.put("route", jSONObjectOptJSONObject2);
        }
        JSONArray jSONArrayOptJSONArray2 = jSONObjectOptJSONObject2.optJSONArray("rules");
        if (jSONArrayOptJSONArray2 == null) {
            jSONArrayOptJSONArray2 = new JSONArray();
        }
        P4.e_2 intRangeIntRangeUntil2 = n5.l_2.A0(0, jSONArrayOptJSONArray2.length());
        ArrayList arrayList2 = new ArrayList();
        P4.f_2 it3 = (P4.f_2) intRangeIntRangeUntil2.iterator();
        while (it3.g) {
            JSONObject jSONObjectOptJSONObject3 = jSONArrayOptJSONArray2.optJSONObject(it3.a());
            if (jSONObjectOptJSONObject3 != null) {
                arrayList2.add(jSONObjectOptJSONObject3);
            }
        }
        // New rules go in front of the existing ones.
        JSONArray jSONArray2 = new JSONArray();
        if (jSONObjectDirectActionRule != null) {
            // A sniff rule is added only together with the domain rule, and only when no existing
            // rule has action "sniff".
            boolean hasSniff = false;
            Iterator it4 = arrayList2.iterator();
            while (it4.hasNext()) {
                if (Intrinsics.areEqual(((JSONObject) it4.next()).optString("action"), "sniff")) {
                    hasSniff = true;
                    break;
                }
            }
            if (!hasSniff) {
                jSONArray2.put(new JSONObject().put("action", "sniff"));
            }
            // An existing rule counts as a direct domain rule when its outbound is "direct" and it
            // has any key from ruleKeys. In that case the new domain rule is left out, even if its
            // domains differ.
            boolean hasDirectDomainRule = false;
            Iterator it5 = arrayList2.iterator();
            while (!hasDirectDomainRule && it5.hasNext()) {
                JSONObject jSONObject2 = (JSONObject) it5.next();
                Intrinsics.checkNotNullParameter(jSONObject2, "r");
                if (Intrinsics.areEqual(jSONObject2.optString("outbound"), "direct")) {
                    for (Object key : ruleKeys) {
                        if (jSONObject2.has((String) key)) {
                            hasDirectDomainRule = true;
                            break;
                        }
                    }
                }
            }
            if (!hasDirectDomainRule) {
                jSONArray2.put(jSONObjectDirectActionRule);
            }
        }
        if (!cidrs.isEmpty()) {
            // In the same way, any existing direct rule with an ip_cidr key stops the new IP rule
            // from being added, whatever addresses it lists.
            boolean hasDirectIpRule = false;
            Iterator it6 = arrayList2.iterator();
            while (it6.hasNext()) {
                JSONObject jSONObject3 = (JSONObject) it6.next();
                Intrinsics.checkNotNullParameter(jSONObject3, "r");
                if (Intrinsics.areEqual(jSONObject3.optString("outbound"), "direct") && jSONObject3.has("ip_cidr")) {
                    hasDirectIpRule = true;
                    break;
                }
            }
            if (!hasDirectIpRule) {
                jSONArray2.put(new JSONObject().put("ip_cidr", new JSONArray((Collection) cidrs)).put("action", "route").put("outbound", "direct"));
            }
        }
        // Existing entries are copied after the new rules, so the new rules come first. For
        // example, existing [A, B] with a sniff rule and a domain rule added becomes [sniff,
        // domainRule, A, B]. When nothing new is produced, the rules stay untouched, but the
        // direct outbound and route object may still have been added.
        if (jSONArray2.length() > 0) {
            int length = jSONArrayOptJSONArray2.length();
            for (int i = 0; i < length; i++) {
                jSONArray2.put(jSONArrayOptJSONArray2.get(i));
            }
            jSONObjectOptJSONObject2.put("rules", jSONArray2);
        }
        String string = jSONObject.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Keeps every entry except "domain:", "full:" and escaped "regexp:" entries whose domain,
     * after trimming dots, has no dot. For example, "domain:ru" and "full:.com." are dropped,
     * while "domain:vtb.com", "keyword:bank" and non-matching regexps are kept.
     */
    public static final ArrayList filterDomainEntries(List arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String str = (String) next;
            String strJ0 = null;
            String strV0;
            if (StringsKt.startsWith(str, "domain:", false)) {
                strV0 = StringsKt.removePrefix(str, "domain:");
            } else if (StringsKt.startsWith(str, "full:", false)) {
                strV0 = StringsKt.removePrefix(str, "full:");
            } else if (StringsKt.startsWith(str, "regexp:", false)) {
                // Only an escaped plain-domain regexp yields a domain.
                S4.e_2 match = escapedDomainPattern.b(StringsKt.removePrefix(str, "regexp:"));
                // Group 1 keeps the escaping backslashes, as in "example\.com", which still
                // contains a dot and so is kept.
                strV0 = match != null ? (String) ((S4.d_2) match.a()).get(1) : null;
            } else {
                strV0 = null;
            }
            if (strV0 != null) {
                strJ0 = StringsKt.trim(strV0, '.');
            }
            if (strJ0 == null || StringsKt.contains(strJ0, '.', false)) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    /**
     * Returns null for an empty list. Otherwise it returns one "field" rule that sends the given
     * ip entries to outboundTag "direct", which is a different key layout from the rules
     * rewriteConfig writes.
     */
    public static final JSONObject directIpRule(List cidrs) throws JSONException {
        Intrinsics.checkNotNullParameter(cidrs, "cidrs");
        if (cidrs.isEmpty()) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("type", "field");
        jSONObject.put("outboundTag", "direct");
        jSONObject.put("ip", new JSONArray((Collection) cidrs));
        return jSONObject;
    }
}

/*
 * Turns an envelope string into an AddressBook, and an AddressBook into server configuration JSON.
 * decodeEnvelope checks the text's length and characters and splits it into six dot-separated
 * parts. It then verifies an ECDSA signature with the public key chosen by kid and decrypts the
 * AES-GCM payload with the key chosen by ekid. It gunzips the result and reads the JSON into
 * AddressBook, Emergency and EmergencyNode values, using parseStringList and parseIdSet for
 * arrays. toServerConfigJson emits one server entry per emergency node.
 */
package app.emergency;

import androidx.lifecycle.T_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EnvelopeCodec {
    // Characters allowed in an envelope: letters, digits, '_', '.' and '-'
    public static final Set allowedChars = CollectionsKt.toSet(w4.l_2.N(w4.l_2.N(CollectionsKt.plus(new P4.c_2('A', 'Z'), new P4.c_2('a', 'z')), new P4.c_2('0', '9')), w4.m_2.q(new Character[]{'_', '.', '-'})));
    public static final int maxEnvelopeTextLength = 2048;

    /**
     * A null array gives an immutable empty set; otherwise getInt reads each element, throwing
     * JSONException on a non-integer, and duplicates collapse, e.g. [3, 3, 5] becomes {3, 5}.
     */
    public static Set parseIdSet(JSONArray array) throws JSONException {
        if(array == null) {
            return Collections.emptySet();
        }

        int length = array.length();
        ArrayList list = new ArrayList<>(length);
        for(int i = 0; i < length; ++i) {
            list.add(Integer.valueOf(array.getInt(i)));
        }

        return CollectionsKt.toSet(list);
    }

    /**
     * Catches every Throwable, including the IllegalArgumentExceptions that decodeEnvelope uses
     * for rejected input.
     */
    public static AddressBook decodeOrNull(String envelope, app.ui3.ScopeHolder keys) {
        try {
            return EnvelopeCodec.decodeEnvelope(envelope, keys);
        }
        catch(Throwable e) {
            return null;
        }
    }

    public static AddressBook decodeEnvelope(String envelope, app.ui3.ScopeHolder keys) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, SignatureException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        String text = StringsKt.trim(envelope).toString();
        // The limit applies after trimming, so surrounding whitespace does not count; the trimmed
        // text is also what the returned book stores as envelope.
        if(text.length() > maxEnvelopeTextLength) {
            throw new IllegalArgumentException("bad envelope text");
        }

        // Whitespace or any other character inside the text rejects the envelope before any
        // parsing.
        for(int i = 0; i < text.length(); ++i) {
            if(!allowedChars.contains(Character.valueOf(text.charAt(i)))) {
                throw new IllegalArgumentException("bad envelope text");
            }
        }

        // Layout: ab1.<kid>.<ekid>.<iv>.<ciphertext>.<signature>
        List parts = StringsKt.split(text, new char[]{'.'}, false, 0);
        // Limit 0 keeps empty parts, so "ab1..2.a.b.c" still has six parts and fails later in
        // parseInt, while a seventh dot fails here.
        if(parts.size() != 6 || !"ab1".equals(parts.get(0))) {
            throw new IllegalArgumentException("bad envelope shape");
        }

        // parseInt throws NumberFormatException for empty or out-of-range text; since '-' is an
        // allowed character, "-1" parses to a negative id.
        int kid = Integer.parseInt(((String)parts.get(1)));
        int ekid = Integer.parseInt(((String)parts.get(2)));
        byte[] iv = T_2.h(((String)parts.get(3))).i();
        byte[] ciphertext = T_2.h(((String)parts.get(4))).i();
        byte[] signatureBytes = T_2.h(((String)parts.get(5))).i();
        // An id absent from the keys.a map rejects the envelope before any cryptography runs.
        Object publicKey = ((Map)keys.a).get(Integer.valueOf(kid));
        if(publicKey == null) {
            throw new IllegalArgumentException("unknown kid " + kid);
        }

        // The signature covers the first five parts joined by '.'
        String signedText = w4.l_2.G(parts.subList(0, 5), ".", null, null, null, 62);
        Charset charset = Charsets.US_ASCII;
        byte[] signedBytes = signedText.getBytes(charset);
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(((PublicKey)publicKey));
        verifier.update(signedBytes);
        // Verification comes before the ekid lookup and decryption, so the decryption key is only
        // used on payloads whose signature checked out.
        if(!verifier.verify(signatureBytes)) {
            throw new IllegalArgumentException("bad signature");
        }

        Object secretKey = ((Map)keys.b).get(Integer.valueOf(ekid));
        if(secretKey == null) {
            throw new IllegalArgumentException("unknown ekid " + ekid);
        }

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Uses a 128-bit tag with the iv from part three; doFinal throws AEADBadTagException, a
        // BadPaddingException, when the tag does not match.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(((byte[])secretKey), "AES"), new GCMParameterSpec(128, iv));
        // The associated data is rebuilt from the parsed integers, not the raw parts, so a text
        // signed as "ab1.07.2..." decrypts only if it was sealed with "ab1.7.2".
        cipher.updateAAD(("ab1." + kid + "." + ekid).getBytes(charset));
        byte[] plain;
        // The decrypted bytes must be gzip data; try-with-resources closes the stream even when
        // reading fails.
        try(InputStream stream = new GZIPInputStream(new ByteArrayInputStream(cipher.doFinal(ciphertext)))) {
            ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, stream.available()));
            V1.f_2.s(stream, output, 8192);
            plain = output.toByteArray();
        }

        JSONObject book = new JSONObject(new String(plain, Charsets.UTF_8));
        // getInt throws when "v" is missing, so an unversioned book is rejected just like one
        // whose version is not 1.
        if(book.getInt("v") != 1) {
            throw new IllegalArgumentException("unknown book version");
        }

        // Missing channels, revoke and ips objects become empty ones, so their arrays read as null
        // below and turn into empty lists, sets and maps.
        JSONObject channels = book.optJSONObject("channels");
        if(channels == null) {
            channels = new JSONObject();
        }

        JSONObject revoke = book.optJSONObject("revoke");
        if(revoke == null) {
            revoke = new JSONObject();
        }

        JSONObject ipsObject = book.optJSONObject("ips");
        if(ipsObject == null) {
            ipsObject = new JSONObject();
        }

        // seq is required, while issued and expires fall back to empty strings, which keeps them
        // non-null for equals and hashCode.
        long seq = book.getLong("seq");
        String issued = book.optString("issued");
        String expires = book.optString("expires");
        List api = EnvelopeCodec.parseStringList(book.optJSONArray("api"));
        Iterator<String> ipKeys = ipsObject.keys();
        LinkedHashMap ips = new LinkedHashMap();
        while(ipKeys.hasNext()) {
            String key = ipKeys.next();
            ips.put(key, EnvelopeCodec.parseStringList(ipsObject.optJSONArray(key)));
        }

        JSONObject emergencyObject = book.optJSONObject("emergency");
        Emergency emergency;
        if(emergencyObject != null) {
            JSONArray nodesArray = emergencyObject.optJSONArray("nodes");
            if(nodesArray == null) {
                nodesArray = new JSONArray();
            }

            String uuid = emergencyObject.getString("uuid");
            String flow = emergencyObject.optString("flow", "xtls-rprx-vision");
            String sni = emergencyObject.getString("sni");
            String pbk = emergencyObject.getString("pbk");
            String sid = emergencyObject.getString("sid");
            String fp = emergencyObject.optString("fp", "chrome");
            int nodeCount = nodesArray.length();
            ArrayList nodes = new ArrayList(nodeCount);
            for(int i = 0; i < nodeCount; ++i) {
                JSONObject nodeObject = nodesArray.getJSONObject(i);
                String id = nodeObject.getString("id");
                // The default getString("id") is evaluated before optString runs, so a node
                // without a name takes its id as its name.
                String name = nodeObject.optString("name", nodeObject.getString("id"));
                String cc = nodeObject.optString("cc");
                String host = nodeObject.getString("host");
                int port = nodeObject.optInt("port", 443);
                String nodeSni = nodeObject.optString("sni");
                // When StringsKt.isBlank is true for the node sni, null is stored, which makes
                // toServerConfigJson use the shared sni.
                String sniOrNull = !StringsKt.isBlank(nodeSni) ? nodeSni : null;
                nodes.add(new EmergencyNode(id, name, cc, host, port, sniOrNull));
            }

            emergency = new Emergency(uuid, flow, sni, pbk, sid, fp, nodes);
        }
        else {
            emergency = null;
        }

        List dnsChannels = EnvelopeCodec.parseStringList(channels.optJSONArray("dns"));
        List httpsChannels = EnvelopeCodec.parseStringList(channels.optJSONArray("https"));
        Set revokedKids = EnvelopeCodec.parseIdSet(revoke.optJSONArray("kid"));
        Set revokedEkids = EnvelopeCodec.parseIdSet(revoke.optJSONArray("ekid"));
        return new AddressBook(seq, kid, ekid, issued, expires, api, ips, emergency, dnsChannels, httpsChannels, revokedKids, revokedEkids, text);
    }

    /**
     * A null array gives an immutable empty list; otherwise a new ArrayList holds the elements in
     * array order.
     */
    public static List parseStringList(JSONArray array) throws JSONException {
        if(array == null) {
            return Collections.emptyList();
        }

        int length = array.length();
        ArrayList list = new ArrayList<>(length);
        for(int i = 0; i < length; ++i) {
            list.add(array.getString(i));
        }

        return list;
    }

    public static String toServerConfigJson(AddressBook book) {
        try {
            long seq = book.seq;
            Emergency emergency = book.emergency;
            if(emergency == null) {
                // A book without emergency settings still yields a document, e.g. seq 7 gives
                // version 7 and an empty servers array.
                return new JSONObject().put("version", seq).put("servers", new JSONArray()).toString();
            }

            JSONArray servers = new JSONArray();
            for(EmergencyNode node: (List<EmergencyNode>)emergency.nodes) {
                JSONObject server = new JSONObject().put("id", node.id).put("name", node.name).put("country", node.country)
                        .put("endpoint", node.host).put("preferred_networks", new JSONArray().put("CELLULAR").put("WIFI"))
                        .put("fallback_order", new JSONArray().put("xray_reality"));
                JSONObject reality = new JSONObject().put("uuid", emergency.uuid).put("public_key", emergency.publicKey).put("short_id", emergency.shortId);
                String sni = node.sni;
                if(sni == null) {
                    sni = emergency.sni;
                }

                // Every server shares the uuid, public_key, short_id, flow and fingerprint values
                // from emergency; only sni and port vary per node.
                servers.put(server.put("xray_reality",
                        reality.put("sni", sni).put("flow", emergency.flow).put("fingerprint", emergency.fingerprint).put("port", node.port)));
            }

            return new JSONObject().put("version", seq).put("servers", servers).toString();
        }
        catch(Throwable e) {
            // JSONObject.put declares the checked JSONException, so whatever is caught is rethrown
            // unchanged rather than declared or wrapped.
            throw EnvelopeCodec.sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw before the call.
        throw (T)thrown;
    }
}

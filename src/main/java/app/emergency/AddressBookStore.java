/*
 * Keeps the current signed address book and the sets of revoked key ids. The constructor loads the
 * trusted keys into a ScopeHolder verifier. If any key loaded, it restores the revoked ids and the
 * saved envelope from SharedPreferences, decodes the bundled seed as well, and lets
 * AppHelpers.findBestKey choose between the two books. importAddressBook decodes a new envelope
 * with the verifier, asks AppHelpers.addRevokedKey whether to accept it, persists the accepted
 * book and the revoked sets, and passes any emergency section to RemoteConfigStore. Loading and
 * importing are synchronized on the store, and current is volatile so that readers see the latest
 * book.
 */
package app.emergency;

import app.embedded.RemoteConfigStore;

import app.ui.AppHelpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.T_2;

import config.TrustedKeys;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.ui3.ScopeHolder;

public final class AddressBookStore {
    public final Context context;
    public final SharedPreferences prefs;
    public final RemoteConfigStore remoteConfigStore;
    public final ScopeHolder verifier;
    /**
     * Null until a book is accepted, and it stays null when no trusted key could be loaded.
     */
    public volatile AddressBook current;
    /**
     * These sets are replaced whole, never changed in place here.
     */
    public Set revokedKids;
    public Set revokedEkids;

    public AddressBookStore(Context context, RemoteConfigStore remoteConfigStore) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteConfigStore, "remoteConfigStore");
        this.context = context;
        this.remoteConfigStore = remoteConfigStore;
        // EC public keys by key id; entries that fail to decode are skipped
        ArrayList trustedPublicKeys = TrustedKeys.all();
        ArrayList keys = new ArrayList();
        Iterator it = trustedPublicKeys.iterator();
        while (it.hasNext()) {
            Pair entry = (Pair) it.next();
            int kid = ((Number) entry.getFirst()).intValue();
            String encoded = (String) entry.getSecond();
            Object parsed;
            try {
                // The null check turns a failed decode into an exception. That exception is caught
                // below together with any key factory error, and the entry is dropped.
                s5.l_2 decoded = T_2.h(encoded);
                Intrinsics.checkNotNull(decoded);
                byte[] bytes = decoded.i();
                PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(bytes));
                parsed = new Pair(Integer.valueOf(kid), key);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            Pair pair = (Pair) (parsed instanceof Result.Failure ? null : parsed);
            if (pair != null) {
                keys.add(pair);
            }
        }
        Map verifyKeys = MapsKt.toMap(keys);
        // Keys of exactly 32 bytes by key id
        ArrayList arrayList = new ArrayList();
        // A second pass over the same trusted entries, where a null decode or a wrong length gives
        // a null pair that is skipped.
        for (Pair entry : (ArrayList<Pair>) TrustedKeys.all()) {
            int kid = ((Number) entry.getFirst()).intValue();
            String encoded = (String) entry.getSecond();
            s5.l_2 decoded = T_2.h(encoded);
            Pair pair;
            if (decoded != null) {
                byte[] bytes = decoded.i();
                if (bytes.length != 32) {
                    bytes = null;
                }
                if (bytes != null) {
                    pair = new Pair(Integer.valueOf(kid), bytes);
                } else {
                    pair = null;
                }
            } else {
                pair = null;
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        this.verifier = new ScopeHolder(verifyKeys, MapsKt.toMap(arrayList));
        this.prefs = this.context.getSharedPreferences("somon_addrbook", 0);
        // Empty defaults hold whenever there are no usable keys, because the loading block below
        // is skipped in that case.
        Set revokedIds = EmptySet.INSTANCE;
        this.revokedEkids = revokedIds;
        this.revokedKids = revokedIds;
        synchronized (this) {
            // With no keys nothing can be verified, so no saved or seed book is even decoded.
            if (!this.verifier.isEmpty()) {
                this.revokedKids = parseIds(this.prefs.getString("revoked_kids", null));
                this.revokedEkids = parseIds(this.prefs.getString("revoked_ekids", null));
                String savedEnvelope = this.prefs.getString("envelope", null);
                AddressBook savedBook = savedEnvelope != null ? EnvelopeCodec.decodeOrNull(savedEnvelope, this.verifier) : null;
                String seedJson = loadSeed();
                String trimmed;
                // A blank seed counts as absent; for example, a seed of only whitespace trims to
                // "" and becomes null.
                if (seedJson == null || (trimmed = StringsKt.trim(seedJson).toString()) == null || trimmed.length() <= 0) {
                    trimmed = null;
                }
                AddressBook seedBook = trimmed != null ? EnvelopeCodec.decodeOrNull(trimmed, this.verifier) : null;
                // Both candidates, either of which may be null, are judged against the revoked
                // sets. The result may be null, and when it is no message is logged.
                AddressBook candidate = AppHelpers.findBestKey(w4.m_2.q(new AddressBook[]{savedBook, seedBook}), this.revokedKids, this.revokedEkids);
                this.current = candidate;
                AddressBook accepted = this.current;
                if (accepted != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("address book seq ");
                    sb.append(accepted.seq);
                    sb.append(" kid ");
                    sb.append(accepted.kid);
                    sb.append(" (");
                    // The label compares references, so "saved" means the chosen book is the exact
                    // object decoded from preferences.
                    sb.append(accepted == savedBook ? "saved" : "seed");
                    sb.append(')');
                    Log.i("AddressBook", sb.toString());
                }
            }
        }
    }

    public static Set parseIds(String str) {
        // A null input becomes "", which splits into one empty part, gives no number and so yields
        // an empty set. For example, "3, x,7,3" gives {3, 7}, because unparsable parts are dropped
        // and duplicates collapse.
        Iterable parts = StringsKt.split(str == null ? "" : str, new char[]{','}, false, 0);
        ArrayList arrayList = new ArrayList();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            Integer numIntOrNull = StringsKt.toIntOrNull(StringsKt.trim((String) it.next()).toString());
            if (numIntOrNull != null) {
                arrayList.add(numIntOrNull);
            }
        }
        return CollectionsKt.toSet(arrayList);
    }

    public final synchronized boolean importAddressBook(String envelope, String source) {
        // Returns false without logging when no keys are loaded or the input is null or blank.
        if (this.verifier.isEmpty() || envelope == null || StringsKt.isBlank(envelope)) {
            return false;
        }
        AddressBook parsedBook = EnvelopeCodec.decodeOrNull(envelope, this.verifier);
        if (parsedBook == null) {
            Log.i("AddressBook", "address book from " + source + " refused: bad signature or format");
            return false;
        }
        Decision addRevokedKey = AppHelpers.addRevokedKey(this.current, parsedBook, this.revokedKids, this.revokedEkids);
        // The Decision carries both the verdict and the revoked sets to keep, which may differ
        // from the current ones.
        if (!addRevokedKey.accepted) {
            Log.i("AddressBook", "address book from " + source + " refused: seq " + parsedBook.seq + " kid " + parsedBook.kid + " is not newer or revoked");
            return false;
        }
        this.revokedKids = addRevokedKey.revokedKids;
        this.revokedEkids = addRevokedKey.revokedEkids;
        // The revoked sets are joined with commas, the format parseIds reads back in the
        // constructor. apply() writes to disk in the background, while the in-memory fields are
        // updated at once.
        this.prefs.edit().putString("envelope", parsedBook.envelope).putString("revoked_kids", w4.l_2.G((Iterable) this.revokedKids, ",", null, null, null, 62)).putString("revoked_ekids", w4.l_2.G((Iterable) this.revokedEkids, ",", null, null, null, 62)).apply();
        this.current = parsedBook;
        Log.i("AddressBook", "address book accepted from " + source + ": seq " + parsedBook.seq + " kid " + parsedBook.kid);
        // Only a book with an emergency section changes the remote configuration; a book without
        // one leaves the stored configuration unchanged.
        if (parsedBook.emergency != null) {
            this.remoteConfigStore.saveEmergencyConfig(EnvelopeCodec.toServerConfigJson(parsedBook));
        }
        return true;
    }

    // Reads the bundled seed resource; returns null when it cannot be read
    public final String loadSeed() {
        // Any failure while opening, decoding or reading is caught and becomes null, and
        // closeFinally closes the reader on both the success and the failure path.
        Object result;
        try {
            InputStream inputStreamOpenRawResource = this.context.getResources().openRawResource(R.raw.address_book_seed);
            Intrinsics.checkNotNullExpressionValue(inputStreamOpenRawResource, "openRawResource(...)");
            Charset charset = Charsets.UTF_8;
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStreamOpenRawResource, charset), 8192);
            try {
                result = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable e) {
                CloseableKt.closeFinally(bufferedReader, e);
                throw e;
            }
            CloseableKt.closeFinally(bufferedReader, null);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (String) (result instanceof Result.Failure ? null : result);
    }
}

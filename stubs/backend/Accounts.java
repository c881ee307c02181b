// Stand-in for the app's backend: the accounts, their devices and the access tokens handed out.
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Accounts {
    /** The alphabet LoginViewModel accepts after "SV" (no I, L, O, 0 or 1). */
    static final String ID_ALPHABET = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";

    final List<Account> all = new ArrayList<>();
    final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextDevice = 1;

    static final class Session {
        final Account account;
        final Account.Device device;
        boolean revoked;

        Session(Account account, Account.Device device) {
            this.account = account;
            this.device = device;
        }
    }

    /** A new account on a trial of trialDays days. */
    Account create(String appSetId, int trialDays, long now) {
        String publicId;
        do {
            publicId = "SV" + randomChars(ID_ALPHABET, 12);
        } while (byPublicId(publicId) != null);
        Account account = new Account(all.size() + 1, publicId, "g-" + randomChars("0123456789abcdef", 24), appSetId, randomChars(ID_ALPHABET, 8), now);
        account.extend("trial", trialDays, now);
        account.trialUsed = true;
        all.add(account);
        return account;
    }

    Account byGuestId(String guestId) {
        for (Account a : all) {
            if (a.guestId.equals(guestId)) {
                return a;
            }
        }
        return null;
    }

    Account byPublicId(String publicId) {
        for (Account a : all) {
            if (a.publicId.equalsIgnoreCase(publicId)) {
                return a;
            }
        }
        return null;
    }

    Account byAppSetId(String appSetId) {
        for (Account a : all) {
            if (appSetId.equals(a.appSetId)) {
                return a;
            }
        }
        return null;
    }

    Account byReferralCode(String code) {
        for (Account a : all) {
            if (a.referralCode.equalsIgnoreCase(code)) {
                return a;
            }
        }
        return null;
    }

    /** The account's device with this install hash, added when new. */
    Account.Device device(Account account, String installHash, long now) {
        for (Account.Device d : account.devices.values()) {
            if (d.installHash.equals(installHash)) {
                return d;
            }
        }
        Account.Device device = new Account.Device("dev-" + nextDevice++, installHash, now);
        account.devices.put(device.id, device);
        return device;
    }

    String issueToken(Account account, Account.Device device) {
        String token = randomChars("0123456789abcdef", 40);
        sessions.put(token, new Session(account, device));
        return token;
    }

    /** True for a token that was issued and then revoked. */
    boolean revoked(String token) {
        Session session = token == null ? null : sessions.get(token);
        return session != null && session.revoked;
    }

    /** The live session for a token; null for an unknown or revoked token. */
    Session live(String token) {
        Session session = token == null ? null : sessions.get(token);
        return session == null || session.revoked ? null : session;
    }

    /** True when another device of the account holds a live token. */
    boolean inUseElsewhere(Account account, String installHash) {
        for (Session s : sessions.values()) {
            if (s.account == account && !s.revoked && !s.device.installHash.equals(installHash)) {
                return true;
            }
        }
        return false;
    }

    void revokeDevice(Account.Device device) {
        for (Session s : sessions.values()) {
            if (s.device == device) {
                s.revoked = true;
            }
        }
    }

    /** Revokes every token of the account on devices other than the one given. */
    void revokeOthers(Account account, Account.Device keep) {
        for (Session s : sessions.values()) {
            if (s.account == account && s.device != keep) {
                s.revoked = true;
            }
        }
    }

    void delete(Account account) {
        for (Session s : sessions.values()) {
            if (s.account == account) {
                s.revoked = true;
            }
        }
        all.remove(account);
    }

    private String randomChars(String alphabet, int count) {
        StringBuilder sb = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }
}

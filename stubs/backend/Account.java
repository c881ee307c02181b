// Stand-in for the app's backend: one account with its devices, subscription and per-user state.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Holds the mutable state of one account. extend() adds whole days of 86,400,000 ms, counted from
 * the later of now and the current end, and status() compares that end with the clock. config()
 * hashes fixed prefixes plus the public id, so the same account gets the same values on every
 * call. The private-key bytes are clamped in the X25519 way. activeSlots() counts only the slot
 * ends that are still ahead of now.
 */
final class Account {
    final int number;
    final String publicId;
    final String guestId;
    final String appSetId;
    final String referralCode;
    final long createdAt;

    String plan;
    long expiresAt;
    boolean trialUsed;

    final Map<String, Device> devices = new LinkedHashMap<>();
    final List<Long> slotExpiries = new ArrayList<>();
    final Set<Long> joinedCampaigns = new HashSet<>();
    final Set<Long> claimedCampaigns = new HashSet<>();
    final Set<String> usedPromos = new HashSet<>();
    final Map<Long, String> inboxStates = new HashMap<>();

    String referredBy;
    int invitedCount;
    int creditedCount;
    int creditedDays;

    String recurringStatus = "none";
    String recurringPlan;

    Account(int number, String publicId, String guestId, String appSetId, String referralCode, long now) {
        this.number = number;
        this.publicId = publicId;
        this.guestId = guestId;
        this.appSetId = appSetId;
        this.referralCode = referralCode;
        this.createdAt = now;
    }

    String status(long now) {
        return expiresAt > now ? "active" : "expired";
    }

    /** Extends access by days from the later of now and the current end, and sets the plan. */
    void extend(String newPlan, int days, long now) {
        expiresAt = Math.max(now, expiresAt) + days * 86_400_000L;
        plan = newPlan;
    }

    /**
     * Fills a seed config template with this account's own credentials, each derived from its public
     * id: a WireGuard private key, a tunnel address, a UUID, a password and a 64-hex credential.
     */
    String config(String template) {
        byte[] key = sha256("key:" + publicId);
        key[0] &= (byte) 248;
        key[31] = (byte) ((key[31] & 127) | 64);
        return template.replace("{private_key}", Base64.getEncoder().encodeToString(key))
                .replace("{address}", "10.8." + (number / 250) + "." + (number % 250 + 2) + "/32")
                .replace("{uuid}", UUID.nameUUIDFromBytes(("uuid:" + publicId).getBytes(StandardCharsets.UTF_8)).toString())
                .replace("{password}", hex(sha256("password:" + publicId)).substring(0, 32))
                .replace("{credential}", hex(sha256("credential:" + publicId)));
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    int activeSlots(long now) {
        int count = 0;
        for (long end : slotExpiries) {
            if (end > now) {
                count++;
            }
        }
        return count;
    }

    static final class Device {
        final String id;
        final String installHash;
        final long addedAt;
        String name = "";
        long lastSeen;

        Device(String id, String installHash, long now) {
            this.id = id;
            this.installHash = installHash;
            this.addedAt = now;
            this.lastSeen = now;
        }
    }
}

package app.ui5;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import app.language.AppLanguage;
import app.locale.LanguageResolver;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app language picked in the settings (prefs "app_language", key "tag"), applied to the
 * contexts the app and its activities run in; the server-sent config texts (decode, and parse /
 * decide, which tell whether a config belongs to the node it was asked for); saveable state.
 */
public final class ConfigDecoder {
    /** Whether a fetched config may be cached for the node it was asked for. */
    public enum Decision {
        /** The config belongs to the node: use it and cache it. */
        Accept,
        /** The backend served another node: do not use it. */
        Mismatch,
        /** Nothing to compare it with: use it, but do not cache it. */
        Unattributable
    }

    /**
     * A /vpn/bundle entry's config as the server sends it: plain text, the same form /vpn/config
     * serves. A missing or blank config gives null.
     */
    public static String decode(String config) {
        if (config == null || config.trim().isEmpty()) {
            return null;
        }
        return config;
    }

    /**
     * The endpoint hosts a config names, lower case: the host of each URI line
     * (vless://id@host:port?..., hysteria2://, tuic://), the Endpoint of a WireGuard / AmneziaWG
     * config, and the "address" and "server" values of a JSON config. Empty when it names none.
     */
    public static Set<String> parse(String text) {
        LinkedHashSet<String> hosts = new LinkedHashSet<>();
        if (text == null) {
            return hosts;
        }
        String trimmed = text.trim();
        if (trimmed.startsWith("{")) {
            try {
                collectJsonHosts(new JSONObject(trimmed), hosts);
            } catch (Exception e) {
                // Not JSON after all: read it line by line below.
            }
            if (!hosts.isEmpty()) {
                return hosts;
            }
        }
        for (String line : trimmed.split("\n")) {
            String l = line.trim();
            int scheme = l.indexOf("://");
            if (scheme > 0) {
                addHost(hosts, uriAuthority(l.substring(scheme + 3)));
            } else if (l.regionMatches(true, 0, "Endpoint", 0, 8) && l.indexOf('=') > 0) {
                addHost(hosts, l.substring(l.indexOf('=') + 1).trim());
            }
        }
        return hosts;
    }

    /**
     * servedServerId is the node the backend says it served: Accept when it is the node asked
     * for (serverId), else Mismatch. Without it, the config's hosts (parsed) are compared with
     * those of the node's own config for the transport in cachedHosts (protocol to config, from
     * the node's bundle): Accept when they share a host, Mismatch when they share none, and
     * Unattributable when either side names no host.
     */
    public static Decision decide(Set<String> parsed, String transport, Map cachedHosts, String servedServerId, String serverId) {
        if (servedServerId != null) {
            return servedServerId.equals(serverId) ? Decision.Accept : Decision.Mismatch;
        }
        Object known = cachedHosts != null && transport != null ? cachedHosts.get(transport.toLowerCase(Locale.ROOT)) : null;
        Set<String> knownHosts = known instanceof String ? parse((String) known) : new LinkedHashSet<>();
        if (parsed == null || parsed.isEmpty() || knownHosts.isEmpty()) {
            return Decision.Unattributable;
        }
        for (String host : parsed) {
            if (knownHosts.contains(host)) {
                return Decision.Accept;
            }
        }
        return Decision.Mismatch;
    }

    private static void collectJsonHosts(Object value, Set<String> hosts) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object child = object.opt(key);
                if ((key.equals("address") || key.equals("server")) && child instanceof String) {
                    addHost(hosts, (String) child);
                } else {
                    collectJsonHosts(child, hosts);
                }
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                collectJsonHosts(array.opt(i), hosts);
            }
        }
    }

    /** The host:port part of a URI after its scheme: the user part and the path, query and fragment cut off. */
    private static String uriAuthority(String rest) {
        int end = rest.length();
        for (char c : new char[]{'/', '?', '#'}) {
            int i = rest.indexOf(c);
            if (i >= 0 && i < end) {
                end = i;
            }
        }
        String authority = rest.substring(0, end);
        return authority.substring(authority.lastIndexOf('@') + 1);
    }

    /** Adds the host of host, host:port or [v6]:port, lower case. */
    private static void addHost(Set<String> hosts, String hostPort) {
        String host = hostPort.trim();
        if (host.startsWith("[")) {
            int close = host.indexOf(']');
            host = close > 0 ? host.substring(1, close) : host.substring(1);
        } else if (host.indexOf(':') == host.lastIndexOf(':') && host.indexOf(':') >= 0) {
            host = host.substring(0, host.indexOf(':'));
        }
        if (!host.isEmpty()) {
            hosts.add(host.toLowerCase(Locale.ROOT));
        }
    }

    /**
     * rememberSaveable(inputs, saver, init) as the code calls it, with its $changed and $default
     * masks (no key argument; 6 leaves saver and key to their defaults). The state init makes is
     * handed to the registry as the real state, and a State comes back wrapped.
     */
    public static Object rememberSaveableState$default(Object[] inputs, Object saver, Function0 init, J.o_2 composer, int changed, int defaults) {
        Function0<Object> realInit = () -> {
            Object value = init.invoke();
            return value instanceof J.Y0_2 ? ((J.Y0_2) value).real : value;
        };
        Object value = RememberSaveableKt.rememberSaveable(inputs, (Saver) saver, null, realInit, composer.real, changed, defaults);
        return value instanceof State ? J.Y0_2.wrap((State) value) : value;
    }

    /** The same call where the remembered value is plain (a String key). */
    public static Object rememberSaved(Object[] inputs, Object saver, Function0 init, J.o_2 composer, int changed, int defaults) {
        return rememberSaveableState$default(inputs, saver, init, composer, changed, defaults);
    }
    /**
     * The language stored by the picker; SYSTEM when none is stored.
     */
    public static AppLanguage currentLanguage(Context context) {
        return LanguageResolver.fromCode(context.getSharedPreferences("app_language", 0).getString("tag", ""));
    }

    public static Context wrapApplicationContext(Context base) {
        return wrapWithLanguage(base);
    }

    public static Context wrapActivityContext(Context base) {
        return wrapWithLanguage(base);
    }

    /**
     * Returns base unchanged for SYSTEM, else a context whose resources use the picked language.
     */
    private static Context wrapWithLanguage(Context base) {
        AppLanguage language = currentLanguage(base);
        if (language == AppLanguage.SYSTEM) {
            return base;
        }
        Locale locale = Locale.forLanguageTag(language.tag);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }

    /**
     * rememberSaveable(inputs, saver, init) (compose-runtime-saveable, merged here by R8, which dropped the key; its masks pass
     * unchanged). The saved value is the real state behind a wrapper, and the state comes back as the wrapper.
     */
    public static Object rememberSaveableState$default(Object[] inputs, androidx.compose.runtime.saveable.Saver saver,
            kotlin.jvm.functions.Function0 init, J.o_2 composer, int changed, int defaults) {
        kotlin.jvm.functions.Function0<Object> realInit = () -> {
            Object value = init.invoke();
            return value instanceof J.Y0_2 ? ((J.Y0_2) value).real : value;
        };
        androidx.compose.runtime.saveable.Saver<Object, ? extends Object> objectSaver = saver;
        Object value = androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, objectSaver, null, realInit,
                composer.real, changed, defaults);
        return value instanceof androidx.compose.runtime.State ? J.Y0_2.wrap((androidx.compose.runtime.State) value) : value;
    }

    /** modifier.border(width.dp, color, shape) (foundation BorderKt), as helpers.Decorations hands it on. */
    public static V.o_2 border(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return helpers.Decorations.border(modifier, width, color, shape);
    }

    /** The context a service runs in: resources in the picked language, as for the application. */
    public static Context wrapContext(Context base) {
        return wrapWithLanguage(base);
    }

    /**
     * The IPv4 blocks that go around the tunnel: the "a.b.c.d/len" lines of filesDir/russia_direct.txt
     * (blank lines, '#' comments and malformed lines skipped); empty when the file is missing.
     */
    public static java.util.List<bypass.IpCidr> loadRussiaDirectList(Context context) {
        java.util.ArrayList<bypass.IpCidr> result = new java.util.ArrayList<>();
        java.io.File file = new java.io.File(context.getFilesDir(), "russia_direct.txt");
        if (!file.exists()) {
            return result;
        }
        java.util.List<String> lines;
        try {
            lines = java.nio.file.Files.readAllLines(file.toPath());
        } catch (java.io.IOException e) {
            android.util.Log.w("ConfigDecoder", "russia_direct.txt not readable: " + e.getMessage());
            return result;
        }
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            int slash = line.indexOf('/');
            if (slash < 0) {
                continue;
            }
            try {
                int prefixLength = Integer.parseInt(line.substring(slash + 1));
                String[] octets = line.substring(0, slash).split("\\.");
                if (prefixLength < 0 || prefixLength > 32 || octets.length != 4) {
                    continue;
                }
                long address = 0;
                boolean valid = true;
                for (String octet : octets) {
                    int value = Integer.parseInt(octet);
                    if (value < 0 || value > 255) {
                        valid = false;
                    }
                    address = (address << 8) | value;
                }
                if (!valid) {
                    continue;
                }
                long mask = prefixLength == 0 ? 0 : ((-1L) << (32 - prefixLength)) & 4294967295L;
                result.add(new bypass.IpCidr(address & mask, prefixLength));
            } catch (NumberFormatException e) {
                // not a block: skipped
            }
        }
        return result;
    }

    /** The real modifier of a wrapper the code may leave null (Modifier itself then). */
    private static androidx.compose.ui.Modifier realModifier(V.o_2 modifier) {
        return modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real;
    }

    /** A close button calling onDismiss (restarted by app.ui.compose.DialogRouter mode 0). */
    public static void showDismissDialog(kotlin.jvm.functions.Function0 onDismiss, V.o_2 modifier, J.o_2 composer, int changed) {
        MainScreenPartsKt.LabelButton(com.drarirel.app.R.string.action_close, onDismiss, realModifier(modifier), composer.real, 0);
    }

    /** A select button calling onSelect (restarted by app.ui.compose.DialogRouter mode 1). */
    public static void showSelectionDialog(kotlin.jvm.functions.Function0 onSelect, V.o_2 modifier, J.o_2 composer, int changed) {
        MainScreenPartsKt.LabelButton(com.drarirel.app.R.string.action_select, onSelect, realModifier(modifier), composer.real, 0);
    }

    /** The content lambda in a full-width column (restarted by app.ui.compose.ComposableRouter mode 3). */
    public static void showConfig(R.b_2 content, J.o_2 composer, int changed) {
        MainScreenPartsKt.SectionBody(content.real, composer.real, 0);
    }

    /** A section title of the settings screen. */
    public static void subtitle(String text, J.o_2 composer, int changed) {
        SettingsRows.subtitle(text, composer.real, 0);
    }

    /** A divider between two rows; inset is its start padding. */
    public static void divider(int inset, J.o_2 composer) {
        SettingsRows.divider(inset, composer.real, 0);
    }

    /** A clickable settings row: icon and label. */
    public static void settingsItem(Object icon, String label, Function0 onClick, J.o_2 composer, int changed) {
        SettingsRows.settingsItem(vector.ImageVector.unwrap(icon), label, onClick, composer.real, 0);
    }

    /** The delete-account button of the account section. */
    public static void supportButton(Function0 onClick, J.o_2 composer, int changed) {
        SettingsRows.supportButton(onClick, composer.real, 0);
    }

    /** The language the support screen's language row and picker start from (the stored one). */
    public static app.launcher.Launcher rememberLauncher(Context context) {
        return currentLanguage(context);
    }

    /** The language picker: a tap on a language hands it to onPick; onDismiss closes it. */
    public static void actionDialog(app.launcher.Launcher current, kotlin.jvm.functions.Function1 onPick, Function0 onDismiss, J.o_2 composer, int changed) {
        SettingsRows.languageDialog((AppLanguage) current, onPick, onDismiss, composer.real, 0);
    }

    /** The back arrow at the top of the settings screen. */
    public static void backButton(Function0 onBack, J.o_2 composer, int changed) {
        SettingsRows.backButton(onBack, composer.real, 0);
    }

    /** A section's rows, in a column; content is the section's composable lambda. */
    public static void contentBlock(Object content, J.o_2 composer, int changed) {
        SettingsRows.contentBlock((kotlin.jvm.functions.Function2) R.Blocks.wrap(content), composer.real, 0);
    }

    /** The invite row's chevron icon. */
    public static app.vector.VectorIcon chevronIcon() {
        return new app.vector.VectorIcon(SettingsRows.chevronVector());
    }

    /** The home column's connecting indicator (N1.HomeComposables.ConnectingIndicatorBody); a tap runs onClick. */
    public static void ConnectingIndicator(J4.a_2 onClick, V.o_2 modifier, J.o_2 composer, int changed) {
        N1.HomeComposables.ConnectingIndicatorBody(onClick, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }
}

// Stand-in for the AmneziaWG tunnel library, which can't be had here.
package org.amnezia.awg.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A wg-quick style configuration: one [Interface] section and any number of [Peer] sections, each
 * kept as its "Key = value" lines. A key given twice in a section keeps both values, joined by ", ".
 */
public final class Config {
    /**
     * Keeps each section as raw strings, whereas the library's Config checks keys and values while
     * parsing and hands out typed Interface and Peer objects, so an unknown key or a bad key,
     * address or endpoint passes here. Errors come as IOException where the library throws its own
     * parse exceptions.
     */
    private final Map<String, String> interfaceSection;
    private final List<Map<String, String>> peers;

    private Config(Map<String, String> interfaceSection, List<Map<String, String>> peers) {
        this.interfaceSection = Collections.unmodifiableMap(interfaceSection);
        this.peers = Collections.unmodifiableList(peers);
    }

    public static Config parse(InputStream stream) throws IOException {
        return parse(new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8)));
    }

    public static Config parse(BufferedReader reader) throws IOException {
        Map<String, String> interfaceSection = null;
        List<Map<String, String>> peers = new ArrayList<>();
        Map<String, String> current = null;
        String line;
        int number = 0;
        while ((line = reader.readLine()) != null) {
            number++;
            int comment = line.indexOf('#');
            if (comment >= 0) {
                line = line.substring(0, comment);
            }
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("[")) {
                if (line.equalsIgnoreCase("[Interface]")) {
                    if (interfaceSection != null) {
                        throw new IOException("Line " + number + ": a second [Interface] section");
                    }
                    interfaceSection = new LinkedHashMap<>();
                    current = interfaceSection;
                } else if (line.equalsIgnoreCase("[Peer]")) {
                    current = new LinkedHashMap<>();
                    peers.add(current);
                } else {
                    throw new IOException("Line " + number + ": unknown section " + line);
                }
                continue;
            }
            if (current == null) {
                throw new IOException("Line " + number + ": text outside a section");
            }
            int equals = line.indexOf('=');
            if (equals <= 0) {
                throw new IOException("Line " + number + ": expected Key = value");
            }
            String key = line.substring(0, equals).trim();
            String value = line.substring(equals + 1).trim();
            current.merge(key, value, (earlier, later) -> earlier + ", " + later);
        }
        if (interfaceSection == null) {
            throw new IOException("Missing [Interface] section");
        }
        return new Config(interfaceSection, peers);
    }

    /** The [Interface] lines, by key. */
    public Map<String, String> getInterface() {
        return interfaceSection;
    }

    /** The [Peer] sections in the order given, each with its lines by key. */
    public List<Map<String, String>> getPeers() {
        return peers;
    }
}

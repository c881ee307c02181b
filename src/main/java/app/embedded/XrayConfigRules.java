/*
 * Fixed sets of config names plus one local port range, each built once when the class loads.
 */
package app.embedded;

import app.collections.CollectionsFactory;
import app.ranges.IntProgression;

import java.util.Set;

public abstract class XrayConfigRules {
    public static final Set<String> proxyProtocols = CollectionsFactory.setOf(new String[]{"vless", "vmess", "trojan", "tuic", "hysteria2"});
    /**
     * The value "direct" is in both this set and serviceProtocols, so a match alone doesn't tell a
     * tag from a protocol.
     */
    public static final Set<String> serviceTags = CollectionsFactory.setOf(new String[]{"direct", "block", "dns-out"});
    public static final Set<String> serviceProtocols = CollectionsFactory.setOf(new String[]{"freedom", "blackhole", "dns", "direct"});
    /**
     * The empty string is a member, so an unset transport passes a membership check like any named
     * one.
     */
    public static final Set<String> networks = CollectionsFactory.setOf(new String[]{"tcp", "raw", "grpc", "gun", "xhttp", "splithttp", "ws", ""});
    /**
     * Three adjacent local ports, stepping by 1.
     */
    public static final IntProgression localPortRange = new IntProgression(10808, 10810, 1);
    /**
     * The keys mix camelCase (sourcePort, inboundTag) with snake_case (domain_suffix, ip_cidr), so
     * a lookup matches only the exact spelling listed.
     */
    public static final Set<String> ruleConditionKeys = CollectionsFactory.setOf(new String[]{"domain", "ip", "port", "sourcePort", "source", "user", "inboundTag", "protocol", "attrs", "domain_suffix", "domain_keyword", "domain_regex", "geosite", "geoip", "ip_cidr", "source_ip_cidr", "package_name", "process_name", "port_range", "rule_set", "clash_mode"});
}

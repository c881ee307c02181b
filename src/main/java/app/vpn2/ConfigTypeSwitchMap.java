package app.vpn2;

/**
 * The when-mapping over ConnectionState that the widget's switch reads (Kotlin's WhenMappings):
 * 1 connected, 2 connecting, 3 reconnecting, 4 disconnected, 5 failed.
 */
public final class ConfigTypeSwitchMap {
    public static final int[] $SwitchMap$app$vpn2$ConnectionState;

    static {
        int[] map = new int[ConnectionState.values().length];
        map[ConnectionState.Connected.ordinal()] = 1;
        map[ConnectionState.Connecting.ordinal()] = 2;
        map[ConnectionState.Reconnecting.ordinal()] = 3;
        map[ConnectionState.Disconnected.ordinal()] = 4;
        map[ConnectionState.Failed.ordinal()] = 5;
        $SwitchMap$app$vpn2$ConnectionState = map;
    }

    private ConfigTypeSwitchMap() {
    }
}

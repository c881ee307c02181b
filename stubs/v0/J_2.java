// R8 outline of the app's string building: first + a + second + b (the log line of applyRussiaDirectRoutes).
package v0;

public final class J_2 {
    private J_2() {
    }

    public static String a(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}

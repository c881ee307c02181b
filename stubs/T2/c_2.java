// Stand-in for FirebaseCrashlytics (com.google.firebase.crashlytics), which Maven Central does not serve: it keeps the keys and errors it is given in memory and logs them.
package T2;

public final class c_2 {
    private static c_2 instance;

    /** The Crashlytics core. */
    public final V1.p_2 a;

    private c_2(V1.p_2 core) {
        this.a = core;
    }

    /** FirebaseCrashlytics.getInstance: one reporter for the process. */
    public static synchronized c_2 getInstance() {
        if (instance == null) {
            instance = new c_2(new V1.p_2(new Y2.d_2()));
        }
        return instance;
    }

    /** setCustomKey */
    public void a(String key, String value) {
        a.setCustomKey(key, value);
    }
}

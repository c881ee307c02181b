package Q3;

/** The entitlement cache (app.billing.EntitlementStore) as MainScreen reads it: h() = a paid entitlement is held. */
public interface p_2 {
    boolean h();
}

package app.di;

import J3.n0_2;

/**
 * The main screen's tab (J3.n0_2) under the names the app.di lambdas use. WELCOME is the start tab
 * (home); PLAN (a plan handed on) and SERVERS (OPEN_SUBSCRIPTION, the "subscription" and "devices"
 * screens) open the plan tab, INVITE ("locations") the servers tab, INBOX ("settings") the profile
 * tab. The home screen's other two links (DONE, CODE) lead to the servers and invite tabs, and the
 * first-run trial prompt (TRIAL) to the plan tab.
 */
public final class LoginStep {
    public static final n0_2 WELCOME = n0_2.HOME;
    public static final n0_2 PLAN = n0_2.PLAN;
    public static final n0_2 SERVERS = n0_2.PLAN;
    public static final n0_2 INVITE = n0_2.SERVERS;
    public static final n0_2 INBOX = n0_2.PROFILE;
    public static final n0_2 DONE = n0_2.SERVERS;
    public static final n0_2 CODE = n0_2.INVITE;
    public static final n0_2 TRIAL = n0_2.PLAN;

    private LoginStep() {
    }
}

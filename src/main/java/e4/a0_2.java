package e4;

/**
 * The home view model (app.home.HomeViewModel) as MainScreen reads it: h() = the pick-fallback
 * notice, k() = the server list, i() = the selected server id, j() = the selected transport,
 * l() = auto-select is on, f() and g() = the Cyritia beta switch and whether it was set explicitly.
 */
public interface a0_2 {
    kotlinx.coroutines.flow.StateFlow h();

    kotlinx.coroutines.flow.StateFlow k();

    kotlinx.coroutines.flow.StateFlow i();

    kotlinx.coroutines.flow.StateFlow j();

    kotlinx.coroutines.flow.StateFlow l();

    kotlinx.coroutines.flow.StateFlow f();

    kotlinx.coroutines.flow.StateFlow g();
}

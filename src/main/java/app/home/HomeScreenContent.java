/*
 * Renders the home screen body as a composable function. On each call it either skips an unchanged
 * group or builds three remembered content lambdas and passes them to ErrorClassifier.Layout. The
 * view model, context, callbacks and mutable states captured at construction are split among those
 * lambdas, and several are shared, so the column, settings and status content read the same state
 * objects.
 */
package app.home;

import android.content.Context;
import app.compose.bridge.ActivityLauncherHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.invite.SettingsContentLambda;
import app.vpn.model.ServerInfo;
import app.vpn2.ConnectionState;
import J.Composer;
import J.MutableState2;
import R.ComposableLambdaFactory;

public final class HomeScreenContent implements Function2 {
    public final HomeViewModel navigator;
    public final Context context;
    public final Function0 actions;
    public final Function0 callbacks;
    public final ConnectionState connectionState;
    public final ServerInfo debugSink;
    public final Function1 onConnect;
    public final Function1 onDisconnect;
    public final Function0 stateHolder;
    public final MutableState2 countdownState;
    public final d.i_2 warningSink;
    public final MutableState2 retryState;
    public final MutableState2 errorState;
    public final MutableState2 healthState;
    public final MutableState2 tunnelState;
    public final MutableState2 flagD;
    public final MutableState2 flagA;
    public final MutableState2 flagB;
    public final MutableState2 flagC;
    public final MutableState2 bannerState;
    public final MutableState2 uiState;

    /**
     * Each parameter lands in the field assigned below, and the field's name often differs from
     * the parameter's: errorState goes into bannerState, retryState into tunnelState, flagA into
     * errorState and bannerState into flagD, among others. invoke passes fields, so trace values
     * by field when changing the wiring.
     */
    public HomeScreenContent(Function0 it, HomeViewModel vm, MutableState2 errorState, MutableState2 uiState, MutableState2 retryState, MutableState2 countdownState, Context context, Function1 onConnect, Function1 onDisconnect, MutableState2 flagA, ConnectionState connectionState, d.i_2 warningSink, MutableState2 flagB, MutableState2 tunnelState, Function0 callbacks, ServerInfo debugSink, Function0 actions, MutableState2 flagC, MutableState2 healthState, MutableState2 flagD, MutableState2 bannerState) {
        this.stateHolder = it;
        this.navigator = vm;
        this.bannerState = errorState;
        this.uiState = uiState;
        this.tunnelState = retryState;
        this.healthState = countdownState;
        this.context = context;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.errorState = flagA;
        this.connectionState = connectionState;
        this.warningSink = warningSink;
        this.countdownState = flagB;
        this.retryState = tunnelState;
        this.callbacks = callbacks;
        this.debugSink = debugSink;
        this.actions = actions;
        this.flagA = flagC;
        this.flagB = healthState;
        this.flagC = flagD;
        this.flagD = bannerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int i;
        composer = (Composer) obj;
        // The second argument is an int, and its low two bits decide the skip test below.
        i = ((Number) obj2).intValue();
        {
            // nothing changed and skipping is allowed: leave the group as it is
            if ((i & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Each lambda gets its own fixed integer key, so the three content blocks are
                // remembered separately. navigator goes to all three, uiState to the column and
                // settings content, connectionState and retryState to the settings and status
                // content, and stateHolder to the column and status content. The final integer is
                // passed to Layout unchanged.
                ErrorClassifier.Layout(ComposableLambdaFactory.rememberLambda(2061600371, new HomeColumnContent((J4.a_2) this.stateHolder, this.navigator, this.bannerState, this.uiState, this.tunnelState, this.healthState, this.context, (J4.c_2) this.onConnect, (J4.c_2) this.onDisconnect, this.errorState), composer), ComposableLambdaFactory.rememberLambda(1367174756, new SettingsContentLambda(this.connectionState, this.uiState, this.navigator, this.context, this.warningSink, this.countdownState, this.retryState), composer), ComposableLambdaFactory.rememberLambda(336758133, new StatusColumnContent((J4.a_2) this.stateHolder, this.navigator, (J4.a_2) this.callbacks, this.debugSink, this.connectionState, (J4.a_2) this.actions, this.flagA, this.flagB, this.flagC, this.retryState, this.flagD), composer), composer, 438);
            }
        }
        return Unit.INSTANCE;
    }
}

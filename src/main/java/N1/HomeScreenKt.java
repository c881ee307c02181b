package N1;

import android.content.Context;
import android.util.Log;
import app.home.HomeViewModel;
import app.vpn.model.BannerDto;

/** The home tab under the names the code calls; the composable bodies are in HomeComposables.kt. */
public final class HomeScreenKt {
    private static final String TAG = "HomeScreenKt";

    private HomeScreenKt() {
    }

    /**
     * The home tab. onFirst opens the plan tab, onSecond the servers tab, onThird the invite tab,
     * onFourth the trial prompt; onResult takes a pay plan for the plan tab.
     */
    public static void HomeScreen(J4.a_2 onFirst, J4.a_2 onSecond, J4.a_2 onThird, J4.a_2 onFourth, J4.c_2 onResult, HomeViewModel viewModel, J.o_2 composer, int changed) {
        N1.HomeScreenBody.HomeScreenBody(onFirst, onSecond, onThird, onFourth, onResult, viewModel, composer.real, 0);
    }

    /** The row with the number of servers online; a tap runs onClick. */
    public static void ServerCountRow(int count, J4.a_2 onClick, V.o_2 modifier, J.o_2 composer, int changed) {
        HomeComposables.ServerCountRowBody(count, onClick, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }

    /** Shows or hides the banner dialog. */
    public static void setDialogVisible(J.a0_2 visible, boolean value) {
        visible.setValue(Boolean.valueOf(value));
    }

    /**
     * Runs a banner's action: "pay" hands its plan to onNavigate (the plan tab), "inbox" tells the
     * inbox that its message was acted on, anything else ("link") hands the action URL to onOpenLink.
     */
    public static void openBanner(Context context, BannerDto banner, HomeViewModel viewModel, J4.c_2 onNavigate, J4.c_2 onOpenLink) {
        Log.i(TAG, "BANNER_CLICK id=" + banner.id + " action=" + banner.action);
        if ("pay".equals(banner.action)) {
            onNavigate.invoke(banner.actionPlan != null ? banner.actionPlan : "");
        } else if ("inbox".equals(banner.action)) {
            if (banner.inboxId != null) {
                viewModel.onInboxCardAction(banner.inboxId.longValue());
            }
        } else if (banner.actionUrl != null) {
            onOpenLink.invoke(banner.actionUrl);
        }
    }
}

/*
 * Renders the body of the support settings card as a vertical run of settings items for chat,
 * problem report, diagnostics and inbox, separated by dividers. An invite item follows when the
 * invite link string is not blank. The outlined chat, bug and bell icons are built from vector
 * paths the first time a static field is found null, then stored in VpnUiUtils, AppUi and
 * AppUiHelpers so that later compositions reuse them. Each click callback except the inbox one is
 * remembered in its own replaceable group and rebuilt only when its keys change; the inbox
 * callback is used exactly as passed in.
 */
package app.account;

import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.EmptyMarker;
import app.runtime.MutableState2;

import app.di.ActionTask;

import android.content.Context;

import app.compose.graphics.Colors;
import app.compose.graphics.SolidColorBrush;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.ui3.AppUi;
import app.ui4.AppUiHelpers;
import app.ui5.ConfigDecoder;
import app.ui5.VpnUiUtils;

import app.path.PathBuilder;

import app.vector.HealthCheckerCompanion;
import app.vector.VectorBuilder;
import app.vector.VectorIcon;

import app.resources.StringResolver;

import app.viewmodel.SupportViewModel;

import com.drarirel.app.R;

public final class SupportContent implements Function2 {
    /**
     * Captured by the chat and problem-report callbacks, and compared by instance when deciding
     * whether to rebuild them.
     */
    public final SupportViewModel viewModel;

    /**
     * Handed to the chat callback together with viewModel; it is compared with changed, so an
     * equal string keeps the old callback.
     */
    public final String tag;

    /**
     * Used only by the problem-report callback.
     */
    public final Context context;

    /**
     * Drives the diagnostics item's callback, which is rebuilt whenever this state changes.
     */
    public final MutableState2 bugReportState;

    /**
     * Used as the inbox item's click handler as-is, with no remembered wrapper.
     */
    public final Function0 onNotificationsClick;

    /**
     * Used only when the invite item is shown.
     */
    public final MutableState2 inviteState;

    public SupportContent(
            final SupportViewModel viewModel, final String tag, final Context context,
            final MutableState2 bugReportState, final Function0 onNotificationsClick,
            final MutableState2 inviteState
    ) {
        this.viewModel = viewModel;
        this.tag = tag;
        this.context = context;
        this.bugReportState = bugReportState;
        this.onNotificationsClick = onNotificationsClick;
        this.inviteState = inviteState;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer composer = (Composer) p0;
        final int changed = ((Number) p1).intValue();
        // Skips all items when the caller's change mask says nothing changed and the composer
        // permits skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Static cache: it is null only until the first composition builds the icon, after
            // which every composition shares it.
            VectorIcon chatIcon = VpnUiUtils.secondaryFont;
            if (chatIcon == null) {
                // Size and viewport are all 24, so every coordinate in the paths below lies
                // between 0 and 24.
                final VectorBuilder builder = new VectorBuilder(
                        "Outlined.ChatBubbleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                );
                // read for its side effect of initializing the class
                final int fillType = HealthCheckerCompanion.defaultFillType;
                final SolidColorBrush solidBrush = new SolidColorBrush(Colors.defaultColor);
                // The outer subpath traces the bubble: a rounded rectangle from (2,2) to (22,18)
                // whose lower-left edge drops to (2,22) and returns to (6,18), forming the tail.
                PathBuilder path = new PathBuilder(1);
                path.moveTo(20.0f, 2.0f);
                path.lineTo(4.0f, 2.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(18.0f);
                path.lineToRelative(4.0f, -4.0f);
                path.horizontalLineToRelative(14.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.lineTo(22.0f, 4.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                // The inner subpath traces (4,4) to (20,16) with its own tail corner at (4,18). It
                // runs in the opposite direction to the outer one, so it cuts the hollow that
                // leaves only an outline.
                path.moveTo(20.0f, 16.0f);
                path.lineTo(6.0f, 16.0f);
                path.lineToRelative(-2.0f, 2.0f);
                path.lineTo(4.0f, 4.0f);
                path.horizontalLineToRelative(16.0f);
                path.verticalLineToRelative(12.0f);
                path.close();
                // Both subpaths go into one node list and are drawn with the same solid brush.
                VectorBuilder.addPath(builder, path.nodes, solidBrush);
                chatIcon = builder.build();
                // Storing the icon makes the null check above fail on later compositions, so the
                // path is built only once.
                VpnUiUtils.secondaryFont = chatIcon;
            }
            final String chatLabel = StringResolver.resolve(R.string.settings_support_chat, composer);
            composer.startReplaceableGroup(2055252552);
            final SupportViewModel viewModel12 = viewModel;
            final boolean changed2 = composer.changedInstance(viewModel12);
            final String tag3 = tag;
            // Bitwise | keeps both changed calls running on every composition; each call reads and
            // updates its own slot, so short-circuiting would change the slot sequence between
            // compositions.
            final boolean changed3 = changed2 | composer.changed(tag3);
            Object obj = composer.rememberedValue();
            final EmptyMarker empty = ComposerEmpty.EMPTY;
            // Rebuilds when the view model instance or the tag changed, or on first composition
            // when the slot holds EMPTY. The EMPTY marker is read once here and reused by every
            // later check in this method.
            if (changed3 || obj == empty) {
                // Selector 0 is passed through to SubscriptionInfo along with the two keys.
                obj = new SubscriptionInfo(viewModel12, tag3, 0);
                composer.updateRememberedValue(obj);
            }
            final Function0 chatAction = (Function0) obj;
            composer.endReplaceableGroup(false);
            ConfigDecoder.settingsItem(chatIcon, chatLabel, chatAction, composer, 0);
            ConfigDecoder.divider(0, composer);
            // The send icon comes from a helper rather than from a cache kept in this method.
            final VectorIcon sendIcon = AppUiHelpers.getSendIcon();
            final String sendLabel = StringResolver.resolve(R.string.settings_report_problem, composer);
            composer.startReplaceableGroup(2055262028);
            final boolean changed4 = composer.changedInstance(viewModel12);
            final Context context4 = context;
            // Keyed on both view model and context by instance, so a new Context instance rebuilds
            // the callback even when the view model is unchanged.
            final boolean changed5 = changed4 | composer.changedInstance(context4);
            Object obj6 = composer.rememberedValue();
            if (changed5 || obj6 == empty) {
                // Selector 6 and the context captured at construction are handed to ActionTask.
                obj6 = new ActionTask(viewModel12, 6, context4);
                composer.updateRememberedValue(obj6);
            }
            final Function0 sendAction = (Function0) obj6;
            composer.endReplaceableGroup(false);
            ConfigDecoder.settingsItem(sendIcon, sendLabel, sendAction, composer, 0);
            ConfigDecoder.divider(0, composer);
            // Same lazy static cache as the chat icon, held in AppUi.
            VectorIcon bugReportIcon = AppUi.bugReportIcon;
            if (bugReportIcon == null) {
                final VectorBuilder iconBuilder = new VectorBuilder(
                        "Outlined.BugReport", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                );
                final int fillType = HealthCheckerCompanion.defaultFillType;
                final SolidColorBrush solidBrush = new SolidColorBrush(Colors.defaultColor);
                PathBuilder path = new PathBuilder(1);
                // The outer subpath draws the bug body from y 3 to y 21 with two antennae reaching
                // up to y 3. It also draws three pairs of legs, at y 8 to 10, 12 to 14 and 16 to
                // 18, each reaching x 4 on the left and x 20 on the right.
                path.moveTo(20.0f, 8.0f);
                path.horizontalLineToRelative(-2.81f);
                path.curveToRelative(-0.45f, -0.78f, -1.07f, -1.45f, -1.82f, -1.96f);
                path.lineTo(17.0f, 4.41f);
                path.lineTo(15.59f, 3.0f);
                path.lineToRelative(-2.17f, 2.17f);
                path.curveTo(12.96f, 5.06f, 12.49f, 5.0f, 12.0f, 5.0f);
                path.reflectiveCurveToRelative(-0.96f, 0.06f, -1.41f, 0.17f);
                path.lineTo(8.41f, 3.0f);
                path.lineTo(7.0f, 4.41f);
                path.lineToRelative(1.62f, 1.63f);
                path.curveTo(7.88f, 6.55f, 7.26f, 7.22f, 6.81f, 8.0f);
                path.lineTo(4.0f, 8.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(2.09f);
                path.curveToRelative(-0.05f, 0.33f, -0.09f, 0.66f, -0.09f, 1.0f);
                path.verticalLineToRelative(1.0f);
                path.lineTo(4.0f, 12.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(1.0f);
                path.curveToRelative(0.0f, 0.34f, 0.04f, 0.67f, 0.09f, 1.0f);
                path.lineTo(4.0f, 16.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(2.81f);
                path.curveToRelative(1.04f, 1.79f, 2.97f, 3.0f, 5.19f, 3.0f);
                path.reflectiveCurveToRelative(4.15f, -1.21f, 5.19f, -3.0f);
                path.lineTo(20.0f, 18.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(-2.09f);
                path.curveToRelative(0.05f, -0.33f, 0.09f, -0.66f, 0.09f, -1.0f);
                path.verticalLineToRelative(-1.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(-1.0f);
                path.curveToRelative(0.0f, -0.34f, -0.04f, -0.67f, -0.09f, -1.0f);
                path.lineTo(20.0f, 10.0f);
                path.lineTo(20.0f, 8.0f);
                path.close();
                // The inner subpath from (16,12) follows the inside edge of the body, down to
                // about y 19 and back up to the shoulders.
                path.moveTo(16.0f, 12.0f);
                path.verticalLineToRelative(3.0f);
                path.curveToRelative(0.0f, 0.22f, -0.03f, 0.47f, -0.07f, 0.7f);
                path.lineToRelative(-0.1f, 0.65f);
                path.lineToRelative(-0.37f, 0.65f);
                path.curveToRelative(-0.72f, 1.24f, -2.04f, 2.0f, -3.46f, 2.0f);
                path.reflectiveCurveToRelative(-2.74f, -0.77f, -3.46f, -2.0f);
                path.lineToRelative(-0.37f, -0.64f);
                path.lineToRelative(-0.1f, -0.65f);
                path.curveTo(8.03f, 15.48f, 8.0f, 15.23f, 8.0f, 15.0f);
                path.verticalLineToRelative(-4.0f);
                path.curveToRelative(0.0f, -0.23f, 0.03f, -0.48f, 0.07f, -0.7f);
                path.lineToRelative(0.1f, -0.65f);
                path.lineToRelative(0.37f, -0.65f);
                path.curveToRelative(0.3f, -0.52f, 0.72f, -0.97f, 1.21f, -1.31f);
                path.lineToRelative(0.57f, -0.39f);
                path.lineToRelative(0.74f, -0.18f);
                path.curveToRelative(0.31f, -0.08f, 0.63f, -0.12f, 0.94f, -0.12f);
                path.curveToRelative(0.32f, 0.0f, 0.63f, 0.04f, 0.95f, 0.12f);
                path.lineToRelative(0.68f, 0.16f);
                path.lineToRelative(0.61f, 0.42f);
                path.curveToRelative(0.5f, 0.34f, 0.91f, 0.78f, 1.21f, 1.31f);
                path.lineToRelative(0.38f, 0.65f);
                path.lineToRelative(0.1f, 0.65f);
                path.curveToRelative(0.04f, 0.22f, 0.07f, 0.47f, 0.07f, 0.69f);
                path.verticalLineToRelative(1.0f);
                path.close();
                // The last two subpaths are 4 by 2 rectangles, (10,14)-(14,16) and
                // (10,10)-(14,12), which form the markings inside the body.
                path.moveTo(10.0f, 14.0f);
                path.horizontalLineToRelative(4.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(-4.0f);
                path.close();
                path.moveTo(10.0f, 10.0f);
                path.horizontalLineToRelative(4.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(-4.0f);
                path.close();
                VectorBuilder.addPath(iconBuilder, path.nodes, solidBrush);
                bugReportIcon = iconBuilder.build();
                AppUi.bugReportIcon = bugReportIcon;
            }
            final String bugReportLabel = StringResolver.resolve(R.string.settings_diagnostics, composer);
            composer.startReplaceableGroup(2055272320);
            final MutableState2 bugReportState8 = bugReportState;
            // Keyed only on the state object, so the callback survives recompositions until
            // bugReportState changes.
            final boolean changed6 = composer.changed(bugReportState8);
            Object obj12 = composer.rememberedValue();
            if (changed6 || obj12 == empty) {
                // Selector 2 over bugReportState; the inbox and invite items use other selectors.
                obj12 = new SubscriptionState(bugReportState8, 2);
                composer.updateRememberedValue(obj12);
            }
            final Function0 bugReportAction = (Function0) obj12;
            composer.endReplaceableGroup(false);
            ConfigDecoder.settingsItem(bugReportIcon, bugReportLabel, bugReportAction, composer, 0);
            composer.startReplaceableGroup(2055276061);
            composer.endReplaceableGroup(false);
            ConfigDecoder.divider(0, composer);
            // Third lazy static cache, held in AppUiHelpers.
            VectorIcon notificationsIcon = AppUiHelpers.settingsIcon;
            if (notificationsIcon == null) {
                final VectorBuilder notificationsBuilder = new VectorBuilder(
                        "Outlined.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                );
                final int fillType = HealthCheckerCompanion.defaultFillType;
                final SolidColorBrush notificationsBrush = new SolidColorBrush(Colors.defaultColor);
                PathBuilder notificationsPath = new PathBuilder(1);
                // The first subpath is the clapper: a half-disc under the bell running from
                // (10,20) to (14,20) and bottoming out at (12,22).
                notificationsPath.moveTo(12.0f, 22.0f);
                notificationsPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                notificationsPath.horizontalLineToRelative(-4.0f);
                notificationsPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                notificationsPath.close();
                // The second subpath is the bell outline. Its sides run at x 6 and x 18 from y 11
                // to y 16 and flare by 2 into a base bar spanning x 4 to 20 between y 18 and 19;
                // the knob on top reaches y 2.5.
                notificationsPath.moveTo(18.0f, 16.0f);
                notificationsPath.verticalLineToRelative(-5.0f);
                notificationsPath.curveToRelative(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f);
                notificationsPath.lineTo(13.5f, 4.0f);
                notificationsPath.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                notificationsPath.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
                notificationsPath.verticalLineToRelative(0.68f);
                notificationsPath.curveTo(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                notificationsPath.verticalLineToRelative(5.0f);
                notificationsPath.lineToRelative(-2.0f, 2.0f);
                notificationsPath.verticalLineToRelative(1.0f);
                notificationsPath.horizontalLineToRelative(16.0f);
                notificationsPath.verticalLineToRelative(-1.0f);
                notificationsPath.lineToRelative(-2.0f, -2.0f);
                notificationsPath.close();
                // The third subpath is the inner hollow, spanning x 8 to 16 from y 17 up to an
                // arch at y 6.5.
                notificationsPath.moveTo(16.0f, 17.0f);
                notificationsPath.lineTo(8.0f, 17.0f);
                notificationsPath.verticalLineToRelative(-6.0f);
                notificationsPath.curveToRelative(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f);
                notificationsPath.reflectiveCurveToRelative(4.0f, 2.02f, 4.0f, 4.5f);
                notificationsPath.verticalLineToRelative(6.0f);
                notificationsPath.close();
                VectorBuilder.addPath(notificationsBuilder, notificationsPath.nodes, notificationsBrush);
                notificationsIcon = notificationsBuilder.build();
                AppUiHelpers.settingsIcon = notificationsIcon;
            }
            // The inbox item receives onNotificationsClick directly, so its identity changes only
            // when a new SupportContent is built.
            ConfigDecoder.settingsItem(
                    notificationsIcon, StringResolver.resolve(R.string.inbox_title, composer), onNotificationsClick, composer, 0
            );
            // This group wraps the conditional and is closed after the if on both paths, so the
            // slot layout stays the same whether or not the invite item is shown.
            composer.startReplaceableGroup(2055332764);
            // The invite item and its leading divider appear only when the invite link string is
            // not blank.
            if (!StringsKt.isBlank("https://app.example/?s=invite")) {
                ConfigDecoder.divider(0, composer);
                final VectorIcon inviteIcon = ConfigDecoder.chevronIcon();
                final String inviteLabel = StringResolver.resolve(R.string.settings_invite, composer);
                composer.startReplaceableGroup(2055343131);
                final MutableState2 inviteState19 = inviteState;
                final boolean changed7 = composer.changed(inviteState19);
                Object obj21 = composer.rememberedValue();
                if (changed7 || obj21 == empty) {
                    // Selector 3, keyed on inviteState alone.
                    obj21 = new SubscriptionState(inviteState19, 3);
                    composer.updateRememberedValue(obj21);
                }
                final Function0 inviteAction = (Function0) obj21;
                composer.endReplaceableGroup(false);
                ConfigDecoder.settingsItem(inviteIcon, inviteLabel, inviteAction, composer, 0);
            }
            composer.endReplaceableGroup(false);
        }
        return Unit.INSTANCE;
    }
}

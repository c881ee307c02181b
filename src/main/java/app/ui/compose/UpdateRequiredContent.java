/*
 * Renders the update-required screen as a Compose lambda that takes a composer and an int of
 * change flags. Mode 0 draws the content directly in this order: a tinted box holding an icon, a
 * title, an optional latest-version line, body text, an optional changelog, a status area chosen
 * by the UpdateState, and then the action rows. Any other mode wraps a fresh mode-0 instance
 * inside VpnUiUtils.ContentCard, so one set of info, state and callbacks serves both the card and
 * its content. The action list is the state's own actions followed by SITE, CHANNEL and SUPPORT.
 * Each action is drawn by a branch keyed on its UpdateAction ordinal, which ties it to one of the
 * five callbacks.
 */
package app.ui.compose;

import com.drarirel.app.R;

import widgets.ProgressIndicatorComposable;
import widgets.ProgressIndicatorHost;
import widgets.TextLabel;

import composition.ComposeStates;
import composition.LocalsMap;
import composition.UiComposer;

import functions.Lambda0;
import functions.Lambda2;

import style.TextStyleSpec;

import lambdas.ComposableLambdaFactory;

import ui.Alignments;
import ui.ModifierBase;
import ui.ModifierMaterializer;
import ui.UiModifier;

import app.update.CheckingState;
import app.update.DownloadingState;
import app.update.ErrorState;
import app.update.InstallState;
import app.update.ReadyState;
import app.update.UnknownState;
import app.update.UpToDateState;
import app.update.UpdateState;

import util.PrefsUtil;

import text.TextWeight;

import common.AppLog;

import graphics.ColorMath;
import app.compose.graphics.ColorUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import theme.AppColors;
import theme.ThemeColors;
import theme.ThemeColorsHolder;

import app.ui4.AppUiHelpers;

import app.ui2.AppUiUtils;

import app.ui5.VpnUiUtils;

import shapes.ClipShape;

import layouts.BoxLayoutPolicy;
import layouts.SpacerBox;

import resources.StringResolver;

import measure.MeasureRule;

import nodes.ComposeNodeCompanion;
import nodes.ComposeNodeSetter;
import nodes.ComposerSetter;
import nodes.NodeOps;

import base.UnitResult;

import collections.ListUtils;
import collections.NoItems;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.c_2;

import java.util.List;

/**
 * All fields are final, so a change in info, state or any callback needs a new instance for the
 * screen to show it.
 */
public final class UpdateRequiredContent implements Lambda2 {
    /**
     * Selects the branch in invoke: 0 draws the screen content, and any other value draws the card
     * wrapper that builds a mode-0 instance.
     */
    public final int mode;
    public final UpdateRequiredInfo info;
    public final UpdateState state;
    /**
     * Shared by the UPDATE and INSTALL rows; each of the other four callbacks serves exactly one
     * action.
     */
    public final Lambda0 onUpdateClick;
    public final Lambda0 onRetryClick;
    public final Lambda0 onSiteClick;
    public final Lambda0 onChannelClick;
    public final Lambda0 onSupportClick;

    public UpdateRequiredContent(UpdateRequiredInfo info, UpdateState state, Lambda0 onUpdateClick, Lambda0 onRetryClick, Lambda0 onSiteClick, Lambda0 onChannelClick, Lambda0 onSupportClick, int mode) {
        this.mode = mode;
        this.info = info;
        this.state = state;
        this.onUpdateClick = onUpdateClick;
        this.onRetryClick = onRetryClick;
        this.onSiteClick = onSiteClick;
        this.onChannelClick = onChannelClick;
        this.onSupportClick = onSupportClick;
    }

    /** The same with the callbacks VpnUiUtils.UpdateScreen hands in (J4.a_2, the same Function0). */
    public UpdateRequiredContent(UpdateRequiredInfo info, UpdateState state, J4.a_2 onUpdateClick, J4.a_2 onRetryClick, J4.a_2 onSiteClick, J4.a_2 onChannelClick, J4.a_2 onSupportClick, int mode) {
        // Adapts each callback through a method reference to its c method, so a click runs that
        // method of the object passed in.
        this(info, state, (Lambda0) onUpdateClick::c, (Lambda0) onRetryClick::c, (Lambda0) onSiteClick::c, (Lambda0) onChannelClick::c, (Lambda0) onSupportClick::c, mode);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = UnitResult.INSTANCE;
        switch (this.mode) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // When the low two bits of the flags equal 2 and the composer reports that it may
                // skip, the previous output is kept and nothing below runs; for example flags 6
                // gives 6 & 3 = 2, which skips, while flags 3 gives 3, which redraws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnding();
                } else {
                    ModifierBase modifierBase = ModifierBase.INSTANCE;
                    V.o_2 modifierAlpha = c_2.j(modifierBase, 72);
                    UiModifier modifierWithBackground = VpnUiUtils.withBackground(modifierAlpha, ClipShape.INSTANCE);
                    int colorKey = AppColors.colorKey;
                    ThemeColors colors = ThemeColorsHolder.INSTANCE;
                    // The background is the theme accent at 15% alpha, layered on the modifier
                    // that VpnUiUtils.withBackground returned for ClipShape.
                    UiModifier modifierAlpha2 = a_2.b(modifierWithBackground, ColorMath.withAlpha(0.15f, colors.accent), ColorUtils.INSTANCE);
                    // Box layout that places its children at the top start.
                    MeasureRule measurePolicyCreate = BoxLayoutPolicy.create(Alignments.topStart, false);
                    // The key hash and the composition locals are captured here and then written
                    // into the node once it exists.
                    int iCurrentCompoundKeyHash = composer.currentCompoundKeyHash;
                    LocalsMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
                    UiModifier modifierMaterialize = ModifierMaterializer.materialize(composer, modifierAlpha2);
                    ComposeNodeCompanion.Companion.getClass();
                    ComposerSetter composerSetter = NodeOps.Constructor;
                    // Opens the box node. A new node is created only while inserting, and
                    // otherwise the existing one is reused. The property setters below must run
                    // while the node is open, before endGroup(true) closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composerSetter);
                    } else {
                        composer.useNode();
                    }
                    ComposeStates.set(composer, NodeOps.SetMeasurePolicy, measurePolicyCreate);
                    ComposeStates.set(composer, NodeOps.SetLocalMap, compositionLocalMapCurrentCompositionLocalMap);
                    ComposeNodeSetter composeNodeSetter = NodeOps.SetCompositeKeyHash;
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, so an unchanged hash is not written again on each recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iCurrentCompoundKeyHash))) {
                        AppLog.updateCompositionKey(iCurrentCompoundKeyHash, composer, iCurrentCompoundKeyHash, composeNodeSetter);
                    }
                    ComposeStates.set(composer, NodeOps.SetModifier, modifierMaterialize);
                    // The only child of the box is the system-update vector, tinted with the
                    // accent colour.
                    ProgressIndicatorHost.show(AppUiUtils.Companion.systemUpdateIconVector(), null, c_2.j(modifierBase, 32), colors.accent, composer, 432, 0);
                    // Closes the box node, so everything after this line is a sibling of the box
                    // rather than a child of it.
                    composer.endGroup(true);
                    TextLabel.text(PrefsUtil.stringResource(modifierBase, 20, composer, R.string.update_required_title, composer), null, AppColors.titleColor, AppUiHelpers.packInt(22), null, TextWeight.Bold, null, 0L, null, new TextStyleSpec(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                    UpdateRequiredInfo updateRequiredInfo = this.info;
                    String str = updateRequiredInfo.latestVersionName;
                    // A blank version name counts as absent. For example, "  " becomes null, and
                    // then neither the spacer nor the version line is drawn.
                    if (str == null || StringsKt.isBlank(str)) {
                        str = null;
                    }
                    // The group is opened whether or not the line is shown, so its start and end
                    // stay balanced in both cases.
                    composer.startReplaceableGroup(1156059249);
                    if (str != null) {
                        SpacerBox.spacer(composer, c_2.d(modifierBase, 6));
                        // The version string fills the single format argument of
                        // update_latest_version.
                        TextLabel.text(StringResolver.resolveFormatted(R.string.update_latest_version, new Object[]{str}, composer), null, colors.accent, AppUiHelpers.packInt(14), null, TextWeight.Medium, null, 0L, null, new TextStyleSpec(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                    }
                    composer.endGroup(false);
                    TextLabel.text(PrefsUtil.stringResource(modifierBase, 12, composer, R.string.update_required_body, composer), null, AppColors.bodyColor, AppUiHelpers.packInt(14), null, null, null, 0L, null, new TextStyleSpec(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546);
                    String str2 = updateRequiredInfo.changelog;
                    // The changelog follows the same rule as the version name: when it is null or
                    // blank, the heading, the spacer and the text are all left out.
                    String str3 = (str2 == null || StringsKt.isBlank(str2)) ? null : str2;
                    composer.startReplaceableGroup(1156081367);
                    if (str3 != null) {
                        TextLabel.text(PrefsUtil.stringResource(modifierBase, 16, composer, R.string.update_whats_new, composer), null, AppColors.titleColor, AppUiHelpers.packInt(13), null, TextWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        SpacerBox.spacer(composer, c_2.d(modifierBase, 4));
                        // The changelog is shown as the raw string and is not resolved as a
                        // resource.
                        TextLabel.text(str3, null, AppColors.bodyColor, AppUiHelpers.packInt(13), null, null, null, 0L, null, new TextStyleSpec(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546);
                    }
                    composer.endGroup(false);
                    SpacerBox.spacer(composer, c_2.d(modifierBase, 28));
                    // Status area: for any known state exactly one branch runs, and each branch
                    // sits in its own replaceable group with a distinct key.
                    UpdateState updateState = this.state;
                    if (updateState instanceof DownloadingState) {
                        composer.startReplaceableGroup(1479457331);
                        Object[] objArr = new Object[1];
                        // The percent is scaled to a 0 to 1 fraction for the indicator; for
                        // example 45 gives 0.45. The same raw percent then fills the format
                        // argument of the downloading text below.
                        ProgressIndicatorComposable.progressIndicator(((DownloadingState) updateState).percent / 100.0f, c_2.a, colors.accent, 0L, 0, composer, 48);
                        SpacerBox.spacer(composer, c_2.d(modifierBase, 10));
                        objArr[0] = ((DownloadingState) updateState).percent;
                        TextLabel.text(StringResolver.resolveFormatted(R.string.update_downloading, objArr, composer), null, AppColors.bodyColor, AppUiHelpers.packInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        composer.endGroup(false);
                    } else if (Intrinsics.areEqual(updateState, UnknownState.INSTANCE)) {
                        composer.startReplaceableGroup(1480008697);
                        TextLabel.text(StringResolver.resolve(R.string.update_opening, composer), null, AppColors.bodyColor, AppUiHelpers.packInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        composer.endGroup(false);
                    } else if (Intrinsics.areEqual(updateState, UpToDateState.INSTANCE)) {
                        composer.startReplaceableGroup(1480392725);
                        TextLabel.text(StringResolver.resolve(R.string.update_installing, composer), null, AppColors.bodyColor, AppUiHelpers.packInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        composer.endGroup(false);
                    } else if (updateState instanceof ErrorState) {
                        composer.startReplaceableGroup(1480665959);
                        // The error text is drawn in errorColor, and the retry row for this state
                        // is added later from the action list.
                        TextLabel.text(StringResolver.resolve(R.string.update_error_download, composer), null, AppColors.errorColor, AppUiHelpers.packInt(13), null, null, null, 0L, null, new TextStyleSpec(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546);
                        composer.endGroup(false);
                    } else if (Intrinsics.areEqual(updateState, CheckingState.INSTANCE) || Intrinsics.areEqual(updateState, ReadyState.INSTANCE)) {
                        // Checking and Ready draw nothing here but still open and close a group.
                        // Their UPDATE row comes from the action list below.
                        composer.startReplaceableGroup(1156158601);
                        composer.endGroup(false);
                    } else if (Intrinsics.areEqual(updateState, InstallState.INSTANCE)) {
                        composer.startReplaceableGroup(1481343371);
                        TextLabel.text(StringResolver.resolve(R.string.update_ready, composer), null, AppColors.bodyColor, AppUiHelpers.packInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        SpacerBox.spacer(composer, c_2.d(modifierBase, 12));
                        composer.endGroup(false);
                    } else {
                        // Reached by any other state, including null, because instanceof and
                        // Intrinsics.areEqual both accept null. The group is closed before the
                        // throw, so the composer is not left with an open group.
                        composer.startReplaceableGroup(1156102871);
                        composer.endGroup(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    Intrinsics.checkNotNull(updateState, "state");
                    List stateActions;
                    // Maps the state to its own actions. Checking or Ready gives UPDATE, Install
                    // gives INSTALL and Error gives RETRY. Downloading, Unknown and UpToDate give
                    // none, and any other state throws.
                    if (!updateState.equals(CheckingState.INSTANCE) && !updateState.equals(ReadyState.INSTANCE)) {
                        if (updateState.equals(InstallState.INSTANCE)) {
                            stateActions = CollectionsKt.listOf(UpdateAction.INSTALL);
                        } else if (updateState instanceof ErrorState) {
                            stateActions = CollectionsKt.listOf(UpdateAction.RETRY);
                        } else {
                            if (!(updateState instanceof DownloadingState) && !updateState.equals(UnknownState.INSTANCE) && !updateState.equals(UpToDateState.INSTANCE)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            stateActions = NoItems.INSTANCE;
                        }
                    } else {
                        stateActions = CollectionsKt.listOf(UpdateAction.UPDATE);
                    }
                    // The three help actions always come after the state actions and keep this
                    // order; for example ErrorState yields RETRY, SITE, CHANNEL, SUPPORT, and
                    // DownloadingState yields SITE, CHANNEL, SUPPORT.
                    UpdateAction[] updateActionArr = {UpdateAction.SITE, UpdateAction.CHANNEL, UpdateAction.SUPPORT};
                    List plusElement = ArraysKt.asList(updateActionArr);
                    List<UpdateAction> actions = ListUtils.plus(stateActions, plusElement);
                    // Dispatch goes by ordinal, so the numbers 0 to 5 below follow the declaration
                    // order in UpdateAction. Reordering that enum would pair rows with the wrong
                    // text and the wrong callback.
                    for (UpdateAction updateAction : actions) {
                        int iOrdinal = updateAction.ordinal();
                        // Read for every action but used only by ordinals 0 (UPDATE) and 1
                        // (INSTALL), which share this callback.
                        Lambda0 function0 = this.onUpdateClick;
                        if (iOrdinal == 0) {
                            composer.startReplaceableGroup(1156178075);
                            VpnUiUtils.ActionTextRow(StringResolver.resolve(R.string.update_action_update, composer), function0, composer, 0);
                            composer.endGroup(false);
                        } else if (iOrdinal == 1) {
                            composer.startReplaceableGroup(1156186076);
                            VpnUiUtils.ActionTextRow(StringResolver.resolve(R.string.update_install, composer), function0, composer, 0);
                            composer.endGroup(false);
                        } else if (iOrdinal == 2) {
                            composer.startReplaceableGroup(1482166018);
                            // The retry row is preceded by an extra spacer of 12 that the update
                            // and install rows do not have.
                            SpacerBox.spacer(composer, c_2.d(modifierBase, 12));
                            VpnUiUtils.ActionTextRow(StringResolver.resolve(R.string.update_retry, composer), this.onRetryClick, composer, 0);
                            composer.endGroup(false);
                        } else if (iOrdinal == 3) {
                            composer.startReplaceableGroup(1482420652);
                            // The help title and hint are drawn inside the SITE branch. Because
                            // SITE appears exactly once in every list, they show once, directly
                            // above the site link.
                            TextLabel.text(PrefsUtil.stringResource(modifierBase, 24, composer, R.string.update_help_title, composer), null, AppColors.titleColor, AppUiHelpers.packInt(14), null, TextWeight.Bold, null, 0L, null, new TextStyleSpec(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                            TextLabel.text(PrefsUtil.stringResource(modifierBase, 4, composer, R.string.update_help_hint, composer), null, AppColors.bodyColor, AppUiHelpers.packInt(13), null, null, null, 0L, null, new TextStyleSpec(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546);
                            VpnUiUtils.ActionTextSmall(PrefsUtil.stringResource(modifierBase, 12, composer, R.string.update_way_site, composer), this.onSiteClick, composer, 0);
                            composer.endGroup(false);
                        } else if (iOrdinal == 4) {
                            composer.startReplaceableGroup(1483383636);
                            VpnUiUtils.ActionTextSmall(PrefsUtil.stringResource(modifierBase, 8, composer, R.string.update_way_channel, composer), this.onChannelClick, composer, 0);
                            composer.endGroup(false);
                        } else {
                            // The six-value enum cannot produce an ordinal above 5. This branch
                            // closes its group and then throws, matching the exhaustive when.
                            if (iOrdinal != 5) {
                                composer.startReplaceableGroup(1156177370);
                                composer.endGroup(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.startReplaceableGroup(1483631574);
                            VpnUiUtils.ActionTextSmall(PrefsUtil.stringResource(modifierBase, 8, composer, R.string.update_way_support, composer), this.onSupportClick, composer, 0);
                            composer.endGroup(false);
                        }
                    }
                }
                return unit;
            default:
                // Every non-zero mode lands here and draws the card wrapper.
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnding();
                } else {
                    // Builds a mode-0 copy with the same info, state and callbacks and passes it,
                    // under a fixed key, as the card's composable content; the copy is built anew
                    // each time this branch runs.
                    VpnUiUtils.ContentCard(ComposableLambdaFactory.composableLambda(-1504955649, new UpdateRequiredContent(this.info, this.state, this.onUpdateClick, this.onRetryClick, this.onSiteClick, this.onChannelClick, this.onSupportClick, 0), composer2), composer2, 6);
                }
                return unit;
        }
    }
}

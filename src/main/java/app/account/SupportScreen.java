/*
 * Composes the full settings and support screen inside one full-size box: a scrolling column of
 * titled section cards, followed by overlays driven by state. Each card body is a separate lambda
 * object (ConfigScreenLambda, SupportContent, SettingsContentLambda, NotificationSettingsContent,
 * InviteRowLambda, SupportActions) that captures the states and view models held here. After the
 * column closes, loadingState shows an action dialog and expandedState shows an alert dialog. The
 * ActivationStatus in dialogState drives a bottom banner through its message and a dimming scrim
 * with a progress indicator through its loading flag. Layout nodes are emitted with a balanced
 * start, create-or-reuse, update, end sequence.
 */
package app.account;

import app.material.AlertDialog;
import app.material.ProgressIndicatorComposable;

import app.runtime.ComposeStates;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.CompositionLocalMap;
import app.runtime.EmptyMarker;
import app.runtime.MutableState2;
import app.runtime.ReadableState;

import app.api.VpnActionHandler;

import app.invite.ConfigScreenLambda;
import app.invite.InviteRowLambda;
import app.invite.SettingsContentLambda;

import android.content.Context;

import app.layout.AnimatedVisibilityKt;
import app.layout.BackgroundKt;
import app.layout.BoxScopeInstance;
import V.FillElement;
import app.layout.SizeKt;

import app.bypass.BypassItemLambda;

import app.common.AppLog;

import app.compose.graphics.Colors;
import app.compose.graphics.Shapes;

import app.composable.ComposableLambdaFactory;

import app.di.StateUpdateProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.launcher.Launcher;

import app.layout.SpacedStrings;

import app.layoutpolicy.Arrangements;
import app.layoutpolicy.BoxLayoutPolicy;
import app.layoutpolicy.RowMeasurePolicy;
import app.layoutpolicy.RowMeasurePolicyFactory;
import app.layoutpolicy.Spacer;

import app.measure.MeasurePolicy;

import app.modifier.Alignments;
import app.modifier.Modifier;
import app.modifier.ModifierBase;
import app.modifier.ModifierNodes;

import app.node.ComposeNodeSetter;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeInfo;
import app.node.ComposerSetter;

import app.ui.compose.NotificationSettingsContent;

import app.resources.StringResolver;

import app.ui2.AppUiUtils;

import app.compose.graphics.ColorUtils;
import app.theme.ThemeColors;
import app.theme.ThemeColorsHolder;

import app.ui5.ConfigDecoder;

import app.viewmodel.SupportViewModel;

import com.drarirel.app.R;

public final class SupportScreen implements Function2 {
    /**
     * Shared by the remembered launcher, the support card, the connection card, the loading
     * dialog's launcher and its action handler.
     */
    public final Context context;

    /**
     * When true, the action dialog is shown; the general card also receives this state.
     */
    public final MutableState2 loadingState;

    /**
     * When true, the alert dialog is shown; the support-button row and the dialog's confirm button
     * also receive it.
     */
    public final MutableState2 expandedState;

    /**
     * Invoked by the back button at the top of the column.
     */
    public final Function0 onBack;

    /**
     * Used by the support card and the account card.
     */
    public final SupportViewModel viewModel;

    /**
     * Handed to SupportContent, where it drives the diagnostics item.
     */
    public final MutableState2 emailState;

    /**
     * Handed to SupportContent as its inbox click handler.
     */
    public final Function0 onSubmit;

    /**
     * Handed to SupportContent, where it drives the invite item.
     */
    public final MutableState2 nameState;

    /**
     * Given to the connection, notifications and alert-dialog content, and to the banner.
     */
    public final AccountViewModel navigator;

    /**
     * Passed only to the connection card, behind a cast to that card's expected type; a Function1
     * of any other type throws ClassCastException when the screen composes.
     */
    public final Function1 onNavigate;

    /**
     * The phone, code, otp and country states go only to the connection card.
     */
    public final MutableState2 phoneState;

    public final MutableState2 codeState;

    public final MutableState2 otpState;

    public final MutableState2 countryState;

    /**
     * The send, resend, verify and timer states go only to the notifications card.
     */
    public final MutableState2 sendState;

    public final MutableState2 resendState;

    public final MutableState2 verifyState;

    public final MutableState2 timerState;

    /**
     * Holds an ActivationStatus that is read twice per composition: once for the banner and once
     * for the scrim.
     */
    public final MutableState2 dialogState;

    // the five extra states are accepted but not kept
    public SupportScreen(
            final Context context, final MutableState2 loadingState,
            final MutableState2 expandedState, final Function0 onBack,
            final SupportViewModel viewModel, final MutableState2 emailState,
            final MutableState2 firstExtraState, final MutableState2 secondExtraState,
            final MutableState2 thirdExtraState, final MutableState2 fourthExtraState,
            final MutableState2 fifthExtraState, final Function0 onSubmit,
            final MutableState2 nameState, final AccountViewModel navigator,
            final Function1 onNavigate, final MutableState2 phoneState,
            final MutableState2 codeState, final MutableState2 otpState,
            final MutableState2 countryState, final MutableState2 sendState,
            final MutableState2 resendState, final MutableState2 verifyState,
            final MutableState2 timerState, final MutableState2 dialogState
    ) {
        this.context = context;
        this.loadingState = loadingState;
        this.expandedState = expandedState;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.emailState = emailState;
        this.onSubmit = onSubmit;
        this.nameState = nameState;
        this.navigator = navigator;
        this.onNavigate = onNavigate;
        this.phoneState = phoneState;
        this.codeState = codeState;
        this.otpState = otpState;
        this.countryState = countryState;
        this.sendState = sendState;
        this.resendState = resendState;
        this.verifyState = verifyState;
        this.timerState = timerState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer composer = (Composer) p0;
        final int changed = ((Number) p1).intValue();
        // When the caller reports no changed arguments and skipping is allowed, the whole screen
        // keeps its previous output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final ModifierBase companion = ModifierBase.companion;
            final FillElement fillModifier = SizeKt.FillWholeMaxSize;
            // The outer box aligns children to top-start; the banner and scrim emitted later in
            // this same box stack over the column.
            final MeasurePolicy boxPolicy = BoxLayoutPolicy.measurePolicy(Alignments.topStart, false);
            final int boxKeyHash = composer.compoundKeyHash;
            final CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            final Modifier boxModifier = ModifierNodes.applyModifier(composer, fillModifier);
            ComposeUiNodeInfo.DefaultInstance.getClass();
            final ComposerSetter nodeFactory = ComposeUiNode.constructor;
            // On first composition (inserting), a new node is created from the factory; on later
            // passes the existing node at this position is reused. Each startNode here must be
            // matched by an endReplaceableGroup(true) below.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            final ComposeNodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            // updateNode applies each value to the current node; the measure policy, composition
            // locals and modifier are all set this way.
            ComposeStates.updateNode(composer, setMeasurePolicy, boxPolicy);
            final ComposeNodeSetter setCompositionLocalMap = ComposeUiNode.setCompositionLocalMap;
            ComposeStates.updateNode(composer, setCompositionLocalMap, boxLocals);
            final ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash;
            // The compound key hash is written only on insertion or when the stored value differs,
            // so an unchanged box skips the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                AppLog.updateCompositeKey(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            final ComposeNodeSetter setModifier = ComposeUiNode.setModifier;
            ComposeStates.updateNode(composer, setModifier, boxModifier);
            final BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The column fills the available size, applies insets and scrolls with a remembered
            // default scroll state.
            final Modifier columnModifier = AppUiUtils.withScrollModifier(
                    Spacer.withInsets(fillModifier),
                    AppUiUtils.rememberDefaultState(composer)
            );
            // The column's children are placed from the top and aligned to the start edge.
            final RowMeasurePolicy columnPolicy = RowMeasurePolicyFactory.create(
                    Arrangements.top,
                    Alignments.start, composer, 0
            );
            final int columnKeyHash = composer.compoundKeyHash;
            final CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            final Modifier columnNodeModifier = ModifierNodes.applyModifier(composer, columnModifier);
            // The second node, the column, follows the same create-or-reuse and update sequence as
            // the box.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeStates.updateNode(composer, setMeasurePolicy, columnPolicy);
            ComposeStates.updateNode(composer, setCompositionLocalMap, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                AppLog.updateCompositeKey(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            ComposeStates.updateNode(composer, setModifier, columnNodeModifier);
            ConfigDecoder.backButton(onBack, composer, 0);
            // The resolved chat subject string becomes the tag that SupportContent uses for its
            // chat item.
            final String tag = SpacedStrings.smartDisplayIcon(companion, 8, composer, R.string.contact_chat_subject, composer);
            composer.startReplaceableGroup(562803511);
            Object obj5 = composer.rememberedValue();
            final EmptyMarker empty = ComposerEmpty.EMPTY;
            final Context context15 = context;
            // Remembered with no keys, so the launcher built on first composition is kept for as
            // long as this group stays composed, even if context changes.
            if (obj5 == empty) {
                obj5 = ConfigDecoder.rememberLauncher(context15);
                composer.updateRememberedValue(obj5);
            }
            final Launcher launcher = (Launcher) obj5;
            composer.endReplaceableGroup(false);
            ConfigDecoder.subtitle(StringResolver.resolve(R.string.settings_section_general, composer), composer, 0);
            final MutableState2 loadingState = this.loadingState;
            // Each contentBlock gets a composable lambda created under its own constant key, so
            // every card's content is tracked separately.
            ConfigDecoder.contentBlock(
                    ComposableLambdaFactory.composableLambda(
                            -1035261304,
                            new ConfigScreenLambda(launcher, 5, loadingState),
                            composer
                    ), composer, 6
            );
            // The gap used between sections, also applied to the spacer above the support-button
            // row.
            final float sectionSpacing = 20;
            ConfigDecoder.subtitle(
                    SpacedStrings.smartDisplayIcon(companion, sectionSpacing, composer, R.string.settings_section_support, composer), composer, 0
            );
            final MutableState2 nameState = this.nameState;
            final MutableState2 emailState = this.emailState;
            final SupportViewModel viewModel = this.viewModel;
            final Function0 onSubmit = this.onSubmit;
            // Argument order matters here: emailState fills SupportContent's diagnostics-state
            // slot, onSubmit fills its inbox click slot and nameState fills its invite-state slot.
            ConfigDecoder.contentBlock(
                    ComposableLambdaFactory.composableLambda(
                            -908771663,
                            new SupportContent(
                                    viewModel, tag, context15,
                                    emailState, onSubmit, nameState
                            ), composer
                    ), composer, 6
            );
            ConfigDecoder.subtitle(
                    SpacedStrings.smartDisplayIcon(companion, sectionSpacing, composer, R.string.settings_section_connection, composer), composer, 0
            );
            final AccountViewModel navigator = this.navigator;
            final MutableState2 phoneState = this.phoneState;
            final MutableState2 codeState = this.codeState;
            final Function1 onNavigate = this.onNavigate;
            final MutableState2 otpState = this.otpState;
            final MutableState2 countryState = this.countryState;
            ConfigDecoder.contentBlock(
                    ComposableLambdaFactory.composableLambda(
                            -195573744,
                            new SettingsContentLambda(
                                    navigator, context15,
                                    (J4.c_2) onNavigate, phoneState, codeState, otpState,
                                    countryState
                            ),
                            composer
                    ), composer, 6
            );
            ConfigDecoder.subtitle(
                    SpacedStrings.smartDisplayIcon(companion, sectionSpacing, composer, R.string.settings_section_notifications, composer), composer, 0
            );
            final MutableState2 sendState = this.sendState;
            final MutableState2 resendState = this.resendState;
            final MutableState2 verifyState = this.verifyState;
            final MutableState2 timerState = this.timerState;
            ConfigDecoder.contentBlock(
                    ComposableLambdaFactory.composableLambda(
                            517624175,
                            new NotificationSettingsContent(
                                    navigator, sendState,
                                    resendState, verifyState, timerState, 2
                            ), composer
                    ), composer, 6
            );
            // The email label and placeholder are passed into the account card rather than shown
            // as a section subtitle.
            final String emailLabel = SpacedStrings.smartDisplayIcon(companion, sectionSpacing, composer, R.string.contact_email_label, composer);
            final String emailPlaceholder = StringResolver.resolve(R.string.contact_email_placeholder, composer);
            ConfigDecoder.subtitle(StringResolver.resolve(R.string.settings_section_account, composer), composer, 0);
            ConfigDecoder.contentBlock(
                    ComposableLambdaFactory.composableLambda(
                            1230822094,
                            new InviteRowLambda(
                                    viewModel, emailLabel, emailPlaceholder,
                                    3
                            ), composer
                    ), composer, 6
            );
            Spacer.spacer(composer, SizeKt.height(companion, sectionSpacing));
            final MutableState2 expandedState = this.expandedState;
            // The action row is SupportActions variant 0, the support button, whose callback is
            // keyed on expandedState.
            ConfigDecoder.contentBlock(
                    ComposableLambdaFactory.composableLambda(
                            1944020013,
                            new SupportActions(expandedState, 0),
                            composer
                    ), composer, 6
            );
            Spacer.spacer(composer, SizeKt.height(companion, 32));
            // Closes the column node, so the overlays below become children of the outer box.
            composer.endReplaceableGroup(true);
            // Each overlay sits in its own replaceable group that is closed on both paths of its
            // if, so showing or hiding one overlay does not shift the others' slots.
            composer.startReplaceableGroup(1676221365);
            if ((Boolean) loadingState.getValue()) {
                final Launcher dialogLauncher = ConfigDecoder.rememberLauncher(context15);
                composer.startReplaceableGroup(1676226042);
                // The handler is rebuilt when loadingState or the context changes; the bitwise |
                // ensures both checks always run and record their slots.
                final boolean changed2 = composer.changed(loadingState) | composer.changedInstance(context15);
                Object obj6 = composer.rememberedValue();
                if (changed2 || obj6 == empty) {
                    obj6 = new VpnActionHandler(context15, 3, loadingState);
                    composer.updateRememberedValue(obj6);
                }
                final Function1 onAction = (Function1) obj6;
                composer.endReplaceableGroup(false);
                composer.startReplaceableGroup(1676237638);
                final boolean changed3 = composer.changed(loadingState);
                Object obj7 = composer.rememberedValue();
                if (changed3 || obj7 == empty) {
                    // The dismiss callback is StateUpdateProvider with selector 29 over
                    // loadingState.
                    obj7 = new StateUpdateProvider(loadingState, 29);
                    composer.updateRememberedValue(obj7);
                }
                final Function0 onDismiss = (Function0) obj7;
                composer.endReplaceableGroup(false);
                ConfigDecoder.actionDialog(dialogLauncher, onAction, onDismiss, composer, 0);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1676241670);
            if ((Boolean) expandedState.getValue()) {
                // read for its side effect of initializing the theme
                final int themeId = ColorUtils.themeId;
                // The dialog container takes the current theme's surface color.
                final long containerColor = ThemeColorsHolder.current.surface;
                composer.startReplaceableGroup(1676243044);
                final boolean changed4 = composer.changed(expandedState);
                Object obj8 = composer.rememberedValue();
                if (changed4 || obj8 == empty) {
                    obj8 = new SubscriptionState(expandedState, 0);
                    composer.updateRememberedValue(obj8);
                }
                final Function0 onClose = (Function0) obj8;
                composer.endReplaceableGroup(false);
                // The close callback is SubscriptionState selector 0 over expandedState, and the
                // confirm slot holds SupportActions variant 1, the dismiss-label text button. The
                // title and text come from SupportLambdas.
                AlertDialog.alertDialog(
                        onClose,
                        ComposableLambdaFactory.composableLambda(
                                -86156716,
                                new ConfigScreenLambda(expandedState, 6, navigator),
                                composer
                        ), null,
                        ComposableLambdaFactory.composableLambda(
                                1370162518,
                                new SupportActions(expandedState, 1),
                                composer
                        ), null,
                        SupportLambdas.dialogTitle,
                        SupportLambdas.dialogText, null,
                        containerColor, 0L, 0L, 0L, 0.0f, null,
                        composer, 1772592, 0, 16020
                );
            }
            composer.endReplaceableGroup(false);
            final ReadableState dialogState = this.dialogState;
            // The banner is visible while the status carries a non-null message, and it is aligned
            // to the bottom center of the outer box.
            AnimatedVisibilityKt.AnimatedVisibility(
                    ((ActivationStatus) dialogState.getValue()).message != null, boxScope.align(Alignments.bottomCenter),
                    null, null, null,
                    ComposableLambdaFactory.composableLambda(853415366, new BypassItemLambda(dialogState, 4, navigator), composer), composer, 196608
            );
            composer.startReplaceableGroup(1676320516);
            // The loading overlay is a full-size box with the theme background at 0.6 alpha, with
            // a 40-unit progress indicator centered inside. Because it is emitted after the
            // column, it covers the column.
            if (((ActivationStatus) dialogState.getValue()).loading) {
                final int themeId = ColorUtils.themeId;
                final ThemeColors themeColors = ThemeColorsHolder.current;
                final Modifier scrimModifier = BackgroundKt.background(
                        fillModifier,
                        Colors.copyAlpha(0.6f, themeColors.background),
                        Shapes.rectangle
                );
                final MeasurePolicy overlayPolicy = BoxLayoutPolicy.measurePolicy(Alignments.center, false);
                final int overlayKeyHash = composer.compoundKeyHash;
                final CompositionLocalMap overlayLocals = composer.currentCompositionLocalMap();
                final Modifier overlayModifier = ModifierNodes.applyModifier(composer, scrimModifier);
                // The third node is closed by the endReplaceableGroup(true) inside this branch, so
                // node starts and ends stay paired whether or not loading is true.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeStates.updateNode(composer, setMeasurePolicy, overlayPolicy);
                ComposeStates.updateNode(composer, setCompositionLocalMap, overlayLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), overlayKeyHash)) {
                    AppLog.updateCompositeKey(overlayKeyHash, composer, overlayKeyHash, setCompositeKeyHash);
                }
                ComposeStates.updateNode(composer, setModifier, overlayModifier);
                ProgressIndicatorComposable.indicator(
                        SizeKt.size(companion, 40),
                        themeColors.primary, 0.0f, 0L, 0, composer, 6, 28
                );
                composer.endReplaceableGroup(true);
            }
            composer.endReplaceableGroup(false);
            // Closes the outer box node opened at the top of the screen.
            composer.endReplaceableGroup(true);
        }
        return Unit.INSTANCE;
    }
}

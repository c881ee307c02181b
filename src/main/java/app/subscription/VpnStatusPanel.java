/*
 * Renders a panel with subscription status, server, tunnel, kill-switch and split-tunneling
 * controls as a composable callback. invoke builds a full-size box that holds a vertically
 * scrolling column, then an overlay entry tied to the panel message. The constructor captures a
 * view model, a context, a task scope, a view requester, callbacks and many mutable state holders.
 * invoke reads these to pick one of two layouts from PanelState.detailedLayout. Both layouts build
 * their callbacks with the same remember pattern, so a callback is recreated only when one of its
 * captured inputs changes. Every startReplaceGroup is matched by an endGroup(false), and the two
 * node groups close with endGroup(true).
 */
package app.subscription;

import account.CompactOptionHandler;
import account.CompactSelectHandler;
import account.ExpandedOptionHandler;
import account.SubscriptionStatus;
import account.TunnelState;
import actions.StateAction;
import android.content.Context;
import V.FillElement;
import callbacks.StateSetter;
import cards.StatusCards;
import components.PanelParts;
import content.StateContent;
import coroutines.TaskScope;
import foundation.Arrangements;
import foundation.Boxes;
import foundation.ColumnPolicy;
import foundation.Columns;
import foundation.LayoutKit;
import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;
import helpers.NodeHelpers;
import intrinsics.Checks;
import lambdas.ComposableBlocks;
import kotlin.Unit;
import layout.Measurer;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNodes;
import relocation.ViewRequester;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.MutableStateValue;
import runtime.Sentinels;
import runtime.StateValue;
import runtime.UiComposer;
import runtime.Updaters;
import scroll.Scrolling;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifiers;
import ui.UiModifier;

import java.util.Map;

public final class VpnStatusPanel implements Lambda2 {
    /**
     * Passed both to the header and to the status row in the detailed layout, so both share the
     * same action.
     */
    public final Lambda0 onAgree;
    public final PaymentViewModel paymentsViewModel;
    /**
     * Holds a Boolean. In the detailed layout it gates the server card and input section, and
     * several StateAction callbacks and both expanded-layout handlers are built on it.
     */
    public final MutableStateValue expandedState;
    /**
     * May be null. In that case the status row is marked inactive and no recurring card is shown
     * in either layout.
     */
    public final RecurringStatusInfo recurringStatusInfo;
    /**
     * Passed unchanged to the server card in both layouts, next to the server action built on the
     * view model.
     */
    public final Lambda1 serverDetailsListener;
    /**
     * Holds the text for the input section in the detailed layout. The compact layout uses
     * inputState instead, so the two layouts keep their text apart.
     */
    public final MutableStateValue expandedInputState;
    /**
     * Holds a SelectionState whose selected item, options map and loading flag feed the input
     * section in both layouts.
     */
    public final MutableStateValue selectionState;
    /**
     * Never read here directly; it only reaches the select handlers of both layouts.
     */
    public final MutableStateValue pendingState;
    public final Context context;
    /**
     * Shared by the compact layout's two ScrollRequest callbacks and by the modifier that a_2.a
     * builds for its input section.
     */
    public final ViewRequester viewRequester;
    public final MutableStateValue inputState;
    /**
     * Holds a PanelState. Its detailedLayout flag picks the layout, and its toggle, label,
     * elapsed, extras, footer and message fields feed the children and the overlay.
     */
    public final MutableStateValue panelState;
    /**
     * Target of the StateAction given to each recurring card as its details callback, with number
     * 13 in the detailed layout and 16 in the compact one.
     */
    public final MutableStateValue detailsDialogState;
    /**
     * Holds the ServerSummary shown by the server card in both layouts.
     */
    public final MutableStateValue serverState;
    public final MutableStateValue tunnelState;
    /**
     * Must hold a non-null Boolean, because invoke unboxes it. The same holds for
     * splitTunnelingState.
     */
    public final MutableStateValue killSwitchState;
    public final MutableStateValue splitTunnelingState;
    /**
     * Handed only to the compact layout's ScrollRequest callbacks.
     */
    public final TaskScope scope;

    /**
     * Only stores the references; no state is read or written until invoke runs.
     */
    public VpnStatusPanel(Lambda0 onAgree, PaymentViewModel paymentsViewModel, MutableStateValue expandedState,
            RecurringStatusInfo recurringStatusInfo, Lambda1 serverDetailsListener, MutableStateValue expandedInputState,
            MutableStateValue selectionState, MutableStateValue pendingState, Context context, ViewRequester viewRequester,
            MutableStateValue inputState, MutableStateValue panelState, MutableStateValue detailsDialogState,
            MutableStateValue serverState, MutableStateValue tunnelState, MutableStateValue killSwitchState,
            MutableStateValue splitTunnelingState, TaskScope scope) {
        this.onAgree = onAgree;
        this.paymentsViewModel = paymentsViewModel;
        this.expandedState = expandedState;
        this.recurringStatusInfo = recurringStatusInfo;
        this.serverDetailsListener = serverDetailsListener;
        this.expandedInputState = expandedInputState;
        this.selectionState = selectionState;
        this.pendingState = pendingState;
        this.context = context;
        this.viewRequester = viewRequester;
        this.inputState = inputState;
        this.panelState = panelState;
        this.detailsDialogState = detailsDialogState;
        this.serverState = serverState;
        this.tunnelState = tunnelState;
        this.killSwitchState = killSwitchState;
        this.splitTunnelingState = splitTunnelingState;
        this.scope = scope;
    }

    /**
     * Emits a full-size box that holds a scrolling column with the panel content, followed by an
     * entry bound to the panel message. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Skips the whole panel when the low two bits of the changed flags equal 2 and the
        // composer allows skipping. Any other flags rebuild the box, the column and all children.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The same fill element serves twice: as the box modifier, and, after insets are
            // applied, as the base of the scrolling column.
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Measurer boxMeasurer = Boxes.measurer(Alignments.boxAlignment, false);
            // The key hash and local map are captured before the node opens, so they describe this
            // box's position and the values in scope there.
            int boxKey = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = Modifiers.materialize(composer, fillMaxSize);
            UiNodes.companion.getClass();
            NodeFactory constructor = NodeOps.constructor;
            // Opens the box node. A new node is created only while the composer is inserting;
            // otherwise the existing node at this position is reused. This group stays open until
            // the last endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            // Measure policy, locals and modifier are pushed through Updaters.set on every pass,
            // but the composite key is written only under the condition below.
            Updaters.set(composer, setMeasurePolicy, boxMeasurer);
            NodeSetter setLocals = NodeOps.setLocals;
            Updaters.set(composer, setLocals, boxLocals);
            NodeSetter setCompositeKey = NodeOps.setCompositeKey;
            // On the first composition inserting is true, so the key is applied. On a later pass
            // where Checks.same finds the remembered value equal to the hash, the write is
            // skipped.
            if (composer.inserting || !Checks.same(composer.rememberedValue(), boxKey)) {
                NodeHelpers.applyKey(boxKey, composer, boxKey, setCompositeKey);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Updaters.set(composer, setModifier, boxModifier);
            // Scope of the box, used at the end to align the overlay entry.
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The column fills the box after insets and scrolls vertically with the state that
            // Scrolling.rememberState returns for this composer.
            UiModifier columnModifier = Scrolling.vertical(LayoutKit.withInsets(fillMaxSize), Scrolling.rememberState(composer));
            ColumnPolicy columnPolicy = Columns.policy(Arrangements.top, Alignments.columnAlignment, composer, 0);
            int columnKey = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier materializedColumn = Modifiers.materialize(composer, columnModifier);
            // Opens the column node the same way as the box. It closes at the first endGroup(true)
            // after the layout branch, so everything emitted before that point becomes a child of
            // the column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            Updaters.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Checks.same(composer.rememberedValue(), columnKey)) {
                NodeHelpers.applyKey(columnKey, composer, columnKey, setCompositeKey);
            }
            Updaters.set(composer, setModifier, materializedColumn);
            StateValue panel = this.panelState;
            // Read to choose the branch. The two branches open replace groups with different keys,
            // so switching detailedLayout replaces one subtree with the other.
            boolean detailedLayout = ((PanelState) panel.getValue()).detailedLayout;
            // rememberedValue returns this marker for a slot with nothing stored yet. Each
            // remember block below compares against it, so it builds its callback on first use.
            EmptyMarker empty = Sentinels.EMPTY;
            PaymentViewModel viewModel = paymentsViewModel;
            MutableStateValue pending = pendingState;
            MutableStateValue dialog = this.detailsDialogState;
            Lambda0 agree = onAgree;
            RecurringStatusInfo statusInfo = recurringStatusInfo;
            Lambda1 serverListener = serverDetailsListener;
            MutableStateValue selection = this.selectionState;
            Context context = this.context;
            StateValue server = this.serverState;
            StateValue tunnel = this.tunnelState;
            StateValue killSwitch = this.killSwitchState;
            StateValue splitTunneling = splitTunnelingState;
            if (detailedLayout) {
                // Detailed layout: header, optional toggle, status row, optional recurring card,
                // and, while expandedState is true, the server card and input section.
                composer.startReplaceGroup(459744009);
                PanelParts.actionHeader(agree, composer, 0);
                composer.startReplaceGroup(1261760568);
                if (((PanelState) panel.getValue()).showToggle) {
                    boolean toggleOn = ((PanelState) panel.getValue()).toggleOn;
                    composer.startReplaceGroup(1261765734);
                    // Remember pattern used throughout: the callback is rebuilt when changed or
                    // changedInstance reports a new input, or when the slot is still empty.
                    // Otherwise the stored object is reused, so the child receives the same
                    // callback across passes.
                    boolean toggleChanged = composer.changedInstance(viewModel);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleChanged || toggleAction == empty) {
                        // Each PanelAction is built from the view model and a distinct number.
                        // This layout uses 2 for the toggle and 4, 5 and 6 for the server, refresh
                        // and split-tunneling actions; the compact layout uses 7, 8, 9 and 3.
                        toggleAction = new PanelAction(viewModel, 2);
                        composer.updateRememberedValue(toggleAction);
                    }
                    Lambda0 onToggle = (Lambda0) toggleAction;
                    composer.endGroup(false);
                    PanelParts.toggleRow(toggleOn, onToggle, composer, 0);
                    // The 10-unit spacer follows the toggle only when the toggle is shown, so a
                    // hidden toggle leaves no gap.
                    LayoutKit.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10));
                }
                composer.endGroup(false);
                String label = ((PanelState) panel.getValue()).label;
                long elapsed = ((PanelState) panel.getValue()).elapsed;
                composer.startReplaceGroup(1261777089);
                MutableStateValue expanded = expandedState;
                boolean expandedChanged = composer.changed(expanded);
                Object expandAction = composer.rememberedValue();
                if (expandedChanged || expandAction == empty) {
                    expandAction = new StateAction(expanded, 12);
                    composer.updateRememberedValue(expandAction);
                }
                Lambda0 onExpand = (Lambda0) expandAction;
                composer.endGroup(false);
                // inactive is false only when statusInfo is present and its status is ACTIVE or
                // PENDING_AGREEMENT. For example, PENDING_AGREEMENT gives false, while a null
                // statusInfo or any other status gives true.
                boolean inactive;
                if (statusInfo != null) {
                    SubscriptionStatus active = SubscriptionStatus.ACTIVE;
                    SubscriptionStatus status = statusInfo.status;
                    if (status == active || status == SubscriptionStatus.PENDING_AGREEMENT) {
                        inactive = false;
                    } else {
                        inactive = true;
                    }
                } else {
                    inactive = true;
                }
                // The status row gets the label, the elapsed value, onAgree, the callback built on
                // expandedState, and the inactive flag worked out above.
                PanelParts.statusRow(label, elapsed, agree, onExpand, inactive, composer, 0);
                composer.startReplaceGroup(1261786113);
                // The recurring card and its 10-unit spacer appear only when statusInfo is
                // non-null. All three card callbacks are StateAction objects: one on the dialog
                // state and two on expandedState.
                if (statusInfo != null) {
                    LayoutKit.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10));
                    composer.startReplaceGroup(951769665);
                    boolean dialogChanged = composer.changed(dialog);
                    Object dialogAction = composer.rememberedValue();
                    if (dialogChanged || dialogAction == empty) {
                        dialogAction = new StateAction(dialog, 13);
                        composer.updateRememberedValue(dialogAction);
                    }
                    Lambda0 onDetails = (Lambda0) dialogAction;
                    composer.endGroup(false);
                    composer.startReplaceGroup(951772000);
                    // The primary and secondary card callbacks both watch expandedState but keep
                    // separate groups and numbers, 14 and 15, so each is remembered on its own.
                    boolean primaryChanged = composer.changed(expanded);
                    Object primaryAction = composer.rememberedValue();
                    if (primaryChanged || primaryAction == empty) {
                        primaryAction = new StateAction(expanded, 14);
                        composer.updateRememberedValue(primaryAction);
                    }
                    Lambda0 onCardPrimary = (Lambda0) primaryAction;
                    composer.endGroup(false);
                    composer.startReplaceGroup(951774176);
                    boolean secondaryChanged = composer.changed(expanded);
                    Object secondaryAction = composer.rememberedValue();
                    if (secondaryChanged || secondaryAction == empty) {
                        secondaryAction = new StateAction(expanded, 15);
                        composer.updateRememberedValue(secondaryAction);
                    }
                    Lambda0 onCardSecondary = (Lambda0) secondaryAction;
                    composer.endGroup(false);
                    StatusCards.recurringCard(statusInfo, onDetails, onCardPrimary, onCardSecondary, 0.0F, composer, 0, 16);
                }
                composer.endGroup(false);
                // Unboxed, so expandedState must hold a non-null Boolean. When it is false, the
                // detailed branch ends after the status row and card.
                if ((Boolean) expanded.getValue()) {
                    LayoutKit.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12));
                    ServerSummary summary = (ServerSummary) server.getValue();
                    composer.startReplaceGroup(1261807912);
                    boolean serverChanged = composer.changedInstance(viewModel);
                    Object serverAction = composer.rememberedValue();
                    if (serverChanged || serverAction == empty) {
                        serverAction = new PanelAction(viewModel, 4);
                        composer.updateRememberedValue(serverAction);
                    }
                    Lambda0 onServer = (Lambda0) serverAction;
                    composer.endGroup(false);
                    PanelParts.serverCard(summary, serverListener, onServer, composer, 0);
                    // The detailed layout reads and writes expandedInputState rather than
                    // inputState.
                    MutableStateValue input = this.expandedInputState;
                    String inputText = (String) input.getValue();
                    // The state values are read at this point and passed down as plain values,
                    // together with callbacks that act on the state holders.
                    SelectionItem selected = ((SelectionState) selection.getValue()).selected;
                    Map options = ((SelectionState) selection.getValue()).options;
                    Map extras = ((PanelState) panel.getValue()).extras;
                    TunnelState tunnelValue = (TunnelState) tunnel.getValue();
                    boolean loading = ((SelectionState) selection.getValue()).loading;
                    boolean killSwitchOn = (Boolean) killSwitch.getValue();
                    boolean splitTunnelingOn = (Boolean) splitTunneling.getValue();
                    composer.startReplaceGroup(1261814753);
                    boolean inputChanged = composer.changed(input);
                    Object inputSetter = composer.rememberedValue();
                    if (inputChanged || inputSetter == empty) {
                        inputSetter = new StateSetter(input, 8);
                        composer.updateRememberedValue(inputSetter);
                    }
                    Lambda1 onInput = (Lambda1) inputSetter;
                    composer.endGroup(false);
                    composer.startReplaceGroup(1261828856);
                    // Uses non-short-circuit | so all five checks run on every pass. The
                    // SelectionHandler is rebuilt if any of expandedState, the selection state,
                    // the pending state, the view model or the context changed.
                    boolean selectChanged = composer.changed(expanded) | composer.changed(selection) | composer.changed(pending)
                            | composer.changedInstance(viewModel) | composer.changedInstance(context);
                    Object selectHandler = composer.rememberedValue();
                    if (selectChanged || selectHandler == empty) {
                        // The assignment inside the call both stores the new handler and keeps it
                        // in selectHandler for the cast below.
                        composer.updateRememberedValue(selectHandler = new SelectionHandler(viewModel, expanded, selection, pending, context));
                    }
                    Lambda1 onSelect = (Lambda1) selectHandler;
                    composer.endGroup(false);
                    composer.startReplaceGroup(1261826119);
                    boolean refreshChanged = composer.changedInstance(viewModel);
                    Object refreshAction = composer.rememberedValue();
                    if (refreshChanged || refreshAction == empty) {
                        refreshAction = new PanelAction(viewModel, 5);
                        composer.updateRememberedValue(refreshAction);
                    }
                    Lambda0 onRefresh = (Lambda0) refreshAction;
                    composer.endGroup(false);
                    composer.startReplaceGroup(1261853721);
                    // Unlike the compact CompactOptionHandler, ExpandedOptionHandler also depends
                    // on expandedState, so a new expandedState holder rebuilds it.
                    boolean optionChanged = composer.changed(expanded) | composer.changedInstance(viewModel) | composer.changedInstance(context);
                    Object optionHandler = composer.rememberedValue();
                    if (optionChanged || optionHandler == empty) {
                        optionHandler = new ExpandedOptionHandler(viewModel, expanded, context, 2);
                        composer.updateRememberedValue(optionHandler);
                    }
                    Lambda1 onOption = (Lambda1) optionHandler;
                    composer.endGroup(false);
                    composer.startReplaceGroup(1261850922);
                    boolean splitChanged = composer.changedInstance(viewModel);
                    Object splitAction = composer.rememberedValue();
                    if (splitChanged || splitAction == empty) {
                        splitAction = new PanelAction(viewModel, 6);
                        composer.updateRememberedValue(splitAction);
                    }
                    Lambda0 onToggleSplit = (Lambda0) splitAction;
                    composer.endGroup(false);
                    // Passes null where the compact layout passes the requester-bound modifier.
                    PanelParts.inputSection(inputText, onInput, onSelect, selected, options, extras, loading, onRefresh, tunnelValue, null,
                            killSwitchOn, onOption, splitTunnelingOn, onToggleSplit, composer, 0, 0, 512);
                    // A trailing 16-unit spacer ends the expanded section.
                    LayoutKit.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 16));
                }
                composer.endGroup(false);
            } else {
                // Compact layout: optional toggle, header, optional recurring card, promo and info
                // blocks, then the server card, input section and footer, which are not gated.
                composer.startReplaceGroup(463292455);
                composer.startReplaceGroup(1261875511);
                if (((PanelState) panel.getValue()).showToggle) {
                    // Here the 4-unit spacer comes before the toggle, whereas the detailed layout
                    // puts its spacer after the toggle.
                    LayoutKit.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4));
                    boolean toggleOn = ((PanelState) panel.getValue()).toggleOn;
                    composer.startReplaceGroup(1261882406);
                    boolean toggleChanged = composer.changedInstance(viewModel);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleChanged || toggleAction == empty) {
                        toggleAction = new PanelAction(viewModel, 7);
                        composer.updateRememberedValue(toggleAction);
                    }
                    Lambda0 onToggle = (Lambda0) toggleAction;
                    composer.endGroup(false);
                    PanelParts.toggleRow(toggleOn, onToggle, composer, 0);
                }
                composer.endGroup(false);
                LayoutKit.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4));
                // A second 4-unit spacer just above separates the header from the toggle or the
                // column top.
                PanelParts.compactHeader(agree, composer, 0);
                composer.startReplaceGroup(1261898870);
                ViewRequester requester = viewRequester;
                if (statusInfo != null) {
                    LayoutKit.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8));
                    composer.startReplaceGroup(951882337);
                    boolean dialogChanged = composer.changed(dialog);
                    Object dialogAction = composer.rememberedValue();
                    if (dialogChanged || dialogAction == empty) {
                        dialogAction = new StateAction(dialog, 16);
                        composer.updateRememberedValue(dialogAction);
                    }
                    Lambda0 onDetails = (Lambda0) dialogAction;
                    composer.endGroup(false);
                    composer.startReplaceGroup(951884699);
                    TaskScope taskScope = this.scope;
                    // The ScrollRequest callbacks capture the task scope and the view requester,
                    // and are rebuilt when either instance changes. The primary one is built with
                    // 0 and the secondary with 1.
                    boolean primaryChanged = composer.changedInstance(taskScope) | composer.changedInstance(requester);
                    Object primaryAction = composer.rememberedValue();
                    if (primaryChanged || primaryAction == empty) {
                        primaryAction = new ScrollRequest(taskScope, requester, 0);
                        composer.updateRememberedValue(primaryAction);
                    }
                    Lambda0 onCardPrimary = (Lambda0) primaryAction;
                    composer.endGroup(false);
                    composer.startReplaceGroup(951887739);
                    boolean secondaryChanged = composer.changedInstance(taskScope) | composer.changedInstance(requester);
                    Object secondaryAction = composer.rememberedValue();
                    if (secondaryChanged || secondaryAction == empty) {
                        secondaryAction = new ScrollRequest(taskScope, requester, 1);
                        composer.updateRememberedValue(secondaryAction);
                    }
                    Lambda0 onCardSecondary = (Lambda0) secondaryAction;
                    composer.endGroup(false);
                    StatusCards.recurringCard(statusInfo, onDetails, onCardPrimary, onCardSecondary, 0.0F, composer, 0, 16);
                }
                composer.endGroup(false);
                LayoutKit.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8));
                PanelParts.promoBlock(0, composer);
                // The same gap of 10 separates the promo block, the info block and the server
                // card.
                float gap = 10;
                LayoutKit.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
                PanelParts.infoBlock(0, composer);
                LayoutKit.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
                ServerSummary summary = (ServerSummary) server.getValue();
                composer.startReplaceGroup(1261926056);
                boolean serverChanged = composer.changedInstance(viewModel);
                Object serverAction = composer.rememberedValue();
                if (serverChanged || serverAction == empty) {
                    serverAction = new PanelAction(viewModel, 8);
                    composer.updateRememberedValue(serverAction);
                }
                Lambda0 onServer = (Lambda0) serverAction;
                composer.endGroup(false);
                PanelParts.serverCard(summary, serverListener, onServer, composer, 0);
                // The compact layout reads inputState, while the detailed layout uses
                // expandedInputState.
                MutableStateValue input = inputState;
                String inputText = (String) input.getValue();
                SelectionItem selected = ((SelectionState) selection.getValue()).selected;
                Map options = ((SelectionState) selection.getValue()).options;
                Map extras = ((PanelState) panel.getValue()).extras;
                TunnelState tunnelValue = (TunnelState) tunnel.getValue();
                boolean loading = ((SelectionState) selection.getValue()).loading;
                boolean killSwitchOn = (Boolean) killSwitch.getValue();
                boolean splitTunnelingOn = (Boolean) splitTunneling.getValue();
                // Built from EmptyModifier and the view requester through a_2.a and handed to the
                // input section; the ScrollRequest callbacks above hold the same requester.
                UiModifier requesterModifier = androidx.compose.foundation.relocation.a_2.a(modifier, requester);
                composer.startReplaceGroup(1261932220);
                boolean inputChanged = composer.changed(input);
                Object inputSetter = composer.rememberedValue();
                if (inputChanged || inputSetter == empty) {
                    inputSetter = new StateSetter(input, 9);
                    composer.updateRememberedValue(inputSetter);
                }
                Lambda1 onInput = (Lambda1) inputSetter;
                composer.endGroup(false);
                composer.startReplaceGroup(1261945184);
                // Same rebuild rule as the detailed select handler, minus expandedState, which
                // CompactSelectHandler is not given.
                boolean selectChanged = composer.changed(selection) | composer.changed(pending) | composer.changedInstance(viewModel)
                        | composer.changedInstance(context);
                Object selectHandler = composer.rememberedValue();
                if (selectChanged || selectHandler == empty) {
                    selectHandler = new CompactSelectHandler(viewModel, selection, pending, context, 2);
                    composer.updateRememberedValue(selectHandler);
                }
                Lambda1 onSelect = (Lambda1) selectHandler;
                composer.endGroup(false);
                composer.startReplaceGroup(1261942663);
                boolean refreshChanged = composer.changedInstance(viewModel);
                Object refreshAction = composer.rememberedValue();
                if (refreshChanged || refreshAction == empty) {
                    refreshAction = new PanelAction(viewModel, 9);
                    composer.updateRememberedValue(refreshAction);
                }
                Lambda0 onRefresh = (Lambda0) refreshAction;
                composer.endGroup(false);
                composer.startReplaceGroup(1261966737);
                boolean optionChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
                Object optionHandler = composer.rememberedValue();
                if (optionChanged || optionHandler == empty) {
                    // The argument order differs from ExpandedOptionHandler: view model first,
                    // then the number 6, then the context.
                    optionHandler = new CompactOptionHandler(viewModel, 6, context);
                    composer.updateRememberedValue(optionHandler);
                }
                Lambda1 onOption = (Lambda1) optionHandler;
                composer.endGroup(false);
                composer.startReplaceGroup(1261964138);
                boolean splitChanged = composer.changedInstance(viewModel);
                Object splitAction = composer.rememberedValue();
                if (splitChanged || splitAction == empty) {
                    splitAction = new PanelAction(viewModel, 3);
                    composer.updateRememberedValue(splitAction);
                }
                Lambda0 onToggleSplit = (Lambda0) splitAction;
                composer.endGroup(false);
                PanelParts.inputSection(inputText, onInput, onSelect, selected, options, extras, loading, onRefresh, tunnelValue,
                        requesterModifier, killSwitchOn, onOption, splitTunnelingOn, onToggleSplit, composer, 0, 0, 0);
                LayoutKit.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 6));
                // Only the compact layout shows the footer, which receives the view model and
                // PanelState.footer.
                PanelParts.footerBlock(viewModel, ((PanelState) panel.getValue()).footer, composer, 0);
                composer.endGroup(false);
            }
            // This 4-unit spacer follows either branch and is the last child of the column.
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4));
            // Closes the column node opened by the second startReusableNode. The overlay below
            // comes after it, so it is emitted inside the box as a sibling of the column.
            composer.endGroup(true);
            // The first argument is true only while PanelState.message is non-null. The overlay
            // content is remembered under a fixed key, built from the panel state, the number 6
            // and the view model, and placed with overlayAlignment through the box scope.
            androidx.compose.animation.a_2.b(((PanelState) panel.getValue()).message != null, boxScope.a(Alignments.overlayAlignment), null, null,
                    null, ComposableBlocks.remember(-795432292, new StateContent(panel, 6, viewModel), composer), composer, 196608);
            // Closes the box node opened first, which balances the two startReusableNode calls
            // before invoke returns.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}

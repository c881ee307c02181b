/*
 * Draws one of three Compose screens from a single two-argument lambda, chosen by switchId, which
 * each constructor sets. The screens are a page with a back button, a title and a lazy list; an
 * inbox item detail page; and a welcome page built around a recovery ID. All three constructors
 * write into the same eight generic fields, so what a field holds depends on the variant, and
 * invoke casts each field to the type its case expects. Click handlers and list content are cached
 * in composer slots and rebuilt only when a captured input changes. Each node or replace group is
 * opened and closed in nesting order, even on the paths that throw.
 */
package app.bypass;

import android.content.Context;
import android.graphics.Bitmap;

import V.FillElement;

import app.account.UiAccountContext;

import app.di.ActionInvoker;
import app.actions.ActivationStatus;
import app.di.UiActionRunner;

import app.builders.ListBuilder;

import app.common.AppLog;

import app.billing.ui.ComposableHelpers;

import app.composable.ComposableLambda;
import app.composable.ComposableLambdaFactory;

import app.content.ComposeLambda;

import app.draw.BorderUtils;
import app.ui5.VpnUiUtils;

import app.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.graphics.BitmapImage;
import app.compose.graphics.ColorUtils;
import app.graphics.PlainShape;

import app.helpers.PrefsUtil;

import app.home.DeferredAction;

import app.ui.AppHelpers;

import app.inbox.ActionType;
import app.inbox.BulletsBlock;
import app.inbox.ButtonBlock;
import app.inbox.HeadingBlock;
import app.inbox.ImageBlock;
import app.inbox.InboxBlock;
import app.inbox.InboxItem;
import app.inbox.PromoAction;
import app.inbox.TextBlock;

import app.inbox2.Claimed;
import app.inbox2.DeleteDeviceLambda;
import app.inbox2.CreatePaymentLambda;
import app.inbox2.HealthCheckerCompanion;
import app.inbox2.PromoError;
import app.inbox2.PromoRefused;
import app.inbox2.PromoResult;
import app.inbox2.PromoViewModel;
import app.inbox2.RecurringStatusContinuation;
import app.inbox2.RegionStatus;

import kotlin.jvm.internal.FunctionReference;

import app.layout.Arrangements;
import app.layout.Boxes;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.HorizontalArrangement;
import app.layout.ModifierFactoryLambda;
import app.layout.PaddingSpec;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.layout.SpacedArrangement;
import app.layout.Spacer;
import app.layout.VerticalArrangement;

import app.lazy.CardContainer;

import app.lists.Lists;

import app.material.ButtonDefaults;
import app.material.Buttons;
import app.material.DefaultButtonColors;
import app.material.ProgressIndicatorComposable;
import app.material.Text;

import app.measure.BoxLayoutPolicy;
import app.measure.ContentScale;
import app.measure.ContentScales;

import app.node.ComposeNodeSetter;
import app.node.ComposeUiNode;
import app.node.ComposerSetter;
import app.node.NodeSetters;

import app.platform.LinkHandler;

import app.resources.StringResolver;

import app.runtime.ComposeStates;
import app.runtime.Composer;
import app.runtime.ComposerConstants;
import app.runtime.Composer_Key;
import app.runtime.CompositionLocalMap;
import app.runtime.MutableState;
import app.runtime.MutableState2;

import app.shape.RoundedShape;
import app.shape.Shapes;

import app.style.TextStyleSpec;

import app.theme.AppColors;
import app.theme.ColorPalette;
import app.theme.ThemeColorsHolder;

import app.ui.Alignment;
import app.ui.HorizontalAlignment;
import app.ui.Modifier;
import app.ui.ModifierBase;
import app.ui.Modifiers;
import app.ui.VerticalAlignment;

import app.ui4.AppUiHelpers;

import app.user.UserInfo;

import com.drarirel.app.R;

import welcome.RecoveryState;
import welcome.WelcomeViewModel;

import app.ui2.AppUiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

/**
 * Implements Function2 so the composer can call it with a Composer and an Int of changed flags,
 * and it always returns Unit. Every field is final, so an instance keeps its variant and captured
 * inputs for its whole life; a caller who needs different inputs builds a new instance.
 */
public final class RecoveryScreen implements Function2 {

    // Selects which screen content this lambda renders.
    public final int switchId;
    /**
     * In variant 0 this state is passed into the list content. In variant 1 it holds the Bitmap
     * for image blocks, and in variant 2 it holds the RecoveryState that drives the title and
     * button enablement.
     */
    public final MutableState2 stateFlow;
    /**
     * In variant 1 this is the Boolean busy flag: true disables the item's buttons and shows a
     * spinner. In variant 2 it is handed to the action behind the show-QR button. In variant 0 it
     * is passed into the list content.
     */
    public final MutableState2 loadingFlow;
    /**
     * Typed Object because it holds a RecoveryController in variant 0, a PromoViewModel in variant
     * 1 and an Android Context in variant 2; the matching case casts it back.
     */
    public final Object contextHolder;
    /**
     * In variant 1 this is the top bar's back action, which is also captured by every
     * DeferredAction. In variant 2 it runs behind the have-ID text button, paired with the view
     * model. In variant 0 it goes into the list content.
     */
    public final Function0 onAction;
    /**
     * In variant 1 this holds the nullable PromoResult shown as a message box. In variant 2 it is
     * the recovery-ID state handed with the view model to the ID-saved action.
     */
    public final MutableState2 authFlow;
    /**
     * Holds a MutableState2 in variant 0, the InboxItem being shown in variant 1, and the
     * WelcomeViewModel in variant 2.
     */
    public final Object inputHolder;
    /**
     * Holds a MutableState2 in variant 0, the Android Context in variant 1, and the LinkHandler
     * used by the copy-ID action in variant 2.
     */
    public final Object sourceHolder;
    /**
     * In variants 0 and 2 this is a Function0: the back icon's click in variant 0 and the skip
     * button's click in variant 2. In variant 1 it holds a UiAccountContext captured by the item's
     * actions.
     */
    public final Object onNavigate;

    /**
     * Builds variant 0. The controller is stored untyped in contextHolder, and case 0 later casts
     * it back to RecoveryController for the list content.
     */
    public RecoveryScreen(MutableState2 stateFlow, MutableState2 loadingFlow, RecoveryController controller,
            Function0 onAction, MutableState2 authFlow, MutableState2 inputHolder, MutableState2 sourceHolder,
            Function0 onNavigate) {
        this.switchId = 0;
        this.stateFlow = stateFlow;
        this.loadingFlow = loadingFlow;
        this.contextHolder = controller;
        this.onAction = onAction;
        this.authFlow = authFlow;
        this.inputHolder = inputHolder;
        this.sourceHolder = sourceHolder;
        this.onNavigate = onNavigate;
    }

    /**
     * Dispatches on switchId. Each case either skips its whole group or emits the full UI tree for
     * its variant, and each returns Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each field is read once into a local whose meaning depends on the variant. For example,
        // item is a back click in case 0 but a UiAccountContext in case 1, so each case casts
        // these locals itself.
        MutableState recoveryState = this.authFlow;
        MutableState2 loadingState = this.loadingFlow;
        MutableState2 stateHolder = this.stateFlow;
        kotlin.Unit result = Unit.INSTANCE;

        Object item = this.onNavigate;
        Object screenData = this.contextHolder;
        Object context = this.sourceHolder;
        // A slot-table value that marks a remembered slot as never written. Comparing
        // rememberedValue against it decides whether a cached lambda must be built on first
        // composition.
        Composer_Key remembered = ComposerConstants.empty;
        Object stepFlow = this.inputHolder;

        // Only 0, 1 and 2 are ever assigned by the constructors, so default handles variant 2.
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) p0;
                // When the low two changed bits equal 2 the inputs are reported unchanged, and if
                // the composer is also skipping, the previous output is reused and nothing below
                // runs.
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Outer column, stacked from the top and aligned to the start. The node
                    // pattern that follows (start node, create it when inserting or reuse it, then
                    // set policy, locals, key hash and modifier) repeats for every layout node in
                    // this file.
                    Modifier sized = Spacer.windowPadding(androidx.compose.foundation.layout.c_2.c);
                    ColumnPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.start,
                            composer, 0);
                    int groupId = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = Modifiers.materialize(composer, sized);
                    ComposeUiNode.Constructor.getClass();
                    ComposerSetter factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    // While inserting, no node exists in the slot yet, so one is created; on
                    // recomposition the existing node is reused, which keeps its state.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    ComposeStates.set(composer, setPolicy, measurePolicy);
                    ComposeNodeSetter setLocals = NodeSetters.setLocals;
                    ComposeStates.set(composer, setLocals, locals);
                    ComposeNodeSetter setGroup = NodeSetters.setKeyHash;
                    // The compound key hash is written only when inserting or when the stored
                    // value differs, so an unchanged node is not updated again on every
                    // recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupId)) {
                        AppLog.applyKeyHash(groupId, composer, groupId, setGroup);
                    }
                    ComposeNodeSetter setModifier = NodeSetters.setModifier;
                    ComposeStates.set(composer, setModifier, resolved);
                    FillElement fillMax = androidx.compose.foundation.layout.c_2.a;
                    float p = 8;
                    // Header row with padding of 8 on both axes, holding the back icon and the
                    // title, centered vertically.
                    Modifier padded = androidx.compose.foundation.layout.a_2.h(fillMax, p, p);
                    VerticalAlignment hAlign = Alignment.centerVertically;
                    RowPolicy boxPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, hAlign, composer, 48);
                    int innerGroupId = composer.compoundKeyHash;
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = Modifiers.materialize(composer, padded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStates.set(composer, setPolicy, boxPolicy);
                    ComposeStates.set(composer, setLocals, innerLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerGroupId)) {
                        AppLog.applyKeyHash(innerGroupId, composer, innerGroupId, setGroup);
                    }
                    ComposeStates.set(composer, setModifier, innerModifier);
                    ComposableLambda backIcon = RecoveryIcons.back;
                    // The back icon button's click runs the onNavigate function captured by this
                    // variant.
                    Buttons.iconButton((Function0) item, null, false,
                            null, null,
                            backIcon, composer, 196608, 30);
                    // Bold 20sp title in the primary text color, resolved from resources on each
                    // composition so it follows locale changes.
                    Text.text(StringResolver.string(R.string.bypass_title, composer), null,
                            AppColors.textPrimary, AppUiHelpers.sp(20), null, FontWeight.bold, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    // Closes the header row node opened above. Closing with true ends a node
                    // group, while replace groups below close with false.
                    composer.end(true);
                    float edge = 20;
                    PaddingSpec buttonContainer = androidx.compose.foundation.layout.a_2.c(edge, edge, 24, 2);
                    // Items in the lazy list are spaced 8 apart, the same value as the header
                    // padding.
                    SpacedArrangement arrangement = new SpacedArrangement(p);
                    // The replace group scopes the remembered list content to its own slot, so the
                    // changed checks and cache below read and write a fixed position.
                    composer.startReplaceGroup(-83937159);
                    MutableState2 scrollState = this.stateFlow;
                    // The seven captured inputs are OR-ed together, so a change in any one of
                    // them, or an empty slot, rebuilds the content lambda. If any one were left
                    // out, the list would keep a stale capture after that input changed.
                    boolean changed = composer.changed(scrollState);
                    MutableState2 currentDialog = this.loadingFlow;
                    changed |= composer.changed(currentDialog);
                    RecoveryController scope = (RecoveryController) screenData;
                    changed |= composer.changedInstance(scope);
                    Function0 diManager = this.onAction;
                    changed |= composer.changed(diManager);
                    MutableState2 prefsRegistry = this.authFlow;
                    changed |= composer.changed(prefsRegistry);
                    MutableState2 viewModel = (MutableState2) stepFlow;
                    changed |= composer.changed(viewModel);
                    MutableState2 promoManager = (MutableState2) context;
                    changed |= composer.changed(promoManager);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == remembered) {
                        cached = new RecoveryListContent(scrollState, currentDialog, scope,
                                diManager, prefsRegistry, viewModel, promoManager);
                        composer.updateRememberedValue(cached);
                    }
                    // The cached object is used as the LazyListScope-style Function1 that the lazy
                    // column calls to declare its items.
                    Function1 content = (Function1) cached;
                    composer.end(false);
                    CardContainer.lazyColumn(null, null, buttonContainer,
                            false, arrangement, null, null, false, content, composer, 24960);
                    // Closes the outer column node, the last node still open in this case.
                    composer.end(true);
                }
                return result;
            }

            // Variant 1 tests for the non-skip condition first and falls through to skipToGroupEnd
            // at the end of the case.
            case 1: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ModifierBase innerBase = ModifierBase.INSTANCE;
                    // The whole page scrolls vertically, and the scroll position is remembered
                    // across recompositions.
                    Modifier colored = AppUiUtils.verticalScroll(
                            Spacer.windowPadding(androidx.compose.foundation.layout.c_2.c),
                            AppUiUtils.rememberScroll(composer));
                    VerticalArrangement topArrangement = Arrangements.top;
                    HorizontalAlignment alignment = Alignment.start;
                    ColumnPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, alignment, composer, 0);
                    int groupId = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = Modifiers.materialize(composer, colored);
                    ComposeUiNode.Constructor.getClass();
                    ComposerSetter factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    ComposeStates.set(composer, setPolicy, measurePolicy);
                    ComposeNodeSetter setLocals = NodeSetters.setLocals;
                    ComposeStates.set(composer, setLocals, locals);
                    ComposeNodeSetter setGroup = NodeSetters.setKeyHash;
                    // stepState is only an alias of the busy flag; both branches assign it before
                    // the key-hash check.
                    MutableState stepState;
                    if (!composer.inserting) {
                        Object lastKey = composer.rememberedValue();
                        stepState = loadingState;
                        if (!Intrinsics.areEqual(lastKey, groupId)) {
                            AppLog.applyKeyHash(groupId, composer, groupId, setGroup);
                        }
                    } else {
                        stepState = loadingState;
                        AppLog.applyKeyHash(groupId, composer, groupId, setGroup);
                    }
                    ComposeNodeSetter setModifier = NodeSetters.setModifier;
                    ComposeStates.set(composer, setModifier, resolved);
                    // The top bar shows the inbox title, and its back control runs onAction.
                    String topBarTitle = StringResolver.string(R.string.inbox_title, composer);
                    Function0 backAction = this.onAction;
                    AppUiUtils.topBar(topBarTitle, backAction, composer, 0);
                    // Inner column with 20 of horizontal padding, spacing its blocks 14 apart; the
                    // same 14 later sets the button corner radius.
                    Modifier padded = androidx.compose.foundation.layout.a_2.i(innerBase, 20, 0.0F, 2);
                    float blockSpacing = 14;
                    ColumnPolicy rowPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(blockSpacing),
                            alignment, composer, 6);
                    int innerGroupId = composer.compoundKeyHash;
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = Modifiers.materialize(composer, padded);
                    composer.startReusableNode();
                    // bitmapState aliases the state holding the image, read only when an
                    // ImageBlock is reached.
                    MutableState bitmapState = stateHolder;
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStates.set(composer, setPolicy, rowPolicy);
                    ComposeStates.set(composer, setLocals, innerLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerGroupId)) {
                        AppLog.applyKeyHash(innerGroupId, composer, innerGroupId, setGroup);
                    }
                    ComposeStates.set(composer, setModifier, innerModifier);
                    composer.startReplaceGroup(-705558991);
                    // The item supplies the title, the optional block list in page, the body and
                    // the action used below.
                    InboxItem inboxItem = (InboxItem) stepFlow;
                    String title = inboxItem.title;
                    List itemBlocks = inboxItem.page;
                    List blocks;
                    // Without explicit blocks the item shows its title and, if present, its body.
                    if (itemBlocks == null) {
                        // For example, title "Hello" with body "Welcome" gives a heading then a
                        // text block; with a blank body only the heading is produced.
                        ListBuilder builder = Lists.createListBuilder();
                        builder.add(new HeadingBlock(title));
                        String body = inboxItem.body;
                        if (!StringsKt.isBlank(body)) {
                            builder.add(new TextBlock(body));
                        }
                        blocks = Lists.build(builder);
                    } else {
                        blocks = itemBlocks;
                    }
                    // Blocks are drawn in list order, each inside its own replace group keyed by
                    // block type, so a change in a block's type does not disturb its neighbours'
                    // slots.
                    Iterator iterator = blocks.iterator();
                    PromoViewModel promoViewModel;
                    Context androidContext;
                    UiAccountContext accountContext;
                    // The casts are redone on every pass so the typed locals are assigned when the
                    // loop breaks; the code after the loop uses them for the item action.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        promoViewModel = (PromoViewModel) screenData;
                        androidContext = (Context) context;
                        accountContext = (UiAccountContext) item;
                        if (!hasNext) {
                            break;
                        }
                        InboxBlock block = (InboxBlock) iterator.next();
                        // Heading: bold 22sp primary-colored text with a 28sp line height.
                        if (block instanceof HeadingBlock) {
                            composer.startReplaceGroup(-705556852);
                            Text.text(((HeadingBlock) block).text,
                                    null,
                                    AppColors.textPrimary,
                                    AppUiHelpers.sp(22),
                                    null,
                                    FontWeight.bold,
                                    null, 0L, null,
                                    null, AppUiHelpers.sp(28), 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
                            composer.end(false);
                        } else if (block instanceof TextBlock) {
                            // Paragraph: 15sp secondary-colored text with a 22sp line height.
                            composer.startReplaceGroup(-705551151);
                            Text.text(((TextBlock) block).text,
                                    null,
                                    AppColors.textSecondary,
                                    AppUiHelpers.sp(15),
                                    null, null,
                                    null, 0L, null, null, AppUiHelpers.sp(22),
                                    0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                            composer.end(false);
                        } else if (block instanceof BulletsBlock) {
                            // Bullet list: a column spacing its rows 8 apart, holding one row per
                            // item string.
                            composer.startReplaceGroup(-705546689);
                            HorizontalArrangement bulletRowArrangement = Arrangements.start;
                            float bulletSpacing = 8;
                            ColumnPolicy bulletRowPolicy = ColumnPolicies.columnMeasurePolicy(
                                    new SpacedArrangement(bulletSpacing), alignment, composer, 6);
                            int bulletGroupId = composer.compoundKeyHash;
                            CompositionLocalMap bulletLocals = composer.getCurrentCompositionLocalMap();
                            Modifier bulletModifier = Modifiers.materialize(composer, innerBase);
                            ComposeUiNode.Constructor.getClass();
                            ComposerSetter bulletFactory = NodeSetters.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(bulletFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeStates.set(composer, NodeSetters.setMeasurePolicy, bulletRowPolicy);
                            ComposeStates.set(composer, NodeSetters.setLocals, bulletLocals);
                            ComposeNodeSetter setBulletGroup = NodeSetters.setKeyHash;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bulletGroupId)) {
                                AppLog.applyKeyHash(bulletGroupId, composer, bulletGroupId, setBulletGroup);
                            }
                            ComposeStates.set(composer, NodeSetters.setModifier, bulletModifier);
                            // The inner replace group wraps the loop so that a change in the
                            // number of bullets stays confined to this group.
                            composer.startReplaceGroup(469094445);
                            for (String bulletText : (ArrayList<String>) ((BulletsBlock) block).items) {
                                VerticalAlignment topAlignment = Alignment.top;
                                // Each bullet row aligns its children to the top, so a multi-line
                                // text keeps the dot level with its first line.
                                RowPolicy dotPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, topAlignment,
                                        composer, 48);
                                int dotGroupId = composer.compoundKeyHash;
                                CompositionLocalMap dotLocals = composer.getCurrentCompositionLocalMap();
                                Modifier dotModifier = Modifiers.materialize(composer, innerBase);
                                ComposeUiNode.Constructor.getClass();
                                ComposerSetter dotFactory = NodeSetters.constructor;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(dotFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeStates.set(composer, NodeSetters.setMeasurePolicy, dotPolicy);
                                ComposeStates.set(composer, NodeSetters.setLocals, dotLocals);
                                ComposeNodeSetter setDotGroup = NodeSetters.setKeyHash;
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), dotGroupId)) {
                                    AppLog.applyKeyHash(dotGroupId, composer, dotGroupId, setDotGroup);
                                }
                                ComposeStates.set(composer, NodeSetters.setModifier, dotModifier);
                                // The dot is clipped to a circle and filled with the theme accent
                                // color; bulletSpacing is also passed when building its modifier.
                                Modifier shaped = VpnUiUtils.clip(
                                        androidx.compose.foundation.layout.c_2.j(
                                                androidx.compose.foundation.layout.a_2.k(innerBase, 0.0F, bulletSpacing,
                                                        0.0F, 0.0F, 13), 6),
                                        Shapes.circle);
                                int dotThemeId = AppColors.themeId;
                                Boxes.box(androidx.compose.foundation.a_2.b(shaped, ThemeColorsHolder.current.accent,
                                        PlainShape.INSTANCE), composer, 0);
                                // A fixed 10-unit gap separates the dot from the bullet text.
                                Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.j(innerBase, 10));
                                Text.text(bulletText,
                                        null, AppColors.textSecondary,
                                        AppUiHelpers.sp(15), null, null, null, 0L,
                                        null, null, AppUiHelpers.sp(22), 0, false, 0, 0, null, null, composer,
                                        3072, 6, 130034);
                                // Closes this bullet's row node; one row is opened and closed per
                                // item string.
                                composer.end(true);
                            }
                            // Closes, in order, the loop's replace group, the bullet column node
                            // and the bullet block's replace group.
                            composer.end(false);
                            composer.end(true);
                            composer.end(false);
                        } else if (Intrinsics.areEqual(block, ImageBlock.INSTANCE)) {
                            composer.startReplaceGroup(-396500456);
                            Bitmap bitmap = (Bitmap) bitmapState.getValue();
                            // While the bitmap is still null nothing is drawn, but the replace
                            // group is still opened and closed so the slot layout matches later
                            // frames.
                            if (bitmap != null) {
                                BitmapImage painter = new BitmapImage(bitmap);
                                ContentScale fillWidth = ContentScales.crop;
                                // The image fills the width at 220 high with 16-radius corners,
                                // cropped to fit, and uses the item title as its content
                                // description.
                                AppHelpers.image(painter, title,
                                        VpnUiUtils.clip(androidx.compose.foundation.layout.c_2.f(
                                                androidx.compose.foundation.layout.c_2.a, 0.0F, 220, 1),
                                                Shapes.rounded(16)),
                                        fillWidth, composer, 24576, 232);
                            }
                            composer.end(false);
                        } else {
                            // Any block that none of the branches match opens and then closes an
                            // empty group before throwing, so the composer's group stack stays
                            // balanced.
                            if (!(block instanceof ButtonBlock)) {
                                composer.startReplaceGroup(-705556870);
                                composer.end(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.startReplaceGroup(-396027954);
                            // Buttons are disabled while the busy flag is true, which blocks a
                            // second tap during a running action.
                            boolean enabled = !(Boolean) stepState.getValue();
                            PaddingSpec padding = ButtonDefaults.contentPadding;
                            int elevation = AppColors.themeId;
                            ColorPalette palette = ThemeColorsHolder.current;
                            DefaultButtonColors buttonColors = ButtonDefaults.buttonColors(palette.accent,
                                    palette.onAccent, 0L, 0L, composer, 12);
                            RoundedShape buttonShape = Shapes.rounded(blockSpacing);
                            // Full-width button 48 high with the accent and on-accent colors and
                            // corners of radius 14.
                            Modifier buttonModifier = androidx.compose.foundation.layout.c_2.f(
                                    androidx.compose.foundation.layout.c_2.a, 48, 0.0F, 2);
                            composer.startReplaceGroup(-705510727);
                            ButtonBlock buttonBlock = (ButtonBlock) block;
                            // The DeferredAction is rebuilt when the context, item, block, view
                            // model, account context or back action changes. Mode 1 marks an
                            // action that comes from a ButtonBlock.
                            boolean hasChanged = composer.changedInstance(androidContext)
                                    | composer.changedInstance(inboxItem)
                                    | composer.changedInstance(block)
                                    | composer.changedInstance(promoViewModel)
                                    | composer.changedInstance(accountContext)
                                    | composer.changed(backAction);
                            Object actionLambda = composer.rememberedValue();
                            if (hasChanged || actionLambda == remembered) {
                                actionLambda = new DeferredAction(androidContext,
                                        inboxItem, buttonBlock, promoViewModel,
                                        accountContext, backAction, 1);
                                composer.updateRememberedValue(actionLambda);
                            }
                            Function0 action = (Function0) actionLambda;
                            composer.end(false);
                            // The button's label comes from a remembered composable lambda that
                            // captures the ButtonBlock.
                            Buttons.button(action, buttonModifier,
                                    enabled, buttonShape, buttonColors, null,
                                    null, null, null,
                                    ComposableLambdaFactory.remember(607730036, new ComposeLambda(3, buttonBlock),
                                            composer),
                                    composer, 805306416, 480);
                            composer.end(false);
                        }
                    }
                    // Closes the replace group that wraps the block loop, before the spinner's own
                    // group opens.
                    composer.end(false);
                    composer.startReplaceGroup(-705488456);
                    // While busy, a filling box centers a 24-unit circular progress indicator in
                    // the accent color under the blocks.
                    if ((Boolean) stepState.getValue()) {
                        FillElement fill = androidx.compose.foundation.layout.c_2.a;
                        BoxLayoutPolicy boxPolicy = Boxes.boxMeasurePolicy(Alignment.center, false);
                        int loadingGroupId = composer.compoundKeyHash;
                        CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                        Modifier loadingModifier = Modifiers.materialize(composer, fill);
                        ComposeUiNode.Constructor.getClass();
                        ComposerSetter spinnerFactory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(spinnerFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeStates.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                        ComposeStates.set(composer, NodeSetters.setLocals, loadingLocals);
                        ComposeNodeSetter setLoadingGroup = NodeSetters.setKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), loadingGroupId)) {
                            AppLog.applyKeyHash(loadingGroupId, composer, loadingGroupId, setLoadingGroup);
                        }
                        ComposeStates.set(composer, NodeSetters.setModifier, loadingModifier);
                        int spinnerThemeId = AppColors.themeId;
                        long spinnerColor = ThemeColorsHolder.current.accent;
                        ProgressIndicatorComposable.circular(androidx.compose.foundation.layout.c_2.j(innerBase, 24),
                                spinnerColor, 0.0F, 0L, 0, composer, 6, 28);
                        composer.end(true);
                    }
                    composer.end(false);
                    // The result is read from state, so a new PromoResult recomposes this page and
                    // swaps the message shown.
                    PromoResult promoResult = (PromoResult) recoveryState.getValue();
                    composer.startReplaceGroup(-705479660);
                    // A null result shows no message. Otherwise each known result maps to one
                    // string resource; for example, a PromoRefused value shows the code-refused
                    // text.
                    if (promoResult != null) {
                        composer.startReplaceGroup(2144543632);
                        String promoMessage;
                        if (promoResult.equals(RegionStatus.INSTANCE)) {
                            promoMessage = AppLog.stringInGroup(composer, 452503213, R.string.inbox_campaign_joined, composer, false);
                        } else if (promoResult instanceof Claimed) {
                            promoMessage = AppLog.stringInGroup(composer, 452505394, R.string.inbox_campaign_claimed, composer, false);
                        } else if (promoResult.equals(RecurringStatusContinuation.INSTANCE)) {
                            promoMessage = AppLog.stringInGroup(composer, 452507505, R.string.inbox_campaign_closed, composer, false);
                        } else if (promoResult instanceof PromoRefused) {
                            promoMessage = AppLog.stringInGroup(composer, 452509751, R.string.inbox_code_refused, composer, false);
                        } else if (promoResult instanceof PromoError) {
                            // A PromoError is the only result whose text is formatted, with its
                            // reason filled into the error template.
                            composer.startReplaceGroup(452512150);
                            promoMessage = StringResolver.formattedString(R.string.inbox_action_error_reason,
                                    new Object[]{((PromoError) promoResult).reason}, composer);
                            composer.end(false);
                        } else if (promoResult.equals(HealthCheckerCompanion.INSTANCE)) {
                            promoMessage = AppLog.stringInGroup(composer, 452514574, R.string.inbox_code_applied, composer, false);
                        } else if (promoResult.equals(CreatePaymentLambda.INSTANCE)) {
                            promoMessage = AppLog.stringInGroup(composer, 452516851, R.string.inbox_campaign_already_joined, composer, false);
                        } else {
                            // Any PromoResult that no branch matches closes its empty group and
                            // throws, as the block loop does.
                            if (!promoResult.equals(DeleteDeviceLambda.INSTANCE)) {
                                composer.startReplaceGroup(452502691);
                                composer.end(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            promoMessage = AppLog.stringInGroup(composer, 452518995, R.string.inbox_action_failed, composer, false);
                        }
                        composer.end(false);
                        long promoTextColor = AppColors.textPrimary;
                        long promoTextSize = AppUiHelpers.sp(14);
                        FillElement promoFill = androidx.compose.foundation.layout.c_2.a;
                        // The message box has a surface-colored background at 0.5 alpha, a 1-unit
                        // border and corners of radius 12, and the same 12 is passed again as the
                        // outer modifier's value.
                        long backgroundColor = ColorUtils.copyAlpha(0.5F, ThemeColorsHolder.current.surface);
                        float promoRadius = 12;
                        Modifier promoModifier = androidx.compose.foundation.layout.a_2.g(
                                BorderUtils.border(
                                        androidx.compose.foundation.a_2.b(promoFill, backgroundColor,
                                                Shapes.rounded(promoRadius)),
                                        1, AppColors.border, Shapes.rounded(promoRadius)),
                                promoRadius);
                        // The message is 14sp primary-colored text drawn inside that box.
                        Text.text(promoMessage,
                                promoModifier, promoTextColor,
                                promoTextSize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                    }
                    composer.end(false);
                    // snapshot stays null unless the item has a real action and no explicit
                    // blocks, in which case the action button is drawn.
                    app.inbox.InboxAction snapshot = null;
                    app.inbox.InboxAction promoAction = inboxItem.action;
                    // The item's own action is only offered when it has no explicit blocks.
                    if (promoAction != null && !promoAction.equals(ActionType.none) && itemBlocks == null) {
                        snapshot = promoAction;
                    }
                    composer.startReplaceGroup(-705456468);
                    if (snapshot != null) {
                        // This uses the same busy-flag disabling and the same styling as block
                        // buttons, but builds a DeferredAction in mode 2 from the item's own
                        // action.
                        boolean actionEnabled = !(Boolean) stepState.getValue();
                        PaddingSpec actionPadding = ButtonDefaults.contentPadding;
                        int actionElevation = AppColors.themeId;
                        ColorPalette actionPalette = ThemeColorsHolder.current;
                        DefaultButtonColors actionColors = ButtonDefaults.buttonColors(actionPalette.accent,
                                actionPalette.onAccent, 0L, 0L, composer, 12);
                        RoundedShape actionShape = Shapes.rounded(blockSpacing);
                        Modifier actionModifier = androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.a, 48, 0.0F, 2);
                        composer.startReplaceGroup(469183974);
                        // The changed checks cover the same inputs as block buttons, with the item
                        // action in place of the block.
                        boolean actionChanged = composer.changedInstance(androidContext)
                                | composer.changedInstance(inboxItem)
                                | composer.changedInstance(snapshot)
                                | composer.changedInstance(promoViewModel)
                                | composer.changedInstance(accountContext)
                                | composer.changed(backAction);
                        Object pendingAction = composer.rememberedValue();
                        if (actionChanged || pendingAction == remembered) {
                            pendingAction = new DeferredAction(androidContext,
                                    inboxItem, snapshot, promoViewModel,
                                    accountContext, backAction, 2);
                            composer.updateRememberedValue(pendingAction);
                        }
                        Function0 actionTaskCallback = (Function0) pendingAction;
                        composer.end(false);
                        // The label lambda captures the whole InboxItem rather than a block.
                        Buttons.button(actionTaskCallback, actionModifier, actionEnabled,
                                actionShape, actionColors, null,
                                null, null, null,
                                ComposableLambdaFactory.remember(1733824733, new ComposeLambda(4, inboxItem), composer),
                                composer, 805306416, 480);
                    }
                    composer.end(false);
                    // A trailing 24-unit spacer leaves room below the last element of the
                    // scrolling column.
                    Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.j(innerBase, 24));
                    // These two ends close the inner block column and then the outer scroll
                    // column.
                    composer.end(true);
                    composer.end(true);
                    return result;
                }
                // Reached only when the inputs are unchanged and the composer is skipping.
                composer.skipToGroupEnd();
                return result;
            }

            // Variant 2: a centered, scrolling welcome page.
            default: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierBase innerBase = ModifierBase.INSTANCE;
                    // The root modifier is composed from a ModifierFactoryLambda before the
                    // vertical scroll is applied, then padded 24 on both axes.
                    Modifier colored = AppUiUtils.verticalScroll(
                            Modifiers.composedWith(androidx.compose.foundation.layout.c_2.c,
                                    new ModifierFactoryLambda(3, 2)),
                            AppUiUtils.rememberScroll(composer));
                    float outerPadding = 24;
                    Modifier padded = androidx.compose.foundation.layout.a_2.h(colored, outerPadding, outerPadding);
                    HorizontalAlignment centerAlignment = Alignment.centerHorizontally;
                    // Children are centered on both axes, so on a short page the content sits in
                    // the middle of the screen.
                    ColumnPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center,
                            centerAlignment, composer, 54);
                    int groupId = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = Modifiers.materialize(composer, padded);
                    ComposeUiNode.Constructor.getClass();
                    ComposerSetter factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStates.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    ComposeStates.set(composer, NodeSetters.setLocals, locals);
                    ComposeNodeSetter setGroup = NodeSetters.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupId)) {
                        AppLog.applyKeyHash(groupId, composer, groupId, setGroup);
                    }
                    ComposeNodeSetter setModifier = NodeSetters.setModifier;
                    ComposeStates.set(composer, setModifier, resolved);
                    // A 128-size logo heads the page, followed by an 18 gap.
                    AppUiHelpers.logo(128, false, true, null, composer, 390, 10);
                    float sectionGap = 18;
                    Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.d(innerBase, sectionGap));
                    // The title switches to the recovered variant whenever RecoveryState reports
                    // isRecovered.
                    Text.text(StringResolver.string(
                                    ((RecoveryState) stateHolder.getValue()).isRecovered ? R.string.welcome_title_recovered : R.string.welcome_title,
                                    composer),
                            null, AppColors.textPrimary,
                            AppUiHelpers.sp(22), null, FontWeight.bold, null, 0L, null,
                            new TextStyleSpec(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                    Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.d(innerBase, sectionGap));
                    // The current RecoveryState is passed to the ID card, which receives it
                    // directly.
                    RecoveryState recovery = (RecoveryState) stateHolder.getValue();
                    composer.startReplaceGroup(1769341257);
                    WelcomeViewModel viewModel = (WelcomeViewModel) stepFlow;
                    boolean hasController = composer.changedInstance(viewModel);
                    Object actionFunction = composer.rememberedValue();
                    // A function reference to WelcomeViewModel.loadRecoveryId serves as the card's
                    // refresh action. It is rebuilt only when the view model instance changes.
                    if (hasController || actionFunction == remembered) {
                        actionFunction = new ActionInvoker(0, viewModel, WelcomeViewModel.class, "loadRecoveryId",
                                "loadRecoveryId()V", 0, 12);
                        composer.updateRememberedValue(actionFunction);
                    }
                    Function0 refreshFlow = (Function0) actionFunction;
                    composer.end(false);
                    ComposableHelpers.recoveryIdCard(recovery,
                            (Function0) refreshFlow, composer, 0);
                    float smallGap = 14;
                    // Each label on this page is obtained through PrefsUtil.spacedString, called
                    // with the base modifier and a gap of 14, 18 or 10.
                    String description = PrefsUtil.spacedString(innerBase,
                            smallGap, composer, R.string.dialog_ok, composer);
                    long secondaryColor = AppColors.textMuted;
                    long promoTextSize = AppUiHelpers.sp(13);
                    long promoLineHeight = AppUiHelpers.sp(18);
                    Text.text(description, null,
                            secondaryColor, promoTextSize, null,
                            null, null, 0L, null, new TextStyleSpec(3),
                            promoLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 129522);
                    String steamPromo = PrefsUtil.spacedString(innerBase, sectionGap,
                            composer, R.string.welcome_copy_id, composer);
                    // Each of the four action buttons below is enabled only while
                    // RecoveryState.canProceed() returns true. The state is read again for each
                    // one, so all four reflect the same current value.
                    boolean promoEnabled = ((RecoveryState) stateHolder.getValue()).canProceed();
                    composer.startReplaceGroup(1769367303);
                    LinkHandler linkHandler = (LinkHandler) context;
                    // The copy-ID action captures the link handler, the context and the recovery
                    // state, and it is rebuilt when any of them changes.
                    boolean hasChanged0 = composer.changedInstance(linkHandler) | composer.changed(stateHolder);
                    Context promoContext = (Context) screenData;
                    boolean hasChanged1 = hasChanged0 | composer.changedInstance(promoContext);
                    Object gogPromo = composer.rememberedValue();
                    if (hasChanged1 || gogPromo == remembered) {
                        gogPromo = new UiActionRunner(linkHandler, promoContext, stateHolder, 9);
                        composer.updateRememberedValue(gogPromo);
                    }
                    Function0 gogAction = (Function0) gogPromo;
                    composer.end(false);
                    // In this call, false is passed for the copy-ID, show-QR and save-file buttons
                    // and true only for the ID-saved button, so that one button gets the other
                    // form.
                    ComposableHelpers.actionButton(steamPromo, false, gogAction, null, promoEnabled, composer, 48);
                    float optionGap = 10;
                    String expiryText = PrefsUtil.spacedString(innerBase, optionGap,
                            composer, R.string.welcome_show_qr, composer);
                    boolean expiryEnabled = ((RecoveryState) stateHolder.getValue()).canProceed();
                    composer.startReplaceGroup(1769385061);
                    // The show-QR action depends only on the loading state, so that state's change
                    // check alone controls its cache.
                    boolean hasChanged2 = composer.changed(loadingState);
                    Object expiryAction = composer.rememberedValue();
                    if (hasChanged2 || expiryAction == remembered) {
                        expiryAction = new UserInfo(loadingState, 22);
                        composer.updateRememberedValue(expiryAction);
                    }
                    Function0 holdersAction = (Function0) expiryAction;
                    composer.end(false);
                    ComposableHelpers.actionButton(expiryText, false, holdersAction, null, expiryEnabled, composer, 48);
                    String epicText = PrefsUtil.spacedString(innerBase, optionGap,
                            composer, R.string.welcome_save_file, composer);
                    boolean epicEnabled = ((RecoveryState) stateHolder.getValue()).canProceed();
                    composer.startReplaceGroup(1769396445);
                    // The save-file action captures the context and the recovery state.
                    boolean hasChanged3 = composer.changedInstance(promoContext) | composer.changed(stateHolder);
                    Object epicAction = composer.rememberedValue();
                    if (hasChanged3 || epicAction == remembered) {
                        epicAction = new ActivationStatus(promoContext, 11, stateHolder);
                        composer.updateRememberedValue(epicAction);
                    }
                    Function0 supportAction = (Function0) epicAction;
                    composer.end(false);
                    ComposableHelpers.actionButton(epicText, false, supportAction, null, epicEnabled, composer, 48);
                    String promoText = PrefsUtil.spacedString(innerBase, optionGap,
                            composer, R.string.welcome_id_saved, composer);
                    boolean promoEnabled2 = ((RecoveryState) stateHolder.getValue()).canProceed();
                    composer.startReplaceGroup(1769415546);
                    // The ID-saved action pairs the view model with the recovery-ID state held in
                    // authFlow.
                    boolean hasChanged5 = composer.changedInstance(viewModel) | composer.changed(recoveryState);
                    Object snapshot = composer.rememberedValue();
                    if (hasChanged5 || snapshot == remembered) {
                        snapshot = new ActivationStatus(viewModel, 12, recoveryState);
                        composer.updateRememberedValue(snapshot);
                    }
                    Function0 snapshotAction = (Function0) snapshot;
                    composer.end(false);
                    ComposableHelpers.actionButton(promoText, true, snapshotAction, null, promoEnabled2, composer, 48);
                    String buttonText = PrefsUtil.spacedString(innerBase, smallGap,
                            composer, R.string.welcome_have_id, composer);
                    composer.startReplaceGroup(1769424661);
                    boolean hasChanged6 = composer.changedInstance(viewModel);
                    Function0 openIdCallback = this.onAction;
                    // The have-ID action pairs the view model with onAction, and a change in
                    // either rebuilds it.
                    hasChanged6 = hasChanged6 | composer.changed(openIdCallback);
                    Object buttonAction = composer.rememberedValue();
                    if (hasChanged6 || buttonAction == remembered) {
                        buttonAction = new ActivationStatus(viewModel, 13, openIdCallback);
                        composer.updateRememberedValue(buttonAction);
                    }
                    Function0 openIdAction = (Function0) buttonAction;
                    composer.end(false);
                    ComposableHelpers.textButton(buttonText, openIdAction, composer, 0);
                    // The skip text button runs onNavigate directly, with nothing cached around
                    // it.
                    ComposableHelpers.textButton(StringResolver.string(R.string.welcome_skip, composer), (Function0) item,
                            composer, 0);
                    composer.startReplaceGroup(1769432139);
                    composer.end(false);
                    // Closes the root column node of the welcome page.
                    composer.end(true);
                }
                return result;
            }
        }
    }

    /**
     * Builds variant 1. Note the crossed slots: the Context goes to sourceHolder, the view model
     * to contextHolder and the account context to onNavigate, where case 1 reads them.
     */
    public RecoveryScreen(Function0 onAction, InboxItem inboxItem, Context context, PromoViewModel promoViewModel,
            UiAccountContext accountContext, MutableState2 bitmapState, MutableState2 loadingState,
            MutableState2 resultState) {
        // Setting this to 1 selects the inbox detail case.
        this.switchId = 1;
        this.onAction = onAction;
        this.inputHolder = inboxItem;
        this.sourceHolder = context;
        this.contextHolder = promoViewModel;
        this.onNavigate = accountContext;
        this.stateFlow = bitmapState;
        this.loadingFlow = loadingState;
        this.authFlow = resultState;
    }

    /**
     * Builds variant 2. Here the Context goes to contextHolder and the LinkHandler to
     * sourceHolder, which is the reverse of variant 1's placement.
     */
    public RecoveryScreen(WelcomeViewModel viewModel, LinkHandler linkHandler, MutableState2 recoveryState,
            Context context, MutableState2 loadingState, MutableState2 recoveryIdState, Function0 onAction,
            Function0 onNavigate, Function0 extraAction, MutableState2 extraState) {
        // Any id other than 0 or 1 reaches the default case, and 2 is the only such id assigned.
        this.switchId = 2;
        this.inputHolder = viewModel;
        this.sourceHolder = linkHandler;
        this.stateFlow = recoveryState;
        this.contextHolder = context;
        this.loadingFlow = loadingState;
        this.authFlow = recoveryIdState;
        this.onAction = onAction;
        this.onNavigate = onNavigate;
    }
}

/*
 * Static helpers for a home screen, its dialogs and assorted utilities. The banner card and banner
 * dialog get their title, subtitle and action label from bannerTexts, which picks strings by
 * banner type and, for update banners, by the current UpdateState. Every composable here follows
 * one pattern: compare each argument with the last composition into a dirty bit set, skip the body
 * when all report unchanged, and register a restart lambda carrying the original arguments. The
 * non-UI helpers each stand alone: drawable and QR bitmap rendering, a packed duration encoding,
 * lenient formatting and JSON escaping, coroutine continuation and context plumbing, lazily cached
 * vector icons, and list reordering. Subclasses supply the two abstract callbacks, which receive
 * either a probe result or an error.
 */
package app.billing;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import V.FillElement;
import androidx.compose.material3.MinimumInteractiveModifier;
import V.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;
import androidx.lifecycle.T_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.h0_2;

import app.billing.ui.ComposableHelpers;

import banners.BannerSingletons;
import banners.BannerTexts;

import colls.Lists;
import colls.Maps;
import colls.StateCollect;

import com.drarirel.app.R;
import com.google.android.gms.internal.play_billing.z1_2;
import com.google.zxing.WriterException;

import common.DurationUnits;
import app.ui3.ProbeResultStore;

import composeutil.ComposeHelpers;

import continuations.BaseContinuation;
import continuations.ContinuationImpl;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import core.Unit;

import kotlin.coroutines.Continuation;
import coroutines.ContextCombiner;
import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import coroutines.EmptyContext;
import coroutines.InterceptorKey;

import created.CreatedContinuation;
import created.RestrictedCreatedContinuation;

import dbref.RefHolder;

import dialogcontent.BannerDialogContent;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.internal.DispatchedContinuation;

import durations.DurationUnit;

import extras.CreationExtras;
import extras.EmptyExtras;

import factories.ViewModelFactories;

import fileio.Files;

import fonts.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import geometry.Bounds;

import graphics.AndroidImageBitmap;
import graphics.Colors;
import graphics.Shapes;
import graphics.SolidColor;

import helpers.Decorations;
import helpers.Misc;

import home.BannerCardRestart;
import home.BannerDialogRestart;
import home.HomeTheme;

import icons.UpdateIcons;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

import joins.StringConcat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import lambdas.ComposableLambdas;

import layouts.Arrangements;
import layouts.Boxes;
import layouts.ColumnMeasurePolicy;
import layouts.Columns;
import layouts.RowMeasurePolicy;
import layouts.Rows;
import layouts.Spacers;
import layouts.Weights;

import material.AlertDialog;
import material.ProgressIndicatorHost;
import material.Text;

import measure.ContentScale;
import measure.ContentScales;
import measure.MeasurePolicy;

import nodes.ComposeNodes;
import nodes.NodeFactory;
import nodes.NodeSetter;

import notifications.NotificationChecks;
import notifications.NotificationManagerWrapper;

import owners.ViewModelOwners;

import palette.Palette;
import palette.Palettes;
import palette.Tokens;

import paths.PathBuilder;

import promos.Banner;

import qrencode.QrEncoder;
import qrhints.EncodeHint;
import qrlevels.ErrorCorrectionLevel;
import qrmatrix.BitMatrix;

import resources.ComposeResources;

import runtime.Composer;
import runtime.Composer_Key;
import runtime.CompositionLocalMap;
import runtime.Effects;
import runtime.MutableState2;
import runtime.Remembered;
import runtime.ScopeUpdateScope;

import screens.AccountContent;
import screens.AccountEffect;
import app.account.AccountViewModel;
import screens.DialogButton;
import screens.DialogText;
import screens.RestartLambda;
import screens.ServerDialogRestart;

import semantics.Role;

import serverdialog.ServerDialogSingletons;

import shapes.RoundedShapes;

import sqlite.FrameworkDatabase;

import support.SupportDialogState;
import support.SupportSingletons;
import support.SupportText;

import texts.Charsets;
import texts.Strings;

import ui.Alignment;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Materializer;
import ui.Modifier;
import ui.VerticalAlignment;

import units.Units;

import updates.Checking;
import updates.Downloading;
import updates.Failed;
import updates.Idle;
import updates.Installing;
import updates.Launching;
import updates.ReadyToInstall;
import updates.UpdateAction;
import app.update.UpdateState;

import vector.ImageVector;
import vector.ImageVectorBuilder;

import widgets.Widgets;

public abstract class PromoUi {
    public static ImageVector primaryIconCache;
    /**
     * Null until getBolt first runs, then holds the built icon so later calls skip rebuilding it;
     * lockIcon and workspacePremiumIcon serve getLock and getWorkspacePremium the same way.
     */
    public static ImageVector boltIcon;
    public static ImageVector secondaryIconCache;
    public static ImageVector lockIcon;
    public static ImageVector tertiaryIconCache;
    public static ImageVector workspacePremiumIcon;
    /** Set while a VK-TURN start has seen a captcha request (BelleDorRunner); read into VkDiag. */
    public static volatile boolean isSpamBlocked;

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Always returns a 96x96 bitmap. A BitmapDrawable is reused or scaled. Any other drawable is
     * rendered onto a fresh ARGB_8888 canvas of that size.
     */
    public static Bitmap bitmap(Drawable drawable) {
        int size = 96;
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // A BitmapDrawable without a backing bitmap cannot be scaled, so it fails here with
            // IllegalArgumentException rather than with a NullPointerException further down.
            if (bitmapDrawable.getBitmap() == null) {
                throw new IllegalArgumentException("bitmap is null");
            }
            // When the bitmap is already 96x96, the drawable's own bitmap is returned rather than
            // a new one. Any other size, such as 192x192, is scaled with filtering to 96x96.
            bitmap = size == bitmapDrawable.getBitmap().getWidth() && size == bitmapDrawable.getBitmap().getHeight()
                    ? bitmapDrawable.getBitmap() : Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), size, size, true);
        } else {
            // The four coordinates are copied into ints before setBounds runs, because the Rect
            // that getBounds returns may be the drawable's own object, and setBounds would
            // overwrite it.
            Rect bounds = drawable.getBounds();
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // The drawable is sized to fill the whole 96x96 canvas. That lets draw render the full
            // image regardless of the bounds the drawable had before.
            drawable.setBounds(0, 0, size, size);
            drawable.draw(new Canvas(bitmap));
            // Restores the caller's bounds, so the drawable lays out as before once it has been
            // rendered into the bitmap.
            drawable.setBounds(left, top, right, bottom);
        }
        return bitmap;
    }

    // Encoded duration: nanoseconds with the low bit clear, or milliseconds with the low bit set.
    public static final long durationOf(int value, DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        long result;
        // NANOSECONDS through SECONDS always fit as nanoseconds. Int.MAX_VALUE seconds is about
        // 2.1e18 ns, and doubling it by the shift gives about 4.3e18, still below Long.MAX_VALUE.
        if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
            result = DurationUnits.convert(value, unit, DurationUnit.NANOSECONDS) << 1;
        } else {
            long longValue = value;
            DurationUnit nanos = DurationUnit.NANOSECONDS;
            // For minutes, hours and days, this is the largest value that still fits the
            // nanosecond form, converted into the caller's unit. For DAYS it is about 53,375, so 1
            // day is stored as 86,400,000,000,000 ns shifted left by one.
            long maxInUnit = DurationUnits.convert(4611686018426999999L, nanos, unit);
            if (-maxInUnit <= longValue && longValue <= maxInUnit) {
                result = DurationUnits.convert(longValue, unit, nanos) << 1;
            } else {
                // Values past that limit fall back to milliseconds. They are clamped to
                // ±4611686018427387903 so the shift cannot overflow, and the low bit is set to
                // mark the millisecond form. For example, 100,000 days becomes 8.64e12 ms, encoded
                // as (8.64e12 << 1) + 1.
                DurationUnit millis = DurationUnit.MILLISECONDS;
                Intrinsics.checkNotNullParameter(millis, "targetUnit");
                result = (Misc.coerceIn(millis.timeUnit.convert(longValue, unit.timeUnit), -4611686018427387903L,
                        4611686018427387903L) << 1) + 1L;
            }
        }
        return result;
    }

    public static Uri accountFileUri(Context context, String payload) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(payload, "payload");
        // Writes the payload to account/vpn-account.json under the app cache directory and returns
        // a content URI for that file. Each call overwrites the previous file.
        File dir = new File(context.getCacheDir(), "account");
        if (!dir.exists()) {
            // The boolean result of mkdirs is not checked. If the directory still doesn't exist,
            // the failure surfaces when writeText tries to create the file.
            dir.mkdirs();
        }
        File file = new File(dir, "vpn-account.json");
        Files.writeText(file, payload, Charsets.UTF_8);
        // The authority is the package name plus ".fileprovider", so the manifest must declare a
        // FileProvider with that authority whose paths cover the cache subdirectory. Otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
        return uri;
    }

    /**
     * Loops compareAndSet so a failed attempt is retried while the field still holds the expected
     * value. It returns false only after reading a different value, meaning another writer has
     * replaced it.
     */
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, z1_2 target, Object expected, Object update) {
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (updater.get(target) == expected || updater.get(target) == expected);
        return false;
    }

    /**
     * Replaces each "%s" in order with an argument rendered by lenientToString. Arguments left
     * over after the last placeholder are appended in brackets. For example, template "x=%s" with
     * arguments 1, 2, 3 yields "x=1 [2, 3]". Template "a %s b %s" with the single argument 1
     * yields "a 1 b %s".
     */
    public static String lenientFormat(String template, Object... args) {
        int argCount = args.length;
        int templateLength = template.length();
        // Reserves 16 characters per argument on top of the template length, an estimate to limit
        // buffer growth.
        StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
        int argIndex = 0;
        int templateStart = 0;
        int length;
        while (true) {
            length = args.length;
            if (argIndex >= length) {
                break;
            }
            // Searching resumes just past the previous placeholder, so placeholder text inside an
            // inserted argument is never expanded again.
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, templateStart, placeholder);
            builder.append(lenientToString(args[argIndex]));
            templateStart = placeholder + 2;
            argIndex++;
        }
        // Copies the template tail after the last consumed placeholder, including any "%s" left
        // unmatched because the arguments ran out.
        builder.append(template, templateStart, template.length());
        // length still holds args.length from the final loop pass. The loop can stop either
        // because the arguments ran out or because the placeholders did, and only the second case
        // leaves arguments for the bracketed tail.
        if (argIndex < length) {
            String separator = " [";
            while (argIndex < args.length) {
                builder.append(separator);
                builder.append(lenientToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Never throws for a failing toString. A null value gives "null". If toString throws, the
     * exception is logged at WARNING and the result has the form <ClassName@hexIdentityHash threw
     * ExceptionClassName>.
     */
    public static String lenientToString(Object value) {
        if (value == null) {
            return "null";
        }
        try {
            return value.toString();
        } catch (Exception exception) {
            // Uses the class name and identity hash rather than anything from the object, because
            // calling the object's own methods just failed.
            String identity = StringConcat.concat(value.getClass().getName(), "@",
                    Integer.toHexString(System.identityHashCode(value)));
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(identity), exception);
            return "<" + identity + " threw " + exception.getClass().getName() + ">";
        }
    }

    /**
     * Shows a banner as a dialog. The texts come from bannerTexts and the optional image from the
     * bitmap, and onDismiss is forwarded to Widgets.dialog. The state is needed only when the
     * banner type is "update".
     */
    public static final void bannerDialog(Banner banner, Bitmap bitmap, Function0 onAction, Function0 onDismiss,
            UpdateState state, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1510641388);
        int dirty;
        // Each argument has its own bit group in changed. A zero group means the caller gave no
        // information, so the composer compares the argument itself: 4 marks it changed and 2
        // marks it unchanged in the first group. Later groups use the same pattern shifted left by
        // 3 bits each.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(banner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(bitmap) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // For the state argument, the caller's bit 0x8000 selects an identity comparison with
            // changedInstance instead of an equality comparison with changed.
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 16384 : 8192;
        }
        // 0x2493 masks bit 0 plus the "unchanged" bit of all five groups (2, 16, 128, 1024, 8192),
        // which sum to 9362. The body is skipped only when each argument reported unchanged, bit 0
        // is clear, and the composer allows skipping.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shifting right by 9 moves onDismiss's group (0xc00) down to 0x6. The mask 0xe later
            // applied to it forwards that group as the first parameter slot of Widgets.dialog.
            int shifted = dirty >> 9;
            BannerTexts texts = bannerTexts(banner, state, composer);
            composer.startReplaceGroup(-68613393);
            boolean bitmapChanged = composer.changed(bitmap);
            Object remembered = composer.rememberedValue();
            // The AndroidImageBitmap wrapper is rebuilt only when the bitmap argument changes or
            // nothing is remembered yet. A null bitmap is remembered as null, and the dialog
            // content then receives no image.
            if (bitmapChanged || remembered == Remembered.EMPTY) {
                remembered = bitmap != null ? new AndroidImageBitmap(bitmap) : null;
                composer.updateRememberedValue(remembered);
            }
            AndroidImageBitmap image = (AndroidImageBitmap) remembered;
            composer.endGroup(false);
            // The content lambda is keyed to this call site through ComposableLambdas.create. It
            // receives the remembered image, the resolved texts and both callbacks.
            Widgets.dialog(onDismiss, null, ComposableLambdas.create(-1822047243,
                    new BannerDialogContent(image, texts, onAction, onDismiss, 2), composer), composer,
                    shifted & 0xe | 0x180, 2);
        }
        // endRestartGroup returns null when nothing in the body read observable state. Otherwise
        // the scope stores a lambda that recomposes this function with the same arguments and the
        // original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BannerDialogRestart(banner, bitmap, onAction, onDismiss, state, changed, 2);
        }
    }

    /**
     * Builds the banner card as a row with three parts: a leading image or typed icon, a weighted
     * text column with an optional action button, and a trailing close button or spacer. The
     * onOpen callback is attached to the card's outer modifier.
     */
    public static final void bannerCard(Banner banner, Bitmap bitmap, Function0 onOpen, Function0 onAction,
            Function0 onDismiss, Modifier modifier, UpdateState state, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(106193724);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(banner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(bitmap) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        // 0x30000 is ORed in unconditionally. This marks the modifier's bit group without any
        // comparison, so the modifier never triggers recomposition on its own.
        int dirtyWithDismiss = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 16384 : 8192) : dirty)
                | 0x30000;
        // As in bannerDialog, the caller's 0x200000 bit switches the state comparison from
        // equality to identity.
        int dirtyAll = (0x180000 & changed) == 0 ? dirtyWithDismiss
                | (((0x200000 & changed) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 1048576 : 524288)
                : dirtyWithDismiss;
        Modifier usedModifier;
        // 0x92493 covers bit 0 plus the "unchanged" bit of seven groups, and 599186 is that mask
        // without bit 0. The card skips only when all seven argument groups read unchanged.
        if ((dirtyAll & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // When the card is skipped, the received modifier is kept for the restart lambda. The
            // composed path below passes the empty modifier instead.
            usedModifier = modifier;
        } else {
            EmptyModifier root = EmptyModifier.INSTANCE;
            BannerTexts texts = bannerTexts(banner, state, composer);
            composer.startReplaceGroup(2102615054);
            boolean bitmapChanged = composer.changed(bitmap);
            Object remembered = composer.rememberedValue();
            // Same rule as in bannerDialog: the image wrapper is recreated only when the bitmap
            // changes, and a null bitmap leaves image null, which selects the icon box further
            // down.
            if (bitmapChanged || remembered == Remembered.EMPTY) {
                remembered = bitmap != null ? new AndroidImageBitmap(bitmap) : null;
                composer.updateRememberedValue(remembered);
            }
            AndroidImageBitmap image = (AndroidImageBitmap) remembered;
            composer.endGroup(false);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float outerSize = 20;
            Modifier clipped = Misc.clip(androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.a_2.i(fillWidth, outerSize, 0.0F, 2), 64, 0.0F, 2),
                    RoundedShapes.rounded(outerSize));
            Palette palette = Palettes.current;
            // Every card is drawn with the current palette's cardSurface fill, a 1-unit
            // Tokens.outline border and 20-unit rounded corners.
            long cardSurface = palette.cardSurface;
            T_2 rectangle = Shapes.RECTANGLE;
            Modifier card = androidx.compose.foundation.a_2.f(Decorations.border(
                    androidx.compose.foundation.a_2.b(clipped, cardSurface, rectangle), 1, Tokens.outline,
                    RoundedShapes.rounded(outerSize)), false, null, null, onOpen, 7);
            float spacing = 10;
            Modifier padded = androidx.compose.foundation.layout.a_2.j(card, spacing, spacing, 4, spacing);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = Materializer.materialize(composer, padded);
            NodeFactory factory = ComposeNodes.CONSTRUCTOR;
            // Starts the row's layout node. On first composition (inserting) a node is created
            // with the factory. Otherwise the existing node is reused. Each such node must later
            // be closed with endGroup(true) in the same nesting order, or the composer's slot
            // table goes out of step.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            Effects.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ComposeNodes.SET_LOCAL_MAP;
            Effects.set(composer, setLocalMap, rowLocals);
            NodeSetter setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written on insert, or when the remembered value differs
            // from the current hash. This avoids a redundant write on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeHelpers.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            Effects.set(composer, setModifier, rowModifier);
            Alignment center = Alignments.CENTER;
            long accent = palette.accent;
            // With an image, the image is shown at 44 units with 12-unit rounded corners and the
            // title is passed along with it. Without one, a tinted box shows an icon chosen by
            // banner type.
            if (image != null) {
                composer.startReplaceGroup(596889934);
                ContentScale scale = ContentScales.IMAGE_SCALE;
                Modifier imageModifier = Misc.clip(androidx.compose.foundation.layout.c_2.j(root, 44),
                        RoundedShapes.rounded(12));
                Widgets.image(image, texts.title, imageModifier, scale, composer, 24576, 232);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(597212954);
                Modifier iconBox = androidx.compose.foundation.a_2.b(Misc.clip(
                        androidx.compose.foundation.layout.c_2.j(root, 44), RoundedShapes.rounded(12)),
                        Colors.withAlpha(0.14F, accent), rectangle);
                MeasurePolicy boxPolicy = Boxes.measurePolicy(center, false);
                int boxHash = composer.compoundKeyHash;
                CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxModifier = Materializer.materialize(composer, iconBox);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Effects.set(composer, setMeasurePolicy, boxPolicy);
                Effects.set(composer, setLocalMap, boxLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                    ComposeHelpers.applyKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                Effects.set(composer, setModifier, boxModifier);
                String type = banner.type;
                // "update" selects the update icon and "invite" the invite icon. Any other type
                // falls back to Units.defaultIcon().
                ProgressIndicatorHost.icon(type.equals("update") ? UpdateIcons.update()
                        : type.equals("invite") ? Decorations.inviteIcon() : Units.defaultIcon(), null,
                        androidx.compose.foundation.layout.c_2.j(root, 22), palette.accent, composer, 432, 0);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // The text column is weighted, so it takes the row's remaining width between the
            // leading 44-unit box and the trailing button or spacer, with 10 units of horizontal
            // padding.
            Modifier columnArea = androidx.compose.foundation.layout.a_2.i(Weights.weighted(root), spacing, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 6);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = Materializer.materialize(composer, columnArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.set(composer, setMeasurePolicy, columnPolicy);
            Effects.set(composer, setLocalMap, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeHelpers.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            Effects.set(composer, setModifier, columnModifier);
            long titleColor = Tokens.primaryText;
            long titleSize = Units.sp(14);
            FontWeight titleWeight = FontWeight.TITLE;
            long titleLineHeight = Units.sp(17);
            String actionLabel = texts.action;
            // The title may wrap to two lines only when an action button exists. Otherwise it
            // stays on one line, and the subtitle may appear under it instead.
            int titleMaxLines = actionLabel != null ? 2 : 1;
            Text.text(texts.title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, titleLineHeight, 2,
                    false, titleMaxLines, 0, null, null, composer, 199680, 54, 119762);
            composer.startReplaceGroup(-1628588640);
            // The subtitle is shown only when it is non-blank and there is no action label. The
            // subtitle and the button never appear together.
            if (!Strings.isBlank(texts.subtitle) && actionLabel == null) {
                long subtitleColor = Tokens.secondaryText;
                long subtitleSize = Units.sp(12);
                Text.text(texts.subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 2, false,
                        1, 0, null, null, composer, 3072, 3120, 120818);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-1628576962);
            if (actionLabel != null) {
                float gap = 6;
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, gap));
                Modifier actionBackground = androidx.compose.foundation.a_2.b(Misc.clip(
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.n(
                        MinimumInteractiveModifier.INSTANCE, 220), 36, 0.0F, 2), RoundedShapes.rounded(spacing)),
                        !texts.actionEnabled ? Colors.withAlpha(0.7F, accent) : accent, rectangle);
                Role role = new Role(0);
                Modifier actionModifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.f(actionBackground,
                        texts.actionEnabled, null, role, onAction, 2), "home_banner_action"), 14, gap);
                MeasurePolicy actionPolicy = Boxes.measurePolicy(center, false);
                int actionHash = composer.compoundKeyHash;
                CompositionLocalMap actionLocals = composer.currentCompositionLocalMap();
                Modifier actionNodeModifier = Materializer.materialize(composer, actionModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Effects.set(composer, setMeasurePolicy, actionPolicy);
                Effects.set(composer, setLocalMap, actionLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionHash)) {
                    ComposeHelpers.applyKeyHash(actionHash, composer, actionHash, setKeyHash);
                }
                Effects.set(composer, setModifier, actionNodeModifier);
                long actionSize = Units.sp(13);
                Text.text(texts.action, null, palette.base, actionSize, null, titleWeight, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, null, composer, 199680, 3120, 120786);
                // Closes the action box node opened above. The following endGroup(false) closes
                // its replace group, and endGroup(true) closes the text column node.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // A dismissible banner gets a 44-unit close button wired to onDismiss, with
            // onDismiss's dirty bits shifted down by 12 into the button's first slot. A
            // non-dismissible banner gets an 8-unit spacer, so the row still ends with a fixed
            // gap.
            if (banner.dismissible) {
                composer.startReplaceGroup(600265958);
                AlertDialog.iconButton(onDismiss, androidx.compose.foundation.layout.c_2.j(root, 44), false, null, null,
                        BannerSingletons.CLOSE_ICON, composer, dirtyAll >> 12 & 0xe | 0x30030, 28);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(600635788);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.j(root, 8));
                composer.endGroup(false);
            }
            // Closes the outer row node opened at the start of the composed path.
            composer.endGroup(true);
            usedModifier = root;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BannerCardRestart(banner, bitmap, onOpen, onAction, onDismiss, usedModifier, state,
                    changed);
        }
    }

    /** The banner card under the name the home screen calls (HomeColumnContent); mode is the update state. */
    public static final void ShowBannerDialog(Banner banner, Bitmap bitmap, Function0 onOpen, Function0 onAction, Function0 onDismiss,
            Modifier modifier, X3.DialogMode mode, J.o_2 composer, int changed) {
        // Casts mode to UpdateState and composer to Composer before delegating. A
        // ClassCastException is thrown if either runtime object is not of those types.
        bannerCard(banner, bitmap, onOpen, onAction, onDismiss, modifier, (UpdateState) mode, (Composer) composer, changed);
    }

    /**
     * Shows the account screen. When viewModel is null, it resolves an AccountViewModel from the
     * current ViewModelStoreOwner. It then installs a back handler, collects the view model's
     * state, launches AccountEffect and renders AccountContent inside HomeTheme.
     */
    public static final void accountScreen(Function0 onBack, AccountViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(-1487235800);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The viewModel group is always marked "unchanged" (0x10) without comparing, so only
            // onBack can make this function recompose.
            dirty |= 0x10;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 of changed, with valid defaults, means the default for viewModel was already
            // resolved in an earlier composition. Resolving it again is skipped in that case.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (viewModel == null) {
                composer.startReplaceableGroup(1890788296);
                h0_2 owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    // With no owner provided through LocalViewModelStoreOwner, the view model
                    // cannot be created, so the screen fails with IllegalStateException.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                d0_2 factory = ViewModelFactories.defaultFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it implements androidx.lifecycle.j_2.
                // Otherwise the empty extras are used.
                CreationExtras extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).a()
                        : EmptyExtras.INSTANCE;
                androidx.lifecycle.ViewModel created = ComposeResources.viewModel(AccountViewModel.class, owner, factory, extras, composer);
                composer.endGroup(false);
                composer.endGroup(false);
                viewModel = (AccountViewModel) created;
            }
            // The viewModel bits (0x70) are cleared once the default has been resolved. Only
            // onBack's group is shifted left by 3 and passed on to backHandler.
            int dirtyWithoutViewModel = dirty & ~0x70;
            composer.endDefaults();
            ComposableHelpers.backHandler(dirtyWithoutViewModel << 3 & 0x70, 1, composer, onBack, false);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            MutableState2 uiState = StateCollect.collectAsState(viewModel.state, composer);
            composer.startReplaceGroup(-306894488);
            Object remembered = composer.rememberedValue();
            Composer_Key empty = Remembered.EMPTY;
            // Remembers a Boolean state that starts at false and survives recompositions. It is
            // passed into AccountContent along with the collected UI state.
            if (remembered == empty) {
                remembered = Effects.mutableStateOf(Boolean.FALSE, Composer_Key.structuralPolicy);
                composer.updateRememberedValue(remembered);
            }
            MutableState2 toggleState = (MutableState2) remembered;
            composer.endGroup(false);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-306892582);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedEffect = composer.rememberedValue();
            // A new AccountEffect is built only when the view model instance changes or nothing is
            // remembered yet. The effect is launched with Unit as its key.
            if (viewModelChanged || rememberedEffect == empty) {
                rememberedEffect = new AccountEffect(viewModel, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            composer.endGroup(false);
            Effects.launchedEffect(composer, effect, unit);
            String titleText = ComposeResources.string(R.string.account_title, composer);
            String messageText = ComposeResources.string(R.string.account_message, composer);
            HomeTheme.apply(ComposableLambdas.create(1853347454,
                    new AccountContent(onBack, messageText, uiState, context, titleText, viewModel, toggleState), composer),
                    composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved viewModel, not the original argument. After
            // the first resolution, recompositions reuse that instance instead of looking it up
            // again.
            scope.updateBlock = new RestartLambda(changed, 0, onBack, viewModel);
        }
    }

    // Packs the value into the high 32 bits, leaving the low half zero.
    public static final long packHigh(int high) {
        return (long) high << 32 | 0 & 0xffffffffL;
    }

    /** The support dialog under the name MainActivityContent calls. */
    public static final void ShowSupportDialog(Function0 onDismiss, Function0 onSupport, Composer composer, int changed) {
        supportDialog(onDismiss, onSupport, composer, changed);
    }

    /**
     * Shows an alert dialog with dismiss and support buttons, an icon, and two text slots. All
     * four are built from the same SupportDialogState.
     */
    public static final void supportDialog(Function0 onDismiss, Function0 onSupport, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onSupport, "onSupport");
        composer.startRestartGroup(1788483255);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Two argument groups only: onDismiss in 0x6 and onSupport in 0x30. 0x13 with the value 18
        // means both are unchanged and bit 0 is clear.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onSupport) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new SupportDialogState is constructed each time this body runs, and both buttons
            // and both text lambdas share it.
            SupportDialogState dialogState = new SupportDialogState();
            long containerColor = Palettes.current.base;
            // onDismiss serves both as the dialog's dismiss request and as the first button's
            // callback. The second button calls onSupport. dirtyAll & 0xe forwards onDismiss's
            // change bits to the first slot.
            AlertDialog.show(onDismiss, ComposableLambdas.create(-987439761, new DialogButton(dialogState, onDismiss, 10),
                    composer), null,
                    ComposableLambdas.create(-1527869267, new DialogButton(dialogState, onSupport, 11), composer),
                    SupportSingletons.ICON,
                    ComposableLambdas.create(-2068298773, new SupportText(dialogState, 8), composer),
                    ComposableLambdas.create(-191029878, new SupportText(dialogState, 9), composer), null,
                    containerColor, 0L, 0L, 0L, 0.0F, null, composer, dirtyAll & 0xe | 0x1b6c30, 0, 16004);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(changed, 7, onDismiss, onSupport);
        }
    }

    /** The server dialog under the name the invite screen's content lambda calls. */
    public static final void ShowServerDialog(String serverName, String detail, Function0 onOk, Function0 onChooseServer, J.o_2 composer, int changed) {
        // Casts composer to Composer and delegates. A ClassCastException is thrown if the runtime
        // object is not one.
        serverDialog(serverName, detail, onOk, onChooseServer, (Composer) composer, changed);
    }

    /**
     * Shows a server-fallback alert. The message names the server, or a default label when
     * serverName is null, and includes detail when one is given. onOk both confirms and dismisses,
     * and onChooseServer drives the second button.
     */
    public static final void serverDialog(String serverName, String detail, Function0 onOk, Function0 onChooseServer,
            Composer composer, int changed) {
        String name = serverName;
        Intrinsics.checkNotNullParameter(onOk, "onOk");
        Intrinsics.checkNotNullParameter(onChooseServer, "onChooseServer");
        composer.startRestartGroup(1589660579);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(serverName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(detail) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOk) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onChooseServer) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(104319396);
            // A null server name is replaced by the pick_fallback_default_server string. The
            // reassignment stays local, and the restart lambda still receives the original null.
            if (serverName == null) {
                name = ComposeResources.string(R.string.pick_fallback_default_server, composer);
            }
            composer.endGroup(false);
            String message;
            // A non-null detail selects the body string with two format arguments (name, detail).
            // Otherwise the body takes only the name. Each branch has its own replace group, so
            // switching between them keeps the composer's groups aligned.
            if (detail != null) {
                composer.startReplaceGroup(-1060971282);
                message = ComposeResources.formatted(R.string.pick_fallback_body_reason, new Object[]{name, detail}, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1060891984);
                message = ComposeResources.formatted(R.string.pick_fallback_body, new Object[]{name}, composer);
                composer.endGroup(false);
            }
            long containerColor = Palettes.current.base;
            // dirty >> 6 & 0xe moves onOk's group (0x180) down to 0x6, matching onOk's position as
            // the dialog's dismiss request.
            AlertDialog.show(onOk, ComposableLambdas.create(263486555, new DialogButton(onOk, 4), composer), null,
                    ComposableLambdas.create(681375257, new DialogButton(onChooseServer, 5), composer),
                    ServerDialogSingletons.ICON, ServerDialogSingletons.TITLE,
                    ComposableLambdas.create(-839275338, new DialogText(message, 3), composer), null, containerColor, 0L,
                    0L, 0L, 0.0F, null, composer, dirty >> 6 & 0xe | 0x1b6c30, 0, 16004);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ServerDialogRestart(serverName, detail, onOk, onChooseServer, changed, 2);
        }
    }

    /**
     * Resolves the card and dialog texts for a banner. "update" banners derive their title, fixed
     * subtitle, action label and enabled flag from the UpdateState. "invite" uses fixed strings.
     * "inbox" uses the banner's fields with a default action label. Any other type passes the
     * banner's title, message and optional actionLabel through unchanged.
     */
    public static final BannerTexts bannerTexts(Banner banner, UpdateState state, Composer composer) {
        composer.startReplaceGroup(1438150817);
        Idle idle = Idle.INSTANCE;
        String type = banner.type;
        // Each type branch below opens its own replace group with a distinct key. When a banner's
        // type or state changes between compositions, the remembered string lookups then stay
        // matched to the right branch.
        boolean isUpdate = type.equals("update");
        boolean enabled = true;
        String title = banner.title;
        BannerTexts texts;
        if (isUpdate) {
            composer.startReplaceGroup(-1963427611);
            // state is checked only for update banners. Other banner types may pass null.
            Intrinsics.checkNotNullParameter(state, "state");
            boolean isIdle = state.equals(idle);
            UpdateAction installingNow = UpdateAction.INSTALLING_NOW;
            UpdateAction opening = UpdateAction.OPENING;
            UpdateAction progress = UpdateAction.PROGRESS;
            UpdateAction action;
            // Idle and Checking both map to UPDATE. Downloading maps to PROGRESS, ReadyToInstall
            // to INSTALL, Launching to OPENING, Installing to INSTALLING_NOW, and Failed to RETRY.
            // Any other state throws NoWhenBranchMatchedException.
            if (!isIdle && !state.equals(Checking.INSTANCE)) {
                if (state instanceof Downloading) {
                    action = progress;
                } else if (state.equals(ReadyToInstall.INSTANCE)) {
                    action = UpdateAction.INSTALL;
                } else if (state.equals(Launching.INSTANCE)) {
                    action = opening;
                } else if (state.equals(Installing.INSTANCE)) {
                    action = installingNow;
                } else {
                    if (!(state instanceof Failed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    action = UpdateAction.RETRY;
                }
            } else {
                action = UpdateAction.UPDATE;
            }
            String heading;
            // A non-blank banner title is formatted into banner_update_title. A blank one uses
            // banner_update_title_default.
            if (!Strings.isBlank(title)) {
                composer.startReplaceGroup(-1963122137);
                heading = ComposeResources.formatted(R.string.banner_update_title, new Object[]{title}, composer);
                composer.endGroup(false);
            } else {
                heading = ComposeHelpers.stringInGroup(composer, -1963027091, R.string.banner_update_title_default, composer, false);
            }
            String subtitle = ComposeResources.string(R.string.banner_update_subtitle, composer);
            // The action label is chosen by UpdateAction's ordinal, so reordering that enum
            // changes which label each state gets. Ordinal 0 reads banner_update_action, 1 formats
            // the download progress, 2 through 5 read the install, opening, installing and retry
            // strings, and any other ordinal throws.
            int ordinal = action.ordinal();
            int groupKey;
            int resId;
            String actionLabel;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    composer.startReplaceGroup(-478953819);
                    Downloading downloading;
                    if (state instanceof Downloading) {
                        downloading = (Downloading) state;
                    } else {
                        downloading = null;
                    }
                    // The progress comes from the Downloading state, or 0 when the state is not a
                    // Downloading. For example, a download at 42 is formatted into
                    // update_downloading as 42.
                    actionLabel = ComposeResources.formatted(R.string.update_downloading,
                            new Object[]{downloading != null ? downloading.progress : 0}, composer);
                    composer.endGroup(false);
                } else {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    composer.startReplaceGroup(-478959364);
                                    composer.endGroup(false);
                                    throw new NoWhenBranchMatchedException();
                                }
                                groupKey = -478939290;
                                resId = R.string.update_retry;
                            } else {
                                groupKey = -478942481;
                                resId = R.string.update_installing;
                            }
                        } else {
                            groupKey = -478945845;
                            resId = R.string.update_opening;
                        }
                    } else {
                        groupKey = -478948888;
                        resId = R.string.update_install;
                    }
                    actionLabel = ComposeHelpers.stringInGroup(composer, groupKey, resId, composer, false);
                }
            } else {
                groupKey = -478957778;
                resId = R.string.banner_update_action;
                actionLabel = ComposeHelpers.stringInGroup(composer, groupKey, resId, composer, false);
            }
            // PROGRESS, OPENING and INSTALLING_NOW disable the button while work is under way.
            // UPDATE, INSTALL and RETRY keep it enabled.
            boolean actionEnabled = action == progress || action == opening || action == installingNow ? false : enabled;
            texts = new BannerTexts(heading, subtitle, actionLabel, actionEnabled);
            composer.endGroup(false);
        } else if (type.equals("invite")) {
            composer.startReplaceGroup(-1962018475);
            String heading = ComposeResources.string(R.string.banner_invite_title, composer);
            String subtitle = ComposeResources.string(R.string.banner_invite_subtitle, composer);
            String actionLabel = ComposeResources.string(R.string.banner_invite_action, composer);
            texts = new BannerTexts(heading, subtitle, actionLabel, true);
            composer.endGroup(false);
        } else {
            boolean isInbox = type.equals("inbox");
            String message = banner.message;
            String bannerAction = banner.actionLabel;
            if (isInbox) {
                composer.startReplaceGroup(-1961733306);
                // An inbox banner without its own action label falls back to the inbox_open
                // string, so inbox cards always show a button.
                String actionLabel = bannerAction == null ? ComposeResources.string(R.string.inbox_open, composer) : bannerAction;
                texts = new BannerTexts(title, message, actionLabel, true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1961514601);
                composer.endGroup(false);
                // Other banner types may have a null action label. In that case bannerCard shows
                // the subtitle and keeps the title to one line.
                texts = new BannerTexts(title, message, bannerAction, true);
            }
        }
        composer.endGroup(false);
        return texts;
    }

    /**
     * Returns 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED), like Context.checkPermission. A
     * null permission throws NullPointerException.
     */
    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission. The answer instead comes
        // from whether notifications are enabled for the app.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return NotificationChecks.areEnabled(new NotificationManagerWrapper(context).manager) ? 0 : -1;
        }
        // Checks the permission for this process's own pid and uid.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * All four edges are inclusive. For bounds (0, 0, 10, 10), the points (10, 10) and (0, 5) are
     * inside, while (10.1, 5) is not.
     */
    public static final boolean contains(Bounds bounds, float x, float y) {
        float left = bounds.left;
        return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y;
    }

    /**
     * Builds the first continuation of a suspend block with a receiver and a completion, without
     * applying any interceptor.
     */
    public static Continuation createUnintercepted(Continuation receiver, Continuation completion, Function2 block) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Continuation created;
        // When block is a BaseContinuation, its create method returns a new instance bound to this
        // receiver and completion.
        if (block instanceof BaseContinuation) {
            created = ((BaseContinuation) block).create(completion, receiver);
        } else {
            CoroutineContext context = completion.getContext();
            // Otherwise the block is wrapped. An empty completion context selects the restricted
            // wrapper, and any other context is carried into CreatedContinuation.
            created = context == EmptyContext.INSTANCE ? new RestrictedCreatedContinuation(completion, receiver, block)
                    : new CreatedContinuation(completion, context, block, receiver);
        }
        return created;
    }

    public static String escapeJson(String value) {
        int length = value.length();
        StringBuilder builder = new StringBuilder(length);
        int count = value.length();
        for (int index = 0; index < count; index++) {
            char charAt = value.charAt(index);
            if (charAt != '\r') {
                if (charAt != '"') {
                    if (charAt != '\\') {
                        switch (charAt) {
                            case '\b':
                                {
                                    builder.append("\\b");
                                    break;
                                }
                            case '\t':
                                {
                                    builder.append("\\t");
                                    break;
                                }
                            case '\n':
                                {
                                    builder.append("\\n");
                                    break;
                                }
                            default:
                                {
                                    // Other control characters become \\uXXXX escapes.
                                    if (Intrinsics.compare(charAt, 32) < 0) {
                                        // The hex digits of the code point are padded to four
                                        // characters. Character 0x1F produces "1f" before padding.
                                        builder.append("\\u");
                                        Misc.checkRadix(16);
                                        String hex = Integer.toString(charAt, 16);
                                        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
                                        builder.append(Strings.padStart(4, hex));
                                        break;
                                    }
                                    builder.append(charAt);
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\\"");
                }
            } else {
                builder.append("\\r");
            }
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    // Fast cube root: bit-level initial guess refined by two Newton steps.
    public static final float cubeRoot(float value) {
        // The mask keeps the low 33 bits of the sign-extended bit pattern before dividing by 3,
        // and the added constant re-biases the exponent to give a first estimate of the cube root.
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        // Each Newton step computes g − (g − v/g²)/3, which equals (2g + v/g²)/3. For v = 8 and g
        // = 2, this gives 2 − (2 − 2)/3 = 2, so an exact root is a fixed point.
        float refined = guess - (guess - value / (guess * guess)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * A single element acts as a context holding only itself. It returns itself for a matching key
     * and null for any other key.
     */
    public static ContextElement getElement(ContextElement element, ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return !Intrinsics.areEqual(element.getKey(), key) ? null : element;
    }

    /**
     * Built on first call and then served from boltIcon. The icon is a single closed 24x24 path
     * running from the bottom point (11, 21) to the top point (13.01, 3), filled with black.
     */
    public static final ImageVector getBolt() {
        ImageVector cached = boltIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Bolt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        SolidColor fill = new SolidColor(Colors.BLACK);
        PathBuilder path = new PathBuilder(1);
        path.moveTo(11.0F, 21.0F);
        path.horizontalLineToRelative(-1.0F);
        path.lineToRelative(1.0F, -7.0F);
        path.horizontalLineTo(7.5F);
        path.curveToRelative(-0.88F, 0.0F, -0.33F, -0.75F, -0.31F, -0.78F);
        path.curveTo(8.48F, 10.94F, 10.42F, 7.54F, 13.01F, 3.0F);
        path.horizontalLineToRelative(1.0F);
        path.lineToRelative(-1.0F, 7.0F);
        path.horizontalLineToRelative(3.51F);
        path.curveToRelative(0.4F, 0.0F, 0.62F, 0.19F, 0.4F, 0.66F);
        path.curveTo(12.97F, 17.55F, 11.0F, 21.0F, 11.0F, 21.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        // Stores and returns the built vector in one step, so every later call takes the early
        // return above.
        return boltIcon = builder.build();
    }

    /**
     * Cached in lockIcon after the first build. The filled path has four subpaths on a 24x24 grid.
     */
    public static final ImageVector getLock() {
        ImageVector cached = lockIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        SolidColor fill = new SolidColor(Colors.BLACK);
        PathBuilder path = new PathBuilder(1);
        // First subpath: the outer outline, spanning x 4 to 20 and y 1 to 22, with a rounded
        // shackle top and rounded body corners.
        path.moveTo(18.0F, 8.0F);
        path.horizontalLineToRelative(-1.0F);
        path.lineTo(17.0F, 6.0F);
        path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
        path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
        path.verticalLineToRelative(2.0F);
        path.lineTo(6.0F, 8.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(10.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(12.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(20.0F, 10.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        // Second subpath: the opening inside the shackle, from x 9 to 15 down to y 8.
        path.moveTo(9.0F, 6.0F);
        path.curveToRelative(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
        path.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
        path.verticalLineToRelative(2.0F);
        path.lineTo(9.0F, 8.0F);
        path.lineTo(9.0F, 6.0F);
        path.close();
        // Third subpath: the inner body rectangle from (6, 10) to (18, 20).
        path.moveTo(18.0F, 20.0F);
        path.lineTo(6.0F, 20.0F);
        path.lineTo(6.0F, 10.0F);
        path.horizontalLineToRelative(12.0F);
        path.verticalLineToRelative(10.0F);
        path.close();
        // Fourth subpath: a circle of radius 2 centred at (12, 15), made from four reflected
        // curves.
        path.moveTo(12.0F, 17.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        return lockIcon = builder.build();
    }

    /**
     * Cached in workspacePremiumIcon after the first build. All four subpaths share one
     * black-filled path on a 24x24 grid.
     */
    public static final ImageVector getWorkspacePremium() {
        ImageVector cached = workspacePremiumIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.WorkspacePremium", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 96);
        SolidColor fill = new SolidColor(Colors.BLACK);
        PathBuilder path = new PathBuilder(1);
        // First subpath: a star-shaped polygon around (12, 10), from the top point (12, 6.19) to
        // the lower points near y 13.69.
        path.moveTo(9.68F, 13.69F);
        path.lineTo(12.0F, 11.93F);
        path.lineToRelative(2.31F, 1.76F);
        path.lineToRelative(-0.88F, -2.85F);
        path.lineTo(15.75F, 9.0F);
        path.horizontalLineToRelative(-2.84F);
        path.lineTo(12.0F, 6.19F);
        path.lineTo(11.09F, 9.0F);
        path.horizontalLineTo(8.25F);
        path.lineToRelative(2.31F, 1.84F);
        path.lineTo(9.68F, 13.69F);
        path.close();
        // Second subpath: a circle of radius 8 centred at (12, 10) whose lower edge extends into
        // ribbon tails down to y 23.
        path.moveTo(20.0F, 10.0F);
        path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
        path.reflectiveCurveToRelative(-8.0F, 3.58F, -8.0F, 8.0F);
        path.curveToRelative(0.0F, 2.03F, 0.76F, 3.87F, 2.0F, 5.28F);
        path.verticalLineTo(23.0F);
        path.lineToRelative(6.0F, -2.0F);
        path.lineToRelative(6.0F, 2.0F);
        path.verticalLineToRelative(-7.72F);
        path.curveTo(19.24F, 13.87F, 20.0F, 12.03F, 20.0F, 10.0F);
        path.close();
        // Third subpath: an inner circle of radius 6 centred at (12, 10).
        path.moveTo(12.0F, 4.0F);
        path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
        path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
        path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
        path.reflectiveCurveTo(8.69F, 4.0F, 12.0F, 4.0F);
        path.close();
        // Fourth subpath: the region between the ribbon tails under the circle, from x 8 to 16 and
        // y 16.92 to 20.02.
        path.moveTo(12.0F, 19.0F);
        path.lineToRelative(-4.0F, 1.02F);
        path.verticalLineToRelative(-3.1F);
        path.curveTo(9.18F, 17.6F, 10.54F, 18.0F, 12.0F, 18.0F);
        path.reflectiveCurveToRelative(2.82F, -0.4F, 4.0F, -1.08F);
        path.verticalLineToRelative(3.1F);
        path.lineTo(12.0F, 19.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        return workspacePremiumIcon = builder.build();
    }

    /**
     * Keeps one FrameworkDatabase per SQLiteDatabase in refHolder. The stored wrapper is reused
     * while it wraps an equal database, and is replaced and stored otherwise.
     */
    public static FrameworkDatabase getWrappedDatabase(RefHolder refHolder, SQLiteDatabase sqLiteDatabase) {
        Intrinsics.checkNotNullParameter(refHolder, "refHolder");
        Intrinsics.checkNotNullParameter(sqLiteDatabase, "sqLiteDatabase");
        FrameworkDatabase wrapped = (FrameworkDatabase) refHolder.value;
        if (wrapped == null || !Intrinsics.areEqual(wrapped.database, sqLiteDatabase)) {
            wrapped = new FrameworkDatabase(sqLiteDatabase);
            refHolder.value = wrapped;
        }
        return wrapped;
    }

    /**
     * Returns the continuation that resumes through the context's interceptor, creating it at most
     * once per ContinuationImpl. Other continuation types are returned unchanged.
     */
    public static Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl impl;
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.intercepted;
            if (continuation == null) {
                // The interceptor is looked up under InterceptorKey in the continuation's own
                // context.
                ContinuationInterceptor interceptor = (ContinuationInterceptor) impl.getContext().get(InterceptorKey.INSTANCE);
                Continuation result;
                if (interceptor != null) {
                    // The interceptor is cast to CoroutineDispatcher, so an interceptor of any
                    // other type fails here with ClassCastException.
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptor;
                    result = new DispatchedContinuation(dispatcher, impl);
                } else {
                    result = impl;
                }
                // The result is cached even when there is no interceptor and it is the
                // continuation itself, so later calls return at once.
                impl.intercepted = result;
                continuation = result;
            }
        }
        return continuation;
    }

    /**
     * Not clamped. Fraction 0 gives start, 1 gives stop, and 0.25 between 0 and 8 gives 2. Values
     * outside 0 to 1 extrapolate.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return fraction * stop + (1 - fraction) * start;
    }

    public static final int lerpInt(float fraction, int start, int stop) {
        // Rounds to the nearest integer, with halves going up. From 0 to 3 at fraction 0.5, the
        // offset 1.5 rounds to 2.
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * For a single element, removing its own key leaves the empty context. Any other key leaves
     * the element unchanged.
     */
    public static CoroutineContext minusKey(ContextElement element, ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
    }

    // Moves the preferred entry to the front and entries whose timestamp exceeds the threshold to the end.
    public static List prioritize(List items, String preferred, LinkedHashMap timestamps, long threshold) {
        // Every copy of preferred is taken out and a single copy is placed first, so duplicates of
        // the preferred entry collapse into one. Items are cast to String, so the list must hold
        // only strings.
        if (preferred != null && items.contains(preferred)) {
            List first = CollectionsKt.listOf(preferred);
            ArrayList rest = new ArrayList<>();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (!Intrinsics.areEqual((String) item, preferred)) {
                    rest.add(item);
                }
            }
            items = Lists.plus(first, rest);
        }
        // Collects entries whose timestamp is above threshold. A missing timestamp counts as 0, so
        // it can be recent only when threshold is negative.
        ArrayList recent = new ArrayList<>();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Long timestamp = (Long) timestamps.get((String) item);
            if ((timestamp != null ? timestamp.longValue() : 0L) > threshold) {
                recent.add(item);
            }
        }
        // Reorders only when some entries are recent but not all. With none or all of them recent,
        // the order from the first step is kept.
        if (!recent.isEmpty() && recent.size() != items.size()) {
            Set recentSet = Lists.toSet(recent);
            ArrayList others = new ArrayList<>();
            Iterator otherIterator = items.iterator();
            while (otherIterator.hasNext()) {
                Object item = otherIterator.next();
                if (!recentSet.contains((String) item)) {
                    others.add(item);
                }
            }
            // Non-recent entries keep their relative order and recent ones follow in theirs. For
            // example, with items a, b, c, d, preferred c, and only c above the threshold, the
            // first step gives c, a, b, d and this step gives a, b, d, c.
            items = Lists.plus(others, recent);
        }
        return items;
    }

    /** first + second, as CoroutineContext.plus folds them. */
    public static kotlin.coroutines.CoroutineContext foldContext(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    /**
     * An empty context yields the element alone. Otherwise context is folded into an accumulator
     * that starts from element, using ContextCombiner.
     */
    public static CoroutineContext plusContext(ContextElement element, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context != EmptyContext.INSTANCE ? (CoroutineContext) context.fold(element, ContextCombiner.INSTANCE) : element;
    }

    /**
     * Encodes content as a QR code with error correction level M, UTF-8 text and a margin of 1,
     * requested at 512x512. Encoding failures propagate as WriterException.
     */
    public static Bitmap qrBitmap(String content) throws WriterException {
        Pair[] hints = new Pair[3];
        EncodeHint errorCorrectionHint = EncodeHint.ERROR_CORRECTION;
        ErrorCorrectionLevel level = ErrorCorrectionLevel.M;
        hints[0] = new Pair(errorCorrectionHint, level);
        EncodeHint charsetHint = EncodeHint.CHARACTER_SET;
        hints[1] = new Pair(charsetHint, "UTF-8");
        EncodeHint marginHint = EncodeHint.MARGIN;
        Integer margin = 1;
        hints[2] = new Pair(marginHint, margin);
        // The pixel buffer is sized from the matrix's reported width and height rather than from
        // the requested 512, so the bitmap always matches the matrix.
        BitMatrix matrix = QrEncoder.encode(content, 512, 512, Maps.mapOf(hints));
        int width = matrix.width;
        int height = matrix.height;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Set modules become opaque black (0xFF000000, which is -16777216) and clear ones
                // opaque white (-1). Pixels are stored row by row at offset y × width + x.
                pixels[offset + x] = matrix.get(x, y) ? -16777216 : -1;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        // The stride equals the width, so setPixels reads the buffer row by row without gaps.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Called by the subclass's caller when the operation fails, with the failure's cause.
     */
    public abstract void onError(Throwable p0);

    /**
     * Called with the ProbeResultStore when the operation succeeds.
     */
    public abstract void onResult(ProbeResultStore p0);
}

/*
 * Holds eight shared instances of one two-argument composable callback, each fixed to a variant
 * number from 0 to 7. invoke switches on that number to emit one piece of UI through the composer.
 * The pieces are text from string resources, a vector icon that is built once and cached, two
 * glyph icons with descriptions, or nothing at all. Every branch first checks the changed flags
 * and skips its group when the composer allows it. ComposableLambdas and PreviewLambdas wrap some
 * of these instances in ComposableBlock objects.
 */
package app.subscription;

import com.drarirel.app.R;
import functions.Lambda2;
import glyphs.SmallGlyph;
import graphics.Colors;
import graphics.SolidBrush;
import icons.IconCache;
import kotlin.Unit;
import material.IconView;
import material.TextView;
import paths.PathNodes;
import resources.Strings;
import runtime.UiComposer;
import symbols.LargeGlyph;
import text.Weight;
import theme.Palette;
import theme.Scheme;
import ui.EmptyModifier;
import units.TextUnits;
import vector.VectorDefaults;
import vector.VectorImage;
import vector.VectorImageBuilder;

public final class ComposableSingletons implements Lambda2 {
    public static final ComposableSingletons warningText = new ComposableSingletons(0);
    public static final ComposableSingletons footerText = new ComposableSingletons(1);
    public static final ComposableSingletons scheduleIcon = new ComposableSingletons(2);
    public static final ComposableSingletons subtitle = new ComposableSingletons(3);
    public static final ComposableSingletons smallIcon = new ComposableSingletons(4);
    public static final ComposableSingletons largeIcon = new ComposableSingletons(5);
    public static final ComposableSingletons emptyContent = new ComposableSingletons(6);
    public static final ComposableSingletons appNameTitle = new ComposableSingletons(7);
    /**
     * Set in the constructor and never changed, since the field is final. invoke uses it as the
     * switch key: 0 through 7 match the shared instances above, 8 has its own text case, and any
     * other value falls to default.
     */
    public final int variant;

    public ComposableSingletons(int variant) {
        this.variant = variant;
    }

    /**
     * Takes the composer and the caller's changed flags. It always returns Unit.INSTANCE;
     * content goes out only through the composer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Used only by cases 4 and 5, which pass it to c_2.j with 20 and 24 to build the icon
        // modifier.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        kotlin.Unit result = Unit.INSTANCE;
        // Every case casts the first argument to UiComposer and the second to Number, so arguments
        // of other types throw ClassCastException before anything is emitted.
        switch (this.variant) {
            case 0:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    // Skips re-emitting only when the low two bits of the changed flags equal 2
                    // and the composer reports that it can skip. For example, flags 6 give 6 & 3 =
                    // 2 and may skip, while flags 0 or 1 always render. Every case below opens
                    // with the same test.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // Looks up device_add through the composer and shows it with every other
                        // text option left at its default.
                        TextView.text(Strings.get(R.string.device_add, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return result;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // Shows pay_secure_note with Palette.secondaryColor as its only
                        // non-default style.
                        TextView.text(Strings.get(R.string.pay_secure_note, composer), null, Palette.secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 384, 0, 131066);
                    }
                    return result;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // The icon is built at most once while IconCache.schedule stays set. The
                        // first call finds it null, draws the image and stores it, and later calls
                        // reuse the stored image.
                        VectorImage icon = IconCache.schedule;
                        if (icon == null) {
                            // Declares a 24 by 24 image with a 24 by 24 viewport, so the path
                            // coordinates below are in icon units.
                            VectorImageBuilder builder = new VectorImageBuilder("Outlined.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidBrush brush = new SolidBrush(Colors.black);
                            // The path draws an outer ring of radius about 10 and an inner ring of
                            // radius 8, both centred on (12, 12). It then draws a closed hand
                            // shape that runs from (12.5, 7) to (11, 7), down 6 units to (11, 13),
                            // out to about (17, 14.9) and back through (12.5, 12.25).
                            PathNodes path = new PathNodes(1);
                            path.moveTo(11.99F, 2.0F);
                            path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                            path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                            path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                            path.close();
                            path.moveTo(12.0F, 20.0F);
                            path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                            path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                            path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                            path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                            path.close();
                            path.moveTo(12.5F, 7.0F);
                            path.lineTo(11.0F, 7.0F);
                            path.verticalLineToRelative(6.0F);
                            path.lineToRelative(5.25F, 3.15F);
                            path.lineToRelative(0.75F, -1.23F);
                            path.lineToRelative(-4.5F, -2.67F);
                            path.close();
                            // The single path is filled with a solid black brush before the image
                            // is built.
                            VectorImageBuilder.addPath(builder, path.nodes, brush);
                            icon = builder.build();
                            IconCache.schedule = icon;
                        }
                        int themeId = Palette.themeId;
                        // The icon gets no content description and takes its tint from
                        // Scheme.current.iconTint.
                        IconView.icon(icon, null, null, Scheme.current.iconTint, composer, 48, 4);
                    }
                    return result;
                }
            case 3:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        TextView.text(Strings.get(R.string.recurring_cancel_note, composer), null, Palette.secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return result;
                }
            case 4:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // Builds the small glyph again on each call that is not skipped, and uses
                        // subscription_active_icon as its description.
                        VectorImage icon = SmallGlyph.build();
                        String description = Strings.get(R.string.subscription_active_icon, composer);
                        long tint = Palette.accentColor;
                        IconView.icon(icon, description, androidx.compose.foundation.layout.c_2.j(modifier, 20), tint, composer, 384, 0);
                    }
                    return result;
                }
            case 5:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // Same as case 4, but with the large glyph, the value 24 for c_2.j, and
                        // the secondary tint in place of the accent tint.
                        VectorImage icon = LargeGlyph.build();
                        String description = Strings.get(R.string.subscription_active_icon, composer);
                        long tint = Palette.secondaryColor;
                        IconView.icon(icon, description, androidx.compose.foundation.layout.c_2.j(modifier, 24), tint, composer, 384, 0);
                    }
                    return result;
                }
            case 6:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    // Emits no content; when the group is not skipped, the case simply returns.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    }
                    return result;
                }
            case 7:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // Formats tunnel_name with the fixed argument "DemoTunnel" and shows it
                        // bold at 17 sp in the secondary colour.
                        TextView.text(Strings.format(R.string.tunnel_name, new Object[]{"DemoTunnel"}, composer), null, Palette.secondaryColor, TextUnits.sp(17), null,
                                Weight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    }
                    return result;
                }
            case 8:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // Shows pay_unavailable_title in the secondary colour at the default size.
                        TextView.text(Strings.get(R.string.pay_unavailable_title, composer), null, Palette.secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return result;
                }
            default:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // Any variant outside 0 to 8 lands here and shows pay_unavailable_body at
                        // 14 sp in the accent colour.
                        TextView.text(Strings.get(R.string.pay_unavailable_body, composer), null, Palette.accentColor, TextUnits.sp(14), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    return result;
                }
        }
    }

    /**
     * The key argument is neither stored nor read, so the instance is the same as one made by the
     * one-argument constructor.
     */
    public ComposableSingletons(SingletonsKey key, int variant) {
        this.variant = variant;
    }
}

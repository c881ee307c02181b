/*
 * Draws one of two layouts around an optional image and a message, chosen by whether kind is 0.
 * Kind 0 emits a full-width column aligned by V.b_2.r, with the image, if present, above the
 * message text. Any other kind emits a bordered, rounded card column holding a title from
 * R.string.subscription_account_id, the image in its own box, the message and a footnote. Each
 * layout node is opened by hand: Z(), then l(nodeFactory) when composer.O is true or i0()
 * otherwise; then the measure policy, local map, key hash and modifier are set in that order, and
 * p(true) closes the node.
 */
package app.invite;

import G.Y0_2;

import J.l0_2;

import V.FillElement;
import androidx.lifecycle.T_2;

import app.theme.AppColors;
import app.theme.ThemeColorsHolder;
import app.ui.AppHelpers;

import app.compose.graphics.L_2;

import com.drarirel.app.R;

import s0.F_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CardContent implements J4.e_2 {
    public final int kind;
    /**
     * May be null; both kinds then skip the image, and the card kind also skips its box and the
     * r.e_2.b call with 14 that follows it.
     */
    public final c0.g_2 $image;
    /**
     * Kind 0 replaces a null $message with an empty string; the card kind passes it as given, both
     * as the image description and as the text.
     */
    public final String $message;

    public CardContent(c0.g_2 $image, String $message, int kind) {
        this.$image = $image;
        this.$message = $message;
        this.kind = kind;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        kotlin.Unit unit = Unit.INSTANCE;
        V.l_2 modifierBase = V.l_2.a;
        J.o_2 composer = (J.o_2) composerArg;
        // Only 0 selects the plain column; every other kind value renders the card.
        if (this.kind == 0) {
            // The layout is skipped, with only composer.Q() called, when the low two bits of
            // changedArg are 2 and composer.C() returns true.
            if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                V.e_2 centerHorizontally = V.b_2.r;
                r.v_2 columnPolicy = r.t_2.a(new r.i_2(14), centerHorizontally, composer, 54);
                // keyHash and localMap are read before the node is opened and are then written
                // into the new node through the setters below.
                int keyHash = composer.P;
                l0_2 localMap = composer.m();
                V.o_2 materialized = V.a_2.d(composer, fillWidth);
                u0.n_2 nodeFactory = u0.i_2.b;
                // Emits the column layout node inline.
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                J.d_2.R(composer, u0.i_2.e, columnPolicy);
                J.d_2.R(composer, u0.i_2.d, localMap);
                u0.h_2 setKeyHash = u0.i_2.f;
                // The key hash is written only for a newly inserted node or when the value from
                // L() differs from keyHash.
                if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                    c.b_2.q(keyHash, composer, keyHash, setKeyHash);
                }
                J.d_2.R(composer, u0.i_2.c, materialized);
                // composer.V(122087752) and the p(false) below bracket the image branch, and both
                // run whether or not $image is null.
                composer.V(122087752);
                c0.g_2 imageBitmap = this.$image;
                if (imageBitmap != null) {
                    // The image is sized by c_2.j with 200 and passed through n5.l_2.J with
                    // w.e_2.b(12); its description comes from R.string.qr_code_description.
                    AppHelpers.BitmapImage(imageBitmap, r5.c_2.d(R.string.qr_code_description, composer), n5.l_2.J(androidx.compose.foundation.layout.c_2.j(modifierBase, 200), w.e_2.b(12)), null, composer, 0, 248);
                }
                composer.p(false);
                String message = this.$message;
                Y0_2.b(message == null ? "" : message, null, AppColors.textPrimary, m0.c_2.E(16), null, I0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                // Closes the column node opened by Z() above.
                composer.p(true);
            } else {
                composer.Q();
            }
        } else if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
            // One corner value, 24, feeds both the n5.l_2.J call on the base modifier and the
            // shape of the 1-wide AppColors.border outline, so the two stay in step.
            float corner = 24;
            V.o_2 clipped = n5.l_2.J(modifierBase, w.e_2.b(corner));
            long surface = ThemeColorsHolder.scheme.surface;
            T_2 rectangle = L_2.a;
            V.o_2 cardModifier = androidx.compose.foundation.layout.a_2.g(n5.d_2.A(androidx.compose.foundation.a_2.b(clipped, surface, rectangle), 1, AppColors.border, w.e_2.b(corner)), 22);
            V.e_2 centerHorizontally = V.b_2.r;
            r.v_2 columnPolicy = r.t_2.a(r.l_2.c, centerHorizontally, composer, 48);
            int keyHash = composer.P;
            l0_2 localMap = composer.m();
            V.o_2 materialized = V.a_2.d(composer, cardModifier);
            u0.n_2 nodeFactory = u0.i_2.b;
            // Emits the card's column layout node inline.
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            // The four setters are held in locals because the QR box below reuses them, together
            // with nodeFactory.
            u0.h_2 setMeasurePolicy = u0.i_2.e;
            J.d_2.R(composer, setMeasurePolicy, columnPolicy);
            u0.h_2 setLocalMap = u0.i_2.d;
            J.d_2.R(composer, setLocalMap, localMap);
            u0.h_2 setKeyHash = u0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                c.b_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.i_2.c;
            J.d_2.R(composer, setModifier, materialized);
            String title = r5.c_2.d(R.string.subscription_account_id, composer);
            long titleColor = AppColors.textPrimary;
            long titleSize = m0.c_2.E(17);
            I0.k_2 semiBold = I0.k_2.j;
            Y0_2.b(title, null, titleColor, titleSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            float spacing = 16;
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, spacing));
            // Group 413672415 spans the optional box and its trailing r.e_2.b call; the p(false)
            // after the if closes it on both paths.
            composer.V(413672415);
            String message = this.$message;
            c0.g_2 imageBitmap = this.$image;
            if (imageBitmap != null) {
                V.o_2 qrModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(n5.l_2.J(modifierBase, w.e_2.b(spacing)), c0.t_2.c, rectangle), 12);
                // The box reads its own key hash and local map at this point, then goes through
                // the same open-and-set sequence as the card.
                F_2 boxPolicy = r.p_2.e(V.b_2.e, false);
                int boxKeyHash = composer.P;
                l0_2 boxLocalMap = composer.m();
                V.o_2 boxMaterialized = V.a_2.d(composer, qrModifier);
                // Emits the box around the QR image inline.
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                J.d_2.R(composer, setMeasurePolicy, boxPolicy);
                J.d_2.R(composer, setLocalMap, boxLocalMap);
                if (composer.O || !Intrinsics.areEqual(composer.L(), boxKeyHash)) {
                    c.b_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                J.d_2.R(composer, setModifier, boxMaterialized);
                AppHelpers.BitmapImage(imageBitmap, message, androidx.compose.foundation.layout.c_2.j(modifierBase, 220), null, composer, 384, 248);
                // Closes the box node; the r.e_2.b call with 14 then runs only when an image was
                // drawn, so without one the message follows the 16 call directly.
                composer.p(true);
                r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, 14));
            }
            composer.p(false);
            Y0_2.b(message, null, AppColors.accent, m0.c_2.E(16), null, semiBold, null, m0.c_2.D(0.5), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
            // The footnote comes from resource R.string.subscription_id_footnote.
            Y0_2.b(A.k_2.f(modifierBase, 6, composer, R.string.subscription_id_footnote, composer), null, AppColors.textSecondary, m0.c_2.D(12.5), null, null, null, 0L, null, null, m0.c_2.E(17), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            // Closes the card column opened by Z() at the top of this branch.
            composer.p(true);
        } else {
            composer.Q();
        }
        return unit;
    }
}

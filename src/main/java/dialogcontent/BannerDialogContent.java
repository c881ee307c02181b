/*
 * Holds a banner's image, texts and two actions, and draws them through
 * PromoDialogsKt.BannerDialogBody whenever j is called.
 */
package dialogcontent;

import app.billing.PromoDialogsKt;

import banners.BannerTexts;

import graphics.AndroidImageBitmap;

import kotlin.jvm.functions.Function0;

/** Content of PromoUi.bannerDialog (selector 2, the only one the code builds): the banner's card in the dialog. */
public final class BannerDialogContent implements J4.e_2 {
    public final AndroidImageBitmap image;
    public final BannerTexts texts;
    public final Function0 onAction;
    public final Function0 onDismiss;
    /**
     * selector is stored but never read.
     */
    public final int selector;

    public BannerDialogContent(AndroidImageBitmap image, BannerTexts texts, Function0 onAction, Function0 onDismiss, int selector) {
        this.image = image;
        this.texts = texts;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.selector = selector;
    }

    @Override
    public Object j(Object composer, Object changed) {
        // A null image goes on as null instead of being unwrapped, so a banner without a picture
        // still reaches BannerDialogBody; changed is ignored and 0 passed.
        PromoDialogsKt.BannerDialogBody(image != null ? image.real : null, texts, onAction, onDismiss, ((J.o_2) composer).real, 0);
        return kotlin.Unit.INSTANCE;
    }
}

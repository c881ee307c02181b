/*
 * Pairs a banner record with an optional decoded bitmap as a value holder whose equality, hashing
 * and text are built from both fields.
 */
package app.home;

import android.graphics.Bitmap;
import app.vpn.model.BannerDto;
import kotlin.jvm.internal.Intrinsics;

public final class BannerUi {
    public final Bitmap image;
    public final BannerDto banner;

    /**
     * The banner is read without a null check in hashCode, so a null banner makes hashCode throw;
     * image may be null.
     */
    public BannerUi(BannerDto banner, Bitmap image) {
        this.banner = banner;
        this.image = image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerUi)) {
            return false;
        }
        BannerUi that = (BannerUi) other;
        return Intrinsics.areEqual(this.banner, that.banner) && Intrinsics.areEqual(this.image, that.image);
    }

    @Override
    public int hashCode() {
        // The hash is the banner's hash times 31 plus the image hash, with a null image counting
        // as 0.
        int result = this.banner.hashCode() * 31;
        Bitmap image = this.image;
        return result + (image == null ? 0 : image.hashCode());
    }

    @Override
    public String toString() {
        BannerDto out = this.banner;
        Bitmap out2 = this.image;
        return "BannerUi(banner=" + out + ", image=" + out2 + ")";
    }
}

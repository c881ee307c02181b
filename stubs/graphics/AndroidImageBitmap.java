// Shim: the decompiled code's name for AndroidImageBitmap (internal in the library); a wrapper around bitmap.asImageBitmap() (widgets.Widgets.image unwraps it).
package graphics;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class AndroidImageBitmap {
    public final ImageBitmap real;

    public AndroidImageBitmap(Bitmap bitmap) {
        this.real = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }

    /** The real image behind a wrapper, or the value itself. */
    public static ImageBitmap unwrap(Object image) {
        return image instanceof AndroidImageBitmap ? ((AndroidImageBitmap) image).real : (ImageBitmap) image;
    }
}

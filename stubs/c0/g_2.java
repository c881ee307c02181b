// Shim: the decompiled code's name for Compose's ImageBitmap; new g_2(bitmap) is Bitmap.asImageBitmap(), kept in real.
package c0;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class g_2 {
    public final ImageBitmap real;

    public g_2(Bitmap bitmap) {
        this.real = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }
}

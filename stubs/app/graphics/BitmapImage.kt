// Shim: another name the decompiled code uses for Compose's AndroidImageBitmap; new BitmapImage(bitmap) is bitmap.asImageBitmap() by delegation.
package app.graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class BitmapImage private constructor(@JvmField val real: ImageBitmap) : ImageBitmap by real {
    constructor(bitmap: Bitmap) : this(bitmap.asImageBitmap())

    override fun equals(other: Any?): Boolean = other is BitmapImage && other.real == real
    override fun hashCode(): Int = real.hashCode()
}

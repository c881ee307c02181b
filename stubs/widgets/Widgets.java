// Shim: the decompiled code's name for an R8-merged holder of ui AndroidDialog_androidKt and foundation ImageKt; each hands on to the real one.
package widgets;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Widgets {
    private Widgets() {
    }

    /** Dialog(onDismissRequest, properties, content); the masks pass unchanged. */
    public static void dialog(Object onDismissRequest, Object properties, Object content, J.o_2 composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog((Function0) onDismissRequest, (DialogProperties) properties, (Function2) content, composer.real,
                changed, defaults);
    }

    /**
     * Image-5h-nEew(bitmap, contentDescription, modifier, contentScale): R8 dropped the alignment, alpha, colorFilter and
     * filterQuality its caller leaves out, not the mask, which passes unchanged. The bitmap is a real ImageBitmap or the
     * code's graphics.AndroidImageBitmap wrapper.
     */
    public static void image(Object bitmap, String contentDescription, Modifier modifier, Object contentScale, J.o_2 composer, int changed,
            int defaults) {
        androidx.compose.ui.layout.ContentScale scale = contentScale instanceof measure.ContentScale
                ? ((measure.ContentScale) contentScale).real : (androidx.compose.ui.layout.ContentScale) contentScale;
        WidgetsKt.image(graphics.AndroidImageBitmap.unwrap(bitmap), contentDescription, V.o_2.unwrap(modifier), null, scale, 1f, null, 0, composer.real, changed,
                defaults);
    }
}

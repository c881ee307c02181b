/*
 * Fills a view's outline by kind: 0 and 1 give a transparent full-size rectangle, 2 copies an
 * OutlineView's outline, and others copy from a ViewLayer.
 */
package app.overlay

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.compose.ui.platform.ViewLayer
import app.graphics.OutlineView

internal class ShapeOutlineProvider(private val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (kind) {
            0 -> { outline.setRect(0, 0, view.width, view.height); outline.setAlpha(0f) }
            1 -> { outline.setRect(0, 0, view.width, view.height); outline.setAlpha(0f) }
            // If the view is not an OutlineView or has no outline, the outline is left unchanged.
            2 -> { (view as? OutlineView)?.outline?.let { outline.set(it) } }
            else -> outline.set((view as ViewLayer).i.b()!!)
        }
    }
}

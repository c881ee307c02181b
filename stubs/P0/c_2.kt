// Shim: the decompiled code's name for androidx.compose.ui.unit.Density (its DensityImpl of density and font scale); the call builds the real one.
package P0

import androidx.compose.ui.unit.Density

typealias c_2 = Density

fun c_2(density: Float, fontScale: Float): Density = Density(density, fontScale)

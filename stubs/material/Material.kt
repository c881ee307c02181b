// Shim: the Kotlin half of the material.* shims: the ColorScheme getter read as a field (AlertDialog is G.MaterialKt.alertDialog).
@file:JvmName("MaterialKt")

package material


fun background(scheme: androidx.compose.material3.ColorScheme): Long = scheme.background.value.toLong()

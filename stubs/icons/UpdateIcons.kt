// Shim: the decompiled code's name for a material-icons getter: update is Icons.Outlined.SystemUpdate (material-icons-extended, not on
// the class path), the vector app.ui2.AppUiUtils builds from the icon's path.
package icons

object UpdateIcons {
    private var cache: vector.VectorImage? = null

    @JvmStatic
    fun update(): vector.VectorImage = cache ?: vector.VectorImage(app.ui2.AppUiUtils.systemUpdateIconVector()).also { cache = it }
}

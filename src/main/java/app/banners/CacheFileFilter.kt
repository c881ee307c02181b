package app.banners

import app.vpn.model.BannerDto
import java.io.File
import java.io.FileFilter

/**
 * Matches the cached image files of one banner ("<id>-<hash>"), so an image whose path changed
 * replaces the old file instead of piling up beside it.
 */
class CacheFileFilter(private val banner: BannerDto) : FileFilter {
    override fun accept(file: File): Boolean = file.name.startsWith("${banner.id}-")
}

/*
 * Loads one banner's image as a Bitmap, downloading the bytes once into a file under the
 * repository's cache directory and decoding from that file on later calls. It runs either as a
 * coroutine block or through invoke(), and every failure path returns null.
 */
package app.banners

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.api.ApiRequestBuilder
import app.embedded.ResponseMapper
import app.vpn.model.BannerDto
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BannerImageLoader(
    private val banner: BannerDto,
    private val repository: BannerRepository
) : suspend (CoroutineScope) -> Bitmap? {
    /** As the block of withContext (PromoViewModel.showInboxBanner); the continuation is not used. */
    constructor(banner: BannerDto, repository: BannerRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(banner, repository)

    /**
     * The scope argument is ignored; both entry points run the same load.
     */
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = invoke()

    suspend operator fun invoke(): Bitmap? {
        val id = banner.id
        val endpoint = banner.imagePath ?: return null
        val cacheDir = repository.cacheDir
        // Cache file name: banner id plus the unsigned hex hash of the image path.
        val cacheFile = File(cacheDir, "$id-${endpoint.hashCode().toUInt().toString(16)}")
        try {
            if (!cacheFile.exists()) {
                val protected = repository.api.callWithDefaults<ByteArray>(
                    label = "banner-image",
                    request = ApiRequestBuilder(endpoint, 2),
                    parser = ResponseMapper(10),
                )
                // Payloads that are empty or larger than 614,400 bytes (600 × 1024) return null
                // before anything is written, so nothing is cached for them.
                if (protected.isEmpty() || protected.size > MAX_IMAGE_BYTES) return null
                cacheDir.mkdirs()
                // Files that CacheFileFilter matches for this banner are deleted before the new
                // file is written.
                cacheDir.listFiles(CacheFileFilter(banner))?.forEach(File::delete)
                cacheFile.writeBytes(protected)
            }
            // decodeFile yields null when the bytes are not a decodable image, and the cached file
            // is kept.
            return BitmapFactory.decodeFile(cacheFile.path)
        } catch (error: Exception) {
            Log.w("Banners", "banner $id image unavailable: ${error.message}")
            return null
        } catch (error: OutOfMemoryError) {
            Log.w("Banners", "banner $id image too large to decode")
            return null
        }
    }

    private companion object {
        const val MAX_IMAGE_BYTES = 600 * 1024
    }
}

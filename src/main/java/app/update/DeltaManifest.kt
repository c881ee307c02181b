package app.update

/**
 * The delta manifest of an update (`<apk dir>/delta/<installed version code>.json`): the target
 * APK is rebuilt from segments of the blob and of the installed APK (AppUtils.applyDelta).
 */
class DeltaManifest(
    @JvmField val toSha256: String,
    @JvmField val toSize: Long,
    @JvmField val toVersionCode: Int,
    @JvmField val blob: String,
    @JvmField val blobSize: Long,
    @JvmField val blobSha256: String,
    @JvmField val segments: List<DeltaSegment>,
)

/** length bytes at offset of the blob (source 0) or of the installed APK (source 1). */
class DeltaSegment(
    @JvmField val source: Int,
    @JvmField val offset: Long,
    @JvmField val length: Long,
)

package net.cyritia.app

import android.net.VpnService
import net.cyritia.AminException

/**
 * A running cyritia tunnel backed by the native `cyritia_sdk_ffi` library.
 * [startFromCode] / [start] begin the tunnel; [networkChanged] tells it the underlying
 * network switched; [stop] ends it. [bytesFromExit] / [bytesToExit] / [isRunning] poll live stats.
 */
class AminTunnel private constructor(private var handle: Long) {

    /**
     * Code metadata. Times are Unix seconds; [expires] is 0 when the code does not state
     * its expiry.
     */
    data class CodeInfo(val label: String, val expires: Long) {
        /** Whole days until expiry, clamped at zero; null when the expiry is unknown. */
        fun daysRemaining(now: Long): Long? =
            if (expires == 0L) null
            else (expires - now).coerceAtLeast(0L) / 86_400L

        /** True when the expiry is known and has passed. */
        fun looksExpired(now: Long): Boolean =
            expires != 0L && now >= expires
    }

    /** Adds another path to the running tunnel; false once stopped. */
    @Synchronized
    fun addPath(local: String): Boolean = handle != 0L && nativeAddPath(handle, local)

    /**
     * Returns false after stop without calling into native code.
     */
    @Synchronized
    fun networkChanged(): Boolean = handle != 0L && nativeNetworkChanged(handle)

    @Synchronized
    fun stop() {
        // The handle is read and zeroed under the lock before the native stop. Later or concurrent
        // calls then see 0, so nativeStop runs at most once per handle and a second stop does
        // nothing.
        val h = handle
        handle = 0
        if (h != 0L) nativeStop(h)
    }

    /** Bytes the tunnel has sent toward the exit; -1 once stopped. */
    @get:Synchronized
    val bytesToExit: Long
        get() = if (handle == 0L) -1L else nativeBytesToExit(handle)

    /** Bytes received back from the exit; -1 once stopped. */
    @get:Synchronized
    val bytesFromExit: Long
        get() = if (handle == 0L) -1L else nativeBytesFromExit(handle)

    /** True while the tunnel is up; false once stopped. */
    @get:Synchronized
    val isRunning: Boolean
        get() = handle != 0L && nativeIsRunning(handle)

    companion object {
        init {
            // Runs once, when the companion is first used, so the library is loaded before any
            // external call.
            System.loadLibrary("cyritia_sdk_ffi")
        }

        /** Read a code's metadata. Throws if the code is malformed. */
        @JvmStatic
        @Throws(AminException::class)
        fun codeInfo(code: String): CodeInfo {
            val raw = nativeCodeInfo(code) ?: throw AminException("this code could not be read")
            // Tab-separated label and Unix-seconds expiry.
            val parts = raw.split('\t')
            // A label that contains a tab splits into more than two parts, so it is rejected like
            // any malformed result.
            if (parts.size != 2) throw AminException("this code could not be read")
            // An expiry that does not parse becomes 0, which CodeInfo treats as unknown, so
            // daysRemaining returns null.
            return CodeInfo(parts[0], parts[1].toLongOrNull() ?: 0L)
        }

        /** Returns the native result, or -1 when the native call is unavailable. */
        @JvmStatic
        fun setDirect(blocks: String): Int = try {
            // Only a missing native symbol maps to -1; any other error propagates.
            nativeSetDirect(blocks)
        } catch (_: UnsatisfiedLinkError) {
            -1
        }

        /**
         * Start from a code; a non-zero [unixTime] is passed along as `clock=`.
         * Throws [AminException] on failure.
         */
        @JvmStatic
        @JvmOverloads
        @Throws(AminException::class)
        fun startFromCode(service: VpnService, mode: Int, code: String, unixTime: Long = 0): AminTunnel {
            // With code "X" and unixTime 1000, the argument becomes "X,clock=1000". A zero time
            // sends the code unchanged.
            val arg = if (unixTime != 0L) "$code,clock=$unixTime" else code
            val h = nativeStartFromCode(service, mode, arg)
            // Zero also marks a stopped tunnel, so a zero handle is never wrapped.
            if (h == 0L) throw AminException("the tunnel did not start")
            return AminTunnel(h)
        }

        /** Start from explicit parameters. Throws [AminException] on failure. */
        @JvmStatic
        @Throws(AminException::class)
        fun start(
            service: VpnService, mode: Int, server: String,
            serverPub: ByteArray, psk: ByteArray, credential: ByteArray, resolver: String,
        ): AminTunnel {
            val h = nativeStart(service, mode, server, serverPub, psk, credential, resolver)
            if (h == 0L) throw AminException("the tunnel did not start")
            return AminTunnel(h)
        }

        @JvmStatic private external fun nativeStartFromCode(vpnSvc: VpnService, mode: Int, code: String): Long
        @JvmStatic private external fun nativeCodeInfo(code: String): String?
        @JvmStatic private external fun nativeStart(
            vpnSvc: VpnService, mode: Int, server: String,
            serverPub: ByteArray, psk: ByteArray, credential: ByteArray, resolver: String,
        ): Long
        @JvmStatic private external fun nativeAddPath(handle: Long, local: String): Boolean
        @JvmStatic private external fun nativeNetworkChanged(handle: Long): Boolean
        @JvmStatic private external fun nativeStop(handle: Long)
        @JvmStatic private external fun nativeSetDirect(blocks: String): Int
        @JvmStatic private external fun nativeBytesToExit(handle: Long): Long
        @JvmStatic private external fun nativeBytesFromExit(handle: Long): Long
        @JvmStatic private external fun nativeIsRunning(handle: Long): Boolean
    }
}

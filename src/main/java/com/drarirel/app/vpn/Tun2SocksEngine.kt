package com.drarirel.app.vpn

/**
 * tun2socks: carries the VPN interface's packets to a local SOCKS5 port. The native library
 * (hev-socks5-tunnel) reads its YAML config (tunnel / socks5 / misc) and the interface's fd.
 */
object Tun2SocksEngine {
    init {
        System.loadLibrary("hev-socks5-tunnel")
    }

    /** Starts the tunnel on [tunFd] with the config at [configPath]; it runs on its own thread. */
    fun start(configPath: String, tunFd: Int) {
        TProxyStartService(configPath, tunFd)
    }

    fun stop() {
        TProxyStopService()
    }

    /** Byte counters: index 0 sent (tx), index 1 received (rx); null when not running. */
    fun getStats(): LongArray? = TProxyGetStats()

    @JvmStatic
    private external fun TProxyStartService(configPath: String, fd: Int)

    @JvmStatic
    private external fun TProxyStopService()

    @JvmStatic
    private external fun TProxyGetStats(): LongArray?
}

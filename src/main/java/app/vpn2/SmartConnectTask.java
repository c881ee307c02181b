/*
 * Deferred call that captures an engine, profile, server host, secret, port and listener, and
 * passes all six to SmartConnectEngine.runConnectTask each time c runs. Nothing is cached, so
 * calling c twice runs the task twice.
 */
package app.vpn2;

import app.embedded.ConnectProfile;

import com.drarirel.app.vpn.SmartConnectEngine;

public final class SmartConnectTask implements J4.a_2 {
    public final SmartConnectEngine engine;
    public final String profile;
    public final String serverHost;
    public final String secret;
    public final int port;
    public final ConnectProfile listener;

    public SmartConnectTask(SmartConnectEngine engine, String profile, String serverHost, String secret, int port, ConnectProfile listener) {
        this.engine = engine;
        this.profile = profile;
        this.serverHost = serverHost;
        this.secret = secret;
        this.port = port;
        this.listener = listener;
    }

    @Override
    public final Object c() {
        // The result of runConnectTask is returned unchanged.
        return SmartConnectEngine.runConnectTask(engine, profile, serverHost, secret, port, listener);
    }
}

// Stand-in: the VPN servers' UDP side (the WireGuard/AmneziaWG peers the seed's configs name) on this machine; it answers each datagram with its own bytes.
package engines;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;

/** The host points the tunnel library's peer endpoints here with the setting drarirel.peer.base ("127.0.0.1:port"). */
public final class UdpPeer {
    private UdpPeer() {
    }

    /** Starts a peer on a free loopback port and returns its "host:port". */
    public static String start() throws SocketException {
        DatagramSocket socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        Thread answer = new Thread(() -> {
            byte[] buf = new byte[65535];
            try {
                while (true) {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    socket.receive(p);
                    socket.send(p);
                }
            } catch (IOException ignored) {
            }
        }, "udp-peer");
        answer.setDaemon(true);
        answer.start();
        return "127.0.0.1:" + socket.getLocalPort();
    }
}

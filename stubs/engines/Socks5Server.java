// Stand-in part: the local SOCKS5 listener of the proxy engines (Xray, sing-box, Hysteria2, VK-TURN) the app runs; it serves CONNECT directly to the target.
package engines;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicLong;

/** A SOCKS5 server without authentication: CONNECT only, relayed straight to the target. */
public final class Socks5Server {
    public final AtomicLong up = new AtomicLong();
    public final AtomicLong down = new AtomicLong();
    private final ServerSocket server;

    public Socks5Server(String host, int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName(host), port));
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Accepts clients on a daemon thread. */
    public void start() {
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    Thread c = new Thread(() -> serve(client), "socks-client");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "socks-accept");
        t.setDaemon(true);
        t.start();
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            if (in.readUnsignedByte() != 5) return;
            int methods = in.readUnsignedByte();
            in.readFully(new byte[methods]);
            // Replies with method 0 (no authentication) whatever methods the client listed,
            // including when 0 is not among them; a SOCKS5 server following RFC 1928 answers 0xFF
            // in that case, and the client must then close the connection.
            out.write(new byte[]{5, 0});
            if (in.readUnsignedByte() != 5) return;
            int cmd = in.readUnsignedByte();
            in.readUnsignedByte();
            int atyp = in.readUnsignedByte();
            String host;
            if (atyp == 1) {
                byte[] a = new byte[4];
                in.readFully(a);
                host = InetAddress.getByAddress(a).getHostAddress();
            } else if (atyp == 4) {
                byte[] a = new byte[16];
                in.readFully(a);
                host = InetAddress.getByAddress(a).getHostAddress();
            } else {
                byte[] a = new byte[in.readUnsignedByte()];
                in.readFully(a);
                host = new String(a, "US-ASCII");
            }
            int port = in.readUnsignedShort();
            if (cmd != 1) {
                out.write(new byte[]{5, 7, 0, 1, 0, 0, 0, 0, 0, 0});
                return;
            }
            Socket target = new Socket();
            try {
                target.connect(new InetSocketAddress(host, port), 10_000);
            } catch (IOException e) {
                out.write(new byte[]{5, 5, 0, 1, 0, 0, 0, 0, 0, 0});
                return;
            }
            out.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            out.flush();
            try (Socket t = target) {
                Thread pump = new Thread(() -> copy(in, outOf(t), up), "socks-up");
                pump.setDaemon(true);
                pump.start();
                copy(t.getInputStream(), out, down);
            }
        } catch (IOException ignored) {
        }
    }

    private static OutputStream outOf(Socket s) {
        try {
            return s.getOutputStream();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void copy(InputStream in, OutputStream out, AtomicLong counter) {
        byte[] buf = new byte[16384];
        try {
            for (int n; (n = in.read(buf)) >= 0; ) {
                out.write(buf, 0, n);
                out.flush();
                counter.addAndGet(n);
            }
        } catch (IOException ignored) {
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void close() throws IOException {
        server.close();
    }
}

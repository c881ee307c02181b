// Stand-in: the native engine executables the runners start from nativeLibraryDir (libxray.so, libsingbox.so, libhysteria2.so, libvkturn.so, libudp2raw.so); each serves what the runner waits for on this machine.
package engines;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One main for every engine: the launcher script passes the engine name first, then the runner's
 * own arguments.
 * <ul>
 * <li>xray {@code run -config f.json}: a SOCKS5 server on each inbound with protocol "socks";</li>
 * <li>singbox {@code run -c f.json}: a SOCKS5 server on each "socks"/"mixed" inbound's listen_port;</li>
 * <li>hysteria2 {@code client --config f.yaml}: a SOCKS5 server on socks5.listen;</li>
 * <li>vkturn: reads its config line on stdin (a vk link marked "captcha" asks for one on stdout first), serves SOCKS5
 * on the port it names, exits on "STOP";</li>
 * <li>udp2raw {@code -c -l host:port -r host:port ...}: relays UDP from the local port to the remote.</li>
 * </ul>
 * Traffic goes straight to the target; the counters are printed every 10 s. Each ends when its stdin
 * closes, that is with the process that started it.
 */
public final class EngineMain {
    public static void main(String[] args) throws Exception {
        String engine = args[0];
        String[] rest = new String[args.length - 1];
        System.arraycopy(args, 1, rest, 0, rest.length);
        switch (engine) {
            case "xray":
                serveJson(readFile(option(rest, "-config")), "protocol", "port");
                break;
            case "singbox":
                serveJson(readFile(option(rest, "-c")), "type", "listen_port");
                break;
            case "hysteria2":
                serveHysteria2(readFile(option(rest, "--config")));
                break;
            case "vkturn":
                serveVkTurn(rest);
                return;
            case "udp2raw":
                relayUdp(option(rest, "-l"), option(rest, "-r"));
                break;
            default:
                System.out.println("unknown engine " + engine);
                System.exit(2);
        }
        // Ends with the app that started it: its end of the stdin pipe closes when that process goes.
        while (System.in.read() >= 0) {
        }
        System.exit(0);
    }

    private static String option(String[] args, String name) {
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals(name)) return args[i + 1];
        }
        throw new IllegalArgumentException("missing " + name);
    }

    private static String readFile(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    private static void serveJson(String json, String typeKey, String portKey) throws Exception {
        JSONArray inbounds = new JSONObject(json).getJSONArray("inbounds");
        int served = 0;
        for (int i = 0; i < inbounds.length(); i++) {
            JSONObject in = inbounds.getJSONObject(i);
            String type = in.optString(typeKey);
            if (!type.equals("socks") && !type.equals("mixed")) continue;
            serve(in.optString("listen", "127.0.0.1"), in.getInt(portKey));
            served++;
        }
        if (served == 0) throw new IllegalArgumentException("no socks inbound");
    }

    private static void serveHysteria2(String config) throws Exception {
        String listen = null;
        if (config.trim().startsWith("{")) {
            listen = new JSONObject(config).getJSONObject("socks5").getString("listen");
        } else {
            boolean inSocks = false;
            for (String line : config.split("\n")) {
                if (!line.startsWith(" ") && !line.startsWith("\t")) inSocks = line.trim().startsWith("socks5:");
                else if (inSocks && line.trim().startsWith("listen:")) listen = line.trim().substring(7).trim().replace("\"", "");
            }
        }
        if (listen == null) throw new IllegalArgumentException("no socks5.listen");
        int colon = listen.lastIndexOf(':');
        serve(colon > 0 ? listen.substring(0, colon) : "127.0.0.1", Integer.parseInt(listen.substring(colon + 1)));
    }

    /** The port comes from a "127.0.0.1:port" argument, else from the stdin config's *socks* key. */
    private static void serveVkTurn(String[] args) throws Exception {
        BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        Integer port = null;
        for (String a : args) {
            Matcher m = Pattern.compile("^127\\.0\\.0\\.1:(\\d+)$").matcher(a);
            if (m.find()) port = Integer.parseInt(m.group(1));
        }
        String config = stdin.readLine();
        if (port == null && config != null) {
            Matcher m = Pattern.compile("\"[A-Za-z_]*[Ss]ocks[A-Za-z_]*\"\\s*:\\s*(\\d+)").matcher(config);
            if (m.find()) port = Integer.parseInt(m.group(1));
        }
        if (port == null) throw new IllegalArgumentException("no local socks port");
        JSONArray links = config == null ? null : new JSONObject(config).optJSONArray("vk_links");
        for (int i = 0; links != null && i < links.length(); i++) {
            if (!links.getString(i).contains("captcha")) continue;
            // A call link marked for it is asked a captcha once; the relay opens only when it is solved.
            System.out.println("CAPTCHA_SOLVE|1|manual|" + links.getString(i) + "|" + Long.toHexString(System.nanoTime()));
            String answer = stdin.readLine();
            if (answer == null || !answer.startsWith("CAPTCHA_RESULT|1|") || answer.startsWith("CAPTCHA_RESULT|1|error:")) {
                System.out.println("captcha error: " + answer);
                System.exit(1);
            }
            break;
        }
        serve("127.0.0.1", port);
        for (String line; (line = stdin.readLine()) != null; ) {
            if (line.trim().equals("STOP")) break;
        }
        System.out.println("stopped");
        System.exit(0);
    }

    private static void serve(String host, int port) throws Exception {
        Socks5Server server = new Socks5Server(host, port);
        server.start();
        System.out.println("socks5 listening on " + host + ":" + port);
        Thread stats = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(10_000);
                } catch (InterruptedException e) {
                    return;
                }
                System.out.println("traffic up=" + server.up.get() + " down=" + server.down.get());
            }
        }, "stats");
        stats.setDaemon(true);
        stats.start();
    }

    private static InetSocketAddress address(String hostPort) {
        int colon = hostPort.lastIndexOf(':');
        return new InetSocketAddress(hostPort.substring(0, colon), Integer.parseInt(hostPort.substring(colon + 1)));
    }

    /** Datagrams from the local client go to the remote; the remote's answers go back to it. */
    private static void relayUdp(String local, String remote) throws Exception {
        InetSocketAddress localAddr = address(local);
        InetSocketAddress remoteAddr = address(remote);
        DatagramSocket listen = new DatagramSocket(localAddr);
        DatagramSocket upstream = new DatagramSocket();
        SocketAddress[] client = new SocketAddress[1];
        System.out.println("udp relay " + local + " -> " + remote);
        Thread back = new Thread(() -> {
            byte[] buf = new byte[65535];
            try {
                while (true) {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    upstream.receive(p);
                    if (client[0] != null) listen.send(new DatagramPacket(p.getData(), p.getLength(), client[0]));
                }
            } catch (Exception ignored) {
            }
        }, "udp-back");
        back.setDaemon(true);
        back.start();
        byte[] buf = new byte[65535];
        while (true) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            listen.receive(p);
            client[0] = p.getSocketAddress();
            upstream.send(new DatagramPacket(p.getData(), p.getLength(), remoteAddr.getAddress(), remoteAddr.getPort()));
        }
    }
}

/* Stand-in: hev-socks5-tunnel (libhev-socks5-tunnel.so), the tun2socks library behind
 * com.drarirel.app.vpn.Tun2SocksEngine. It reads the YAML config's socks5 address/port and the
 * tunnel fd on its own thread; it has no TCP/IP stack, so packets read end here (counted as tx).
 * Its counters carry the SOCKS side instead: every 100 ms a SOCKS5 greeting goes to the engine's
 * port and the bytes sent and answered count as tx and rx, so they move only while the engine serves. */
#include <arpa/inet.h>
#include <jni.h>
#include <netinet/in.h>
#include <sys/socket.h>
#include <time.h>
#include <poll.h>
#include <pthread.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>

static volatile int running;
static pthread_t worker;
static int tun_fd = -1;
static volatile jlong tx_bytes, rx_bytes;
static struct sockaddr_in socks_addr;

static void greet_socks(void) {
    int s = socket(AF_INET, SOCK_STREAM, 0);
    struct timeval tv = {0, 300000};
    setsockopt(s, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);
    const char hello[3] = {5, 1, 0};
    char reply[2];
    if (connect(s, (struct sockaddr *) &socks_addr, sizeof socks_addr) == 0 && send(s, hello, 3, 0) == 3) {
        tx_bytes += 3;
        if (recv(s, reply, 2, MSG_WAITALL) == 2) rx_bytes += 2;
    }
    close(s);
}

static void *pump(void *arg) {
    char buf[65536];
    struct pollfd p = {tun_fd, POLLIN, 0};
    int tun_open = 1;
    while (running) {
        greet_socks();
        if (!tun_open || poll(&p, 1, 100) <= 0) {
            if (!tun_open) usleep(100000);
            continue;
        }
        ssize_t n = read(tun_fd, buf, sizeof buf);
        if (n <= 0) tun_open = 0;
        else tx_bytes += n;
    }
    return NULL;
}

JNIEXPORT void JNICALL Java_com_drarirel_app_vpn_Tun2SocksEngine_TProxyStartService(JNIEnv *env, jclass cls, jstring path, jint fd) {
    const char *file = (*env)->GetStringUTFChars(env, path, NULL);
    char line[256], address[128] = "127.0.0.1";
    int port = 0, in_socks = 0;
    FILE *f = fopen(file, "r");
    if (f) {
        while (fgets(line, sizeof line, f)) {
            if (line[0] != ' ') in_socks = strncmp(line, "socks5:", 7) == 0;
            else if (in_socks) {
                sscanf(line, " port: %d", &port);
                sscanf(line, " address: %127s", address);
            }
        }
        fclose(f);
    }
    fprintf(stderr, "tun2socks stand-in: fd %d -> socks5 %s:%d\n", fd, address, port);
    (*env)->ReleaseStringUTFChars(env, path, file);
    memset(&socks_addr, 0, sizeof socks_addr);
    socks_addr.sin_family = AF_INET;
    socks_addr.sin_port = htons(port);
    inet_pton(AF_INET, address, &socks_addr.sin_addr);
    tun_fd = fd;
    tx_bytes = rx_bytes = 0;
    running = 1;
    pthread_create(&worker, NULL, pump, NULL);
}

JNIEXPORT void JNICALL Java_com_drarirel_app_vpn_Tun2SocksEngine_TProxyStopService(JNIEnv *env, jclass cls) {
    if (!running) return;
    running = 0;
    pthread_join(worker, NULL);
}

JNIEXPORT jlongArray JNICALL Java_com_drarirel_app_vpn_Tun2SocksEngine_TProxyGetStats(JNIEnv *env, jclass cls) {
    if (!running) return NULL;
    jlong stats[2] = {tx_bytes, rx_bytes};
    jlongArray out = (*env)->NewLongArray(env, 2);
    (*env)->SetLongArrayRegion(env, out, 0, 2, stats);
    return out;
}

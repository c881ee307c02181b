/* Stand-in: hev-socks5-tunnel (libhev-socks5-tunnel.so), the tun2socks library behind
 * com.drarirel.app.vpn.Tun2SocksEngine. It reads the YAML config's socks5 address/port, reads the
 * tunnel fd on its own thread and counts the bytes; it has no TCP/IP stack, so packets end here. */
#include <jni.h>
#include <poll.h>
#include <pthread.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>

static volatile int running;
static pthread_t worker;
static int tun_fd = -1;
static volatile jlong tx_bytes, rx_bytes;

static void *pump(void *arg) {
    char buf[65536];
    struct pollfd p = {tun_fd, POLLIN, 0};
    while (running) {
        if (poll(&p, 1, 200) <= 0) continue;
        ssize_t n = read(tun_fd, buf, sizeof buf);
        if (n <= 0) break;
        tx_bytes += n;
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

/* Stand-in: libcyritia_sdk_ffi.so, the Cyritia native session behind net.cyritia.app.AminTunnel.
 * nativeStart establishes the interface through the VpnService's Builder, opens a protected UDP
 * socket to the server and carries raw packets both ways, counting them; after 100 ms without traffic it
 * sends the server a keepalive (no IP packet: version 0), so the counters move only while the server
 * answers. The setting drarirel.peer.base ("host:port") points the server at a peer on this machine.
 * Access codes are the real library's format: none is readable here (nativeCodeInfo null,
 * nativeStartFromCode 0). */
#include <jni.h>
#include <netdb.h>
#include <poll.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <unistd.h>

typedef struct {
    int tun, udp;
    volatile int running;
    volatile jlong to_exit, from_exit;
    pthread_t worker;
} session;

static void *pump(void *arg) {
    session *s = arg;
    char buf[65536];
    struct pollfd p[2] = {{s->tun, POLLIN, 0}, {s->udp, POLLIN, 0}};
    while (s->running) {
        int ready = poll(p, 2, 100);
        if (ready == 0) {
            memset(buf, 0, 32);
            if (send(s->udp, buf, 32, 0) > 0) s->to_exit += 32;
        }
        if (ready <= 0) continue;
        if (p[0].revents & POLLIN) {
            ssize_t n = read(s->tun, buf, sizeof buf);
            if (n == 0) p[0].fd = -1; /* a tunnel with nothing more to read (a plain file under test) */
            if (n > 0 && send(s->udp, buf, n, 0) > 0) s->to_exit += n;
        }
        if (p[1].revents & POLLIN) {
            ssize_t n = recv(s->udp, buf, sizeof buf, 0);
            if (n > 0) s->from_exit += n;
            if (n > 0 && (buf[0] >> 4 == 4 || buf[0] >> 4 == 6)) write(s->tun, buf, n);
        }
    }
    return NULL;
}

static jobject call(JNIEnv *env, jobject b, const char *name, const char *sig, jstring arg, jint n) {
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, b), name, sig);
    return n >= 0 ? (*env)->CallObjectMethod(env, b, m, arg, n) : (*env)->CallObjectMethod(env, b, m, arg);
}

JNIEXPORT jlong JNICALL Java_net_cyritia_app_AminTunnel_nativeStart(JNIEnv *env, jclass cls, jobject svc, jint mode,
        jstring server, jbyteArray pub, jbyteArray psk, jbyteArray cred, jstring resolver) {
    jclass bcls = (*env)->FindClass(env, "android/net/VpnService$Builder");
    jobject b = (*env)->NewObject(env, bcls, (*env)->GetMethodID(env, bcls, "<init>", "(Landroid/net/VpnService;)V"), svc);
    const char *ret = "Landroid/net/VpnService$Builder;";
    char sig[96];
    snprintf(sig, sizeof sig, "(Ljava/lang/String;)%s", ret);
    call(env, b, "setSession", sig, (*env)->NewStringUTF(env, "Cyritia"), -1);
    call(env, b, "addDnsServer", sig, (*env)->NewStringUTF(env, "1.1.1.1"), -1);
    snprintf(sig, sizeof sig, "(Ljava/lang/String;I)%s", ret);
    call(env, b, "addAddress", sig, (*env)->NewStringUTF(env, "10.12.0.2"), 30);
    call(env, b, "addRoute", sig, (*env)->NewStringUTF(env, "0.0.0.0"), 0);
    jobject pfd = (*env)->CallObjectMethod(env, b, (*env)->GetMethodID(env, bcls, "establish", "()Landroid/os/ParcelFileDescriptor;"));
    if ((*env)->ExceptionCheck(env) || pfd == NULL) return 0;
    /* A copy of the descriptor (Robolectric's ParcelFileDescriptor can't detach one); the object keeps its own. */
    int fd = (*env)->CallIntMethod(env, pfd, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, pfd), "getFd", "()I"));
    if ((*env)->ExceptionCheck(env)) return 0;
    int tun = dup(fd);
    if (tun < 0) return 0;

    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jstring target = (*env)->CallStaticObjectMethod(env, sys, (*env)->GetStaticMethodID(env, sys, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;"), (*env)->NewStringUTF(env, "drarirel.peer.base"), server);
    const char *endpoint = (*env)->GetStringUTFChars(env, target, NULL);
    char host[256];
    snprintf(host, sizeof host, "%s", endpoint);
    (*env)->ReleaseStringUTFChars(env, target, endpoint);
    char *colon = strrchr(host, ':');
    if (!colon) return 0;
    *colon = 0;
    struct addrinfo hints = {0}, *ai;
    hints.ai_socktype = SOCK_DGRAM;
    if (getaddrinfo(host, colon + 1, &hints, &ai) != 0) return 0;
    int udp = socket(ai->ai_family, SOCK_DGRAM, 0);
    jboolean protectedOk = (*env)->CallBooleanMethod(env, svc, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, svc), "protect", "(I)Z"), udp);
    if (!protectedOk || connect(udp, ai->ai_addr, ai->ai_addrlen) != 0) {
        freeaddrinfo(ai);
        close(udp);
        close(tun);
        return 0;
    }
    freeaddrinfo(ai);
    session *s = calloc(1, sizeof *s);
    s->tun = tun;
    s->udp = udp;
    s->running = 1;
    pthread_create(&s->worker, NULL, pump, s);
    return (jlong) (intptr_t) s;
}

JNIEXPORT jlong JNICALL Java_net_cyritia_app_AminTunnel_nativeStartFromCode(JNIEnv *env, jclass cls, jobject svc, jint mode, jstring code) {
    return 0;
}

JNIEXPORT jstring JNICALL Java_net_cyritia_app_AminTunnel_nativeCodeInfo(JNIEnv *env, jclass cls, jstring code) {
    return NULL;
}

JNIEXPORT jboolean JNICALL Java_net_cyritia_app_AminTunnel_nativeAddPath(JNIEnv *env, jclass cls, jlong h, jstring local) {
    return ((session *) (intptr_t) h)->running;
}

JNIEXPORT jboolean JNICALL Java_net_cyritia_app_AminTunnel_nativeNetworkChanged(JNIEnv *env, jclass cls, jlong h) {
    return ((session *) (intptr_t) h)->running;
}

JNIEXPORT void JNICALL Java_net_cyritia_app_AminTunnel_nativeStop(JNIEnv *env, jclass cls, jlong h) {
    session *s = (session *) (intptr_t) h;
    s->running = 0;
    pthread_join(s->worker, NULL);
    close(s->udp);
    close(s->tun);
    free(s);
}

JNIEXPORT jint JNICALL Java_net_cyritia_app_AminTunnel_nativeSetDirect(JNIEnv *env, jclass cls, jstring blocks) {
    return 0;
}

JNIEXPORT jlong JNICALL Java_net_cyritia_app_AminTunnel_nativeBytesToExit(JNIEnv *env, jclass cls, jlong h) {
    return ((session *) (intptr_t) h)->to_exit;
}

JNIEXPORT jlong JNICALL Java_net_cyritia_app_AminTunnel_nativeBytesFromExit(JNIEnv *env, jclass cls, jlong h) {
    return ((session *) (intptr_t) h)->from_exit;
}

JNIEXPORT jboolean JNICALL Java_net_cyritia_app_AminTunnel_nativeIsRunning(JNIEnv *env, jclass cls, jlong h) {
    return ((session *) (intptr_t) h)->running;
}

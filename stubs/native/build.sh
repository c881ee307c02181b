#!/bin/sh
# Stand-in build: compiles the JNI stand-ins (tun2socks.c -> libhev-socks5-tunnel.so for
# Tun2SocksEngine, cyritia.c -> libcyritia_sdk_ffi.so for AminTunnel) into the folder given
# (default target/native); the host runs the JVM with -Djava.library.path=<that folder>.
set -e
here=$(dirname "$0")
out=${1:-target/native}
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$out"
for pair in tun2socks:hev-socks5-tunnel cyritia:cyritia_sdk_ffi; do
    gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" \
        -o "$out/lib${pair#*:}.so" "$here/${pair%%:*}.c" -lpthread
done

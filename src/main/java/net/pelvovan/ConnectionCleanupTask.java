/*
 * Task whose computeDelay does one of three jobs chosen by kind and returns when to run again.
 * Kind 1 sweeps a pool: it counts busy and idle connections, evicts the longest-idle one when it
 * is too old or idle ones exceed a limit, and otherwise waits until the oldest idle one would
 * expire. Kind 0 and any other kind make one call on the target and return -1.
 */
package net.pelvovan;

import i0.a_2;

import j5.k_2;

import kotlin.jvm.internal.Intrinsics;

import m5.m_2;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionCleanupTask extends Task {
    public final Object target;
    public final int kind;

    public ConnectionCleanupTask(String str, Object target, int kind) {
        super(str, true);
        this.kind = kind;
        this.target = target;
    }

    @Override // net.pelvovan.Task
    public final long computeDelay() {
        switch (this.kind) {
            case 0:
                ((h4.l_2) this.target).c();
                return -1L;

            case 1:
                a_2 pool = (a_2) this.target;

                long now = System.nanoTime();
                long longestIdleDuration = Long.MIN_VALUE;
                k_2 longestIdle = null;
                int idleConnections = 0;
                int inUseConnections = 0;

                for (k_2 conn : (ConcurrentLinkedQueue<k_2>) pool.e) {
                    Intrinsics.checkNotNullExpressionValue(conn, "connection");
                    synchronized (conn) {
                        // A positive result from the pool's b method counts the connection as in
                        // use; otherwise its idle time since q_3 is measured.
                        if (pool.b(conn, now) > 0) {
                            inUseConnections++;
                        } else {
                            idleConnections++;
                            long idleDuration = now - conn.q_3;
                            if (idleDuration > longestIdleDuration) {
                                longestIdleDuration = idleDuration;
                                longestIdle = conn;
                            }
                        }
                    }
                }

                long timeToWaitNanos;

                // Evicts when the longest idle time reaches the pool's b field or idle connections
                // outnumber its a field.
                if (longestIdleDuration >= pool.b
                        || idleConnections > pool.a) {
                    Intrinsics.checkNotNull(longestIdle);

                    synchronized (longestIdle) {
                        // If the connection gained entries in p or its idle timestamp moved since
                        // the scan, it is left alone and 0 asks for an immediate rescan.
                        if (!longestIdle.p.isEmpty()) {
                            return 0L;
                        }
                        if (longestIdle.q_3 + longestIdleDuration != now) {
                            return 0L;
                        }
                        longestIdle.j = true;
                        ((ConcurrentLinkedQueue) pool.e).remove(longestIdle);
                    }

                    Socket socket = longestIdle.d;
                    Intrinsics.checkNotNull(socket);
                    g5.b_2.e(socket);

                    // Once the last connection is gone, the owner's tasks are cancelled through
                    // cancelAll.
                    if (((ConcurrentLinkedQueue) pool.e).isEmpty()) {
                        ((BackendReachability) pool.c_3).cancelAll();
                    }

                    return 0L;
                } else if (idleConnections > 0) {
                    // Example: with b at 300 and the oldest idle connection at 120, the next sweep
                    // comes 180 later.
                    timeToWaitNanos = pool.b - longestIdleDuration;
                } else if (inUseConnections > 0) {
                    timeToWaitNanos = pool.b;
                } else {
                    // -1 stops rescheduling because the pool holds no connections.
                    timeToWaitNanos = -1;
                }

                return timeToWaitNanos;
            default:
                m_2 connection = (m_2) this.target;
                try {
                    connection.A_3.h(2, 0, false);
                    return -1L;
                } catch (IOException e) {
                    // An IOException is passed to the connection's a method, and the task still
                    // does not repeat.
                    connection.a(2, 2, e);
                    return -1L;
                }
        }
    }

    public ConnectionCleanupTask(a_2 pool, String str) {
        super(str, true);
        // This constructor always makes a pool sweep.
        this.kind = 1;
        this.target = pool;
    }
}

/*
 * Runs one of two deferred actions, chosen by the kind that each constructor fixes. Kind 0
 * forwards a server entry's selection to a callback. Kind 1 drives an m5.q_2 reader through
 * repeated reads and reports the outcome to an m5.m_2 listener. On both normal paths c() returns
 * Unit.INSTANCE.
 */
package app.network2;

import app.vpn.model.ServerInfo;

import java.io.IOException;

import kotlin.Unit;

public final class ActionTask implements J4.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionTask(ServerEntry first, J4.e_2 second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                // Selects the entry's server and protocol when the server is online
                ServerEntry item = (ServerEntry) this.first;
                ServerInfo server = item.server;
                // An offline server leads to no callback call at all.
                if (server.online) {
                    ((J4.e_2) this.second).j(server.id, item.protocol);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reads HTTP/2 frames until the stream ends, then closes with the matching codes
                m5.m_2 listener = (m5.m_2) this.second;
                m5.q_2 reader = (m5.q_2) this.first;
                try {
                    // The first read passes true and must succeed before the loop starts; later
                    // reads pass false until a returns false.
                    if (!reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.a(false, this)) {
                    }
                } catch (IOException e) {
                    // Every exit, the rethrow included, ends with g5.b_2.d(reader). An IOException
                    // is reported with the pair 2, 2 and swallowed, any other Throwable with 3, 3
                    // and rethrown, and a clean end with 1, 9.
                    listener.a(2, 2, e);
                    g5.b_2.d(reader);
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    listener.a(3, 3, null);
                    g5.b_2.d(reader);
                    throw throwable;
                }
                listener.a(1, 9, null);
                g5.b_2.d(reader);
                return Unit.INSTANCE;
            }
        }
    }

    public ActionTask(m5.m_2 second, m5.q_2 first) {
        this.kind = 1;
        this.second = second;
        this.first = first;
    }
}

/*
 * Orders ranked servers and server entries with one Comparator, whose kind picks a rule and whose
 * delegate holds a reference latency, a lookup map or another comparator. Kinds 1 to 6 first ask
 * the wrapped comparator and apply their own rule only on a tie, so nesting instances builds a
 * multi-key sort in which the innermost key weighs most. Kind 8 and the default case return the
 * wrapped result unchanged. Kinds 0 to 4 expect RankedByLatency, kinds 5 and 6 expect
 * RankedByCapacity, and kind 7 expects ServerEntry; other element types make the casts throw
 * ClassCastException.
 */
package app.embedded;

import app.network2.ServerEntry;
import app.probe.ProbeState;
import app.probe.ProbeTimeouts;
import app.probe.TransportResult;
import app.vpn.model.ServerInfo;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ServerComparator2 implements Comparator {
    /**
     * Values 0 to 7 pick a rule in compare, the second constructor sets 8, and any other value
     * just forwards to a wrapped ServerComparator2.
     */
    public final int kind;
    /**
     * Its expected type depends on kind: an Integer reference latency for 0, a ServerComparator
     * for 6, a Map from server id to TransportResult lists for 7, any Comparator for 8, and a
     * ServerComparator2 otherwise; a mismatch throws ClassCastException.
     */
    public final Object delegate;

    public ServerComparator2(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    // The kind selects the criterion; most kinds only break ties left by the wrapped comparator.
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Used only by kind 4, where it stays 0 for a left server with no positive capacity or
        // with a load above its capacity.
        int leftFree = 0;
        Object delegate = this.delegate;
        switch (this.kind) {
            case 0: {
                // Servers at least twice as slow as the reference latency go last.
                Integer leftLatency = ((RankedByLatency) left).latencyMs;
                Integer reference = (Integer) delegate;
                // The product is a double, so a reference of 100 marks a latency of 200 as slow
                // and 199 as not; a null latency or null reference counts as not slow.
                int leftSlow = leftLatency != null && reference != null && leftLatency.intValue() >= reference.intValue() * 2.0 ? 1 : 0;
                Integer zero = 0;
                Integer one = 1;
                Integer leftFlag = leftSlow != 0 ? one : zero;
                Integer rightLatency = ((RankedByLatency) right).latencyMs;
                // compareValues orders flag 0 before 1, so with reference 100, a left latency of
                // 250 against a right latency of 120 returns a positive result.
                return ComparisonsKt.compareValues(leftFlag,
                        rightLatency != null && reference != null && rightLatency.intValue() >= reference.intValue() * 2.0 ? one
                        : zero);
            }
            case 1: {
                int result = ((ServerComparator2) delegate).compare(left, right);
                if (result == 0) {
                    // Servers loaded to 85% of their capacity or more go last.
                    RegisteredServer leftServer = ((RankedByLatency) left).server;
                    Integer leftLoad = leftServer.load;
                    int leftNearFull;
                    if (leftLoad != null) {
                        int load = leftLoad;
                        int capacity = leftServer.capacity;
                        // The capacity > 0 test keeps servers with zero or negative capacity
                        // unflagged; with capacity 100, a load of 85 is flagged and 84 is not.
                        if (capacity > 0 && load >= capacity * 0.85) {
                            leftNearFull = 1;
                        } else {
                            leftNearFull = 0;
                        }
                    } else {
                        leftNearFull = 0;
                    }
                    Integer leftFlag = leftNearFull != 0 ? Integer.valueOf(1) : Integer.valueOf(0);
                    RegisteredServer rightServer = ((RankedByLatency) right).server;
                    Integer rightLoad = rightServer.load;
                    Integer rightFlag;
                    if (rightLoad != null) {
                        int load = rightLoad;
                        int capacity = rightServer.capacity;
                        if (capacity > 0 && load >= capacity * 0.85) {
                            rightFlag = 1;
                        } else {
                            rightFlag = 0;
                        }
                    } else {
                        rightFlag = 0;
                    }
                    // Unflagged servers sort before flagged ones, and two flagged servers stay
                    // tied.
                    result = ComparisonsKt.compareValues(leftFlag, rightFlag);
                }
                return result;
            }
            case 2: {
                int result = ((ServerComparator2) delegate).compare(left, right);
                // Sorts by ascending priority value, so priority 1 precedes priority 2.
                return result == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((RankedByLatency) left).server.priority), Integer.valueOf(((RankedByLatency) right).server.priority))
                        : result;
            }
            case 3: {
                int result = ((ServerComparator2) delegate).compare(left, right);
                // Scores are grouped into bands of ten, and the higher band comes first because
                // right is passed before left: 57 and 52 both floor to 5 and tie, while 61 sorts
                // ahead of 59.
                return result == 0
                        ? ComparisonsKt.compareValues(Double.valueOf(Math.floor(((RankedByLatency) right).score / 10.0)),
                        Double.valueOf(Math.floor(((RankedByLatency) left).score / 10.0))) : result;
            }
            case 4: {
                int result = ((ServerComparator2) delegate).compare(left, right);
                if (result == 0) {
                    // More free capacity first; without a known load half the capacity counts as free.
                    RegisteredServer rightServer = ((RankedByLatency) right).server;
                    int rightCapacity = rightServer.capacity;
                    Integer rightLoad;
                    int rightFreeValue;
                    // Load is read only when capacity is positive. Capacity 100 with load 30 gives
                    // 70 free, with load 120 gives 0, and with no load gives 50, so a known 70
                    // sorts ahead of an unknown 50.
                    if (rightCapacity > 0 && (rightLoad = rightServer.load) != null) {
                        rightFreeValue = rightCapacity - rightLoad.intValue();
                        if (rightFreeValue < 0) {
                            rightFreeValue = 0;
                        }
                    } else if (rightCapacity > 0) {
                        // Integer division rounds half of an odd capacity down, so capacity 5 with
                        // no load counts as 2 free.
                        rightFreeValue = rightCapacity / 2;
                    } else {
                        rightFreeValue = 0;
                    }
                    Integer rightFree = rightFreeValue;
                    RegisteredServer leftServer = ((RankedByLatency) left).server;
                    int leftCapacity = leftServer.capacity;
                    Integer leftLoad;
                    if (leftCapacity > 0 && (leftLoad = leftServer.load) != null) {
                        int leftFreeValue = leftCapacity - leftLoad.intValue();
                        if (leftFreeValue >= 0) {
                            leftFree = leftFreeValue;
                        }
                    } else if (leftCapacity > 0) {
                        leftFree = leftCapacity / 2;
                    }
                    result = ComparisonsKt.compareValues(rightFree, leftFree);
                }
                return result;
            }
            case 5: {
                int result = ((ServerComparator2) delegate).compare(left, right);
                // Applies the same ascending-priority tie-break as kind 2, here to
                // RankedByCapacity values.
                return result == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((RankedByCapacity) left).server.priority), Integer.valueOf(((RankedByCapacity) right).server.priority))
                        : result;
            }
            case 6: {
                int result = ((ServerComparator) delegate).compare(left, right);
                // Higher score comes first because right's score is passed before left's; the full
                // double is compared, unlike the bands of kind 3.
                return result == 0 ? ComparisonsKt.compareValues(Double.valueOf(((RankedByCapacity) right).score), Double.valueOf(((RankedByCapacity) left).score))
                        : result;
            }
            case 7: {
                ServerEntry first = (ServerEntry) left;
                ServerInfo firstServer = first.server;
                Map resultsById = (Map) delegate;
                // The map is keyed by server id; a missing id, or no result whose transport equals
                // the entry's protocol, leaves both state and latency null when computeTimeout
                // runs.
                List<TransportResult> list = (List) resultsById.get(firstServer.id);
                TransportResult object = null;
                if (list != null) {
                    Iterator<TransportResult> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            object = null;
                            break;
                        }
                        object = it.next();
                        // Only the first matching result per protocol is used; later results for
                        // the same transport are ignored.
                        if (Intrinsics.areEqual(object.transport, first.protocol)) {
                            break;
                        }
                    }
                }
                TransportResult transportResult = object;
                Set set = ProbeTimeouts.transports;
                ProbeState probeState = transportResult != null ? transportResult.status : null;
                Integer latency = transportResult != null ? transportResult.latencyMs : null;
                ServerInfo server = first.server;
                Integer firstTimeout = ProbeTimeouts.computeTimeout(probeState, latency, server.load, server.capacity);
                ServerEntry second = (ServerEntry) right;
                List<TransportResult> list2 = (List) resultsById.get(second.server.id);
                TransportResult object2 = null;
                if (list2 != null) {
                    Iterator<TransportResult> it2 = list2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            object2 = null;
                            break;
                        }
                        object2 = it2.next();
                        if (Intrinsics.areEqual(object2.transport, second.protocol)) {
                            break;
                        }
                    }
                }
                TransportResult transportResult2 = object2;
                Set set2 = ProbeTimeouts.transports;
                ProbeState probeState2 = transportResult2 != null ? transportResult2.status : null;
                Integer latency2 = transportResult2 != null ? transportResult2.latencyMs : null;
                ServerInfo server2 = second.server;
                // Smaller computed timeouts sort first, and kotlin compareValues ranks a null
                // result before any number.
                return ComparisonsKt.compareValues(firstTimeout, ProbeTimeouts.computeTimeout(probeState2, latency2, server2.load, server2.capacity));
            }
            case 8: {
                // Kind 8 returns the wrapped comparator's result unchanged, ties included.
                int result = ((Comparator) delegate).compare(left, right);
                if (result == 0) {
                    // The LayoutNode z-order tie-break of the library's copy is left to the library.
                }
                return result;
            }
            default: {
                int result = ((ServerComparator2) delegate).compare(left, right);
                return result;
            }
        }
    }

    /**
     * Wraps any Comparator as kind 8.
     */
    public ServerComparator2(Comparator delegate) {
        this.kind = 8;
        this.delegate = delegate;
    }
}

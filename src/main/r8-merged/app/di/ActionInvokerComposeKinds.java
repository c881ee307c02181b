/*
 * Runs one of several focus and view actions on obj, chosen by kind, and returns Unit, a content
 * capture holder, null or the result of w(). Kind 6 does the heaviest work. It makes three passes
 * over the sets held by a FocusPass: changed property holders, changed event holders, then the
 * focus targets gathered by the first pass. The passes share the sets c and f, so their order
 * matters, and each set is cleared once its pass ends. The other kinds make a short call on the
 * cast obj: invalidating focus, calling e(), opening content capture, clearing view focus, or
 * forwarding to w().
 */
package app.di;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import kotlin.Unit;
import app.focus.FocusPass;
import app.focus.FocusPropertiesHolder;
import app.focus.FocusTarget;
import app.focus.FocusTransactions;
import app.focus.FocusNodeHolder;
import app.view.FocusableView;
import app.view.compat.ViewCompatHelper;
import app.view.compat.ContentCaptureHelper;
import app.view.compat.ContentCaptureSessionHolder;
import app.util.ComparatorKt;
import collections2.ObjectSet;
import a0.r_2;
import androidx.compose.ui.focus.b_2;
import c.E;
import L.d_2;
import u0.f_2;
import u0.m_2;
import V.n_2;

/**
 * The kinds of ActionInvoker that are Compose's own code (focus invalidation, focus owner, content
 * capture, AndroidComposeView focus), merged into it by R8. Kept aside and out of the build: the
 * build takes these lambdas from Compose itself.
 */
final class ActionInvokerComposeKinds {
    /**
     * The single argument every branch casts to its own type; an object of the wrong type for the
     * current kind makes the cast throw ClassCastException.
     */
    Object obj;
    /**
     * Selects the branch taken in c(); values without a case of their own reach the default
     * branch.
     */
    int kind;

    /**
     * Returns Unit for most kinds, a ContentCaptureSessionHolder or null for kind 13, and whatever
     * w() returns for the default branch.
     */
    public final Object c() {
        n_2 node;
        kotlin.Unit unit = Unit.INSTANCE;
        // Only kinds 6, 7, 8, 9, 13 and 14 have a case of their own here; every other int value
        // reaches default.
        switch (this.kind) {
            case 6:
                // Collect focus targets from changed property nodes, then dispatch focus events and invalidate targets
                FocusPass focusPass = (FocusPass) obj;
                // The set of changed property holders; its marker array a and slot array b are
                // read directly, with slot (group << 3) + offset matching the offset-th byte of
                // marker group group.
                ObjectSet objectSet = focusPass.e;
                long[] jArr = objectSet.a;
                Object[] objArr = objectSet.b;
                // When the marker array holds fewer than two longs, length is negative, so the
                // scan is skipped and only the clear and emptiness checks below run for this set.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        // Takes the current group of eight markers; it is shifted right one byte
                        // per slot in the loop below.
                        long j2 = jArr[i];
                        // Each long holds eight one-byte slot markers. This test skips the whole
                        // group when none of its eight slots holds an element.
                        if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Every group yields eight slots except the one at index length, which
                            // yields seven. With a three-long marker array, length is 1, so groups
                            // 0 and 1 are read, giving eight slots and then seven.
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                // A marker below 128 means the slot at (i << 3) + i3 is occupied.
                                // The shift further down moves the next slot's marker into the low
                                // byte.
                                if ((255 & j2) < 128) {
                                    // In pass one, every focus target found on or under a changed
                                    // properties node goes into focusPass.c. Passes two and three
                                    // read that set, so this pass must run first. Nodes whose q is
                                    // false are skipped.
                                    n_2 node2 = ((n_2) (FocusPropertiesHolder) objArr[(i << 3) + i3]).e;
                                    if (node2.q) {
                                        // The pending stack is built lazily, only once a node has
                                        // two or more matching delegates, so walks along a single
                                        // chain allocate nothing.
                                        d_2 mutableVector = null;
                                        while (node2 != null) {
                                            // A FocusTarget is collected as it is, and because of
                                            // the else-if its delegates are not searched.
                                            if (node2 instanceof FocusTarget) {
                                                focusPass.c.a((FocusTarget) node2);
                                            } else if ((node2.g & 1024) != 0 && (node2 instanceof m_2)) {
                                                n_2 node3 = ((m_2) node2).s;
                                                int i4 = 0;
                                                while (node3 != null) {
                                                    if ((node3.g & 1024) != 0) {
                                                        i4++;
                                                        // The first matching delegate simply becomes the
                                                        // next node, so a lone match needs no stack.
                                                        if (i4 == 1) {
                                                            node2 = node3;
                                                        } else {
                                                            // From the second match on, both the held node and
                                                            // the new match go on the stack, and node2 is nulled
                                                            // so it is pushed only once. For example, with
                                                            // matching delegates A, B and C, the first match
                                                            // sets node2 to A, the second pushes A and B, and
                                                            // the third pushes C.
                                                            if (mutableVector == null) {
                                                                mutableVector = new d_2(new n_2[16]);
                                                            }
                                                            if (node2 != null) {
                                                                mutableVector.c(node2);
                                                                node2 = null;
                                                            }
                                                            mutableVector.c(node3);
                                                        }
                                                    }
                                                    // Moves to the next delegate in the list, whether or
                                                    // not the current one matched.
                                                    node3 = node3.j;
                                                }
                                                // Exactly one delegate matched, so node2 already
                                                // points at it and the loop restarts there instead
                                                // of popping.
                                                if (i4 == 1) {
                                                    continue;
                                                }
                                            }
                                            // The next node to visit comes from the pending stack
                                            // built above.
                                            node2 = f_2.f(mutableVector);
                                        }
                                        // The same node is read again for the descendant walk. It
                                        // must still have q set, or this throws.
                                        n_2 node4 = ((n_2) (FocusPropertiesHolder) objArr[(i << 3) + i3]).e;
                                        if (!node4.q) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // A fresh stack for the descendant walk, separate from the
                                        // lazy stack used for the node's own delegates.
                                        d_2 mutableVector2 = new d_2(new n_2[16]);
                                        n_2 node5 = node4.j;
                                        // When node4 has no next node in its chain, f_2.b seeds
                                        // the stack from node4 itself. Otherwise the walk starts
                                        // at node4.j.
                                        if (node5 == null) {
                                            f_2.b(mutableVector2, node4);
                                        } else {
                                            mutableVector2.c(node5);
                                        }
                                        // Runs until the stack reports empty, each time taking the
                                        // entry at index g - 1, the most recently pushed, so the
                                        // walk goes depth first.
                                        while (mutableVector2.n()) {
                                            n_2 node6 = (n_2) mutableVector2.p(mutableVector2.g - 1);
                                            // When h lacks the 1024 bit, this node's chain is not
                                            // scanned, and f_2.b pushes further nodes to visit
                                            // instead.
                                            if ((node6.h & 1024) == 0) {
                                                f_2.b(mutableVector2, node6);
                                            } else {
                                                // Walks this node's chain through j. The first node
                                                // whose g has bit 1024 is opened by the inner loop,
                                                // which runs until node6 is null, so the rest of
                                                // that chain is neither visited nor pushed.
                                                while (node6 != null) {
                                                    if ((node6.g & 1024) != 0) {
                                                        d_2 mutableVector3 = null;
                                                        while (node6 != null) {
                                                            if (node6 instanceof FocusTarget) {
                                                                // Descendant targets join focusPass.c just as the
                                                                // node's own targets do above.
                                                                focusPass.c.a((FocusTarget) node6);
                                                            } else if ((node6.g & 1024) != 0 && (node6 instanceof m_2)) {
                                                                n_2 node7 = ((m_2) node6).s;
                                                                int i6 = 0;
                                                                while (node7 != null) {
                                                                    if ((node7.g & 1024) != 0) {
                                                                        i6++;
                                                                        if (i6 == 1) {
                                                                            node6 = node7;
                                                                        } else {
                                                                            if (mutableVector3 == null) {
                                                                                mutableVector3 = new d_2(new n_2[16]);
                                                                            }
                                                                            if (node6 != null) {
                                                                                mutableVector3.c(node6);
                                                                                node6 = null;
                                                                            }
                                                                            mutableVector3.c(node7);
                                                                        }
                                                                    }
                                                                    node7 = node7.j;
                                                                }
                                                                if (i6 == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            // Takes the next pending delegate; once the lazy
                                                            // stack is empty or was never built, the result ends
                                                            // this inner walk.
                                                            node6 = f_2.f(mutableVector3);
                                                        }
                                                    } else {
                                                        // A chain node without bit 1024 in g is passed over,
                                                        // and the walk moves to the next node in its chain.
                                                        node6 = node6.j;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Moves the next slot's marker into the low byte, so the test
                                // above always looks at the current slot.
                                j2 >>= 8;
                            }
                            // Only the last group yields fewer than eight slots, so the scan ends
                            // after it.
                            if (i2 != 8) {
                                break;
                            }
                        }
                        // The group at index length is the last one scanned, whether or not it had
                        // occupied slots.
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                // Clears the property set once every holder in it has been handled, because the
                // final check needs g() to report true for it.
                objectSet.b();
                // Pass two scans the changed event holders with the same group and slot scheme,
                // and reads the targets that pass one put in focusPass.c.
                ObjectSet objectSet2 = focusPass.d;
                long[] jArr2 = objectSet2.a;
                Object[] objArr2 = objectSet2.b;
                int length2 = jArr2.length - 2;
                if (length2 >= 0) {
                    int i7 = 0;
                    while (true) {
                        long j3 = jArr2[i7];
                        if ((((~j3) << 7) & j3 & (-9187201950435737472L)) != -9187201950435737472L) {
                            int i8 = 8 - ((~(i7 - length2)) >>> 31);
                            for (int i9 = 0; i9 < i8; i9++) {
                                if ((255 & j3) < 128) {
                                    FocusNodeHolder focusNodeHolder = (FocusNodeHolder) objArr2[(i7 << 3) + i9];
                                    // The holder's own node starts the cursor, so its own
                                    // delegates are searched before its descendants.
                                    node = ((n_2) focusNodeHolder).e;
                                    // In pass two, an event node whose q is false is set to
                                    // Inactive without any search.
                                    if (!node.q) {
                                        focusNodeHolder.C(r_2.Inactive);
                                    } else {
                                        // focusTarget3 keeps the last target found, z records that
                                        // more than one was found, and z2 stays true only while no
                                        // found target was queued by pass one.
                                        FocusTarget focusTarget3 = null;
                                        d_2 mutableVector4 = null;
                                        boolean z = false;
                                        boolean z2 = true;
                                        while (node != null) {
                                            if (node instanceof FocusTarget) {
                                                FocusTarget focusTarget4 = (FocusTarget) node;
                                                // The flag z records that more than one focus target
                                                // was found for this event node.
                                                if (focusTarget3 != null) {
                                                    z = true;
                                                }
                                                // A target that pass one already queued is also
                                                // added to focusPass.f. The event node's state is
                                                // then left alone here (z2 false), and pass three
                                                // sends that target to FocusTransactions.A.
                                                if (focusPass.c.c(focusTarget4)) {
                                                    focusPass.f.a(focusTarget4);
                                                    z2 = false;
                                                }
                                                // Suppose the event node's own chain holds an
                                                // unqueued target T and a descendant holds another
                                                // unqueued target U. After T, focusTarget3 is T; on
                                                // reaching U, z becomes true, so the state set
                                                // further down comes from FocusTransactions.o.
                                                focusTarget3 = focusTarget4;
                                            } else if ((node.g & 1024) != 0 && (node instanceof m_2)) {
                                                n_2 node8 = ((m_2) node).s;
                                                int i10 = 0;
                                                while (node8 != null) {
                                                    if ((node8.g & 1024) != 0) {
                                                        i10++;
                                                        if (i10 == 1) {
                                                            node = node8;
                                                        } else {
                                                            if (mutableVector4 == null) {
                                                                mutableVector4 = new d_2(new n_2[16]);
                                                            }
                                                            if (node != null) {
                                                                mutableVector4.c(node);
                                                                node = null;
                                                            }
                                                            mutableVector4.c(node8);
                                                        }
                                                    }
                                                    node8 = node8.j;
                                                }
                                                if (i10 == 1) {
                                                    continue;
                                                }
                                            }
                                            node = f_2.f(mutableVector4);
                                        }
                                        // The descendant walk below repeats the one in pass one,
                                        // but it records targets into focusTarget3, z and z2
                                        // rather than into focusPass.c.
                                        n_2 node9 = ((n_2) focusNodeHolder).e;
                                        if (!node9.q) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        d_2 mutableVector5 = new d_2(new n_2[16]);
                                        n_2 node10 = node9.j;
                                        if (node10 == null) {
                                            f_2.b(mutableVector5, node9);
                                        } else {
                                            mutableVector5.c(node10);
                                        }
                                        // Nodes are taken from the end of the stack, in the same
                                        // depth-first order as in pass one.
                                        while (mutableVector5.n()) {
                                            n_2 node11 = (n_2) mutableVector5.p(mutableVector5.g - 1);
                                            if ((node11.h & 1024) == 0) {
                                                f_2.b(mutableVector5, node11);
                                            } else {
                                                while (node11 != null) {
                                                    if ((node11.g & 1024) != 0) {
                                                        d_2 mutableVector6 = null;
                                                        while (node11 != null) {
                                                            if (node11 instanceof FocusTarget) {
                                                                FocusTarget focusTarget5 = (FocusTarget) node11;
                                                                // Counting carries on across the holder's own chain
                                                                // and its descendants, so one target in each still
                                                                // makes z true.
                                                                if (focusTarget3 != null) {
                                                                    z = true;
                                                                }
                                                                // A descendant target queued in pass one also goes
                                                                // into focusPass.f and stops this holder's state
                                                                // from being set here.
                                                                if (focusPass.c.c(focusTarget5)) {
                                                                    focusPass.f.a(focusTarget5);
                                                                    z2 = false;
                                                                }
                                                                focusTarget3 = focusTarget5;
                                                            } else if ((node11.g & 1024) != 0 && (node11 instanceof m_2)) {
                                                                n_2 node12 = ((m_2) node11).s;
                                                                int i11 = 0;
                                                                while (node12 != null) {
                                                                    if ((node12.g & 1024) != 0) {
                                                                        i11++;
                                                                        if (i11 == 1) {
                                                                            node11 = node12;
                                                                        } else {
                                                                            if (mutableVector6 == null) {
                                                                                mutableVector6 = new d_2(new n_2[16]);
                                                                            }
                                                                            if (node11 != null) {
                                                                                mutableVector6.c(node11);
                                                                                node11 = null;
                                                                            }
                                                                            mutableVector6.c(node12);
                                                                        }
                                                                    }
                                                                    node12 = node12.j;
                                                                }
                                                                if (i11 == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            node11 = f_2.f(mutableVector6);
                                                        }
                                                    } else {
                                                        // Chain nodes without bit 1024 in g are passed over
                                                        // in the same way as in pass one.
                                                        node11 = node11.j;
                                                    }
                                                }
                                            }
                                        }
                                        // This runs only when no found target was queued. Several
                                        // targets take FocusTransactions.o, a single target passes
                                        // on its own K0() state, and none gives Inactive.
                                        if (z2) {
                                            focusNodeHolder.C(z ? FocusTransactions.o(focusNodeHolder) : focusTarget3 != null ? focusTarget3.K0() : r_2.Inactive);
                                        }
                                    }
                                }
                                j3 >>= 8;
                            }
                            if (i8 != 8) {
                                break;
                            }
                        }
                        if (i7 == length2) {
                            break;
                        }
                        i7++;
                    }
                }
                // Clears the event set after all its holders have been handled; the same emptiness
                // check applies to it at the end.
                objectSet2.b();
                // Pass three reads the targets gathered in pass one, together with the f set that
                // pass two filled.
                ObjectSet objectSet3 = focusPass.c;
                Object[] objArr3 = objectSet3.b;
                long[] jArr3 = objectSet3.a;
                int length3 = jArr3.length - 2;
                if (length3 >= 0) {
                    int i12 = 0;
                    while (true) {
                        long j4 = jArr3[i12];
                        if ((((~j4) << 7) & j4 & (-9187201950435737472L)) != -9187201950435737472L) {
                            int i13 = 8 - ((~(i12 - length3)) >>> 31);
                            for (int i14 = 0; i14 < i13; i14++) {
                                if ((255 & j4) < 128) {
                                    // In pass three, each queued target with q set has its K0()
                                    // compared before and after N0(). A changed state, or
                                    // membership in focusPass.f, sends it to FocusTransactions.A.
                                    FocusTarget focusTarget6 = (FocusTarget) objArr3[(i12 << 3) + i14];
                                    if (focusTarget6.q) {
                                        // The state is read before N0() so that a change caused by
                                        // N0() can be detected by the comparison below.
                                        r_2 K03 = focusTarget6.K0();
                                        // N0() runs for every attached queued target, whether or
                                        // not FocusTransactions.A follows.
                                        focusTarget6.N0();
                                        if (K03 != focusTarget6.K0() || focusPass.f.c(focusTarget6)) {
                                            FocusTransactions.A(focusTarget6);
                                        }
                                    }
                                }
                                j4 >>= 8;
                            }
                            if (i13 != 8) {
                                break;
                            }
                        }
                        if (i12 == length3) {
                            break;
                        }
                        i12++;
                    }
                }
                // Clearing c and f here means that targets queued in this run have no effect on
                // the next run.
                objectSet3.b();
                focusPass.f.b();
                // Calls c() on the b field of the pass, after all three sets and f have been
                // cleared.
                focusPass.b.c();
                // Each set must report g() true after its b() call above. Otherwise the message
                // goes to ComparatorKt.g and the call ends in an exception, since throw null fails
                // even if g returns.
                if (!objectSet.g()) {
                    ComparatorKt.g("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!objectSet2.g()) {
                    ComparatorKt.g("Unprocessed FocusEvent nodes");
                    throw null;
                }
                // Unit is returned only when all three sets report g() true after clearing; any
                // other outcome ends in an exception.
                if (objectSet3.g()) {
                    return unit;
                }
                ComparatorKt.g("Unprocessed FocusTarget nodes");
                throw null;
            case 7:
                // obj is cast to b_2, whose f field supplies the target state and whose c field is
                // called.
                b_2 focusInvalidator = (b_2) obj;
                // This acts only while the target's K0() state is Inactive.
                if (focusInvalidator.f.K0() == r_2.Inactive) {
                    // Calls c() on the c field of the invalidator; when the state is anything
                    // other than Inactive, this branch returns Unit without a call.
                    focusInvalidator.c.c();
                }
                return unit;
            // Kinds 8 and 9 run the same code: obj is cast to E, e() is called on it, and Unit is
            // returned.
            case 8:
                ((E) obj).e();
                return unit;
            case 9:
                ((E) obj).e();
                return unit;
            case 13:
                // Unlike the other kinds, this branch returns a ContentCaptureSessionHolder or
                // null instead of Unit, so callers must handle both.
                View view = (View) obj;
                // The SDK level is read once and then tested for the two API thresholds below.
                int i15 = Build.VERSION.SDK_INT;
                ContentCaptureSessionHolder contentCaptureSessionHolder = null;
                // This call runs only on API 30 and up.
                if (i15 >= 30) {
                    // The result of this call is not used; the branch goes on to the content
                    // capture lookup either way.
                    ViewCompatHelper.a(view, 1);
                }
                // Content capture needs API 29. The result is null below that level or when the
                // view has no session.
                if (i15 >= 29) {
                    ContentCaptureSession contentCaptureSessionCompat = ContentCaptureHelper.a(view);
                    if (contentCaptureSessionCompat != null) {
                        // The holder keeps both the session and the view it was read from.
                        contentCaptureSessionHolder = new ContentCaptureSessionHolder(contentCaptureSessionCompat, view);
                    }
                }
                return contentCaptureSessionHolder;
            case 14:
                // obj must be a FocusableView here, just as in the default branch.
                FocusableView focusableView = (FocusableView) obj;
                // Focus is cleared only when this view or a descendant holds it.
                if (focusableView.isFocused() || focusableView.hasFocus()) {
                    // A view that neither is focused nor has a focused descendant is left
                    // unchanged, and Unit is still returned.
                    focusableView.clearFocus();
                }
                return unit;
            // Every unlisted kind casts obj to FocusableView, so an obj of any other type throws
            // ClassCastException here.
            default:
                // Kinds 15 and above all forward to w().
                return ((FocusableView) obj).w();
        }
    }
}

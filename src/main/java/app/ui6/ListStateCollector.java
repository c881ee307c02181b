/*
 * Collects AccessStatus events into a list of open items and writes whether any remain into a
 * boolean state. kind picks the event family: 0 tracks PlanUnknown opened and PaymentResult
 * closed, any other value tracks StartStatus opened and EndStatus or CancelStatus closed.
 */
package app.ui6;

import J.a0_2;

import java.util.ArrayList;

import kotlin.Unit;

public final class ListStateCollector implements X4.g_2 {
    public final int kind;
    public final ArrayList list;
    public final a0_2 state;

    public ListStateCollector(ArrayList arrayList, a0_2 state, int kind) {
        this.kind = kind;
        this.list = arrayList;
        this.state = state;
    }

    @Override
    public final Object b(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ArrayList<AccessStatus> arrayList = this.list;
                AccessStatus accessStatus = (AccessStatus) obj;
                if (accessStatus instanceof PlanUnknown) {
                    arrayList.add(accessStatus);
                } else if (accessStatus instanceof PaymentResult) {
                    // remove takes out the first element equal to start; an unknown start leaves
                    // the list unchanged.
                    arrayList.remove(((PaymentResult) accessStatus).start);
                }
                Boolean valueOf = !arrayList.isEmpty();
                this.state.setValue(valueOf);
                return Unit.INSTANCE;
            }
            default: {
                ArrayList<AccessStatus> arrayList = this.list;
                AccessStatus accessStatus = (AccessStatus) obj;
                if (accessStatus instanceof StartStatus) {
                    arrayList.add(accessStatus);
                } else if (accessStatus instanceof EndStatus) {
                    arrayList.remove(((EndStatus) accessStatus).start);
                } else if (accessStatus instanceof CancelStatus) {
                    arrayList.remove(((CancelStatus) accessStatus).start);
                }
                // The state is written after every event, even ones that match no branch. Example:
                // StartStatus A gives [A] and true; EndStatus with start A gives [] and false; two
                // starts of A need two ends.
                Boolean valueOf = !arrayList.isEmpty();
                this.state.setValue(valueOf);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Writes a callback argument into one captured MutableState, with the constructor's variant
 * deciding how the argument is cast, checked or converted first. Variant 0 stores an inbox item's
 * id, variant 5 upper-cases and truncates a string, and the other variants store the argument
 * unchanged after a null check or unboxing; every call returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.inbox.InboxItem;

import java.util.Locale;

import runtime.MutableState;

/**
 * One class covers ten kinds of setter; variants 0 through 8 have their own branches and any other
 * value takes the default string branch.
 */
public class StateUpdater implements J4.c_2 {
    public final int variant;
    /**
     * The only state written; each invoke replaces its value and nothing else.
     */
    public final MutableState state;

    public StateUpdater(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                InboxItem inboxItem = (InboxItem) obj;
                // A null item fails this check before any write, so the state keeps its previous
                // id.
                Intrinsics.checkNotNullParameter(inboxItem, "it");
                Long id = inboxItem.id;
                mutableState.setValue(id);
                return Unit.INSTANCE;
            case 1:
                J3.n0_2 loginStep = (J3.n0_2) obj;
                Intrinsics.checkNotNullParameter(loginStep, "it");
                mutableState.setValue(loginStep);
                return Unit.INSTANCE;
            case 2:
                String str1 = (String) obj;
                Intrinsics.checkNotNullParameter(str1, "it");
                mutableState.setValue(str1);
                return Unit.INSTANCE;
            case 3:
                Boolean flag3 = (Boolean) obj;
                // Unboxing throws on a null Boolean, so a null argument never reaches the state;
                // variants 4, 6 and 7 behave the same way.
                flag3.booleanValue();
                mutableState.setValue(flag3);
                return Unit.INSTANCE;
            case 4:
                Boolean flag4 = (Boolean) obj;
                flag4.booleanValue();
                mutableState.setValue(flag4);
                return Unit.INSTANCE;
            case 5:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Locale.ROOT keeps case mapping independent of the device locale; take then keeps
                // at most the first 20 characters, so "abc-def" becomes "ABC-DEF" and a
                // 25-character input is cut to 20.
                String upperCase = str.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                mutableState.setValue(StringsKt.take(upperCase, 20));
                return Unit.INSTANCE;
            case 6:
                Boolean flag6 = (Boolean) obj;
                flag6.booleanValue();
                mutableState.setValue(flag6);
                return Unit.INSTANCE;
            case 7:
                Boolean flag7 = (Boolean) obj;
                flag7.booleanValue();
                mutableState.setValue(flag7);
                return Unit.INSTANCE;
            case 8:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                mutableState.setValue(str2);
                return Unit.INSTANCE;
            default:
                // Reached by any variant outside 0 to 8, it stores the non-null string unchanged,
                // just as variants 2 and 8 do.
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                mutableState.setValue(str3);
                return Unit.INSTANCE;
        }
    }
}

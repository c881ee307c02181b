/*
 * Runs one of two three-argument suspend computations chosen by caseIndex. Case 0 counts the
 * elements ListUtils produces from a list and a set. Any other index decides whether recurring
 * billing applies on the PLATEGA rail. invoke stores its two arguments in first and second on a
 * fresh instance and runs invokeSuspend at once, so both computations finish without suspending.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import C4.SuspendLambda;
import app.api.RemoteConfigResponse;
import app.functions.Function3;
import app.subscription.BillingRailState;
import app.subscription.PaymentProvider;
import java.util.List;
import java.util.Set;
import w4.ListUtils;

public final class ConditionalSuspendLambda extends SuspendLambda implements Function3 {
    public final int caseIndex;
    /**
     * first and second carry invoke's arguments over to invokeSuspend, and their types depend on
     * caseIndex.
     */
    public Object first;
    public Object second;

    public ConditionalSuspendLambda(int i, Continuation continuation, int caseIndex) {
        super(i, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj0, Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                List legacyVpnIps = (List) obj0;
                Set ourWgIps = (Set) obj;
                Continuation completion = (Continuation) obj2;
                // Arity 3 matches the three invoke arguments, the continuation included, and the
                // new instance always takes case 0.
                ConditionalSuspendLambda lambda = new ConditionalSuspendLambda(3, completion, 0);
                lambda.first = legacyVpnIps;
                lambda.second = ourWgIps;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                RemoteConfigResponse config = (RemoteConfigResponse) obj0;
                BillingRailState billingState = (BillingRailState) obj;
                Continuation completion = (Continuation) obj2;
                ConditionalSuspendLambda lambda = new ConditionalSuspendLambda(3, completion, 1);
                lambda.first = config;
                lambda.second = billingState;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
                ResultKt.throwOnFailure(result);
                List legacyVpnIps = (List) this.first;
                Set ourWgIps = (Set) this.second;
                // If either input is null, this throws before ListUtils is called.
                Intrinsics.checkNotNullParameter(legacyVpnIps, "ours");
                Intrinsics.checkNotNullParameter(ourWgIps, "own");
                return new Integer(ListUtils.collect(ListUtils.combine(legacyVpnIps, ourWgIps)).size());
            default:
                ResultKt.throwOnFailure(result);
                RemoteConfigResponse recurringEnabled = (RemoteConfigResponse) this.first;
                BillingRailState billingState = (BillingRailState) this.second;
                boolean state = recurringEnabled.billingRecurring;
                PaymentProvider paymentProvider = billingState.rail;
                Intrinsics.checkNotNullParameter(paymentProvider, "rail");
                boolean isPlategaPursuit = paymentProvider == PaymentProvider.PLATEGA;
                // Both conditions must hold. billingRecurring true with rail PLATEGA gives true,
                // while billingRecurring false or any other provider gives false. The boolean is
                // boxed as the result.
                return state && isPlategaPursuit;
        }
    }
}

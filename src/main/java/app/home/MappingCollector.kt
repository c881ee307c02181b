/*
 * Adapts one upstream collector to three input kinds chosen by kind: a recurring status becomes a
 * show-on-home flag, a network type becomes a cellular flag, and any other kind unwraps a
 * stored-read result or throws its failure. Each emit casts value to the type its kind expects, so
 * a mismatched value throws ClassCastException.
 */
package app.home

import app.api.RecurringStatus
import app.api.SubscriptionState
import app.subscription.RecurringCard
import app.vpn2.NetworkType
import app.store.FatalFailure
import app.store.IoFailure
import app.store.ReadResult
import app.store.Success
import app.store.UnsupportedResult
import kotlinx.coroutines.flow.FlowCollector

// Converts each incoming value according to `kind` and passes the result downstream.
class MappingCollector<T>(
    private val upstream: FlowCollector<T?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Kinds 0 and 1 emit Booleans through an unchecked cast to T, so T must be Boolean for
        // them.
        when (kind) {
            0 -> {
                value as RecurringStatus
                val state = value.state
                // No card exists while there is no subscription.
                val card = if (state == SubscriptionState.NONE) {
                    null
                } else {
                    // The four flags come from state alone: PAST_DUE sets all four, ACTIVE and
                    // PENDING_AGREEMENT only the first, FAILED only the third.
                    RecurringCard(
                        state,
                        value.amount,
                        value.currency,
                        value.nextPaymentDate,
                        state == SubscriptionState.PENDING_AGREEMENT ||
                            state == SubscriptionState.ACTIVE ||
                            state == SubscriptionState.PAST_DUE,
                        state == SubscriptionState.PAST_DUE,
                        state == SubscriptionState.PAST_DUE || state == SubscriptionState.FAILED,
                        state == SubscriptionState.PAST_DUE,
                    )
                }
                // With no card this emits false, so NONE always yields false.
                upstream.emit((card != null && card.homeShouldShow) as T)
            }
            1 -> upstream.emit(((value as NetworkType) == NetworkType.CELLULAR) as T)
            else -> {
                // Only Success reaches downstream, and every other result throws, which ends
                // collection with that error.
                when (val result = value as ReadResult<T>) {
                    is Success -> upstream.emit(result.value)
                    is UnsupportedResult -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    is IoFailure -> throw result.error
                    is FatalFailure -> throw result.error
                }
            }
        }
    }
}

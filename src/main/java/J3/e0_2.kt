package J3

import androidx.compose.runtime.MutableState
import app.di.reminderPromptTask
import app.embedded.AuthPrefs
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** MainScreen's effect that runs the one-off "save your ID" reminder (reminderPromptTask) into the message state. */
class e0_2(
    private val settings: K3.l0_2,
    private val messageState: J.a0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : J4.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? =
        suspend { reminderPromptTask(settings as AuthPrefs, messageState as MutableState<String?>) }
            .startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
}

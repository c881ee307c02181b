package app.di

import androidx.compose.runtime.MutableState
import com.drarirel.app.MainActivity
import functions.Action0

/** "Later" on the optional update dialog (variant 0): the dialog stays closed (the flag is saveable). */
class ErrorHandlerLambda(
    private val activity: MainActivity,
    private val variant: Int,
    private val updateDismissed: MutableState<Boolean>,
) : Action0 {
    override fun call(): Any {
        updateDismissed.value = true
        return Unit
    }
}

package app.bypass

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The split tunnelling screen (AppHelpers.ConnectionScreen): RecoveryScreen variant 0 over the
 * view model's app lists and query, with the recommended apps collapsed at first. onBack is the
 * top bar's back arrow, onDone the done button under the list.
 */
@Composable
fun BypassScreen(onBack: J4.a_2, onDone: J4.a_2, viewModel: BypassViewModel) {
    val apps = J.a0_2.wrap(viewModel.uiState.collectAsState()) as app.runtime.MutableState2
    val query = J.a0_2.wrap(viewModel.query.collectAsState()) as app.runtime.MutableState2
    val expanded = remember { J.a0_2.wrap(mutableStateOf(false)) } as app.runtime.MutableState2
    val content = remember(apps, query, viewModel, onDone, expanded, onBack) {
        RecoveryScreen(apps, query, viewModel, onDone, expanded, null, null, onBack)
    }
    content.invoke(J.o_2.wrap(currentComposer), 0)
}

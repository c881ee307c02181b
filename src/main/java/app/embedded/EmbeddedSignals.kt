package app.embedded

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Values an inbox item hands to the screen that asked for them (AppUiUtils.handleInboxAction):
 * a text, or a device id. Emitted with tryEmit, so each flow keeps one value for a late collector.
 */
class EmbeddedSignals {
    val textRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val deviceRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)
}

/*
 * Relays each remote config to handleRemoteConfig; a value that is not a RemoteConfigResponse
 * makes the cast throw.
 */
package app.home

class ServiceStateCoroutine(
    private val viewModel: HomeViewModel
) {
  suspend operator fun invoke() {
    viewModel.remoteConfigStore.config.collect { config -> viewModel.handleRemoteConfig(config as app.api.RemoteConfigResponse) }
  }
}

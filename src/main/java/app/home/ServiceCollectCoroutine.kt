/*
 * Relays each entitlement value from the cache to handleEntitlementChange while collecting.
 */
package app.home

class ServiceCollectCoroutine(
    private val viewModel: HomeViewModel
) {
  suspend operator fun invoke() {
    viewModel.entitlementCache.isEntitledFlow.collect { granted -> viewModel.handleEntitlementChange(granted) }
  }
}

package app.subscription

/** Which rail takes a plan purchase (AppUi.selectPlanProvider). */
sealed class PlanDecision {
    /** Platega: the billing router is off or the region is Russia. */
    object Platega : PlanDecision()

    /** Google Play billing for [plan]. */
    data class Play(val plan: String) : PlanDecision()

    /** Neither: Play is needed but not reachable. */
    object ShowError : PlanDecision()
}

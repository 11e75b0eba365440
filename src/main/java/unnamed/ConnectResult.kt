/*
 * Bundles a plan with an optional next plan and throwable, both defaulting to null.
 */
package unnamed

data class ConnectResult(
    val plan: StreamSession,
    val nextPlan: StreamSession? = null,
    val throwable: Throwable? = null
)

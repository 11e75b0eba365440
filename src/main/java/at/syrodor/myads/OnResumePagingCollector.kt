/*
 * Forwards each load state from myAdsPagingFlowUm's state channel to renderLoadState, in the order
 * they arrive.
 */
package at.syrodor.myads

class OnResumePagingCollector(private val screen: MyAdsScreen) {

    suspend fun collect() {
        val stateChannel = screen.myAdsPagingFlowUm.stateChannel
        for (loadState in stateChannel) {
            screen.renderLoadState(loadState)
        }
    }
}

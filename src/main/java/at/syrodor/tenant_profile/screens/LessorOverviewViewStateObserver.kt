/*
 * Passes each paging view state from the channel to applyViewState, in order.
 */
package at.syrodor.tenant_profile.screens

private suspend fun LessorOverviewScreen.observeViewStates() {
    for (viewState in lessorViewExchangePagingFlowUseCaseModel.stateChannel) {
        applyViewState(viewState)
    }
}

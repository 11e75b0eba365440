/*
 * Pushes each state from the use case model onto the screen's UI, in order.
 */
package at.syrodor.search_list

internal suspend fun observeSearchListEvents(screen: LegacySearchListScreen) {
    for (state in screen.searchListUseCaseModel.stateChannel) {
        screen.setUiAccordingToUmState(state)
    }
}

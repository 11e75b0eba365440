/*
 * Forwards a search agent banner click as SearchAgentBannerClickEvent on events.
 */
package at.syrodor.user_profile.viewmodels

internal suspend fun NotificationOptOutViewModel.onSearchAgentBannerClickBody() {
    events.emit(SearchAgentBannerClickEvent)
}

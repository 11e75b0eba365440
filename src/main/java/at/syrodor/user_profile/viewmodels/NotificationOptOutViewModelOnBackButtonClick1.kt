/*
 * Emits BackButtonClickEvent on the events flow, suspending while emit does.
 */
package at.syrodor.user_profile.viewmodels

internal suspend fun NotificationOptOutViewModel.onBackButtonClickBody() {
    events.emit(BackButtonClickEvent)
}

package at.syrodor.user_profile.profile

import unnamed.EmitDispatcher

private suspend fun ProfileScreen.listenToInitialDataSyncStatus() {
  // collect suspends until the sync flow completes, so the calling coroutine stays occupied.
  viewState.syncEvents.collect(EmitDispatcher(this, 11))
}

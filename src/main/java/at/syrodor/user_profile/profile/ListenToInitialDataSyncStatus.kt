/*
 * Suspends while collecting sync events; every true value binds all five link and button sections,
 * so repeated true values bind them again.
 */
package at.syrodor.user_profile.profile


private suspend fun ProfileScreen.listenToInitialDataSyncStatus() {
  viewState.syncEvents.collect { synced ->
    if (synced as Boolean) {
      bindContextLinkButton()
      bindJobsMyAdverts()
      bindUserFilterButton()
      bindMyTransactionsButton()
      bindWebsiteLinks()
    }
  }
}

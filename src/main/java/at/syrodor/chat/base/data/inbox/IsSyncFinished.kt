/*
 * A sync counts as finished once it reaches either FINISHED or ERROR.
 */
package at.syrodor.chat.base.data.inbox

private suspend fun InboxPaginationSyncer.isSyncFinished(state: InboxSyncState): Boolean {
    return state == InboxSyncState.FINISHED || state == InboxSyncState.ERROR
}

package at.syrodor.chat.data

/**
 * Syncs inbox (conversation list).
 *
 * - First sync pages through all conversations until everything is loaded (using paging.next).
 * - Later syncs only load conversations updated after maxRemoteUpdatedAt.
 *
 * The loaded conversations are applied to Room via incrementalSync.
 */
private suspend fun ChatCoreRepositoryImpl.syncInbox(): ConnectResult<Unit> =
    syncCoordinator.getOrStartInboxSync {
        val meServerId = conversationDao.getMeServerId()
        // A null value means no conversation has a remote timestamp yet, which selects the full
        // paged sync below.
        val maxRemoteUpdatedAt = conversationDao.maxRemoteUpdatedAt()

        /* First sync: load all conversations via paging.next until there is
        no further page, then store the collected conversations in Room in a single sync.  */
        if (maxRemoteUpdatedAt == null) {
            // The whole history is collected before anything is written, so Room is only touched
            // once, after every page has loaded.
            val all = mutableListOf<ConversationSummary>()
            var page = chatApi.getConversations(
                updatedAfter = null,
                order = "asc",
                pageSize = 200,
                include = "participants,message_preview,product",
                cursor = null,
                readCursor = null,
            )

            while (true) {
                all += page.data

                val next = page.paging.next
                // A null or blank next link ends paging; the last page's data is already in the
                // list.
                if (next.isNullOrBlank()) break

                page = chatApi.getConversationsPage(next)
            }
            return@getOrStartInboxSync incrementalSync(all, meServerId)
        }

        // Incremental sync
        val page = chatApi.getConversations(
            updatedAfter = maxRemoteUpdatedAt,
            order = "asc",
            pageSize = 200,
            include = "participants,message_preview,product",
            cursor = null,
            readCursor = null,
        )
        // Only one page is requested here, so at most 200 conversations updated after the stored
        // maximum are applied per sync.
        incrementalSync(page.data, meServerId)
    }

/*
 * Block, unblock and blocked-status queries all go through the shared repository pattern with the
 * same two-source list. The returned BlockUserDTO is handed back to a source's populate.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO
import com.oblera.domain.messaging.repositories.source.blocking.BlockDataSource
import com.oblera.domain.messaging.usecases.CloseSession
import io.reactivex.Observable

/**
 * Asks the stored data source first and the API after it; an answer of the API is stored.
 */
class BlockRepository @JvmOverloads constructor(
    persistenceDataSource: BlockDataSource,
    apiDataSource: BlockDataSource,
    private val repositoryPattern: MessagingRepositoryPattern = MessagingRepositoryPattern.create()
) : CloseSession {
    /**
     * Order matters: the pattern asks sources in list order, so the persistence source is tried
     * before the API.
     */
    private val dataSources = listOf(persistenceDataSource, apiDataSource)

    /**
     * This has the same callback shape as unblockUser and isUserBlocked; only the source method
     * differs. So the populate step writes the blocked flag that each answer carries.
     */
    fun blockUser(userId: String, blockedUserId: String): Observable<BlockUserDTO> =
        repositoryPattern.executeQuery(dataSources,
            { dataSource -> dataSource.blockUser(userId, blockedUserId) },
            { dataSource, result -> dataSource.populate(result) })

    fun unblockUser(userId: String, blockedUserId: String): Observable<BlockUserDTO> =
        repositoryPattern.executeQuery(dataSources,
            { dataSource -> dataSource.unblockUser(userId, blockedUserId) },
            { dataSource, result -> dataSource.populate(result) })

    fun isUserBlocked(userId: String, blockedUserId: String): Observable<BlockUserDTO> =
        repositoryPattern.executeQuery(dataSources,
            { dataSource -> dataSource.isUserBlocked(userId, blockedUserId) },
            { dataSource, result -> dataSource.populate(result) })

    /**
     * Closes both sources, persistence first.
     */
    override fun closeSession() {
        dataSources.forEach { it.closeSession() }
    }
}

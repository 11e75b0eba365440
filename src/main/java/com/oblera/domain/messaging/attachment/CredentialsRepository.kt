/*
 * Fetches upload credentials for a user and content type. It hands its data sources and a
 * per-source query to MessagingRepositoryPattern, which turns them into one Single.
 */
package com.oblera.domain.messaging.attachment

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.oblera.domain.messaging.attachment.credentials.CredentialsDataSource
import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import io.reactivex.Observable
import io.reactivex.Single

class CredentialsRepository(
    private val dataSources: List<CredentialsDataSource>
) {
    private val repositoryPattern = MessagingRepositoryPattern()

    /**
     * Convenience constructor that wraps a single data source in a one-element list.
     */
    constructor(dataSources: CredentialsDataSource) : this(listOf(dataSources))

    fun getCredentials(userId: String, contentType: String?): Single<CredentialsDTO> {
        return repositoryPattern.executeSingleQuery(dataSources, object : MessagingRepositoryPattern.QueryExecutor<CredentialsDataSource, CredentialsDTO> {
            override fun query(dataSource: CredentialsDataSource): Observable<CredentialsDTO> {
                // contentType may be null and is forwarded unchanged.
                return dataSource.getCredentials(userId, contentType)
            }
        })
    }
}

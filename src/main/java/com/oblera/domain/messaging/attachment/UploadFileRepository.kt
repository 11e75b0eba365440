/*
 * Uploads a file with previously obtained credentials. It hands its data sources and a per-source
 * query to MessagingRepositoryPattern, which yields a single result.
 */
package com.oblera.domain.messaging.attachment

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.oblera.domain.messaging.attachment.upload.UploadFileApiClient
import com.oblera.domain.messaging.attachment.upload.UploadFileApiRest
import com.oblera.domain.messaging.attachment.upload.UploadFileDTO
import com.oblera.domain.messaging.attachment.upload.UploadFileDataSource
import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.api.RestBuilder
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.OkHttpClient
import java.io.File

class UploadFileRepository(
    private val dataSources: List<UploadFileDataSource>,
    private val repositoryPattern: MessagingRepositoryPattern
) {

    /**
     * Builds the setup from a base path: one UploadFileApiClient whose UploadFileApiRest service
     * RestBuilder creates for pathUrl.
     */
    constructor(pathUrl: String, repositoryPattern: MessagingRepositoryPattern): this(
        listOf(
            UploadFileApiClient(object : RestBuilder(pathUrl) {
                // Supplies a plain OkHttpClient with default settings, so no interceptors or
                // custom timeouts are added here.
                override fun provideOkHttpClient() = OkHttpClient.Builder().build()
            }.build<UploadFileApiRest>(UploadFileApiRest::class.java))
        ),
        repositoryPattern
    )

    fun uploadFile(credentialsDTO: CredentialsDTO, file: File): Single<UploadFileDTO> =
        repositoryPattern.executeSingleQuery(dataSources, object : MessagingRepositoryPattern.QueryExecutor<UploadFileDataSource, UploadFileDTO> {
            override fun query(dataSource: UploadFileDataSource): Observable<UploadFileDTO> {
                // The file is passed as is, and reading and sending it is left to the data source.
                return dataSource.uploadFile(credentialsDTO, file)
            }
        })
}

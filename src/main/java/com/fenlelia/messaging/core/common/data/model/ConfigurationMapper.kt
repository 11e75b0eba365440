/*
 * Turns a ConfigurationApiResult into a Configuration. apply copies the image and document mime
 * types through fillMimeTypes, converts each integration through IntegrationMapper, derives the
 * two support flags and stamps the creation time. A missing section leaves its list empty rather
 * than failing.
 */
package com.fenlelia.messaging.core.common.data.model

import com.fenlelia.messaging.core.common.data.repositories.model.api.ConfigurationApiResult
import com.fenlelia.messaging.core.common.data.repositories.model.api.MimeTypeApiResult
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationApiResult
import com.fenlelia.messaging.core.integration.data.model.Integration
import com.oblera.domain.messaging.base.time.TimeProvider

class ConfigurationMapper(
    private val integrationMapper: IntegrationMapper = IntegrationMapper(),
    private val timeProvider: TimeProvider
) {
    fun apply(configurationApiResult: ConfigurationApiResult): Configuration {
        val mimeTypesPictures = arrayListOf<String>()
        val mimeTypesDocuments = arrayListOf<String>()
        val extensions = arrayListOf<String>()
        val integrations = arrayListOf<Integration>()

        configurationApiResult.imageServiceConfiguration?.let { imageConfig ->
            fillMimeTypes(imageConfig.images, mimeTypesPictures)
            fillMimeTypes(imageConfig.documents, mimeTypesDocuments)
        }

        configurationApiResult.integrationApiResultList?.let { integrationApiResultList ->
            fillIntegrations(integrationApiResultList, integrations)
        }

        // Support depends only on whether the list is present, not on what it holds: an empty
        // images list still gives true, while a missing imageServiceConfiguration gives false for
        // both flags.
        val supportImages = configurationApiResult.imageServiceConfiguration?.images != null
        val supportDocuments = configurationApiResult.imageServiceConfiguration?.documents != null

        return Configuration(
            mimeTypesPictures,
            mimeTypesDocuments,
            extensions,
            integrations,
            creationTime = System.currentTimeMillis(),
            supportImages,
            supportDocuments
        )
    }

    // Entries without a mime type are skipped
    private fun fillMimeTypes(mimeTypeResults: List<MimeTypeApiResult>, collection: MutableCollection<String>) {
        // Entries are appended one by one, so the response's order and any duplicates are kept.
        mimeTypeResults.forEach { it.mimeType?.let { mimeType -> collection.add(mimeType) } }
    }

    private fun fillIntegrations(
        integrationApiResultList: List<IntegrationApiResult>,
        integrations: MutableCollection<Integration>
    ) {
        // Integrations keep the response order, and each one goes through the shared
        // IntegrationMapper.
        integrationApiResultList.forEach { integrations.add(integrationMapper.apply(it)) }
    }
}

/*
 * RxJava Function that turns an API configuration result into a Configuration. It gathers MIME
 * types from the image and document entries, maps each integration result through
 * IntegrationMapper, sets both support flags from which lists exist, and stamps the TimeProvider
 * time as the creation time.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.repositories.mapper.IntegrationMapper
import com.fenlelia.messaging.core.common.data.repositories.model.api.ConfigurationApiResult
import com.oblera.domain.messaging.utils.isNotNull

import io.reactivex.functions.Function

class ConfigurationMapper(private val integrationMapper: IntegrationMapper = IntegrationMapper(), private val timeProvider: TimeProvider) : Function<ConfigurationApiResult, Configuration> {

    override fun apply(configurationApiResult: ConfigurationApiResult): Configuration {
        val mimeTypesPhotos = ArrayList<String>()
        val mimeTypesDocuments = ArrayList<String>()
        val extensions = ArrayList<String>()
        val integrations = ArrayList<Integration>()

        configurationApiResult.imageServiceConfiguration?.let { imageService ->
            imageService.images?.filterNotNull()?.map { it.mimeType }?.filterNotNull()?.forEach { mimeTypesPhotos.add(it) }
            imageService.documents?.filterNotNull()?.map { it.mimeType }?.filterNotNull()?.forEach { mimeTypesDocuments.add(it) }
        }

        // Results are mapped in order, one Integration each; a null list leaves integrations
        // empty.
        configurationApiResult.integrationApiResultList?.forEach { integrationResult -> integrations.add(integrationMapper.apply(integrationResult)) }

        // False when the image configuration or its images list is null; otherwise the result of
        // isNotNull on that list.
        val isSupportImages = configurationApiResult.imageServiceConfiguration.let { isConfigNonNull -> isConfigNonNull?.images?.let { images -> isNotNull(images) } == true }
        val isSupportDocuments = configurationApiResult.imageServiceConfiguration.let { isConfigNonNull -> isConfigNonNull?.documents?.let { documents -> isNotNull(documents) } == true }

        // The creation time is read from the TimeProvider when the mapping runs, not taken from
        // the API result.
        return Configuration(mimeTypesPhotos, mimeTypesDocuments, extensions, integrations, timeProvider.time, isSupportImages, isSupportDocuments)
    }
}

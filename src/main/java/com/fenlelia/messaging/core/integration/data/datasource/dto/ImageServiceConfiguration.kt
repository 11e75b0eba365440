package com.fenlelia.messaging.core.integration.data.datasource.dto

import com.fenlelia.messaging.core.common.data.repositories.model.api.MimeTypeApiResult
import com.google.gson.annotations.SerializedName

/**
 * Representation of image service configuration in forms of lists of mime types:
 * one for images and one for documents.
 */
data class ImageServiceConfiguration(
    @SerializedName("images")
    val images: List<MimeTypeApiResult>,

    @SerializedName("documents")
    val documents: List<MimeTypeApiResult>,
)

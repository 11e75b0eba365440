package com.fenlelia.messaging.core.integration.data.datasource.dto

import com.fenlelia.messaging.core.common.data.repositories.model.api.MimeTypeApiResult
import json.JsonKey

/**
 * Representation of image service configuration in forms of lists of mime types:
 * one for images and one for documents.
 */
data class ImageServiceConfiguration(
    @JsonKey("images")
    val images: List<MimeTypeApiResult>,

    @JsonKey("documents")
    val documents: List<MimeTypeApiResult>,
)

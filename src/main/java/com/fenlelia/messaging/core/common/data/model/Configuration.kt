/*
 * Holds the picture and document mime types, extensions, integrations, support flags and creation
 * time, with every field defaulting to empty, zero or false.
 */
package com.fenlelia.messaging.core.common.data.model

import com.fenlelia.messaging.core.integration.data.model.Integration

data class Configuration(
    val mimeTypesPictures: List<String> = ArrayList(),
    val mimeTypesDocuments: List<String> = ArrayList(),
    val extensions: List<String> = ArrayList(),
    val integrations: List<Integration> = ArrayList(),
    val creationTime: Long = 0,
    val isSupportImages: Boolean = false,
    val isSupportDocuments: Boolean = false
)

/*
 * Immutable set of supported picture and document MIME types, extensions, integrations, creation
 * time and support flags; each field defaults to empty, zero or false.
 */
package com.oblera.domain.messaging.model

data class Configuration(
        val mimeTypesPictures: List<String> = ArrayList(),
        val mimeTypesDocuments: List<String> = ArrayList(),
        val extensions: List<String> = ArrayList(),
        val integrations: List<Integration> = ArrayList(),
        val creationTime: Long = 0,
        val isSupportImages: Boolean = false,
        val isSupportDocuments: Boolean = false
)

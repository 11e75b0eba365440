package com.oblera.domain.messaging.repositories.model.dto

/**
 * A MIME type that the messaging server accepts, with the file extensions that go with it, as
 * MimeTypeDTOMapper copies them from the API's answer.
 */
data class MimeTypeDTO(val mimeType: String?, val extensions: List<String>?)

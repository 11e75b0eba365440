package at.syrodor.dto.aza

import kotlinx.serialization.Serializable

/**
 * The kind of content an input field of the ad insertion form takes, as sent by the server;
 * FormContentMapper maps each constant to the InputFieldContentTypeModel of the same name.
 */
@Serializable
enum class InputFieldContentTypeDto {
    TEXT,
    EMAIL,
    GIVEN_NAME,
    FAMILY_NAME,
    PHONE,
    ALPHA_NUMERIC,
    URL,
    INTEGER,
    DECIMAL
}

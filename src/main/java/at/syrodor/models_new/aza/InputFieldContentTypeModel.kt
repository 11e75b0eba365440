package at.syrodor.models_new.aza

/**
 * The kind of content an input field of the ad insertion form takes; it decides the keyboard and
 * the autofill hint.
 */
enum class InputFieldContentTypeModel {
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

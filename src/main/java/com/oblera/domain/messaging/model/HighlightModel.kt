/*
 * Holds a highlight's type and style codes, with an optional integration name.
 */
package com.oblera.domain.messaging.model

data class HighlightModel(
    val highlightType: Int,
    val integrationName: String? = null,
    val style: Int
)

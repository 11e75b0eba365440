/*
 * Pairs a highlight type and style with an optional integration name.
 */
package com.fenlelia.messaging.core.common.data.model

data class HighlightModel(
    val highlightType: Int,
    val integrationName: String? = null,
    val style: Int
)

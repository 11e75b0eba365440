/*
 * Describes an integration's display data.
 */
package com.oblera.domain.messaging.model

class Integration(
    val name: String,
    val iconUrl: String,
    val isHtml: Boolean,
    val displayName: String,
    val initialCtaText: String?,
    val style: String?,
    val presentationStyle: String
) {
    /**
     * Accepts nullable input. A missing name, icon URL or display name becomes an empty string and
     * a missing isHtml becomes false, while the CTA text and style stay nullable.
     */
    constructor(
        name: String?,
        iconUrl: String?,
        isHtml: Boolean?,
        displayName: String?,
        initialCtaText: String?,
        style: String?,
        presentationStyleMobile: String
    ) : this(
        name ?: "",
        iconUrl ?: "",
        isHtml ?: false,
        displayName ?: "",
        initialCtaText,
        style,
        presentationStyleMobile
    )
}

/*
 * Serializable dialog contents: an optional title, body text and button label.
 */
package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

data class BrandedGenericDialogModel(
        val title: String?,
        val content: String?,
        val buttonLabel: String?
) : Serializable

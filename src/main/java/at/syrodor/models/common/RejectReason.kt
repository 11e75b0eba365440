/*
 * Serializable rejection reason whose description, link text and link URL may each be null.
 */
package at.syrodor.models.common

import java.io.Serializable

data class RejectReason(val description: String?, val linkText: String?, val linkUrl: String?) :
    Serializable

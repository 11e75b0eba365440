/*
 * Serializable navigation entry contract: display name, numeric count, optional link.
 */
package at.syrodor.models.search.config

import java.io.Serializable

interface NavigationItem : Serializable {
    val name: String
    val count: Number
    val link: String?
}

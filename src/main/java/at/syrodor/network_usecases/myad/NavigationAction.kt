/*
 * Serializable data class holding a single non-null URL string.
 */
package at.syrodor.network_usecases.myad

import java.io.Serializable

data class NavigationAction(val url: String): Serializable

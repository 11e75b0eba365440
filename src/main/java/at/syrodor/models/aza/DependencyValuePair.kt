/*
 * Pairs a nullable xmlName with a nullable valueId, both of which may be absent.
 */
package at.syrodor.models.aza

import java.io.Serializable

data class DependencyValuePair(val xmlName: String?,
                               val valueId: String?) : Serializable

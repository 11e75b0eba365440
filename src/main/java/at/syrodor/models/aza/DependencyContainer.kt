/*
 * Pairs a nullable xmlName with its list of DependencyValuePair alternatives, held in oneOf.
 */
package at.syrodor.models.aza

import java.io.Serializable

data class DependencyContainer(val xmlName: String?,
                               val oneOf: ArrayList<DependencyValuePair>) : Serializable

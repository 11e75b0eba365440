package at.syrodor.models.aza

import java.io.Serializable
import java.util.ArrayList

/**
 * Link between Attributes: one Attribute with dependencies, multiple Dependency containers with dependent Attributes
 */
data class AttributeDependency(
    val xmlName: String?,
    val hasDependencyTo: ArrayList<DependencyContainer>?
) : Serializable

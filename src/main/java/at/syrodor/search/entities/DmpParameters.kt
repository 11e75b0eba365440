/*
 * Holds an optional String-keyed map; Java serialization succeeds only when every map value is
 * Serializable.
 */
package at.syrodor.search.entities

import java.io.Serializable

data class DmpParameters(
    val parameters: HashMap<String, Any?>?
) : Serializable

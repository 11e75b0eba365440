/*
 * Serializable rule list plus two lists of parameter names.
 */
package at.syrodor.store

import java.io.Serializable

data class RuleSet(
    val idParams: List<String>,
    val passthroughParams: List<String>,
    val rules: List<Rule>
) : Serializable

package unnamed

import kotlinx.serialization.Serializable

/**
 * A command name with its argument expressions, itself usable as a String-valued expression.
 */
@Serializable
internal data class FunctionCall(val command: String, val params: List<Expression>) :
    Expression2<String>

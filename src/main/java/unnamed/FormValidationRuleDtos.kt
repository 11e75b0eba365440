package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * The validation rules of a form field as the server sends them (Rule, told apart by its ruleType),
 * with the fields that OptionMapperImpl reads to make each rule's model.
 */

/** The value must match [pattern]. */
@Serializable
@SerialName("RegexFormValidationRule")
class NamedRequest(@JvmField val pattern: String, @JvmField val errorMessage: String) : Rule

/** The field must have a value. */
@Serializable
@SerialName("RequiredFormValidationRule")
class SingleRequest(@JvmField val errorMessage: String) : Rule

/** The date must lie between [start] and [end] (yyyy-MM-dd), each side open when absent. */
@Serializable
@SerialName("DateRangeFormValidationRule")
class BoundedRequest(
    @JvmField val errorMessage: String,
    @JvmField @SerialName("minDate") val start: String? = null,
    @JvmField @SerialName("maxDate") val end: String? = null,
) : Rule

/** The date must lie at least [lowerBound] and at most [upperBound] months in the past, each side open when absent. */
@Serializable
@SerialName("RelativeDateFormValidationRule")
class OptionalRequest(
    @JvmField val errorMessage: String,
    @JvmField @SerialName("minMonthsInPast") val lowerBound: Int? = null,
    @JvmField @SerialName("maxMonthsInPast") val upperBound: Int? = null,
) : Rule

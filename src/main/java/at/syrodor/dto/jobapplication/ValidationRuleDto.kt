package at.syrodor.dto.jobapplication

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A validation rule of a job application form field, as the server sends it: the "name" field
 * tells which rule it is (LengthDto "length", RegexDto "regex").
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("name")
sealed class ValidationRuleDto

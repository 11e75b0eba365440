/*
 * Form field offering choices from options, with an optional preselected value and a required
 * flag.
 */
package at.syrodor.models.jobs.application

class SegmentedButtonElementDto(override val title: String, val prefilledValue: String?, val fieldId: String,
                                val required: Boolean, val options: List<ContactDataKeyValuePairDto>) : FieldInfoDto(title)

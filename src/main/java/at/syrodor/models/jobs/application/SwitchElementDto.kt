/*
 * Toggle form field keyed by fieldId; prefilledValue may be null.
 */
package at.syrodor.models.jobs.application

class SwitchElementDto(override val title: String, val prefilledValue: Boolean?, val fieldId: String) : FieldInfoDto(title)

/*
 * Serializable report-reason payload in which each of the three parts may be absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReportReasonListDto(
    val reasons: List<ReportReasonDto>?,
    val validationRules: ValidationRulesDto?,
    val goodFaithCheckboxInfo: GoodFaithCheckboxInfoDto?
)

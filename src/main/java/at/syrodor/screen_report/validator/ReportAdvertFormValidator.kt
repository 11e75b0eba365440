/*
 * Validates a report form by attaching rules to two fields of the Report: the message gets one
 * check, and the e-mail address gets a check plus an EmailRule. Each rule carries a
 * ValidationError naming the input view and the string resource to show.
 */
package at.syrodor.screen_report.validator

import at.syrodor.R
import at.syrodor.models.reportad.Report
import formvalidator.EmailRule
import formvalidator.FormValidator
import formvalidator.ValidationError

class ReportAdvertFormValidator(report: Report) : FormValidator<Report>(report) {

    init {
        field { it.message }.rule {
            check(
                ValidationError(
                    fieldId = R.id.etReportText,
                    errorRessourceId = R.string.report_ad_empty_message
                )
            )
        }

        field { it.emailAddress }.rule {
            check(
                ValidationError(
                    fieldId = R.id.etReportEmail,
                    errorRessourceId = R.string.addetail_request_empty_email
                )
            )
            // the address must also be a valid e-mail address
            validator.rules.add(
                EmailRule(
                    ValidationError(
                        fieldId = R.id.etReportEmail,
                        errorRessourceId = R.string.addetail_request_invalid_email
                    )
                )
            )
        }
    }
}

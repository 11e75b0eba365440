/*
 * Sets the validation rules for a Report form. The message must not be empty, and the email
 * address must be non-empty and well formed. Each failure is tied to an input view id and an error
 * string.
 */
package at.syrodor.addetail.model

import at.syrodor.R
import at.syrodor.models.reportad.Report

import core.app.form.validation.FormValidator
import core.app.form.validation.ValidationError

class ReportAdvertFormValidator : FormValidator<Report> {
    constructor(report: Report) : super(report) {

        forValue { it.message }.rules {
            notEmpty(ValidationError(R.id.editText, R.string.report_ad_mandatory_text_field))
        }

        forValue { it.emailAddress }.rules {
            notEmpty(ValidationError(R.id.editTextEmail, R.string.report_ad_mandatory_email_field))
            validEmail(ValidationError(R.id.editTextEmail, R.string.report_ad_email_format_error))
        }
    }
}

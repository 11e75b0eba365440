/*
 * Checks the email address of the wrapped EmailUserAlert with two rules: it must look like an
 * email and must not be empty. Both rules report under the same field id but with different
 * messages.
 */
package at.syrodor.useralert

import at.syrodor.R
import at.syrodor.network.networkusecases.useralert.EmailUserAlert
import base.app.form.validation.FieldError
import base.app.form.validation.Validator

class EmailUserAlertValidator(
    emailUserAlert: EmailUserAlert
) : Validator<EmailUserAlert>(emailUserAlert) {

    init {
        forValue { it.emailAddress }
            .rules {
                isEmail(FieldError(R.id.emailaddressNotValid, R.string.validator_input_onlyemailaddress))
                notEmpty(FieldError(R.id.emailaddressNotValid, R.string.Step1CreateUserAlertActivity_Error_FieldMustNotBeEmpty))
            }
    }

}

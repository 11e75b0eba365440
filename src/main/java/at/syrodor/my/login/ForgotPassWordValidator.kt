/*
 * Declares validation rules for a ForgotPassword request: the email must be present and
 * well-formed, and each failure points at the forgot-password mail field with a message resource.
 */
package at.syrodor.my.login

import at.syrodor.R
import at.syrodor.network_usecases.user.ForgotPassword
import common.ui.validation.BaseValidator
import unnamed.ValidationError

class ForgotPassWordValidator(
    forgotPassWord: ForgotPassword
) : BaseValidator<ForgotPassword>(forgotPassWord) {
    init {
        property { it.email }
            .rules {
                required(ValidationError(R.id.edittextScreenForgotPasswordMail, R.string.error_required_field))
                validEmail(ValidationError(R.id.edittextScreenForgotPasswordMail, R.string.login_regex_valid_email_required))
            }
    }
}

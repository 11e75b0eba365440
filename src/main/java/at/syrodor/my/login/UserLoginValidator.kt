/*
 * Sets the login form's rules. Email must be non-empty and a valid address, and password non-empty
 * with at least one character. Each error pairs the edit-text id with a message string, so it can
 * appear at that field.
 */
package at.syrodor.my.login

import app.common.validation.ValidationError
import app.common.validation.Validator
import at.syrodor.R
import at.syrodor.network.networkusecases.user.UserLogin

public class UserLoginValidator(userLogin: UserLogin) : Validator<UserLogin>(userLogin) {
    init {
        field { it.email }.rules {
            notEmpty(ValidationError(R.id.edittextScreenLoginEmail, R.string.required_field))
            email(ValidationError(R.id.edittextScreenLoginEmail, R.string.login_regex_valid_email_required))
        }
        field { it.password }.rules {
            notEmpty(ValidationError(R.id.edittextScreenLoginPassword, R.string.required_field))
            minLength(1, ValidationError(R.id.edittextScreenLoginPassword, R.string.login_password_minlength_hint))
        }
    }
}

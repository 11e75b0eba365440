/*
 * Sets up validation rules for the registration form. For each field of the given UserRegister, a
 * selector picks the value and a rules block attaches checks. Each check is paired with a
 * ValidationError that names the form view to flag and the message resource to show.
 */
package at.syrodor.my.login

import unnamed.ValidationError
import common.ui.validation.BaseValidator as Validator
import at.syrodor.R
import at.syrodor.network_usecases.user.UserRegister

class UserRegisterValidator(userRegister: UserRegister) : Validator<UserRegister>(userRegister) {
    init {
        // The first name must be filled in and reach a minimum length of 2; both errors point at
        // the first-name field.
        property({ x -> x.firstName }).rules {
            required(
                ValidationError(
                    R.id.edittextScreenRegisterFirstname,
                    at.syrodor.common_resources.R.string.error_required_field,
                )
            )
            minLength(
                2,
                ValidationError(
                    R.id.edittextScreenRegisterFirstname,
                    R.string.register_firstname_minlength_hint,
                )
            )
        }
        property({ x -> x.email }).rules {
            required(
                ValidationError(
                    R.id.edittextScreenRegisterEmail,
                    R.string.error_required_field,
                )
            )
            validEmail(
                ValidationError(
                    R.id.edittextScreenRegisterEmail,
                    R.string.login_regex_valid_email_required,
                )
            )
        }
        property({ x -> x.password }).rules {
            required(
                ValidationError(
                    R.id.edittextScreenRegisterPassword,
                    at.syrodor.common_resources.R.string.error_required_field,
                )
            )
            // The password uses the same required-plus-minimum-length pair, with the threshold
            // raised to 8.
            minLength(
                8,
                ValidationError(
                    R.id.edittextScreenRegisterPassword,
                    R.string.register_password_minlength_hint,
                )
            )
        }
        // Acceptance of the terms is a flag, so its only rule is that it is true, and its error
        // targets the checkbox.
        property({ x -> x.acceptedTerms }).rules {
            isTrue(
                ValidationError(
                    R.id.checkboxScreenRegisterTerms,
                    R.string.agb_not_accepted_caption,
                )
            )
        }
    }
}

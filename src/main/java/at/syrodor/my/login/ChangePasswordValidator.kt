/*
 * Declares validation rules for a ChangePassword object: the new password must be present and long
 * enough, and the repeat must equal it. Each failure names the edit text it belongs to and a
 * message resource.
 */
package at.syrodor.my.login

import at.syrodor.R
import at.syrodor.common_resources.R.string
import at.syrodor.network_usecases.user.ChangePassword
import common.ui.validation.BaseValidator
import unnamed.ValidationError

class ChangePasswordValidator(
    changePassword: ChangePassword
) : BaseValidator<ChangePassword>(changePassword) {

    init {
        property { it.password }
            .rules {
                required(ValidationError(R.id.edittextScreenChangePasswordNewPassword, string.error_required_field))
                // new password needs at least 8 characters
                minLength(8, ValidationError(R.id.edittextScreenChangePasswordNewPassword, R.string.register_password_minlength_hint))
            }
        property { it.passwordRepeat }
            .rules {
                // repeated password has to match the new password
                equalTo(changePassword.password, ValidationError(R.id.edittextScreenChangePasswordRepeatPassword, R.string.changePassword_not_the_same))
            }
    }
}

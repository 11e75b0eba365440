/*
 * The constructor declares the checks a filled-in AdvertRequestForm must pass. Each check pairs a
 * value getter with a rule and a ValidationError built from two numbers.
 */
package at.syrodor.addetail.model

import app.common.form.validation.ValidationError
import app.common.form.validation.Validator

class AdvertRequestFormValidator(
    advertRequestForm: AdvertRequestForm,
    contactNumberRequired: Boolean
) : Validator<AdvertRequestForm>(advertRequestForm) {
    init {
        // Reading mailContent runs its composing getter, so ticking any suggestion can satisfy
        // this rule even with no custom text.
        forValue { obj: AdvertRequestForm -> obj.mailContent }.withRules {
            notEmpty(
                ValidationError(
                    2131297078,
                    2131821606
                )
            )
        }
        // The full name needs at least 3 characters.
        forValue { obj: AdvertRequestForm -> obj.fromFullName }.withRules {
            minLength(
                3,
                ValidationError(
                    2131297077,
                    2131820606
                )
            )
        }
        forValue { obj: AdvertRequestForm -> obj.from }.withRules {
            notEmpty(
                ValidationError(
                    2131297076,
                    2131821606
                )
            )
        }
        // The phone rule is added only when the caller requires a contact number. Otherwise
        // telephone is not checked.
        if (contactNumberRequired) {
            forValue { obj: AdvertRequestForm -> obj.telephone }.withRules {
                validPhoneNumber(
                    ValidationError(
                        2131297070,
                        2131820605
                    )
                )
            }
        }
    }
}

/*
 * Declares the validation rules for an advert request form: the init block registers one rule
 * block per field, and each rule pairs a check with a FieldMessage naming the input view and
 * message string to report on failure. Surname and telephone are checked only when
 * validateAdditionalFields is true.
 */
package at.syrodor.ad_detail.validator

import at.syrodor.R
import at.syrodor.models.addetail.AdvertRequestEntity
import validation.FieldMessage
import validation.Validator

class AdvertRequestFormValidator(
    advertRequestEntity: AdvertRequestEntity,
    validateAdditionalFields: Boolean
) : Validator<AdvertRequestEntity>(advertRequestEntity) {
    init {
        field { it.mailContent }.rules {
            required(FieldMessage(R.id.etScreenAdvertrequestRequest, R.string.required_field))
        }

        field { it.fromFirstName }.rules {
            tooShort(FieldMessage(R.id.etScreenAdvertrequestFirstName, R.string.addetail_request_first_name_too_short))
        }

        // The sender address has two rules, presence and email format, and both report against the
        // same email input.
        field { it.from }.rules {
            required(FieldMessage(R.id.etScreenAdvertrequestEmail, R.string.required_field))

            invalidEmail(FieldMessage(R.id.etScreenAdvertrequestEmail, R.string.addetail_request_invalid_email))
        }

        // The flag is a plain constructor parameter read once here, so the set of rules is fixed
        // when the validator is built.
        if (validateAdditionalFields) {
            field { it.fromSurname }.rules {
                tooShort(FieldMessage(R.id.etScreenAdvertrequestSurname, R.string.addetail_request_surname_too_short))
            }

            field { it.telephone }.rules {
                invalidPhone(FieldMessage(R.id.etAdvertrequestPhone, R.string.addetail_request_invalid_phone))
            }
        }
    }
}

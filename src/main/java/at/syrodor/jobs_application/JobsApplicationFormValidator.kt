/*
 * Registers one rule per required JobsApplication field when constructed. Each ValidationError
 * pairs a view id from this module with a string resource.
 */
package at.syrodor.jobs_application

import at.syrodor.common_resources.R as CommonR
import at.syrodor.models.jobs.application.JobsApplication
import common.forms.validation.FormValidator
import common.forms.validation.ValidationError

class JobsApplicationFormValidator(jobsApplication: JobsApplication) :
    FormValidator<JobsApplication>(jobsApplication) {
    init {
        // The first five fields share the common required_field string. Only the attachments rule
        // uses its own message.
        field { it.sex } rules { requireValue(ValidationError(R.id.jobs_apply_gender, CommonR.string.required_field)) }
        field { it.firstname } rules { requireText(ValidationError(R.id.jobs_apply_firstname, CommonR.string.required_field)) }
        field { it.lastname } rules { requireText(ValidationError(R.id.jobs_apply_lastname, CommonR.string.required_field)) }
        field { it.emailAddress } rules { requireText(ValidationError(R.id.jobs_apply_email, CommonR.string.required_field)) }
        field { it.message } rules { requireText(ValidationError(R.id.jobs_apply_application, CommonR.string.required_field)) }
        field { it.attachments } rules { requireItems(ValidationError(R.id.jobs_apply_attachment, R.string.jobs_apply_error_add_attachment)) }
    }
}

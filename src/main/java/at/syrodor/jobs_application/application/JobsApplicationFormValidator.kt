/*
 * Declares the required fields of a job application: sex, first name, last name, email address and
 * message. Each field's check is tied to its view id and the shared required-field string, and all
 * are registered in init when the validator is built.
 */
package at.syrodor.jobs_application.application

import at.syrodor.R
import at.syrodor.models.jobs.application.JobsApplication
import formvalidation.FormValidator
import formvalidation.RequiredRule
import formvalidation.RuleCondition

class JobsApplicationFormValidator(jobsApplication: JobsApplication) : FormValidator<JobsApplication>(jobsApplication) {

	init {
		requireField({ jobsApplication -> jobsApplication.getSex() }).rules {
			// The gender rule is registered directly as a condition
			validator.conditions.add(RuleCondition(RequiredRule(R.id.jobs_apply_gender, R.string.required_field)))
		}
		// The other fields go through addRule rather than validator.conditions, each pairing its
		// own view id with R.string.required_field.
		requireField({ jobsApplication -> jobsApplication.getFirstname() }).rules {
			addRule(RequiredRule(R.id.jobs_apply_firstname, R.string.required_field))
		}
		requireField({ jobsApplication -> jobsApplication.getLastname() }).rules {
			addRule(RequiredRule(R.id.jobs_apply_lastname, R.string.required_field))
		}
		requireField({ jobsApplication -> jobsApplication.getEmailAddress() }).rules {
			addRule(RequiredRule(R.id.jobs_apply_email, R.string.required_field))
		}
		requireField({ jobsApplication -> jobsApplication.getMessage() }).rules {
			addRule(RequiredRule(R.id.jobs_apply_application, R.string.required_field))
		}
	}
}

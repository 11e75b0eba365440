package at.syrodor.models_new.jobapplication

/**
 * What a job application's submit does with the contact data saved in the applicant's profile.
 */
enum class JobApplicationContactDataAction {
    SAVE,
    DELETE,
    NONE,
}

package at.syrodor.tenant_profile_new.features.tenantprofile.state

import at.syrodor.tenant_profile_new.R
import unnamed.ErrorState
import unnamed.TenantProfileBanner

/**
 * The tenant profile tab's state (TenantProfileTabViewModel's, written from its uses; the decompiled
 * state holder TenantProfileViewModel2 builds it as TenantProfileUiState, the screen host reads it as
 * TenantProfileTabUiState). The fields stand in the holder's constructor order: loading at the start,
 * the save running, retry on, the delete button, the delete dialog, the delete running, the credit
 * check banner, the credit check info sheet, the credit check delete dialog, the credit check delete
 * running (the view model's isConsentChecked), the load error and the form.
 */
data class TenantProfileTabState(
    val isLoading: Boolean = true,
    val isSubmitting: Boolean = false,
    val isRetryEnabled: Boolean = true,
    val isButtonEnabled: Boolean = false,
    val isDeleteDialogVisible: Boolean = false,
    val isDeleting: Boolean = false,
    val banner: TenantProfileBanner,
    val isCreditCheckInfoVisible: Boolean = false,
    val isDeleteCreditCheckDialogVisible: Boolean = false,
    val isConsentChecked: Boolean = false,
    val errorState: ErrorState? = null,
    val form: TenantProfileFormState,
) {
    /**
     * The salutation, with its wire value (models.common.Gender's values; the third option is sent as
     * "unknown", as the first tenant profile screen's mapper does).
     */
    enum class GenderState(val value: String, val labelRes: Int) {
        FEMALE("female", R.string.tenant_profile_gender_female),
        MALE("male", R.string.tenant_profile_gender_male),
        UNKNOWN("unknown", R.string.tenant_profile_gender_unknown),
    }

    /** The household size; 99 stands for more than five persons, as the first screen sends it. */
    enum class NrOfPersonsState(val value: Int) {
        ONE(1),
        TWO(2),
        THREE(3),
        FOUR(4),
        FIVE(5),
        MORE_THAN_FIVE(99),
    }

    /** The employment, with its wire value (models.rental.JobType's names in lower case). */
    enum class JobTypeState(val value: String, val labelRes: Int) {
        PUPIL("pupil", R.string.tenant_profile_job_type_pupil),
        APPRENTICE("apprentice", R.string.tenant_profile_job_type_apprentice),
        STUDENT("student", R.string.tenant_profile_job_type_student),
        EMPLOYEE("employee", R.string.tenant_profile_job_type_employee),
        WORKER("worker", R.string.tenant_profile_job_type_worker),
        RETIREE("retiree", R.string.tenant_profile_job_type_retiree),
        SELFEMPLOYED("selfemployed", R.string.tenant_profile_job_type_selfemployed),
        UNEMPLOYED("unemployed", R.string.tenant_profile_job_type_unemployed),
        OTHER("other", R.string.tenant_profile_job_type_other),
    }

    /** The rental period in months, the ranges that the first screen's mapper sends. */
    enum class RentalPeriodState(val minimum: Int, val maximum: Int, val labelRes: Int) {
        ONE_TO_SIX_MONTHS(1, 6, R.string.tenant_profile_rental_period_one_to_six_months),
        SEVEN_TO_TWELVE_MONTHS(7, 12, R.string.tenant_profile_rental_period_seven_to_twelve_months),
        ONE_TO_THREE_YEARS(13, 36, R.string.tenant_profile_rental_period_one_to_three_years),
        MORE_THAN_THREE_YEARS(37, 1200, R.string.tenant_profile_rental_period_more_than_three_years),
    }

    /** Why the first name can't be saved: none given, or under two characters after trimming. */
    enum class FirstNameError(val messageRes: Int) {
        EMPTY(R.string.tenant_profile_first_name_error_empty),
        TOO_SHORT(R.string.tenant_profile_first_name_error_too_short),
    }

    /** The credit check banner's kinds that TenantProfileBannerMapper picks. */
    enum class BannerType {
        INITIAL,
        AVAILABLE,
        CONTINUATION,
        FAILURE,
    }
}

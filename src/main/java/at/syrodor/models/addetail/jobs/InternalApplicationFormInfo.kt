/*
 * Holds optional applicant and job offer details, all private and defaulting to null.
 */
package at.syrodor.models.addetail.jobs

data class InternalApplicationFormInfo(
        private val applicantContactDataSaved: Boolean? = null,
        private val jobOfferTitle: String? = null,
        private val jobOfferContactPerson: String? = null
)

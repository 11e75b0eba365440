package at.syrodor.models.tracking.pulse.constants

/**
 * A step of the ad insertion flow, sent as the form's "stepName" and "stepNumber": the form itself
 * (new, edited or a draft), then the upselling and the overview before publishing.
 */
public enum class AdInFormStep(public val stepName: String, public val stepNumber: Int) {
    AD_IN_FORM("Ad Insertion Form", 1),
    AD_IN_FORM_EDIT("Ad Edit Form", 1),
    AD_IN_FORM_DRAFT("Ad Draft Form", 1),
    UPSELLING_FORM("Upselling Form", 2),
    OVERVIEW_FORM("Overview Form", 3)
}

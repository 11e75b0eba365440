/*
 * Each constant carries a fixed string, read through the provider property.
 */
package at.syrodor.models.tracking.pulse.constants

public enum class AdInFormSuggestionProvider(public val provider: String) {
    CATEGORY_SUGGESTION("CategorySuggestion"),
    AREC("AREC"),
    PIC_REC("PicRec"),
    FROM_LAST_AD("FromLastAd"),
}

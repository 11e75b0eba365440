package unnamed

import at.syrodor.models.tracking.piano.WhPianoProperty

/**
 * Fixed tracking property lists of the tenant profile and lessor screens. Page lists carry "page"
 * keys and click lists carry "click" keys, with the screen as chapter, as in PianoProperties3 and
 * PianoPropertySets.
 */
object TrackingEvents {
    /** The tenant profile's exchanges page. */
    @JvmField
    val exchangesPageEvents: List<WhPianoProperty> = listOf(
        WhPianoProperty("page", "MyTenantProfileExchanges"),
        WhPianoProperty("page_chapter1", "MyProfile"),
        WhPianoProperty("site_level2", "Mein Syrodor")
    )

    /** The lessor's archive of exchanges. */
    @JvmField
    val pageEvents: List<WhPianoProperty> = listOf(
        WhPianoProperty("page", "MyLessoroverviewArchive"),
        WhPianoProperty("page_chapter1", "MyAds"),
        WhPianoProperty("site_level2", "Mein Marktplatz")
    )

    /** A search opened from an archived exchange's pair. */
    @JvmField
    val clickEvents: List<WhPianoProperty> = listOf(
        WhPianoProperty("click", "Search"),
        WhPianoProperty("click_chapter1", "MyLessoroverviewArchive"),
        WhPianoProperty("site_level2", "Mein Marktplatz")
    )

    /** The lessor overview page. */
    @JvmField
    val displayEvents: List<WhPianoProperty> = listOf(
        WhPianoProperty("page", "MyLessoroverview"),
        WhPianoProperty("page_chapter1", "MyAds"),
        WhPianoProperty("site_level2", "Mein Marktplatz")
    )

    /** A search opened from an exchange's pair on the lessor overview. */
    @JvmField
    val ackEvents: List<WhPianoProperty> = listOf(
        WhPianoProperty("click", "Search"),
        WhPianoProperty("click_chapter1", "MyLessoroverview"),
        WhPianoProperty("site_level2", "Mein Marktplatz")
    )

    /** The preview of a tenant profile opened from the lessor overview. */
    @JvmField
    val tenantProfilePreviewEvents: List<WhPianoProperty> = listOf(
        WhPianoProperty("click", "TenantProfilePreview"),
        WhPianoProperty("click_chapter1", "MyLessoroverview"),
        WhPianoProperty("site_level2", "Mein Marktplatz")
    )

    /** A tenant profile requested from the lessor overview. */
    @JvmField
    val tenantProfileRequestEvents: List<WhPianoProperty> = listOf(
        WhPianoProperty("click", "TenantProfileRequest"),
        WhPianoProperty("click_chapter1", "MyLessoroverview"),
        WhPianoProperty("site_level2", "Mein Marktplatz")
    )

    /** The premium offer opened from the tenant profile's exchanges. */
    @JvmField
    val tenantProfilePremiumClick: List<WhPianoProperty> = listOf(
        WhPianoProperty("click", "TenantProfilePremium"),
        WhPianoProperty("click_chapter1", "MyTenantProfileExchanges"),
        WhPianoProperty("site_level2", "Mein Syrodor")
    )
}

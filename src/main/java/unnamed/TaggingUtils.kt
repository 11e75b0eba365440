/*
 * Builds the property lists attached to tracking events, as key and value pairs of
 * WhPianoProperty. A few fixed lists are built once with the object, and builder functions
 * assemble page or click lists from an ad type, a product id and ad details. The page builders
 * share one layout: page name, first chapter, site level from getSiteLevel, optional estate
 * chapters, product id and ad type. They differ mainly in the page name and in whether a bundle id
 * follows. Estate chapters come from getEstateChapters, which fills them only when
 * AzaVerticalConstants.isImmo accepts its id, and then maps the category and deal codes through
 * getEstateTitles.
 */
package unnamed

import at.syrodor.models.aza.AzaVerticalConstants
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.models.tracking.piano.createPianoProperty

object TaggingUtils {
    /**
     * The fixed lists are created once, when TaggingUtils is first used, and every caller shares
     * the same list instances. Each entry is made by calling createPianoProperty on one string
     * with a key name such as page or site_level2.
     */
    val shippingPianoProperties =
        listOf(
            "ShippingProperties".createPianoProperty("page"),
            "AI".createPianoProperty("page_chapter1"),
            "Marktplatz".createPianoProperty("site_level2"),
        )

    val createAdPianoProperties =
        listOf(
            "CreateAdFromDialog".createPianoProperty("click"),
            "Marktplatz".createPianoProperty("site_level2"),
        )

    /**
     * Matches submitPianoProperties entry for entry except the first, click value.
     */
    val submitFilteredPianoProperties =
        listOf(
            "SubmitWithFilteredValue".createPianoProperty("click"),
            "AdInsertion".createPianoProperty("click_chapter1"),
            "Form".createPianoProperty("click_chapter2"),
            "SearchMultiSelect".createPianoProperty("click_chapter3"),
            "Marktplatz".createPianoProperty("site_level2"),
        )

    val presaveAndConvertClick =
        listOf(
            "PresaveAndConvert".createPianoProperty("click"),
            "AdInsertion".createPianoProperty("click_chapter1"),
            "Marktplatz".createPianoProperty("site_level2"),
        )

    val submitPianoProperties =
        listOf(
            "Submit".createPianoProperty("click"),
            "AdInsertion".createPianoProperty("click_chapter1"),
            "Form".createPianoProperty("click_chapter2"),
            "SearchMultiSelect".createPianoProperty("click_chapter3"),
            "Marktplatz".createPianoProperty("site_level2"),
        )

    /**
     * Returns click, first chapter and site, then the two estate chapters when present. The site
     * is chosen here from the raw vertical number, so any vertical other than 1, 2 or 3 gives
     * Marktplatz rather than the Unclassified that getSiteLevel would return. A missing
     * CATEGORY_ESTATE key reads as null, which yields no chapters.
     */
    fun getAddImageProperties(
        vertical: Int,
        productId: Int,
        advertDetails: Map<String, String>,
    ): List<WhPianoProperty> {
        // For example, if isImmo(productId) holds and the details give WOHNUNG and KAUF, chapter2
        // is Wohnung and chapter3 is Wohnung verkaufen.
        val (chapter2, chapter3) =
            getEstateChapters(
                productId = productId,
                categoryTitle = advertDetails["CATEGORY_ESTATE"],
                estateTitle = advertDetails["ESTATE_XML_CODE"],
            )

        val tag =
            buildList<WhPianoProperty> {
                add(WhPianoProperty("click", "AddImage"))
                add(WhPianoProperty("click_chapter1", "AI"))
                add(
                    WhPianoProperty(
                        "site_level2",
                        when (vertical) {
                            2 -> "Immobilien"
                            3 -> "Auto&Motor"
                            1 -> "Job&Karriere"
                            else -> "Marktplatz"
                        },
                    ),
                )
                // Null chapters are skipped rather than added empty. Because getEstateTitles never
                // returns a second title without a first, the list has three, four or five
                // entries.
                chapter2?.let { add(WhPianoProperty("click_chapter2", it)) }
                chapter3?.let { add(WhPianoProperty("click_chapter3", it)) }
            }
        return tag
    }

    /**
     * Always exactly four entries in this order: the share source as click, Share and AI as the
     * first two chapters, then the site, picked from the vertical the same way as in
     * getAddImageProperties.
     */
    fun getShareProperties(
        vertical: Int,
        shareSource: String,
    ): List<WhPianoProperty> {
        val clickProperty = WhPianoProperty("click", shareSource)
        val chapterProperty = WhPianoProperty("click_chapter1", "Share")
        val chapterProperty2 = WhPianoProperty("click_chapter2", "AI")
        val siteProperty =
            WhPianoProperty(
                "site_level2",
                when (vertical) {
                    2 -> "Immobilien"
                    3 -> "Auto&Motor"
                    1 -> "Job&Karriere"
                    else -> "Marktplatz"
                },
            )

        return listOf(clickProperty, chapterProperty, chapterProperty2, siteProperty)
    }

    fun getBundleSelectProperties(
        vertical: Int,
        productId: Int,
        selectionCount: Boolean,
        advertDetails: HashMap<String, String?>,
    ): List<WhPianoProperty> {
        val (chapter2, chapter3) =
            getEstateChapters(
                productId = vertical,
                categoryTitle = advertDetails["CATEGORY_ESTATE"],
                estateTitle = advertDetails["ESTATE_XML_CODE"],
            )

        val tag =
            buildList<WhPianoProperty> {
                // selectionCount switches the page name to its AI_E_ form, so true gives
                // AI_E_BundleSelect and false gives AI_BundleSelect. The same switch appears in
                // every page builder below.
                add(WhPianoProperty("page", if (selectionCount) "AI_E_BundleSelect" else "AI_BundleSelect"))
                add(WhPianoProperty("page_chapter1", "AI"))
                // An ad type that matches none of getSiteLevel's three checks is tagged
                // Unclassified here.
                add(WhPianoProperty("site_level2", vertical.getSiteLevel()))
                chapter2?.let { add(WhPianoProperty("page_chapter2", it)) }
                chapter3?.let { add(WhPianoProperty("page_chapter3", it)) }
                // The product id is sent as its decimal text, so 42 becomes "42".
                add(WhPianoProperty("product_id", productId.toString()))
                add(WhPianoProperty("ad_type_id", vertical))
            }
        return tag
    }

    /**
     * The page properties of a marketplace shipping step: the given page and first chapter, with
     * the ad type's site, product and ad type as the other page builders add them.
     */
    fun getShippingPianoProperties(
        vertical: Int,
        productId: Int,
        page: String,
        chapter: String,
    ): List<WhPianoProperty> =
        buildList {
            // No estate chapters and no bundle id are added, so this list always has exactly five
            // entries.
            add(WhPianoProperty("page", page))
            add(WhPianoProperty("page_chapter1", chapter))
            add(WhPianoProperty("site_level2", vertical.getSiteLevel()))
            add(WhPianoProperty("product_id", productId.toString()))
            add(WhPianoProperty("ad_type_id", vertical))
        }

    /**
     * Builds the FormBasic page list. It takes no advert details, so it never gets estate chapters
     * and always has five entries.
     */
    fun getFormBasicProperties(
        vertical: Int,
        productId: Int,
        selectionCount: Boolean,
    ): List<WhPianoProperty> {
        val advertDetails = hashMapOf<String, String>()
        val (chapter2, chapter3) =
            getEstateChapters(
                productId = vertical,
                categoryTitle = advertDetails["CATEGORY_ESTATE"],
                estateTitle = advertDetails["ESTATE_XML_CODE"],
            )

        val tag =
            buildList<WhPianoProperty> {
                add(WhPianoProperty("page", if (selectionCount) "AI_E_FormBasic" else "AI_FormBasic"))
                add(WhPianoProperty("page_chapter1", "AI"))
                add(WhPianoProperty("site_level2", vertical.getSiteLevel()))
                chapter2?.let { add(WhPianoProperty("page_chapter2", it)) }
                chapter3?.let { add(WhPianoProperty("page_chapter3", it)) }
                add(WhPianoProperty("product_id", productId.toString()))
                add(WhPianoProperty("ad_type_id", vertical))
            }
        return tag
    }

    fun getFreeConfirmProperties(
        vertical: Int,
        productId: Int,
        bundleId: Int,
        selectionCount: Boolean,
        advertDetails: HashMap<String, String?>,
    ): List<WhPianoProperty> {
        val (chapter2, chapter3) =
            getEstateChapters(
                productId = vertical,
                categoryTitle = advertDetails["CATEGORY_ESTATE"],
                estateTitle = advertDetails["ESTATE_XML_CODE"],
            )

        val tag =
            buildList<WhPianoProperty> {
                add(WhPianoProperty("page", if (selectionCount) "AI_E_Free_Confirm" else "AI_Free_Confirm"))
                add(WhPianoProperty("page_chapter1", "AI"))
                add(WhPianoProperty("site_level2", vertical.getSiteLevel()))
                chapter2?.let { add(WhPianoProperty("page_chapter2", it)) }
                chapter3?.let { add(WhPianoProperty("page_chapter3", it)) }
                add(WhPianoProperty("product_id", productId.toString()))
                add(WhPianoProperty("ad_type_id", vertical))
                // bundle_id comes last and only for a positive bundleId. For example, 7 appends
                // "7", while 0 or a negative id leaves the key out.
                if (bundleId > 0) add(WhPianoProperty("bundle_id", bundleId.toString()))
            }
        return tag
    }

    /**
     * Same layout and bundle rule as getFreeConfirmProperties; only the Paid_Confirm page names
     * differ.
     */
    fun getPaidConfirmProperties(
        vertical: Int,
        productId: Int,
        bundleId: Int,
        selectionCount: Boolean,
        advertDetails: HashMap<String, String?>,
    ): List<WhPianoProperty> {
        val (chapter2, chapter3) =
            getEstateChapters(
                productId = vertical,
                categoryTitle = advertDetails["CATEGORY_ESTATE"],
                estateTitle = advertDetails["ESTATE_XML_CODE"],
            )

        val tag =
            buildList<WhPianoProperty> {
                add(WhPianoProperty("page", if (selectionCount) "AI_E_Paid_Confirm" else "AI_Paid_Confirm"))
                add(WhPianoProperty("page_chapter1", "AI"))
                add(WhPianoProperty("site_level2", vertical.getSiteLevel()))
                chapter2?.let { add(WhPianoProperty("page_chapter2", it)) }
                chapter3?.let { add(WhPianoProperty("page_chapter3", it)) }
                add(WhPianoProperty("product_id", productId.toString()))
                add(WhPianoProperty("ad_type_id", vertical))
                if (bundleId > 0) add(WhPianoProperty("bundle_id", bundleId.toString()))
            }
        return tag
    }

    /**
     * Same layout as the confirm pages, with no bundle_id entry.
     */
    fun getPaidErrorProperties(
        vertical: Int,
        productId: Int,
        selectionCount: Boolean,
        advertDetails: HashMap<String, String?>,
    ): List<WhPianoProperty> {
        val (chapter2, chapter3) =
            getEstateChapters(
                productId = vertical,
                categoryTitle = advertDetails["CATEGORY_ESTATE"],
                estateTitle = advertDetails["ESTATE_XML_CODE"],
            )

        val tag =
            buildList<WhPianoProperty> {
                add(WhPianoProperty("page", if (selectionCount) "AI_E_Paid_Error" else "AI_Paid_Error"))
                add(WhPianoProperty("page_chapter1", "AI"))
                add(WhPianoProperty("site_level2", vertical.getSiteLevel()))
                chapter2?.let { add(WhPianoProperty("page_chapter2", it)) }
                chapter3?.let { add(WhPianoProperty("page_chapter3", it)) }
                add(WhPianoProperty("product_id", productId.toString()))
                add(WhPianoProperty("ad_type_id", vertical))
            }
        return tag
    }

    /**
     * Same layout as getPaidErrorProperties, named after the Upselling page.
     */
    fun getUpsellingProperties(
        vertical: Int,
        productId: Int,
        selectionCount: Boolean,
        advertDetails: HashMap<String, String?>,
    ): List<WhPianoProperty> {
        val (chapter2, chapter3) =
            getEstateChapters(
                productId = vertical,
                categoryTitle = advertDetails["CATEGORY_ESTATE"],
                estateTitle = advertDetails["ESTATE_XML_CODE"],
            )

        val tag =
            buildList<WhPianoProperty> {
                add(WhPianoProperty("page", if (selectionCount) "AI_E_Upselling" else "AI_Upselling"))
                add(WhPianoProperty("page_chapter1", "AI"))
                add(WhPianoProperty("site_level2", vertical.getSiteLevel()))
                chapter2?.let { add(WhPianoProperty("page_chapter2", it)) }
                chapter3?.let { add(WhPianoProperty("page_chapter3", it)) }
                add(WhPianoProperty("product_id", productId.toString()))
                add(WhPianoProperty("ad_type_id", vertical))
            }
        return tag
    }

    /**
     * Returns (null, null) unless AzaVerticalConstants.isImmo accepts the given id, and only then
     * are the category and deal codes read. Callers add each non-null half as the second and third
     * chapter.
     */
    fun getEstateChapters(
        productId: Int,
        categoryTitle: String?,
        estateTitle: String?,
    ): Pair<String?, String?> {
        var chapter2: String? = null
        var chapter3: String? = null
        // For example, when the id passes isImmo and the codes are HAUS and MIETE, the pair
        // becomes (Haus, Haus vermieten).
        if (AzaVerticalConstants.isImmo(productId)) {
            val tagChapters = getEstateTitles(categoryTitle, estateTitle)
            chapter2 = tagChapters.first
            chapter3 = tagChapters.second
        }

        return Pair(chapter2, chapter3)
    }

    /**
     * Always three click entries: the action, Img as the first chapter, and the site from
     * getSiteLevel.
     */
    fun getImageProperties(
        vertical: Int,
        action: String,
    ): List<WhPianoProperty> {
        val siteLevel2 = vertical.getSiteLevel()

        val pianoProperties =
            listOf(
                WhPianoProperty(
                    key = "click",
                    value = action,
                ),
                WhPianoProperty(
                    key = "click_chapter1",
                    value = "Img",
                ),
                WhPianoProperty(
                    key = "site_level2",
                    value = siteLevel2,
                ),
            )
        return pianoProperties
    }

    /**
     * Maps a category code to a first title and, together with the deal code, a second title. A
     * null or unknown category gives (null, null), while an unknown or null deal code leaves only
     * the second half null. GRUNDSTUECK accepts PACHT in place of MIETE, so GRUNDSTUECK with MIETE
     * gives (Grundstück, null).
     */
    fun getEstateTitles(
        categoryOfEstate: String?,
        estateDealType: String?,
    ): Pair<String?, String?> =
        when (categoryOfEstate) {
            "WOHNUNG" ->
                Pair(
                    "Wohnung",
                    when (estateDealType) {
                        "KAUF" -> "Wohnung verkaufen"
                        "MIETE" -> "Wohnung vermieten"
                        else -> null
                    },
                )

            "FERIENIMMOBILIE" ->
                Pair(
                    "Ferienimmobilie",
                    when (estateDealType) {
                        "KAUF" -> "Ferienimmobilie verkaufen"
                        "MIETE" -> "Ferienimmobilie vermieten"
                        else -> null
                    },
                )

            "HAUS" ->
                Pair(
                    "Haus",
                    when (estateDealType) {
                        "KAUF" -> "Haus verkaufen"
                        "MIETE" -> "Haus vermieten"
                        else -> null
                    },
                )

            "GRUNDSTUECK" ->
                Pair(
                    "Grundstück",
                    when (estateDealType) {
                        "KAUF" -> "Grundstück verkaufen"
                        "PACHT" -> "Grundstück verpachten"
                        else -> null
                    },
                )

            "SONSTIGEIMMOBILIEN" ->
                Pair(
                    "Sonstige Immobilie",
                    when (estateDealType) {
                        "KAUF" -> "Sonstige Immobilie verkaufen"
                        "MIETE" -> "Sonstige Immobilie vermieten"
                        else -> null
                    },
                )

            "GEWERBEIMMOBILIE" ->
                Pair(
                    "Gewerbeimmobilie",
                    when (estateDealType) {
                        "KAUF" -> "Gewerbeimmobilie verkaufen"
                        "MIETE" -> "Gewerbeimmobilie vermieten"
                        else -> null
                    },
                )

            else -> Pair(null, null)
        }

    /**
     * Runs the isBap, isMotor and isImmo checks in that order and returns the first match's site
     * name; if none match, it returns Unclassified. Being a member extension, it can be called on
     * an Int only inside TaggingUtils or with TaggingUtils in scope.
     */
    fun Int.getSiteLevel(): String =
        when {
            AzaVerticalConstants.isBap(this) -> "Marktplatz"
            AzaVerticalConstants.isMotor(this) -> "Auto&Motor"
            AzaVerticalConstants.isImmo(this) -> "Immobilien"
            else -> "Unclassified"
        }
}

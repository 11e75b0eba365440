/*
 * Builds lists of WhPianoProperty key/value pairs for page views, clicks and self-promotion
 * placements, mostly tagged AdDetail, either as fixed constants or through static builders.
 * Several builders map an integer vertical id to a site_level2 label with the same chain: 1 gives
 * Job&Karriere, 2 Immobilien, 3 Auto&Motor and any other value Marktplatz. buildXitiProperties and
 * the two slider helpers turn a path of strings into click and click_chapter1..3 properties
 * followed by site_level2 through buildClickProperties. buildXitiProperties passes either the raw
 * path or one rewritten by the ad's tagging data. The class keeps no state beyond its static
 * lists.
 */
package unnamed;

import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper;
import at.syrodor.models.tagging.TaggingData;
import at.syrodor.models.tagging.TmsDataValues;
import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public abstract class PianoTrackingProperties {
    /**
     * Two-label arrays that both begin with Call; their shape fits the String... clickPath that
     * buildXitiProperties accepts.
     */
    public static final String[] callButtonLabels = {"Call", "Button"};
    public static final String[] callNumberLabels = {"Call", "Number"};
    /** The image search's filter page (the "Annexes" section's ImgSearch, as the image search result pages). */
    public static final List<WhPianoProperty> annexesSearchProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "Search"), new WhPianoProperty("page_chapter1", "ImgSearch"), new WhPianoProperty("site_level2", "Annexes")});
    /**
     * Fixed click lists: each names the click, then its chapters in order, then site_level2, the
     * same order buildClickProperties produces.
     */
    public static final List<WhPianoProperty> confirmSearchAgentProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "ConfirmSearchAgentOnboarding"), new WhPianoProperty("click_chapter1", "AdDetail"), new WhPianoProperty("site_level2", "Job&Karriere")});
    public static final List<WhPianoProperty> sendApplyInternProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "SendApply_Intern"), new WhPianoProperty("click_chapter1", "AdDetail"), new WhPianoProperty("site_level2", "Job&Karriere")});
    public static final List<WhPianoProperty> sendApplyExternProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "SendApply_Extern"), new WhPianoProperty("click_chapter1", "AdDetail"), new WhPianoProperty("site_level2", "Job&Karriere")});
    public static final List<WhPianoProperty> confirmUnfollowProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "ConfirmUnfollow"), new WhPianoProperty("click_chapter1", "AdDetail"), new WhPianoProperty("site_level2", "Job&Karriere")});
    /**
     * These three add SimilarAds as click_chapter2 beneath AdDetail.
     */
    public static final List<WhPianoProperty> adClickProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Ad"), new WhPianoProperty("click_chapter1", "AdDetail"), new WhPianoProperty("click_chapter2", "SimilarAds"), new WhPianoProperty("site_level2", "Job&Karriere")});
    public static final List<WhPianoProperty> showAllButtonProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "ShowAllButton"), new WhPianoProperty("click_chapter1", "AdDetail"), new WhPianoProperty("click_chapter2", "SimilarAds"), new WhPianoProperty("site_level2", "Job&Karriere")});
    public static final List<WhPianoProperty> showAllProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "ShowAll"), new WhPianoProperty("click_chapter1", "AdDetail"), new WhPianoProperty("click_chapter2", "SimilarAds"), new WhPianoProperty("site_level2", "Job&Karriere")});
    /**
     * Here Jobs is chapter1 and AdDetail moves to chapter2, unlike the other Job&Karriere click
     * lists.
     */
    public static final List<WhPianoProperty> companyProfileProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "CompanyProfile"), new WhPianoProperty("click_chapter1", "Jobs"), new WhPianoProperty("click_chapter2", "AdDetail"), new WhPianoProperty("site_level2", "Job&Karriere")});
    public static final List<WhPianoProperty> followProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Follow"), new WhPianoProperty("click_chapter1", "AdDetail"), new WhPianoProperty("site_level2", "Job&Karriere")});
    public static final List<WhPianoProperty> unfollowProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Unfollow"), new WhPianoProperty("click_chapter1", "AdDetail"), new WhPianoProperty("site_level2", "Job&Karriere")});
    /**
     * The two Link clicks differ only in chapter2 (NCProject or Unit) and are filed under
     * Immobilien rather than Job&Karriere.
     */
    public static final List<WhPianoProperty> ncProjectLinkProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Link"), new WhPianoProperty("click_chapter1", "AdDetail"), new WhPianoProperty("click_chapter2", "NCProject"), new WhPianoProperty("site_level2", "Immobilien")});
    public static final List<WhPianoProperty> unitLinkProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Link"), new WhPianoProperty("click_chapter1", "AdDetail"), new WhPianoProperty("click_chapter2", "Unit"), new WhPianoProperty("site_level2", "Immobilien")});

    /**
     * Self-promotion MakeOffer placement on AdDetail with the caller's campaign; for example
     * verticalId 2 gives site_level2 Immobilien and 7 gives Marktplatz.
     */
    public static List<WhPianoProperty> buildMakeOfferProperties(int verticalId, String campaign) {
        return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("onsitead_type", "Self promotion"), new WhPianoProperty("onsitead_format", "MakeOffer"), new WhPianoProperty("onsitead_campaign", campaign), new WhPianoProperty("onsitead_general_placement", "AdDetail"), new WhPianoProperty("site_level2", verticalId != 1 ? verticalId != 2 ? verticalId != 3 ? "Marktplatz" : "Auto&Motor" : "Immobilien" : "Job&Karriere")});
    }

    /**
     * Same five properties as buildMakeOfferProperties except that onsitead_format is BuyNow.
     */
    public static List<WhPianoProperty> buildSelfPromotionProperties(int verticalId, String campaign) {
        return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("onsitead_type", "Self promotion"), new WhPianoProperty("onsitead_format", "BuyNow"), new WhPianoProperty("onsitead_campaign", campaign), new WhPianoProperty("onsitead_general_placement", "AdDetail"), new WhPianoProperty("site_level2", verticalId != 1 ? verticalId != 2 ? verticalId != 3 ? "Marktplatz" : "Auto&Motor" : "Immobilien" : "Job&Karriere")});
    }

    /**
     * Page-view list of exactly three entries in fixed order: page AdDetail, site_level2 from
     * verticalId (3 gives Auto&Motor), and paylivery as yes or no from the flag.
     */
    public static List<WhPianoProperty> buildPageProperties(int verticalId, boolean paylivery) {
        String siteLevel2;
        WhPianoProperty whPianoProperty = new WhPianoProperty("page", "AdDetail");
        if (verticalId != 1) {
            siteLevel2 = verticalId != 2 ? verticalId != 3 ? "Marktplatz" : "Auto&Motor" : "Immobilien";
        } else {
            siteLevel2 = "Job&Karriere";
        }
        return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{whPianoProperty, new WhPianoProperty("site_level2", siteLevel2), new WhPianoProperty("paylivery", paylivery ? "yes" : "no")});
    }

    /**
     * Like the BuyNow list, but format and campaign are both fixed to Shadowmap, so only
     * verticalId varies.
     */
    public static List<WhPianoProperty> buildShadowmapProperties(int verticalId) {
        String siteLevel2;
        if (verticalId != 1) {
            siteLevel2 = verticalId != 2 ? verticalId != 3 ? "Marktplatz" : "Auto&Motor" : "Immobilien";
        } else {
            siteLevel2 = "Job&Karriere";
        }
        return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("onsitead_type", "Self promotion"), new WhPianoProperty("onsitead_format", "Shadowmap"), new WhPianoProperty("onsitead_campaign", "Shadowmap"), new WhPianoProperty("onsitead_general_placement", "AdDetail"), new WhPianoProperty("site_level2", siteLevel2)});
    }

    /**
     * Unlike the other self-promotion lists this one has no site_level2, and placement and
     * campaign come before the caller's format.
     */
    public static List<WhPianoProperty> buildSimilarAdsProperties(String format) {
        return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("onsitead_type", "Self promotion"), new WhPianoProperty("onsitead_general_placement", "AdDetail"), new WhPianoProperty("onsitead_campaign", "SimilarAds"), new WhPianoProperty("onsitead_format", format)});
    }

    /**
     * Click list with the caller's click name under chapter1 Share and chapter2 AdDetail, plus the
     * vertical's site_level2.
     */
    public static List<WhPianoProperty> buildShareProperties(int verticalId, String click) {
        return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", click), new WhPianoProperty("click_chapter1", "Share"), new WhPianoProperty("click_chapter2", "AdDetail"), new WhPianoProperty("site_level2", verticalId != 1 ? verticalId != 2 ? verticalId != 3 ? "Marktplatz" : "Auto&Motor" : "Immobilien" : "Job&Karriere")});
    }

    public static List<WhPianoProperty> buildClickProperties(String siteLevel2, List list) {
        // The last path element is the click and up to three leading elements become chapters;
        // with [AdDetail, A, B, C, Go] the chapters are AdDetail, A and B, C is dropped, and the
        // click is Go.
        List chapters = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.dropLast(list, 1), 3);
        ListBuilder newBuilder = (ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
        // An empty path gives no click and no chapters, so the result holds only site_level2; a
        // one-element path gives just that click plus site_level2.
        String clickValue = (String) kotlin.collections.CollectionsKt.lastOrNull(list);
        if (clickValue != null) {
            newBuilder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("click", clickValue));
        }
        // A null chapter is skipped without shifting later ones, so [AdDetail, null, B, Go] yields
        // chapter1 AdDetail and chapter3 B with no chapter2.
        String chapter1 = (String) kotlin.collections.CollectionsKt.getOrNull(chapters, 0);
        if (chapter1 != null) {
            newBuilder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("click_chapter1", chapter1));
        }
        String chapter2 = (String) kotlin.collections.CollectionsKt.getOrNull(chapters, 1);
        if (chapter2 != null) {
            newBuilder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("click_chapter2", chapter2));
        }
        String chapter3 = (String) kotlin.collections.CollectionsKt.getOrNull(chapters, 2);
        if (chapter3 != null) {
            newBuilder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("click_chapter3", chapter3));
        }
        // site_level2 is always appended last, whatever the path held.
        newBuilder.add(new WhPianoProperty("site_level2", siteLevel2));
        return newBuilder.build();
    }

    public static List<WhPianoProperty> buildXitiProperties(AdDetailWidgetsWrapper adDetailWidgetsWrapper, boolean useTaggingData, String... clickPath) {
        String siteLevel2 = "Job&Karriere";
        TmsDataValues tmsDataValues = null;
        List clickProperties = null;
        // With tagging data in use, a null vertical id yields an empty list instead of a click
        // list.
        if (useTaggingData) {
            String[] pathCopy = Arrays.copyOf(clickPath, clickPath.length);
            Number verticalId = adDetailWidgetsWrapper.getVerticalId();
            if (verticalId != null) {
                int intValue = verticalId.intValue();
                // siteLevel2 starts as Job&Karriere, so vertical 1 keeps that default and only
                // other ids go through the mapping.
                if (intValue != 1) {
                    siteLevel2 = intValue != 2 ? intValue != 3 ? "Marktplatz" : "Auto&Motor" : "Immobilien";
                }
                TaggingData taggingData = adDetailWidgetsWrapper.getTaggingData();
                if (taggingData != null) {
                    tmsDataValues = taggingData.getTmsDataValues();
                }
                // When the ad carries TMS values, getForXitiClick first rewrites the path and null
                // results are filtered out before building; otherwise the path is used as given.
                if (tmsDataValues != null) {
                    String[] xitiPath = Arrays.copyOf(pathCopy, pathCopy.length);
                    clickProperties = buildClickProperties(siteLevel2, kotlin.collections.CollectionsKt.toList(kotlin.collections.ArraysKt.filterNotNull(tmsDataValues.getForXitiClick(Arrays.copyOf(xitiPath, xitiPath.length)))));
                } else {
                    clickProperties = buildClickProperties(siteLevel2, kotlin.collections.ArraysKt.toList(pathCopy));
                }
            }
            if (clickProperties == null) {
                return EmptyList.INSTANCE;
            }
            return clickProperties;
        }
        // Without tagging data the raw path is used directly, with the same vertical mapping and
        // the same empty-list result for a null vertical id.
        Number verticalId2 = adDetailWidgetsWrapper.getVerticalId();
        if (verticalId2 != null) {
            clickProperties = buildClickProperties(verticalId2.intValue() != 1 ? verticalId2.intValue() != 2 ? verticalId2.intValue() != 3 ? "Marktplatz" : "Auto&Motor" : "Immobilien" : "Job&Karriere", kotlin.collections.ArraysKt.toList(clickPath));
        }
        if (clickProperties == null) {
            return EmptyList.INSTANCE;
        }
        return clickProperties;
    }

    /**
     * The similar ads slider's show all button click outside the car and real estate verticals:
     * the two tagging values that the slider hands in are its chapters after AdDetail.
     */
    public static List<WhPianoProperty> getSliderAllButtonLabels(String verticalId, String adTypeId) {
        // Yields click SliderAllButton, click_chapter1 AdDetail, click_chapter2 and click_chapter3
        // from the two arguments in order, then site_level2 Marktplatz; a null argument drops only
        // its own chapter.
        return buildClickProperties("Marktplatz", Arrays.asList("AdDetail", verticalId, adTypeId, "SliderAllButton"));
    }

    /**
     * The similar ads slider's item click outside the car and real estate verticals, as
     * getSliderAllButtonLabels.
     */
    public static List<WhPianoProperty> getSliderItemLabels(String verticalId, String adTypeId) {
        // Same layout as getSliderAllButtonLabels, with click SliderItem.
        return buildClickProperties("Marktplatz", Arrays.asList("AdDetail", verticalId, adTypeId, "SliderItem"));
    }
}

/*
 * Maps one AdvertSummary and its slider position onto a WidgetAdSliderItem. The summary's
 * attributes supply the display price, old price, postcode, location, p2p flag and offer badge.
 * Image and link fall back to alternative fields when the preferred ones are null. getAttributes()
 * is read again for each value, and a null result leaves that value null or false instead of
 * failing.
 */
package unnamed;

import at.syrodor.addetail_widgets.items.WidgetAdSliderItem;
import at.syrodor.models.common.Attributes;
import at.syrodor.models.model.AdvertSummary;
import at.syrodor.models.model.TeaserAttribute;

import java.util.List;

public final class WidgetAdSliderItemFactory {
    public static WidgetAdSliderItem createAdSliderItem(int position, AdvertSummary advertSummary) {
        String description = advertSummary.getDescription();
        Attributes priceAttributes = advertSummary.getAttributes();
        String price;
        if (priceAttributes != null) {
            price = priceAttributes.getAttributeValue("PRICE_FOR_DISPLAY");
        } else {
            price = null;
        }
        String imageUrl = advertSummary.getReferenceImageUrl();
        // The reference image comes first, and the main image is used only when the reference URL
        // is null; the ad-detail link and the self link follow the same pattern below.
        if (imageUrl == null) {
            imageUrl = advertSummary.getMainImageUrl();
        }
        String link = advertSummary.getAdDetailLink();
        if (link == null) {
            link = advertSummary.getSelfLink();
        }
        int verticalId = advertSummary.getVerticalId();
        String id = advertSummary.getId();
        Attributes oldPriceAttributes = advertSummary.getAttributes();
        String oldPrice;
        if (oldPriceAttributes != null) {
            oldPrice = oldPriceAttributes.getAttributeValue("OLD_PRICE_FOR_DISPLAY");
        } else {
            oldPrice = null;
        }
        List<TeaserAttribute> teaserAttributes = advertSummary.getTeaserAttributes();
        String teaserText;
        if (teaserAttributes != null) {
            // Teasers are joined with ", " and no prefix or postfix, and a limit of -1 means no
            // truncation, so "..." never appears. Example: two teasers come out as their string
            // forms separated by a comma and a space.
            teaserText = kotlin.collections.CollectionsKt.joinToString(teaserAttributes, ", ", "", "", -1, "...", null);
        } else {
            teaserText = null;
        }
        Attributes postcodeAttributes = advertSummary.getAttributes();
        String postcode;
        if (postcodeAttributes != null) {
            postcode = postcodeAttributes.getAttributeValue("POSTCODE");
        } else {
            postcode = null;
        }
        Attributes locationAttributes = advertSummary.getAttributes();
        String location;
        if (locationAttributes != null) {
            location = locationAttributes.getAttributeValue("LOCATION");
        } else {
            location = null;
        }
        Attributes p2pAttributes = advertSummary.getAttributes();
        String p2pValue = null;
        if (p2pAttributes != null) {
            p2pValue = p2pAttributes.getAttributeValue("p2penabled");
        }
        // Boolean.parseBoolean yields true only for "true", ignoring case; a missing attribute map
        // or a null value gives false.
        boolean p2pEnabled = Boolean.parseBoolean(p2pValue);
        Attributes badgeAttributes = advertSummary.getAttributes();
        // Without attributes the offer badge defaults to false.
        boolean offerBadgeEnabled = badgeAttributes != null ? badgeAttributes.isOfferBadgeEnabled() : false;
        return new WidgetAdSliderItem(description, price, imageUrl, position, link, verticalId, id, oldPrice, teaserText, postcode, location, p2pEnabled, offerBadgeEnabled);
    }
}

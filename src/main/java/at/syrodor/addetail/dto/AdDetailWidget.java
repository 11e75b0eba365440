/*
 * Shared contract for detail-page widgets, which are Parcelable so Android can pass them between
 * components. The TYPE_ constants list the string codes for widget kinds, and getType gives a
 * widget's own kind as a string.
 */
package at.syrodor.addetail.dto;

import android.os.Parcelable;

import at.syrodor.models.common.ContextLinkList;

public interface AdDetailWidget extends Parcelable {
    /**
     * A constant's name does not always match its value: TYPE_MAP is "MAP_BUTTON",
     * TYPE_ADVERTISING is "CONTENT_AD" and TYPE_KEY_VALUE_PAIR is "KEY_VALUE_PAIRS_LIST", so
     * compare against the values.
     */
    String TYPE_MAP = "MAP_BUTTON";
    String TYPE_ADDITIONAL_LINKS = "ADDITIONAL_LINKS";
    String TYPE_LENDO = "LENDO";
    String TYPE_PARAGRAPHED_TEXT = "PARAGRAPHED_TEXT";
    String TYPE_TITLE_WITH_PRICE = "TITLE_WITH_PRICE";
    String TYPE_WEB_VIEW = "WEB_VIEW";
    String TYPE_TITLE_WITH_ATTRS = "TITLE_WITH_ATTRIBUTES";
    String TYPE_SIMILAR_ADS = "SIMILAR_ADS";
    String TYPE_OPENING_HOURS = "OPENING_HOURS";
    String TYPE_DOWNLOAD_EXTERNAL_URL = "DOWNLOAD_EXTERNAL_URL";
    String TYPE_SHARE = "SHARE";
    String TYPE_REPORT_AD = "REPORT_AD";
    String TYPE_ADVERT_INFO = "ADVERT_INFO";
    String TYPE_SELLER_DETAIL_PRIVATE = "SELLER_DETAILS_PRIVATE";
    String TYPE_SELLER_DETAIL_COMMERCIAL = "SELLER_DETAILS_COMMERCIAL";
    String TYPE_ADVERTISING = "CONTENT_AD";

    String TYPE_WARRANTY = "WARRANTY";
    String TYPE_GUARANTEE = "GUARANTEE";
    String TYPE_DELIVERY = "DELIVERY";
    String TYPE_TEXT_LINK = "TEXT_LINK";
    String TYPE_LIST_ONE_COLUMN = "LIST_ONE_COLUMN";
    String TYPE_LIST_TWO_COLUMNS = "LIST_TWO_COLUMNS";
    String TYPE_COMPANY_INFORMATION = "COMPANY_INFORMATION";

    String TYPE_PICTURE_SLIDER = "PICTURE_SLIDER";
    String TYPE_CATEGORIES = "CATEGORIES";
    String TYPE_DELIVERY_OPTION = "DELIVERY_OPTION";
    String TYPE_KEY_VALUE_PAIR = "KEY_VALUE_PAIRS_LIST";

    String getType();

    String getPadding();

    ContextLinkList getContextLinkList();

    /**
     * The return type is a boxed Integer, so an implementation may return null for no index.
     */
    Integer getListIndex();

    String getSeparatorType();

    /**
     * Companion has no members, and the single instance below is an implicitly static interface
     * constant, so it adds no behaviour.
     */
    final class Companion {
    }


    Companion Companion = new Companion();
}

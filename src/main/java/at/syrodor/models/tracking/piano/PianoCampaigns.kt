/*
 * Holds string keys for campaign attributes as public compile-time constants, so callers can use
 * them in annotations, `when` branches and other constant expressions. Most keys carry the src_
 * prefix, while the utm_ group keeps the query-parameter spelling.
 */
package at.syrodor.models.tracking.piano

public object PianoCampaigns {
    public const val SRC_CAMPAIGN = "src_campaign"
    public const val SRC_FORMAT = "src_format"
    public const val SRC_CREATION = "src_creation"
    public const val SRC_CAMPAIGN_GROUP = "src_campaign_group"
    public const val SRC_VARIANT = "src_variant"
    public const val SRC_TYPE_1 = "src_type_1"
    public const val SRC_AD_CHANNEL = "src_ad_channel"
    public const val SRC_RESOURCE = "src_resource"
    public const val SRC_EMAIL_LINK = "src_email_link"
    public const val SRC_MEDIUM = "src_medium"

    // deprecated campaign key
    public const val SRC_SRC_CAMPAIGN_DEPRECATED = "src_campaign_deprecated"

    public const val SRC_AD_GENERAL_PLACEMENT = "src_ad_general_placement"
    public const val SRC_VERTICAL = "src_vertical"
    public const val SRC_OBJECTIVE = "src_objective"

    /**
     * The two sl keys share their suffixes with at_sl_network and at_sl_term in
     * PianoUrlParameterNames, but nothing in this object links them.
     */
    public const val SRC_SL_NETWORK = "src_sl_network"
    public const val SRC_SL_TERM = "src_sl_term"

    // Google Analytics campaign keys with the "utm_" prefix
    public const val UTM_SOURCE = "utm_source"
    public const val UTM_CAMPAIGN = "utm_campaign"
    public const val UTM_MEDIUM = "utm_medium"
    public const val UTM_TERM = "utm_term"
    public const val UTM_CONTENT = "utm_content"

    /**
     * Kept outside the groups above. Its value src_side shares its suffix with at_side in
     * PianoUrlParameterNames.
     */
    public const val SRC_SIDE = "src_side"

}

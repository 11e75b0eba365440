/*
 * Lists the URL query parameter names that the rest of the code can recognise. Each name is a
 * private constant, so callers reach these names only through getParameterNames and never by
 * constant. The utm_ strings are equal to the UTM_ values in PianoCampaigns, so comparing strings
 * across the two objects matches even though they are separate constants.
 */
package at.syrodor.models.tracking.piano

object PianoUrlParameterNames {
    
    /**
     * Private, so adding a name here has no effect until it is also put into
     * pianoUrlParameterNameList.
     */
    private const val AT_CAMPAIGN = "at_campaign"
    private const val AT_MEDIUM = "at_medium"
    private const val XTOR = "xtor"
    private const val AT_CAMPAIGN_GROUP = "at_campaign_group"
    private const val AT_CREATION = "at_creation"
    private const val AT_EMAIL_LINK = "at_email_link"
    private const val AT_RESOURCE = "at_resource"
    private const val AT_SL_NETWORK = "at_sl_network"
    private const val AT_SL_TERM = "at_sl_term"
    private const val AT_TYPE_1 = "at_type_1"
    private const val AT_VARIANT = "at_variant"
    private const val AT_AD_CHANNEL = "at_ad_channel"
    private const val AT_FORMAT = "at_format"
    
    private const val UTM_CAMPAIGN = "utm_campaign"
    private const val UTM_CONTENT = "utm_content"
    private const val UTM_MEDIUM = "utm_medium"
    private const val UTM_SOURCE = "utm_source"
    private const val UTM_TERM = "utm_term"
    
    
    private const val AT_AD_GENERAL_PLACEMENT = "at_ad_general_placement"
    private const val AT_SIDE = "at_side"
    private const val AT_VERTICAL = "at_vertical"
    private const val AT_OBJECTIVE = "at_objective"
    
    /**
     * Holds 22 entries, one for each constant declared above, with no duplicates. Its order
     * differs from the declaration order: for example, AT_MEDIUM comes before AT_CAMPAIGN. Any
     * caller that depends on order sees this list's order.
     */
    private val pianoUrlParameterNameList = listOf(
        AT_MEDIUM,
        AT_CAMPAIGN,
        XTOR,
        AT_CAMPAIGN_GROUP,
        AT_CREATION,
        AT_EMAIL_LINK,
        AT_RESOURCE,
        AT_SL_NETWORK,
        AT_SL_TERM,
        AT_TYPE_1,
        AT_VARIANT,
        AT_AD_GENERAL_PLACEMENT,
        AT_AD_CHANNEL,
        AT_FORMAT,
        UTM_CAMPAIGN,
        UTM_CONTENT,
        UTM_MEDIUM,
        UTM_SOURCE,
        UTM_TERM,
        AT_SIDE,
        AT_VERTICAL,
        AT_OBJECTIVE
    )
    
    
    /**
     * Returns the same list instance on every call, typed as a read-only List.
     */
    fun getParameterNames(): List<String> {
        return pianoUrlParameterNameList
    }

}

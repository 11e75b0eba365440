package at.syrodor.tracking.adjust

/**
 * The app's Adjust events; each is sent under its event token.
 */
enum class WhAdjustEvent(val eventToken: String) {
    AD_INSERTION("ad_insertion"),
    AD_REPLY("ad_reply"),
    FAVOUR_AD("favour_ad"),
    JOB_APPLICATION("job_application"),
    PAYLIVERY_INTENT("paylivery_intent"),
    PURCHASE_AUTO_MOTOR("purchase_auto_motor"),
    PURCHASE_MARKETPLACE("purchase_marketplace"),
    PURCHASE_REAL_ESTATE("purchase_real_estate")
}

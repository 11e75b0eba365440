/*
 * Maps each remote configuration setting to the string key used to look it up, and exposes that
 * key through getKey. For every constant listed here, the key is the constant's name in lower
 * case. The enum stores only the key. The type of each value and its default are not defined here,
 * so whoever reads a key decides how to parse it. Changing a string changes which remote value is
 * read, while renaming a constant leaves its key unchanged.
 */
package at.syrodor.remoteconfig;

public enum RemoteConfigKey {
    /**
     * Keys ending in _enabled read as on/off switches by name, but nothing here makes them
     * booleans; the reader of each key does the parsing.
     */
    ANDROID_MY_TRANSACTIONS_ENABLED("android_my_transactions_enabled"),
    ANDROID_AZA_FEEDBACK_ENABLED("android_aza_feedback_enabled"),
    ANDROID_AZA_FEEDBACK_POSITIVE_URL("android_aza_feedback_positive_url"),
    ANDROID_AZA_FEEDBACK_NEGATIVE_URL("android_aza_feedback_negative_url"),
    ANDROID_SHOW_RED_DOT_ON_PROFILE("android_show_red_dot_on_profile"),
    ANDROID_COUNT_IMPRESSION_ON_1PX_RENDERING_ENABLED("android_count_impression_on_1px_rendering_enabled"),
    ANDROID_USE_IN_APP_REVIEW("android_use_in_app_review"),
    /**
     * The two jobs feed keys name day counts. Here they are plain strings, so the unit and number
     * format depend only on the code that reads them.
     */
    ANDROID_FEED_JOBS_SEARCHES_DAYS_THRESHOLD("android_feed_jobs_searches_days_threshold"),
    ANDROID_FEED_JOBS_DAYS_RESHOW_RECOMMENDATIONS("android_feed_jobs_days_reshow_recommendations"),
    ANDROID_JOBS_SEARCH_LIST_USERALERT_POPUP_ENABLED("android_jobs_search_list_useralert_popup_enabled"),
    ANDROID_FEED_TOOLBAR_ICON_URL("android_feed_toolbar_icon_url"),
    ANDROID_VENDORS_LIST("android_vendors_list"),
    ANDROID_STORYBLOK_APP_CONFIG("android_storyblok_app_config"),
    /**
     * Four ads position keys covering page 1, page 1 with the rating view, even pages and odd
     * pages. They are separate from the first and non-first page keys further down, and each is
     * read by its own string.
     */
    ADS_POSITIONS_PAGE_1("ads_positions_page_1"),
    ADS_POSITIONS_PAGE_1_RATING_VIEW("ads_positions_page_1_rating_view"),
    ADS_POSITIONS_PAGE_EVEN("ads_positions_page_even"),
    ADS_POSITIONS_PAGE_ODD("ads_positions_page_odd"),
    ANDROID_PRE_AD_FETCHER_ENABLED("android_pre_ad_fetcher_enabled"),
    ANDROID_NEW_DELETE_REASONS_SCREEN_ENABLED("android_new_delete_reasons_screen_enabled"),
    ANDROID_NEW_PERSONALIZATION_ENABLED("android_new_personalization_enabled"),
    /**
     * One phoenix search-list flag per vertical (jobs, estate, cars and marketplace), each with
     * its own independent key.
     */
    ANDROID_PHOENIX_SRL_JOBS_ENABLED("android_phoenix_srl_jobs_enabled"),
    ANDROID_PHOENIX_SRL_ESTATE_ENABLED("android_phoenix_srl_estate_enabled"),
    ANDROID_PHOENIX_SRL_CARS_ENABLED("android_phoenix_srl_cars_enabled"),
    ANDROID_PHOENIX_SRL_MARKETPLACE_ENABLED("android_phoenix_srl_marketplace_enabled"),
    ANDROID_EASTER_EGG_ENABLED("android_easter_egg_enabled"),
    ANDROID_NEW_PRIVATE_SELLER_PROFILE("android_new_private_seller_profile"),
    ANDROID_NEW_PROFESSIONAL_SELLER_PROFILE("android_new_professional_seller_profile"),
    ANDROID_PIANO_ENABLED("android_piano_enabled"),
    ANDROID_BRAZE_LOGGING_ENABLED("android_braze_logging_enabled"),
    ADS_ADS_NATIVE_POSITIONS("ads_ads_native_positions"),
    /**
     * Page-position keys split into first and non-first pages, with a separate tablet variant for
     * non-first pages. These strings differ from the page_1 and even/odd keys above, so they
     * select other remote values.
     */
    ADS_POSITIONS_PAGE_FIRST("ads_positions_page_first"),
    ADS_POSITIONS_PAGE_FIRST_RATING_VIEW("ads_positions_page_first_rating_view"),
    ADS_POSITIONS_PAGE_NON_FIRST("ads_positions_page_non_first"),
    ADS_POSITIONS_PAGE_NON_FIRST_TABLET("ads_positions_page_non_first_tablet"),
    ANDROID_ADJUST_TAGGING_ENABLED("android_adjust_tagging_enabled"),
    ANDROID_ADVERT_DEBUG_SCREEN_PASSWORD("android_advert_debug_screen_password"),
    ANDROID_APPNEXUS_DSA("android_appnexus_dsa"),
    ANDROID_BRAZE_ENABLED("android_braze_enabled"),
    ANDROID_BRAZE_TAGGING_ENABLED("android_braze_tagging_enabled"),
    ANDROID_C2B_CAR_AUCTIONS("android_c2b_car_auctions"),
    ANDROID_CHANNEL_BRANDING_ASPECT_RATIO("android_channel_branding_aspect_ratio"),
    ANDROID_CHAT_SEND_MESSAGE_MAX_RETRY_COUNT("android_chat_send_message_max_retry_count"),
    ANDROID_INFO_HELP_ENABLED("android_info_help_enabled"),
    ANDROID_IS_SORTING_ADS_ENABLED("android_is_sorting_ads_enabled"),
    ANDROID_NEW_JOB_APPLICATION_SCREEN_ENABLED("android_new_job_application_screen_enabled"),
    ANDROID_NEW_MULTICOLOR_ICONS_ENABLED("android_new_multicolor_icons_enabled"),
    ANDROID_NEW_MY_TRANSACTIONS_SCREEN_ENABLED("android_new_my_transactions_screen_enabled"),
    ANDROID_NEW_PERSONALIZATION_DETAIL_SCREEN_ENABLED("android_new_personalization_detail_screen_enabled"),
    ANDROID_NEW_SEARCH_HISTORY_SCREEN_ENABLED("android_new_search_history_screen_enabled"),
    ANDROID_NEW_SOLD_REASONS_SCREEN_ENABLED("android_new_sold_reasons_screen_enabled"),
    ANDROID_NEW_TENANT_PROFILE_SCREEN_ENABLED("android_new_tenant_profile_screen_enabled"),
    ANDROID_NEW_USER_DATA_VERIFICATION_SCREEN_ENABLED("android_new_user_data_verification_screen_enabled"),
    ANDROID_PULSE_DELAY_AFTER_SUCCESSFUL_REQUEST("android_pulse_delay_after_successful_request"),
    ANDROID_PULSE_TAGGING_ENABLED("android_pulse_tagging_enabled"),
    /**
     * Like the ads position keys, this returns only a key name; any slot list behind it is parsed
     * by the caller.
     */
    ANDROID_REVOLVER_AD_SLOTS("android_revolver_ad_slots"),
    ANDROID_SCALED_AD("android_scaled_ad"),
    ANDROID_SEGMENT_TAGGING_ENABLED("android_segment_tagging_enabled"),
    ANDROID_SEGMENT_WHITELISTED_VENDOR_IDS("android_segment_whitelisted_vendor_ids"),
    ANDROID_WELREDOR_TAGGING_ENABLED("android_welredor_tagging_enabled");

    /**
     * Each constant passes its key string once at class initialisation; the key cannot change
     * afterwards.
     */
    RemoteConfigKey(String key) {
        this.key = key;
    }

    private final String key;

    /**
     * Returns the stored string exactly as declared, not the constant's name().
     */
    public final String getKey() {
        return this.key;
    }
}

package at.syrodor.model.common

import java.io.Serializable

/**
 * Serializable so links can travel inside other Serializable models; serialVersionUID below must
 * stay fixed for stored instances to deserialize.
 */
open class ContextLink : Serializable {
    /**
     * Key looked up by the companion constants below; empty until filled in.
     */
    var id = ""

    var description = ""
    /**
     * Nullable so "not set" differs from false.
     */
    var selected: Boolean? = null

    var uri: String? = null

    /**
     * Only the description is shown, so lists and adapters that call toString() display
     * description text, never the id or uri.
     */
    override fun toString(): String {
        return description
    }

    /**
     * Link ids matched against ContextLink.id. Each value must equal the server-side id exactly,
     * including case: "SellerProfile" and "sellerProfile" are different ids.
     */
    companion object {
        const val KEY_PHONENO = "phoneNo"

        /**
         * Second phone id, kept apart from KEY_PHONENO so both numbers can be present in one list.
         */
        const val KEY_PHONENO2 = "phoneNo2"

        const val AZA_PRODUCT_CHOICE = "AllVerticalsProductChoice"

        const val BAP_AZA_CATEGORY_SUGGESTION_ATTRIBUTE_TREE = "BapCategorySuggestionAttributeTreeResource"

        const val BAP_PRODUCT_CHOICE = "BapProductChoice"

        const val PROFILE_PICTURE_PROV_MWEB = "website_profile_picture_prov"

        const val LOCATION_RESOURCE = "LocationResource"

        const val CATEGORY_TREE = "categoryTree"

        const val PUSH_DEVICE_TOKEN = "PushNotificationDeviceTokenResource"

        const val PUSH_DEVICE_TOKEN_DISCONNECT = "PushNotificationDisconnectDeviceTokenResource"

        const val MOTOR_PRODUCTS = "MotorProductGroup"

        const val FOLLOW_USER = "followUser"

        const val FOLLOW_COMPANY = "companyFollow"

        const val UNFOLLOW_COMPANY = "companyUnfollow"

        const val UNFOLLOW_USER = "unfollowUser"

        const val MARKUP = "markup"

        const val PRESAVE = "presave"

        const val PRESAVE_AND_CONVERT = "presaveAndConvert"

        const val EXECUTE = "execute"

        const val NEW_ADVERT_DETAIL = "AdDetail"

        const val SEO_ADDETAIL = "SeoAdvertDetails"

        const val FURTHER_ADS = "furtherAds"

        const val CAR_ATTRIBUTES = "CarAttribute"

        const val MOTORCYCLE_ATTRIBUTES = "MotorcycleAttribute"

        const val VANTRUCK_ATTRIBUTES = "VanTruckAttributeResource"

        const val CARAVAN_ATTRIBUTES = "CaravanAttribute"

        /**
         * Name keeps its spelling because callers reference it; the value is what matters for
         * lookup.
         */
        const val MESSASGING_API_URL = "messaging-api-url"

        const val MESSAGING_ITEM_URL = "messaging-item-url"

        const val MESSAGING_CONVERSATION_INIT = "conversationInit"

        const val IMAGES = "imageList"

        const val ORG_LOGO = "orgLogo"

        const val GUARANTEE_ICON_URL = "guaranteeLogo"

        const val GET_TRENDS = "TrendsApp"

        const val FEED = "UserFeed"

        const val SMS_ALLOWANCE_RESOURCE = "SmsAllowanceResource"

        const val CALL_TRACKING_LINK = "callTrackingLink"

        const val BADGET_ICON_PNG = "badgePictureLink-png"

        const val PAYMENT_OPTIONS = "p2ppOptions"

        const val PAYMENT_USER_OPTIONS = "p2ppUserOptions"

        const val SELLER_ONBOARDING_VIEWS = "p2ppOnboardingViews"

        const val FEED_MY_ADS_WIDGET_IMAGE = "adImageUrl"

        const val FEED_MY_ADS_WIDGET_DL = "myAdverts"

        const val TERMS_AND_COND_MWEB = "website_terms_conditions"

        const val AD_IN_MOTION_BDS_VIEWED = "logEventAdsInMotionViewed"

        const val AD_IN_MOTION_BDS_CLICK = "logEventAdsInMotionClicked"

        const val AD_IN_MOTION_BDS_SWIPE = "logEventAdsInMotionFirstManualImageChange"

        /**
         * These ids share their string with a configuration-style key rather than a resource name;
         * the link's uri carries the setting's value.
         */
        const val AD_IN_MOTION_ACTIVE = "ads-in-motion-slideshow-active"

        const val AD_IN_MOTION_DELAY = "ads-in-motion-slideshow-autoplay-delay-ms"

        const val AD_IN_MOTION_TRANSITION = "ads-in-motion-slideshow-transition-ms"

        /**
         * Constant split over two lines only for width; the value is one string.
         */
        const val COMBINED_STATE_DISTRICT_NAVIGATOR =
            "combined-state-district-navigation-active"

        const val VIRTUAL_VIEW_LINK = "virtualViewLink"

        const val LENDO_ICON_SVG = "lendoIconSvg"

        const val TEXT_LINK_PNG_ICON = "textlink-png-image"

        const val SELLER_PROFILE_IMAGE_URI = "sellerProfileImageUri"

        const val TRUST_PROFILE_LINK = "trustProfileLink"

        const val SELLER_PROFILE_ROOT = "SellerProfile"

        const val SELLER_PROFILE_SHARE = "sellerProfileShare"

        const val MY_TRANSACTIONS_LINK = "myTransactions"

        const val SALES_AD = "salesAd"

        const val MAP_LINK = "mwebMapLink"

        const val MAP_PREVIEW_LINK = "mwebMapPreviewLink"

        const val DELIVERY_PNG_ICON = "delivery-png-image"

        const val DELETE_REASONS = "DeleteReasonResource"

        const val SOLD_REASONS = "SoldReasonResource"

        const val REQUEST_PASSWORD_CHANGE = "RequestPasswordChange"

        const val PASSWORD_CHANGE = "PasswordChange"

        const val PASSWORD_CHANGE_VALIDITY_CHECK = "PasswordChangeValidityCheck"

        const val CHANGE_USERDATA = "sendEmailChangeLoginDataUri"

        /**
         * Same value as USERALERT_SAVE_LINK_ID, so a lookup through either name finds the same
         * link.
         */
        const val SEARCH_AGENT_CREATE_LINK = "searchAgentCreateLink"

        const val EMAIL_VERIFICATION = "EmailVerification"

        const val REQUEST_VERIFICATION_EMAIL = "requestVerificationEmail"

        const val FIRST_TIME_SELLER_LINK = "firstTimeSellerLink"

        /**
         * Same value as SEARCH_AGENT_CREATE_LINK; changing one without the other makes the two
         * names diverge.
         */
        const val USERALERT_SAVE_LINK_ID = "searchAgentCreateLink"

        const val SELF_EDIT_LINK = "selfLinkEdit"

        const val SELF_LINK = "selfLink"

        const val SELF_LINK_SAVE = "selfLinkSave"

        const val USER_DATA = "UserDataResource"

        const val USER_REGISTER_FURBY = "UserProfile"

        const val USER_LOGIN = "LoginWithEmailVerificationResource"

        const val CONTACT_MWEB = "website_contact_form"

        const val JOBS_AD_DETAIL = "JobsAdDetail"

        const val JOBS_SEO_SEARCH = "JobsSearchJobSeo"

        const val CONTACT_NAME = "contactName"

        const val JOBS_APPLY_INTERNAL = "jobsApplyLinkInternal"

        const val JOBS_ALERT = "JobsSearchJobSearchagent"

        const val JOBS_APPLY_EXTERNAL = "jobsApplyLinkExternal"

        const val JOBS_APPLY_INTERNAL_ATTACHMENT = "jobsApplyLinkInternalAttachment"

        const val WINDOWSHOPPER = "ImageSearch"

        const val ADVERT_COUNT = "advertCount"

        const val IMAGESEARCH_INFO = "ImageSearchInfo"

        const val IMAGE_SEARCH_GENERIC_BAP = "generic-bap"

        const val CONTACT_ADVERTISER_BY_EMAIL = "ContactAdvertiserByEmail"

        const val SEARCH = "Search"

        const val UPSELLINGS_ACTION = "upsellingsActiveAd"

        const val GET_FOLDER_LINK = "getFolderSaveLinks"

        const val REMOVE_FROM_FOLDER_LINK = "removeAdFromFolder"

        const val ADDETAIL_LINK = "adDetailLink"

        const val IAD_ADVERT_LINK = "iadAdvertLink"

        const val IAD_SHARE_LINK = "iadShareLink"

        const val EMAIL_USER_ALERT_CREATE_LINK = "emailSearchAgentCreateLink"

        const val USER_PROFILE_PICTURE = "UserProfileImage"

        const val PRIVACY_POLICY = "website_privacy_policy"

        const val SELLER_PROFILE_AD_UUID = "SellerProfileAdUuid"

        /**
         * Same value as MY_SELLER_PROFILE_LINK, while SELLER_PROFILE_ROOT differs only by its
         * capital letter.
         */
        const val SELLER_PROFILE_RESOURCE = "sellerProfile"

        const val SEO_SEARCH = "SeoSearch"

        const val LANDING_PAGE_WEBSITE = "landingPageWebsite"

        const val PHONENO_SVG = "telephoneIconSvg"

        const val USER_ALERT_RESOURCE = "UserAlert"

        const val USER_PROFILE_PICTURE_ADDETAIL = "userPicture"

        const val USER_ALERT_SEARCH = "UserAlertSearchResultResource"

        const val ATTRIBUTE_IMAGE_SVG_CHECKED = "svg-selected"

        const val ATTRIBUTE_IMAGE_SVG_NOT_CHECKED = "svg-normal"

        const val BULK_CHANGE_SEARCH_HISTORY_DELETE = "bulkDeleteSearchHistory"

        const val ANONYMOUS_REMOTE_SEARCH_HISTORY = "SearchHistory"

        const val SEARCH_HISTORY_DISMISS_LINK = "dismiss"

        const val SEARCH_BAP_FREE = "searchGiveawayLink"

        const val ABOUT_ME_LOGIN = "website_about_me_login_apps"

        const val ABOUT_ME = "website_about_me"

        const val HELP = "website_help"

        const val CHANGE_DELIVERY_OPTIONS_ACTION = "changeDeliveryOptions"

        /**
         * Shares its value with SELLER_PROFILE_RESOURCE, so both resolve to one link.
         */
        const val MY_SELLER_PROFILE_LINK = "sellerProfile"

        const val MARK_AD_RESERVED_ACTION = "markAdReserved"

        const val REMOVE_MARK_AD_RESERVED_ACTION = "removeMarkAdReserved"

        const val SET_AD_SOLD_ACTION = "setAdSold"

        const val SEARCHLINK = "searchLink"

        const val REMOVE_DELETED_ADVERTS = "removeDeletedAdverts"

        const val REPLACE_EXPIRED_AD = "replaceExpiredAd"

        const val REPORT_AD = "reportAd"

        const val REPORT_USER_PROFILE_PHOTO = "reportUser"

        const val BULK_CHANGE_USERALERT_DELETE = "bulkDeleteUserAlert"

        const val BULK_CHANGE_FAVORITES_DELETE = "bulkDeleteUserFolderAdvert"

        const val BULK_CHANGE_MY_ADS_DEACTIVATE = "bulkDeactivateGroupedAdsFromUser"

        const val BULK_CHANGE_MY_ADS_ACTIVATE = "bulkActivateGroupedAdsFromUser"

        const val BULK_CHANGE_MY_ADS_DELETE = "bulkDeleteGroupedAdsFromUser"

        const val TERMS_OF_USE_MWEB = "website_terms_of_use"

        const val IMPRINT_MWEB = "website_imprint"

        const val FOLLOWER_STATUS = "getFollowerStatus"

        const val WEBSITE_URL = "websiteUrl"

        /**
         * Second website id; the "-1" suffix is part of the id itself.
         */
        const val WEBSITE_URL2 = "websiteUrl-1"

        private const val serialVersionUID = -8144108195848735816L
    }
}

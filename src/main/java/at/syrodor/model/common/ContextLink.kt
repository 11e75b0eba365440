/*
 * Models one link: an id, a description, an optional uri, three nullable flags and two icon
 * strings. It can travel through both Java serialization and Android parceling. writeToParcel and
 * the companion's CREATOR must stay in step, because every field one writes the other reads back
 * in the same order, with writeFlag and readFlag handling the nullable Booleans. equals and
 * hashCode use the same four fields, so links behave consistently as set members and map keys. The
 * companion also holds the string ids that links are looked up by, such as SELF_LINK, which
 * ContextLinkList.selfLink passes to its lookup.
 */
package at.syrodor.model.common

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Serializable so links can travel inside other Serializable models; serialVersionUID below must
 * stay fixed for stored instances to deserialize. Parcelable too, for the models that parcel their
 * links one by one.
 */
open class ContextLink(
    var id: String = "",
    var description: String = "",
    var uri: String? = null,
    var selected: Boolean? = null,
    var default: Boolean? = null,
    @get:JvmName("getIconSVG") val iconSVG: String? = null,
    @get:JvmName("getIconPNG") val iconPNG: String? = null,
    val isNewAdInsertion: Boolean? = null
) : Serializable, Parcelable {
    /**
     * Returns only the description, so string templates, logging and anything else that relies on
     * toString show the readable text and never the id or uri.
     */
    override fun toString(): String {
        return description
    }

    /**
     * Two links are equal when id, description, uri and selected all match; the other fields are
     * not compared. Exact class equality, so a subclass instance never equals a plain ContextLink.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check comes first; comparing javaClass with a null other yields false, so
        // null never equals a link.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContextLink
        // uri and selected are nullable and == treats two nulls as equal, so two links that both
        // have no uri match when the other three fields agree.
        return id == other.id && description == other.description && uri == other.uri && selected == other.selected
    }

    /**
     * Combines exactly the fields that equals compares, so equal links always hash alike. Example:
     * id "a", an empty description, and null uri and selected give 97, then 31*97+0 = 3007, then
     * 93217, then 2889727.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (uri?.hashCode() ?: 0)
        // A null selected contributes 0, which differs from false (1237) and true (1231), so the
        // three states hash differently.
        result = 31 * result + (selected?.hashCode() ?: 0)
        return result
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * A nullable Boolean is written as a presence int (0 for null) followed, when present, by the
     * value int; CREATOR reads the fields back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id and description are non-null properties, so these two writes never put a null string
        // into the parcel; CREATOR relies on this when it applies !! to its first two reads.
        dest.writeString(id)
        dest.writeString(description)
        dest.writeString(uri)
        writeFlag(dest, selected)
        writeFlag(dest, default)
        // The icons are written after the first two flags. Moving any write here means moving the
        // matching read in createFromParcel to the same position, or every later field is read out
        // of place.
        dest.writeString(iconSVG)
        dest.writeString(iconPNG)
        // isNewAdInsertion goes last, so it is the final readFlag call in createFromParcel.
        writeFlag(dest, isNewAdInsertion)
    }

    /**
     * Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0. A null flag
     * takes one int and a present one takes two.
     */
    private fun writeFlag(dest: Parcel, value: Boolean?) {
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (value) 1 else 0)
        }
    }

    /**
     * Each const val is inlined where it is used, so these strings act as fixed keys, and two
     * names with the same value are interchangeable at every use.
     */
    companion object {
        const val KEY_PHONENO = "phoneNo"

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

        /**
         * NEW_ADVERT_DETAIL is "AdDetail", while APP_AGGREGATOR_AD_DETAIL further down is
         * "AdDetail.appa"; the suffix makes them two different ids.
         */
        const val NEW_ADVERT_DETAIL = "AdDetail"

        const val SEO_ADDETAIL = "SeoAdvertDetails"

        const val FURTHER_ADS = "furtherAds"

        const val CAR_ATTRIBUTES = "CarAttribute"

        const val MOTORCYCLE_ATTRIBUTES = "MotorcycleAttribute"

        const val VANTRUCK_ATTRIBUTES = "VanTruckAttributeResource"

        const val CARAVAN_ATTRIBUTES = "CaravanAttribute"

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

        const val AD_IN_MOTION_ACTIVE = "ads-in-motion-slideshow-active"

        const val AD_IN_MOTION_DELAY = "ads-in-motion-slideshow-autoplay-delay-ms"

        const val AD_IN_MOTION_TRANSITION = "ads-in-motion-slideshow-transition-ms"

        const val COMBINED_STATE_DISTRICT_NAVIGATOR =
            "combined-state-district-navigation-active"

        const val VIRTUAL_VIEW_LINK = "virtualViewLink"

        const val LENDO_ICON_SVG = "lendoIconSvg"

        const val TEXT_LINK_PNG_ICON = "textlink-png-image"

        const val SELLER_PROFILE_IMAGE_URI = "sellerProfileImageUri"

        const val TRUST_PROFILE_LINK = "trustProfileLink"

        /**
         * SELLER_PROFILE_ROOT differs from SELLER_PROFILE_RESOURCE only in the case of its first
         * letter, so as strings they are not equal and == comparisons, such as the one in equals,
         * tell them apart.
         */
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

        const val SEARCH_AGENT_CREATE_LINK = "searchAgentCreateLink"

        const val EMAIL_VERIFICATION = "EmailVerification"

        const val REQUEST_VERIFICATION_EMAIL = "requestVerificationEmail"

        const val FIRST_TIME_SELLER_LINK = "firstTimeSellerLink"

        /**
         * USERALERT_SAVE_LINK_ID has the same value as SEARCH_AGENT_CREATE_LINK, so a link found
         * under one name is also the link for the other.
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
         * MY_SELLER_PROFILE_LINK shares its value with SELLER_PROFILE_RESOURCE, so both names
         * address one link.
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
         * The value ends in "-1", not "2", so a key built from the constant's name would not match
         * it.
         */
        const val WEBSITE_URL2 = "websiteUrl-1"

        // The ids below come from the other version of this class (at.syrodor.models.common).
        const val SORT_POSITION = "sortPosition"
        const val USER_ALERT_UPDATE = "update"
        const val USER_ALERT_DELETE = "delete"
        const val WEB_BASE_URL = "WebBaseUrl"
        const val SSO_BASE_URL = "SsoBaseUrl"
        const val ATTRIBUTE_IMAGE_PNG_NORMAL_DARK = "png-normal-dark"
        const val ATTRIBUTE_IMAGE_PNG_NORMAL_LIGHT = "png-normal-light"
        const val CAR_AUCTION_LINK = "carAuctionLink"
        const val IMAGE_ORDER = "imageOrder"
        const val UPSERT_EXCHANGE_NOTE = "upsertExchangeNote"
        const val TRUST_SIGNALS_LINK = "userProfileTrustSignals"
        const val REQUEST_TENANT_PROFILE = "putRequestTenantProfile"
        const val TENANT_PROFILE_GRANT_LESSOR_ACCESS = "grantLessorAccess"
        const val TENANT_PROFILE_PREMIUM_SHADOW_MAP = "tenantProfilePremiumShadowMap"
        const val CHANGE_EMAIL_SSO = "changeEmailSsoUri"
        const val CHANGE_PASSWORD_SSO = "changePasswordSsoUri"
        const val CHAT_GET_CONVERSATION_ID = "ChatApiConversationCheck"
        const val CHAT_GET_CONVERSATION_INFO = "ChatApiConversationInfo"
        const val CHAT_REPORT_REASONS = "MmaFetchReportingReasons"
        const val CHAT_SUBMIT_REPORT = "MmaReportChatConversation"
        const val CHAT_WEBSOCKET_URL = "ChatRealtimeWS"
        const val CHAT_SEND_MESSAGE_URL = "ChatApiSendMessage"
        const val CHAT_API_MARK_CONVERSATION_READ = "ChatApiMarkConversationRead"
        const val CHAT_API_CONVERSATION_CONVERSION = "ChatApiConversationConversion"
        const val CHAT_INITIAL_CTA_URL = "ChatInitialCTAConvoAd"
        const val CHAT_API_COUNTER_URL = "ChatApiCounter"
        const val CHAT_UPLOADER_OBJECTS_URL = "ChatUploaderObjects"
        const val CHAT_UPLOADER_IMAGES_URL = "ChatUploaderImages"
        const val JOB_APPLICANT_PROFILE_CONTACT_DATA_LINK_INTERNAL = "jobApplicantProfileContactDataLinkInternal"
        const val JOB_APPLICANT_PROFILE_CV_LINK_INTERNAL = "jobApplicantProfileCvLinkInternal"
        const val JOBS_APPLICATION_CONFIG_LINK_INTERNAL = "jobsApplicationConfigLinkInternal"
        const val JOBS_APPLY_ATTACHMENT_LINK_INTERNAL = "jobsApplyAttachmentLinkInternal"
        const val JOBS_APPLICATION_SUCCESS = "jobApplicationSuccess"
        const val JOB_APPLICATION_TERMS_AND_CONDITIONS = "termsAndConditionsLink"
        const val JOB_APPLICATION_PRIVACY_POLICY = "privacyPolicyLink"
        const val CHILD_ADS_LINK = "childAdsLink"
        const val STORYBLOK_STORY = "StoryblokStory"
        const val USER_FILTER_PREFERENCE = "UserFilterPreference"
        const val USER_CONTEXT_LINKS = "UserSpecificContextLinks"
        const val USER_SHARE_PRESENCE_STATE = "sharePresenceState"
        const val JOBS_MERKLISTE = "JobsSavedAds"
        const val JOBS_MERKLISTE_COUNT = "JobsSavedAdsCount"
        const val ADVERT_DETAIL = "getAdvertDetail"
        const val AZA_ATTRIBUTE_RECOMMENDATION = "attributeRecommendation"
        const val AZA_COLOR_AND_PATTERN_RECOMMENDATION = "colorAndPatternRecommendation"
        const val BUMP_INFORMATION = "bumpInformation"
        const val EDIT_SOFT_REJECTED_AD_ACTION = "editRejectedAd"
        const val PDF_TO_IMAGE_CONVERSION = "adinPdfToImageConversion"
        const val FEED_ANONYMOUS = "FeedForAnonymous"
        const val USER_ADDETAIL = "UserAdvertDetails"
        const val AD_IN_PHOTO_TIPS_LINK = "adinPhotoTipsLink"
        const val AD_GUIDELINES = "website_wh_ads_guidelines"
        const val CONTACT_ADVERTISER_BY_NEW_CHAT = "ContactAdvertiserByNewChat"
        const val VIRTUAL_PHONE_NUMBER_LINK = "virtualPhoneNumberLink"
        const val PHONE_NUMBER_PREFIX_LIST_URI = "phoneNumberPrefixListUri"
        const val EDIT_ADYEN_PROFILE_DATA_LINK = "editAdyenProfileDataUri"
        const val AD_LOADING_MONITORING = "AdLoadingMonitoring"
        /**
         * CONTACT_FORM repeats the value of CONTACT_MWEB; either name selects the same link.
         */
        const val CONTACT_FORM = "website_contact_form"
        const val SHADOW_MAP_LINK = "shadowMapLink"
        const val RENTAL_PRICE_FINDER = "rentalPriceFinder"
        const val MORTGAGE_LINK = "mortgageLink"
        const val MORTGAGE_CALCULATOR_API_URL = "mortgageCalculatorApiUrl"
        const val PAYMENT_INIT = "paymentInit"
        const val COMPANY_PROFILE = "companyProfile"
        const val IAD_API_BASE_URL = "IAD_API_BASE_URL"
        const val WEBSITE_JOBS_IN_SYRODOR = "website_wh_jobs"
        const val JOBS_BULK_DELETE_SAVED_ADS = "bulkDeleteSavedAdsLink"
        const val JOBS_SAVE_AD_TO_FAVORITES = "saveAdvertLink"
        const val JOBS_REMOVE_AD_FROM_FAVORITES = "removeSavedAdvertLink"
        const val JOBS_EXPIRED_ADVERT_SIMILAR_JOBS = "expiredAdvertSimilarJobs"
        const val JOBS_SEARCH_ALL = "searchAll"
        const val JOBS_MY_ADVERTS = "jobsMyAdvertsUri"
        const val JOBS_DELETE_SAVED_AD = "deleteSavedAdLink"
        const val JOBS_WEBSITE_EMPLOYER_AREA = "website_wh_jobs_employer_area"
        const val APP_AGGREGATOR_API_BASE_URL = "AppAggregatorApiBaseUrl"
        const val APP_AGGREGATOR_JOBS_API_BASE_URL = "AppAggregatorJobsApiBaseUrl"
        /**
         * The .appa suffix keeps these ids apart from their unsuffixed counterparts, for example
         * AdDetail versus AdDetail.appa and SellerProfile versus SellerProfile.appa.
         */
        const val APP_AGGREGATOR_AD_DETAIL = "AdDetail.appa"
        const val APP_AGGREGATOR_SELLER_PROFILE = "sellerProfile.appa"
        const val APP_AGGREGATOR_SELLER_PROFILE_ROOT = "SellerProfile.appa"
        const val APP_AGGREGATOR_DEALER_PROFILE = "dealerProfile.appa"
        const val APP_AGGREGATOR_SEARCH_KEYWORD_SUGGESTIONS = "AppAggregatorSearchKeywordSuggestions"
        const val APP_AGGREGATOR_AD_INSERTION_DEEPLINK_AD_INPUT = "AdInsertionDeepLinkAdInput"
        const val APP_AGGREGATOR_AD_INSERTION_DEEPLINK_EDIT_AD = "AdInsertionDeepLinkEditAd"
        const val APP_AGGREGATOR_AD_INSERTION_DEEPLINK_UPSELLINGS = "AdInsertionDeepLinkUpsellings"
        const val SEARCH_API_LINK = "searchApiLink"
        const val SEARCH_SIMILAR_ADS_SEARCH_LINK = "similarAdsSearchLink.api"
        const val SEARCH_SIMILAR_ADS_SEARCH_LINK_BAP = "similarAdsRecommendationUrl"
        /**
         * SELLER_PROFILE and SELLER_PROFILE_LINK_PROFILE hold the same string, so they are
         * interchangeable. The .profile and .search suffixes in this block keep otherwise equal
         * ids distinct.
         */
        const val SELLER_PROFILE = "sellerProfile.profile"
        const val DEALER_PROFILE = "dealerProfile.profile"
        const val DEALER_PROFILE_ROOT = "DealerProfile.profile"
        const val SELLER_PROFILE_LINK_SEARCH = "sellerProfile.search"
        const val SELLER_PROFILE_LINK_PROFILE = "sellerProfile.profile"
        const val SELLER_PROFILE_AD_UUID_PROFILE = "SellerProfileAdUuid.profile"
        const val SELLER_PROFILE_AD_UUID_SEARCH = "SellerProfileAdUuid.search"
        const val SEARCH_AGENT_OPTIONS_LINK = "searchAgentOptionsLink"
        const val SEARCH_AGENT_SELLER_PROFILE_PICTURE = "sellerProfilePicture"
        const val ADD_FOLDER_LINK = "addFolder"
        const val BULK_CHANGE_FAVORITES_MOVE = "bulkMoveUserFolderAdvert"
        const val FAVOURITES_SIMILAR_ADS_LINK = "myFolderSimilarAdsRecommendationUrl"
        const val DELETE_FOLDER_LINK = "selfLinkDelete"
        const val BULK_DELETE_FAVORITES_FOLDERS = "bulkDeleteFolders"
        const val RENTAL_DELETE_CREDITCHECK = "deleteCreditCheck"
        const val SAVE_FILTER_PREFERENCES = "saveFilterPreferences"
        /**
         * In this block, PROFILE_PICTURE_PROV, TERMS_AND_COND, IMPRINT and TERMS_OF_USE repeat the
         * values of PROFILE_PICTURE_PROV_MWEB, TERMS_AND_COND_MWEB, IMPRINT_MWEB and
         * TERMS_OF_USE_MWEB, so each pair names one link.
         */
        const val PROFILE_PICTURE_PROV = "website_profile_picture_prov"
        const val FETCH_PREFERENCE_DETAILS = "fetchPreferenceDetails"
        const val TOGGLE_PREFERENCE_STATUS = "togglePreferenceStatus"
        const val SUSTAINABILITY_TREE_IMAGE_SVG = "SustainabilityTreeImageSVG"
        const val FOLLOW_COMPANY_OPTIONS = "companyFollowOptions"
        const val EDIT_DAC7_DATA_LINK = "dac7form"
        const val TERMS_AND_COND = "website_terms_conditions"
        const val IMPRINT = "website_imprint"
        const val WEBSITE_ADVERTISEMENT = "website_advertisment"
        const val WEBSITE_WITHDRAWAL = "website_withdrawal"
        const val TERMS_OF_USE = "website_terms_of_use"
        const val WEBSITE_ACCESSIBILITY_STATEMENT = "website_accessibility_statement"
        const val PERIODIC_DATA_REVIEW_FORM_LINK = "periodicDataReviewForm"
        const val USER_REPORTING_REASONS = "getUserReportingReasons"
        const val PRICE_SHEET_ACTION = "priceSheetLink"
        const val SUSTAINABILITY_PAGE = "SustainabilityPage"
        const val VERTICAL_HOME_MARKETING_PLACEMENT = "VerticalHomeMarketingPlacement"
        const val ADDRESS = "address"
        const val PAYLIVERY_SEARCH = "payliverySearch"
        const val OTP_INIT_URI = "otpInitUri"
        const val OTP_CONFIRM_URI = "otpConfirmUri"
        const val PHONE_VERIFICATION_INIT_URI = "phoneVerificationInitUri"
        const val PHONE_VERIFICATION_CONFIRM_URI = "phoneVerificationConfirmUri"
        const val CREDITCHECK_WEB_LINK = "creditCheckWebViewFlow"
        const val MY_TRANSACTIONS_DETAIL_BUYER_PROTECTION_PLUS_CLAIM = "buyerProtectionPlusClaimLink"
        const val MY_TRANSACTIONS_DETAIL_PRINT_LABEL = "printLabelLink"
        const val MY_TRANSACTIONS_DETAIL_INVOICE = "invoiceDownloadLink"
        const val MY_TRANSACTIONS_DETAILS_HELP = "detailsPageHelp"
        const val AD_INSERTION_VERTICAL_SELECTION = "AdInsertionVerticalSelection"
        const val AD_INSERTION_MOTOR_PRODUCT_SELECTION = "AdInsertionMotorProductSelection"
        const val AD_INSERTION_ESTATE_PRODUCT_SELECTION = "AdInsertionEstateProductSelection"

        /**
         * Mirrors writeFlag. It reads the presence int and, only if that is nonzero, a second int.
         * A 0 presence returns null without consuming a value int, which keeps the following reads
         * aligned, and any nonzero value int reads as true.
         */
        private fun readFlag(parcel: Parcel): Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0

        @JvmField
        val CREATOR: Parcelable.Creator<ContextLink> = object : Parcelable.Creator<ContextLink> {
            // Reads the fields in the exact order writeToParcel writes them. The result is always
            // a plain ContextLink, so a parcelled subclass instance comes back as the base class
            // with just these eight fields. The !! on id and description throws if either slot
            // holds null, which writeToParcel never writes.
            override fun createFromParcel(parcel: Parcel): ContextLink = ContextLink(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                readFlag(parcel),
                readFlag(parcel),
                parcel.readString(),
                parcel.readString(),
                readFlag(parcel)
            )

            // The framework uses this to allocate typed arrays; entries start as null and are
            // filled as items are read.
            override fun newArray(size: Int): Array<ContextLink?> = arrayOfNulls(size)
        }

        /**
         * A private const in the companion compiles to a private static final field on ContextLink
         * itself, which is where Java serialization reads serialVersionUID from.
         */
        private const val serialVersionUID = -8144108195848735816L
    }
}

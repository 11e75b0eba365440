/*
 * Defines a named link record (an id, a description, an optional URI, and optional selection,
 * default, icon and flag values) plus a large catalogue of string constants in the companion
 * object. Instances can travel through Java serialization or through an Android Parcel. The Parcel
 * path pairs writeToParcel with CREATOR.createFromParcel, which must read the fields back in
 * exactly the order they were written. Each nullable Boolean is sent as a presence int followed,
 * only when present, by its value, so reader and writer must agree on that marker scheme. Equality
 * and hashing use only id, description, uri and selected, so the other fields never affect set or
 * map membership.
 */
package at.syrodor.models.common

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.HashUtils
import unnamed.SharedUtils

/**
 * id, description, uri, selected and default are vars, while the two icon strings and
 * isNewAdInsertion are fixed at construction. Every parameter has a default, so a no-argument
 * instance has an empty id and description and nulls everywhere else. The class is open, but
 * equals compares javaClass, so a subclass instance never equals a plain ContextLink even when all
 * fields match.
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
    @Suppress("ktlint:standard:property-wrapping")
    companion object {
        /**
         * Fixed version tag for Java serialization. Changing it makes previously serialized
         * instances fail to deserialize with InvalidClassException, so it stays constant while the
         * serialized form is meant to remain readable.
         */
        private const val serialVersionUID: Long = -8144108195848735816L
        /**
         * These keys are compile-time constants, so both Kotlin and Java callers inline the
         * literal value at each use site. Changing a value therefore only reaches a caller once
         * that caller is recompiled.
         */
        const val SORT_POSITION: String = "sortPosition"
        const val SEARCH: String = "search"
        const val SEARCHLINK: String = "searchLink"
        const val USER_ALERT_RESOURCE: String = "UserAlert"
        const val JOBS_ALERT: String = "JobsSearchJobSearchagent"
        const val USER_ALERT_UPDATE: String = "update"
        const val USER_ALERT_DELETE: String = "delete"
        const val WEB_BASE_URL: String = "WebBaseUrl"
        const val SSO_BASE_URL: String = "SsoBaseUrl"
        const val ATTRIBUTE_IMAGE_SVG_NOT_CHECKED: String = "svg-normal"
        const val ATTRIBUTE_IMAGE_SVG_CHECKED: String = "svg-selected"
        const val ATTRIBUTE_IMAGE_PNG_NORMAL_DARK: String = "png-normal-dark"
        const val ATTRIBUTE_IMAGE_PNG_NORMAL_LIGHT: String = "png-normal-light"
        const val CAR_AUCTION_LINK: String = "carAuctionLink"
        const val IAD_ADVERT_LINK: String = "iadAdvertLink"
        const val IMAGES: String = "imageList"
        const val IMAGE_ORDER: String = "imageOrder"
        const val USER_PROFILE_PICTURE: String = "UserProfileImage"
        const val UPSERT_EXCHANGE_NOTE: String = "upsertExchangeNote"
        const val TRUST_SIGNALS_LINK: String = "userProfileTrustSignals"
        const val REQUEST_TENANT_PROFILE: String = "putRequestTenantProfile"
        const val TENANT_PROFILE_GRANT_LESSOR_ACCESS: String = "grantLessorAccess"
        const val TENANT_PROFILE_PREMIUM_SHADOW_MAP: String = "tenantProfilePremiumShadowMap"
        const val USER_DATA: String = "UserDataResource"
        const val CHANGE_EMAIL_SSO: String = "changeEmailSsoUri"
        const val CHANGE_PASSWORD_SSO: String = "changePasswordSsoUri"
        const val CHAT_GET_CONVERSATION_ID: String = "ChatApiConversationCheck"
        const val CHAT_GET_CONVERSATION_INFO: String = "ChatApiConversationInfo"
        const val CHAT_REPORT_REASONS: String = "MmaFetchReportingReasons"
        const val CHAT_SUBMIT_REPORT: String = "MmaReportChatConversation"
        const val CHAT_WEBSOCKET_URL: String = "ChatRealtimeWS"
        const val CHAT_SEND_MESSAGE_URL: String = "ChatApiSendMessage"
        const val CHAT_API_MARK_CONVERSATION_READ: String = "ChatApiMarkConversationRead"
        const val CHAT_API_CONVERSATION_CONVERSION: String = "ChatApiConversationConversion"
        const val CHAT_INITIAL_CTA_URL: String = "ChatInitialCTAConvoAd"
        const val CHAT_API_COUNTER_URL: String = "ChatApiCounter"
        const val CHAT_UPLOADER_OBJECTS_URL: String = "ChatUploaderObjects"
        const val CHAT_UPLOADER_IMAGES_URL: String = "ChatUploaderImages"
        const val JOBS_APPLY_EXTERNAL: String = "jobsApplyLinkExternal"
        const val JOBS_APPLY_INTERNAL: String = "jobsApplyLinkInternal"
        const val JOBS_APPLY_INTERNAL_ATTACHMENT: String = "jobsApplyLinkInternalAttachment"
        const val JOB_APPLICANT_PROFILE_CONTACT_DATA_LINK_INTERNAL: String = "jobApplicantProfileContactDataLinkInternal"
        const val JOB_APPLICANT_PROFILE_CV_LINK_INTERNAL: String = "jobApplicantProfileCvLinkInternal"
        const val JOBS_APPLICATION_CONFIG_LINK_INTERNAL: String = "jobsApplicationConfigLinkInternal"
        const val JOBS_APPLY_ATTACHMENT_LINK_INTERNAL: String = "jobsApplyAttachmentLinkInternal"
        const val JOBS_APPLICATION_SUCCESS: String = "jobApplicationSuccess"
        const val JOB_APPLICATION_TERMS_AND_CONDITIONS: String = "termsAndConditionsLink"
        const val JOB_APPLICATION_PRIVACY_POLICY: String = "privacyPolicyLink"
        const val ADVERT_COUNT: String = "advertCount"
        const val SELF_LINK_SAVE: String = "selfLinkSave"
        const val ADDETAIL_LINK: String = "adDetailLink"
        const val CHILD_ADS_LINK: String = "childAdsLink"
        const val REPLACE_EXPIRED_AD: String = "replaceExpiredAd"
        const val USER_ALERT_SEARCH: String = "UserAlertSearchResultResource"
        const val STORYBLOK_STORY: String = "StoryblokStory"
        const val USER_FILTER_PREFERENCE: String = "UserFilterPreference"
        const val USER_CONTEXT_LINKS: String = "UserSpecificContextLinks"
        const val SEO_ADDETAIL: String = "SeoAdvertDetails"
        const val SEO_SEARCH: String = "SeoSearch"
        const val PRESAVE: String = "presave"
        const val USER_SHARE_PRESENCE_STATE: String = "sharePresenceState"
        const val JOBS_MERKLISTE: String = "JobsSavedAds"
        const val JOBS_MERKLISTE_COUNT: String = "JobsSavedAdsCount"
        const val WINDOWSHOPPER: String = "ImageSearch"
        const val ADVERT_DETAIL: String = "getAdvertDetail"
        const val BAP_AZA_CATEGORY_SUGGESTION_ATTRIBUTE_TREE: String = "BapCategorySuggestionAttributeTreeResource"
        const val AZA_ATTRIBUTE_RECOMMENDATION: String = "attributeRecommendation"
        const val AZA_COLOR_AND_PATTERN_RECOMMENDATION: String = "colorAndPatternRecommendation"
        const val CHANGE_DELIVERY_OPTIONS_ACTION: String = "changeDeliveryOptions"
        const val UPSELLINGS_ACTION: String = "upsellingsActiveAd"
        const val BUMP_INFORMATION: String = "bumpInformation"
        const val SET_AD_SOLD_ACTION: String = "setAdSold"
        const val EDIT_SOFT_REJECTED_AD_ACTION: String = "editRejectedAd"
        const val MARK_AD_RESERVED_ACTION: String = "markAdReserved"
        const val REMOVE_MARK_AD_RESERVED_ACTION: String = "removeMarkAdReserved"
        const val PRESAVE_AND_CONVERT: String = "presaveAndConvert"
        const val PDF_TO_IMAGE_CONVERSION: String = "adinPdfToImageConversion"
        const val FEED_ANONYMOUS: String = "FeedForAnonymous"
        const val USER_ADDETAIL: String = "UserAdvertDetails"
        const val AD_IN_PHOTO_TIPS_LINK: String = "adinPhotoTipsLink"
        const val AD_IN_MOTION_BDS_CLICK: String = "logEventAdsInMotionClicked"
        const val AD_IN_MOTION_BDS_SWIPE: String = "logEventAdsInMotionFirstManualImageChange"
        const val AD_IN_MOTION_BDS_VIEWED: String = "logEventAdsInMotionViewed"
        const val AD_GUIDELINES: String = "website_wh_ads_guidelines"
        const val BAP_PRODUCT_CHOICE: String = "BapProductChoice"
        const val AZA_PRODUCT_CHOICE: String = "AllVerticalsProductChoice"
        const val MOTOR_PRODUCTS: String = "MotorProductGroup"
        const val EXECUTE: String = "execute"
        const val NEW_ADVERT_DETAIL: String = "AdDetail"
        const val USER_PROFILE_PICTURE_ADDETAIL: String = "userPicture"
        const val CALL_TRACKING_LINK: String = "callTrackingLink"
        const val CONTACT_ADVERTISER_BY_NEW_CHAT: String = "ContactAdvertiserByNewChat"
        const val ORG_LOGO: String = "orgLogo"
        const val KEY_PHONENO: String = "phoneNo"
        const val MESSAGING_CONVERSATION_INIT: String = "conversationInit"
        const val VIRTUAL_PHONE_NUMBER_LINK: String = "virtualPhoneNumberLink"
        const val SELLER_PROFILE_IMAGE_URI: String = "sellerProfileImageUri"
        const val PHONE_NUMBER_PREFIX_LIST_URI: String = "phoneNumberPrefixListUri"
        const val EDIT_ADYEN_PROFILE_DATA_LINK: String = "editAdyenProfileDataUri"
        const val AD_LOADING_MONITORING: String = "AdLoadingMonitoring"
        const val CONTACT_FORM: String = "website_contact_form"
        const val VIRTUAL_VIEW_LINK: String = "virtualViewLink"
        const val MAP_LINK: String = "mwebMapLink"
        const val MAP_PREVIEW_LINK: String = "mwebMapPreviewLink"
        const val SHADOW_MAP_LINK: String = "shadowMapLink"
        const val RENTAL_PRICE_FINDER: String = "rentalPriceFinder"
        const val MORTGAGE_LINK: String = "mortgageLink"
        const val MORTGAGE_CALCULATOR_API_URL: String = "mortgageCalculatorApiUrl"
        const val PAYMENT_INIT: String = "paymentInit"
        const val COMPANY_PROFILE: String = "companyProfile"
        const val SALES_AD: String = "salesAd"
        const val IAD_API_BASE_URL: String = "IAD_API_BASE_URL"
        const val IAD_SHARE_LINK: String = "iadShareLink"
        const val WEBSITE_JOBS_IN_SYRODOR: String = "website_wh_jobs"
        const val JOBS_BULK_DELETE_SAVED_ADS: String = "bulkDeleteSavedAdsLink"
        const val JOBS_SAVE_AD_TO_FAVORITES: String = "saveAdvertLink"
        const val JOBS_REMOVE_AD_FROM_FAVORITES: String = "removeSavedAdvertLink"
        const val JOBS_EXPIRED_ADVERT_SIMILAR_JOBS: String = "expiredAdvertSimilarJobs"
        const val JOBS_SEARCH_ALL: String = "searchAll"
        const val JOBS_MY_ADVERTS: String = "jobsMyAdvertsUri"
        const val JOBS_DELETE_SAVED_AD: String = "deleteSavedAdLink"
        const val JOBS_SEO_SEARCH: String = "JobsSearchJobSeo"
        const val JOBS_WEBSITE_EMPLOYER_AREA: String = "website_wh_jobs_employer_area"
        const val JOBS_AD_DETAIL: String = "JobsAdDetail"
        const val MARKUP: String = "markup"
        const val GUARANTEE_ICON_URL: String = "guaranteeLogo"
        const val APP_AGGREGATOR_API_BASE_URL: String = "AppAggregatorApiBaseUrl"
        const val APP_AGGREGATOR_JOBS_API_BASE_URL: String = "AppAggregatorJobsApiBaseUrl"
        const val APP_AGGREGATOR_AD_DETAIL: String = "AdDetail.appa"
        /**
         * The .appa keys here differ only in the case of their first letter, for example
         * sellerProfile.appa versus SellerProfile.appa. String comparison is case-sensitive, so
         * these are distinct keys.
         */
        const val APP_AGGREGATOR_SELLER_PROFILE: String = "sellerProfile.appa"
        const val APP_AGGREGATOR_SELLER_PROFILE_ROOT: String = "SellerProfile.appa"
        const val APP_AGGREGATOR_DEALER_PROFILE: String = "dealerProfile.appa"
        const val APP_AGGREGATOR_SEARCH_KEYWORD_SUGGESTIONS: String = "AppAggregatorSearchKeywordSuggestions"
        const val APP_AGGREGATOR_AD_INSERTION_DEEPLINK_AD_INPUT: String = "AdInsertionDeepLinkAdInput"
        const val APP_AGGREGATOR_AD_INSERTION_DEEPLINK_EDIT_AD: String = "AdInsertionDeepLinkEditAd"
        const val APP_AGGREGATOR_AD_INSERTION_DEEPLINK_UPSELLINGS: String = "AdInsertionDeepLinkUpsellings"
        const val SEARCH_BAP_FREE: String = "searchGiveawayLink"
        const val SEARCH_API_LINK: String = "searchApiLink"
        const val SEARCH_SIMILAR_ADS_SEARCH_LINK: String = "similarAdsSearchLink.api"
        const val SEARCH_SIMILAR_ADS_SEARCH_LINK_BAP: String = "similarAdsRecommendationUrl"
        const val SELLER_PROFILE: String = "sellerProfile.profile"
        const val SELLER_PROFILE_ROOT: String = "SellerProfile.profile"
        const val DEALER_PROFILE: String = "dealerProfile.profile"
        const val SELLER_ONBOARDING_VIEWS: String = "p2ppOnboardingViews"
        const val DEALER_PROFILE_ROOT: String = "DealerProfile.profile"
        const val SELLER_PROFILE_LINK_SEARCH: String = "sellerProfile.search"
        /**
         * SELLER_PROFILE and SELLER_PROFILE_LINK_PROFILE hold the same value,
         * sellerProfile.profile, so a comparison against either constant matches the same string.
         */
        const val SELLER_PROFILE_LINK_PROFILE: String = "sellerProfile.profile"
        const val SELLER_PROFILE_AD_UUID_PROFILE: String = "SellerProfileAdUuid.profile"
        const val SELLER_PROFILE_AD_UUID_SEARCH: String = "SellerProfileAdUuid.search"
        const val SELLER_PROFILE_SHARE: String = "sellerProfileShare"
        const val SEARCH_AGENT_OPTIONS_LINK: String = "searchAgentOptionsLink"
        const val SEARCH_AGENT_CREATE_LINK: String = "searchAgentCreateLink"
        const val SEARCH_AGENT_SELLER_PROFILE_PICTURE: String = "sellerProfilePicture"
        const val ADD_FOLDER_LINK: String = "addFolder"
        const val GET_FOLDER_LINK: String = "getFolderSaveLinks"
        const val REMOVE_FROM_FOLDER_LINK: String = "removeAdFromFolder"
        const val SELF_LINK: String = "selfLink"
        const val SELF_EDIT_LINK: String = "selfLinkEdit"
        const val BULK_CHANGE_FAVORITES_MOVE: String = "bulkMoveUserFolderAdvert"
        const val BULK_CHANGE_FAVORITES_DELETE: String = "bulkDeleteUserFolderAdvert"
        const val FAVOURITES_SIMILAR_ADS_LINK: String = "myFolderSimilarAdsRecommendationUrl"
        const val DELETE_FOLDER_LINK: String = "selfLinkDelete"
        const val BULK_DELETE_FAVORITES_FOLDERS: String = "bulkDeleteFolders"
        const val BULK_CHANGE_MY_ADS_DEACTIVATE: String = "bulkDeactivateGroupedAdsFromUser"
        const val BULK_CHANGE_MY_ADS_ACTIVATE: String = "bulkActivateGroupedAdsFromUser"
        const val BULK_CHANGE_MY_ADS_DELETE: String = "bulkDeleteGroupedAdsFromUser"
        const val BULK_CHANGE_USERALERT_DELETE: String = "bulkDeleteUserAlert"
        const val RENTAL_DELETE_CREDITCHECK: String = "deleteCreditCheck"
        const val SAVE_FILTER_PREFERENCES: String = "saveFilterPreferences"
        const val REPORT_AD: String = "reportAd"
        const val WEBSITE_URL: String = "websiteUrl"
        const val WEBSITE_URL2: String = "websiteUrl-1"
        const val FURTHER_ADS: String = "furtherAds"
        const val PHONENO_SVG: String = "telephoneIconSvg"
        const val PROFILE_PICTURE_PROV: String = "website_profile_picture_prov"
        const val FETCH_PREFERENCE_DETAILS: String = "fetchPreferenceDetails"
        const val TOGGLE_PREFERENCE_STATUS: String = "togglePreferenceStatus"
        const val REMOVE_DELETED_ADVERTS: String = "removeDeletedAdverts"
        const val SUSTAINABILITY_TREE_IMAGE_SVG: String = "SustainabilityTreeImageSVG"
        const val FOLLOWER_STATUS: String = "getFollowerStatus"
        const val FOLLOW_COMPANY: String = "companyFollow"
        const val FOLLOW_COMPANY_OPTIONS: String = "companyFollowOptions"
        const val FOLLOW_USER: String = "followUser"
        const val UNFOLLOW_COMPANY: String = "companyUnfollow"
        const val UNFOLLOW_USER: String = "unfollowUser"
        const val KEY_PHONENO2: String = "phoneNo2"
        const val EDIT_DAC7_DATA_LINK: String = "dac7form"
        const val TERMS_AND_COND: String = "website_terms_conditions"
        const val IMPRINT: String = "website_imprint"
        const val WEBSITE_ADVERTISEMENT: String = "website_advertisment"
        const val ABOUT_ME: String = "website_about_me"
        const val ABOUT_ME_LOGIN: String = "website_about_me_login_apps"
        const val WEBSITE_WITHDRAWAL: String = "website_withdrawal"
        const val TERMS_OF_USE: String = "website_terms_of_use"
        const val HELP: String = "website_help"
        const val PRIVACY_POLICY: String = "website_privacy_policy"
        const val WEBSITE_ACCESSIBILITY_STATEMENT: String = "website_accessibility_statement"
        const val PERIODIC_DATA_REVIEW_FORM_LINK: String = "periodicDataReviewForm"
        const val DELETE_REASONS: String = "DeleteReasonResource"
        const val SOLD_REASONS: String = "SoldReasonResource"
        const val USER_REPORTING_REASONS: String = "getUserReportingReasons"
        const val REPORT_USER_PROFILE_PHOTO: String = "reportUser"
        const val CAR_ATTRIBUTES: String = "CarAttribute"
        const val MOTORCYCLE_ATTRIBUTES: String = "MotorcycleAttribute"
        const val VANTRUCK_ATTRIBUTES: String = "VanTruckAttributeResource"
        const val CARAVAN_ATTRIBUTES: String = "CaravanAttribute"
        const val CATEGORY_TREE: String = "categoryTree"
        const val LOCATION_RESOURCE: String = "LocationResource"
        const val PRICE_SHEET_ACTION: String = "priceSheetLink"
        const val SUSTAINABILITY_PAGE: String = "SustainabilityPage"
        const val PUSH_DEVICE_TOKEN: String = "PushNotificationDeviceTokenResource"
        const val PUSH_DEVICE_TOKEN_DISCONNECT: String = "PushNotificationDisconnectDeviceTokenResource"
        const val VERTICAL_HOME_MARKETING_PLACEMENT: String = "VerticalHomeMarketingPlacement"
        const val AD_IN_MOTION_ACTIVE: String = "ads-in-motion-slideshow-active"
        const val AD_IN_MOTION_DELAY: String = "ads-in-motion-slideshow-autoplay-delay-ms"
        const val AD_IN_MOTION_TRANSITION: String = "ads-in-motion-slideshow-transition-ms"
        const val ANONYMOUS_REMOTE_SEARCH_HISTORY: String = "SearchHistory"

        const val ADDRESS: String = "address"
        const val PAYMENT_OPTIONS: String = "p2ppOptions"
        const val PAYMENT_USER_OPTIONS: String = "p2ppUserOptions"
        const val PAYLIVERY_SEARCH: String = "payliverySearch"
        const val CONTACT_NAME: String = "contactName"
        const val OTP_INIT_URI: String = "otpInitUri"
        const val OTP_CONFIRM_URI: String = "otpConfirmUri"
        const val PHONE_VERIFICATION_INIT_URI: String = "phoneVerificationInitUri"
        const val PHONE_VERIFICATION_CONFIRM_URI: String = "phoneVerificationConfirmUri"
        const val CREDITCHECK_WEB_LINK: String = "creditCheckWebViewFlow"
        const val MY_TRANSACTIONS_DETAIL_BUYER_PROTECTION_PLUS_CLAIM: String = "buyerProtectionPlusClaimLink"
        const val MY_TRANSACTIONS_DETAIL_PRINT_LABEL: String = "printLabelLink"
        const val MY_TRANSACTIONS_DETAIL_INVOICE: String = "invoiceDownloadLink"
        const val MY_TRANSACTIONS_DETAILS_HELP: String = "detailsPageHelp"
        const val AD_INSERTION_VERTICAL_SELECTION: String = "AdInsertionVerticalSelection"
        const val AD_INSERTION_MOTOR_PRODUCT_SELECTION: String = "AdInsertionMotorProductSelection"
        const val AD_INSERTION_ESTATE_PRODUCT_SELECTION: String = "AdInsertionEstateProductSelection"

        @JvmField
        val CREATOR: Parcelable.Creator<ContextLink> = object : Parcelable.Creator<ContextLink> {
            // Rebuilds a link by reading values in the same order writeToParcel wrote them. Every
            // optional Boolean costs one marker int, plus a second int only when the marker is
            // non-zero, so a wrong marker shifts every later read.
            override fun createFromParcel(parcel: Parcel): ContextLink {
                // id and description are required here, and !! throws NullPointerException if the
                // parcel holds null at these positions. writeToParcel writes them from non-null
                // String properties, so a well-formed parcel has values here.
                val id = parcel.readString()!!
                val description = parcel.readString()!!
                // uri is nullable on both sides, so a null written by writeString comes back as
                // null here.
                val uri = parcel.readString()
                val selectedInt = parcel.readInt()
                // A marker of 0 means the value was null, and no second int is read. Any non-zero
                // marker is followed by one more int, where non-zero decodes to true. Example: the
                // ints 1, 0 give false, while a single 0 gives null and the next read moves
                // straight on to default's marker.
                val selected = if (selectedInt == 0) null else parcel.readInt() != 0
                val defaultInt = parcel.readInt()
                val default = if (defaultInt == 0) null else parcel.readInt() != 0
                // The icons are read only after default's marker and optional value have been
                // consumed, so their position depends on both Boolean markers before them being
                // decoded correctly.
                val iconSVG = parcel.readString()
                val iconPNG = parcel.readString()
                val isNewAdInsertionInt = parcel.readInt()
                // Same marker scheme as selected and default; this is the last value in the
                // parcel.
                val isNewAdInsertion = if (isNewAdInsertionInt == 0) null else parcel.readInt() != 0
                // Arguments are passed by position in the constructor's parameter order, so any
                // reordering of the constructor parameters must be mirrored here.
                return ContextLink(id, description, uri, selected, default, iconSVG, iconPNG, isNewAdInsertion)
            }

            // Called when the framework unparcels arrays; every slot starts as null until filled.
            override fun newArray(size: Int): Array<ContextLink?> = arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that the parcelled form contains no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Two links are equal when id, description, uri and selected all match. default, iconSVG,
     * iconPNG and isNewAdInsertion are ignored, so links that differ only in icons compare equal.
     * selected is a nullable Boolean, which makes null, true and false three distinct states here.
     * These four fields are vars, so changing one while the object sits in a HashSet or serves as
     * a HashMap key leaves it filed under its old hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContextLink
        if (id != other.id) return false
        if (description != other.description) return false
        if (uri != other.uri) return false
        if (selected != other.selected) return false
        return true
    }

    /**
     * Folds in the same four fields that equals compares, which keeps equal links' hashes equal; a
     * field added to equals must be added here too. The id hash seeds the result, and description
     * is mixed in through HashUtils.combine. Then the uri hash (0 when null) is added and the sum
     * multiplied by 31. Finally the hash of selected (0 when null) is added. For example, when uri
     * and selected are both null, the last two steps reduce to multiplying the combined value by
     * 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = HashUtils.combine(31 * result, description, 31)
        result = (result + (uri?.hashCode() ?: 0)) * 31
        // Boolean.hashCode gives 1231 for true and 1237 for false, so null, true and false in
        // selected produce three different final hashes when the other fields are the same.
        result += selected?.hashCode() ?: 0
        return result
    }

    /**
     * Only the description is returned, so two links with different ids but the same description
     * print identically.
     */
    override fun toString(): String = description

    /**
     * Writes the fields in the order createFromParcel reads them: id, description, uri, selected,
     * default, iconSVG, iconPNG, isNewAdInsertion. Adding, removing or reordering a write without
     * the same change in createFromParcel shifts every later read. The flags argument is not
     * consulted.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(id)
        dest.writeString(description)
        dest.writeString(uri)
        // A null Boolean is written as the single marker int 0. Otherwise the marker 1 and the
        // value go through SharedUtils.writeIntAndBoolean, and createFromParcel then expects
        // exactly one more int after the marker, reading non-zero as true.
        if (selected == null) {
            dest.writeInt(0)
        } else {
            // selected is a var, so Kotlin cannot smart-cast it after the null check and the !! is
            // needed. The same holds for default below.
            SharedUtils.writeIntAndBoolean(dest, 1, selected!!)
        }
        if (default == null) {
            dest.writeInt(0)
        } else {
            SharedUtils.writeIntAndBoolean(dest, 1, default!!)
        }
        dest.writeString(iconSVG)
        dest.writeString(iconPNG)
        if (isNewAdInsertion == null) {
            dest.writeInt(0)
        } else {
            // isNewAdInsertion is a non-open val without a custom getter, so the null check above
            // smart-casts it to Boolean and no !! is required.
            SharedUtils.writeIntAndBoolean(dest, 1, isNewAdInsertion)
        }
    }
}

/*
 * Defines the app's tracking vocabulary as one object: constants for chapters, page names, click
 * names and page types; fixed XitiPage and XitiClick definitions built from them; and functions
 * that build pages and clicks from a vertical id or an ad insertion product code. A page is built
 * from a level 2 index, a page type and chapter strings, and a click from a level 2 index and name
 * parts, all passed in that order. The ad insertion builders pass a product code to
 * resolveAzaCategory, which asks AzaVerticalConstants for the vertical. For estate codes it also
 * reads the estate category and deal type from a tagging map under the keys CATEGORY_ESTATE and
 * ESTATE_XML_CODE. Most fixed definitions are private and reached through @JvmStatic getters, each
 * of which returns the single instance built when its object was initialized.
 */
package at.syrodor.models.tracking.xiti

import at.syrodor.models.aza.AzaVerticalConstants

/**
 * Every val here is assigned once, during the object's initialization and in declaration order. A
 * private XitiPage or XitiClick value may therefore only refer to const vals, which are inlined at
 * compile time, or to vals declared above it; a non-const val declared further down would still be
 * null at that point of initialization.
 */
object XitiConstants {

    /**
     * These are keys into the taggingData maps passed to the ad insertion builders. The value
     * under CATEGORY_ESTATE becomes resolveAzaCategory's estateCategory, and the value under
     * ESTATE_XML_CODE becomes its type, which resolveEstateCategory compares against deal types
     * such as KAUF. A missing key reads as null: a null category gives two null chapters, and a
     * null type gives a null sub chapter.
     */
    const val ESTATE_XML_CODE = "ESTATE_XML_CODE"
    const val CATEGORY_ESTATE = "CATEGORY_ESTATE"

    /**
     * This is the second part, after AD_INSERTION, of the two ad insertion brand submit clicks
     * defined further down.
     */
    private const val AD_INSERTION_FORM = "Form"

    const val PATH = "Path"

    private const val CLICKNAME_SELLERIMAGE = "SellerImage"

    private const val CLICK_360_TOUR = "360Tour"

    private const val CLICK_FLOOR_PLAN = "Floorplan"

    private const val BB_MENU = "Menu"
    private const val BB_MENU_FEED = "Feed"
    private const val BB_MENU_SEARCH = "Search"
    private const val BB_MENU_CHAT = "Inbox"
    private const val BB_MENU_PROFILE = "MyProfile"
    private const val BB_MENU_AZA = "AI_VerticalSelection"
    private const val BUBBLES = "Bubbles"
    private const val SEARCH_MULTI_SELECT = "SearchMultiSelect"
    private const val SEARCH_ENTRY_KEYWORD = "Keyword"
    private const val PAGENAME_SEARCH_ENTRY_GIVE_AWAY = "GiveAway"
    private const val PAGENAME_SEARCH_ENTRY_NEAR_ME = "NearMe"

    // Level Values
    private const val LEVEL2_MENU = 11

    /**
     * These are the level 2 indices that XitiPage and XitiClick take as their first argument. For
     * jobs, real estate and motor, the vertical id accepted by createPage, getDetailPageByLevel
     * and getHomePageByLevel equals the index (1, 2, 3). The marketplace vertical id 5 is turned
     * by createPage into LEVEL2_MARKTPLATZ, which is 4.
     */
    const val LEVEL2_JOB = 1

    const val LEVEL2_IMMO = 2

    private const val LEVEL2_AUTO = 3

    const val LEVEL2_MARKTPLATZ = 4

    /**
     * Only fixed definitions use LEVEL2_ANNEXES (info, image search and chat result pages) and
     * LEVEL2_HOME (trends, push clicks and the home screens). None of getLevel2Index,
     * getLevel2ForCode or createPage ever returns them.
     */
    private const val LEVEL2_ANNEXES = 5

    private const val LEVEL2_HOME = 7

    /**
     * getLevel2Name returns JOBS, REAL_ESTATE and AUTO_MOTOR for vertical ids 1, 2 and 3, and
     * MARKETPLACE for every other id. MY_SYRODOR is not among its results.
     */
    const val MY_SYRODOR = "MySyrodor"
    const val JOBS = "Jobs"
    const val REAL_ESTATE = "RealEstate"
    const val AUTO_MOTOR = "AutoMotor"
    const val MARKETPLACE = "Marketplace"

    /**
     * This is the level 2 index for profile, messaging, favourites, seller profile, tenant, lessor
     * and login definitions. None of the level-mapping functions produces it, so only fixed
     * definitions and the conversation and login builders carry it.
     */
    const val LEVEL2_MEIN_SYRODOR = 10
    const val PAGENAME_MOTOR = "Motor"

    /**
     * The motor and marketplace commercial chapters differ only in the case of their first letter.
     * resolveAzaCategory returns the lowercase CATEGORY_BAP_COMMERCIAL for marketplace commercial
     * codes, so each spelling should be kept as it stands.
     */
    const val CATEGORY_MOTOR_COMMERCIAL = "Professional"
    private const val CATEGORY_BAP_COMMERCIAL = "professional"

    /**
     * These page type numbers are XitiPage's second argument. PAGETYPE_DETAIL marks the
     * per-vertical ad detail pages and PAGETYPE_GALLERY the image view pages.
     * PAGETYPE_AZA_CONFIRMATION is shared by the paid confirmation, paid error and free
     * confirmation pages, while the checkout and upselling pages use PAGETYPE_NONE.
     */
    private const val PAGETYPE_DETAIL = 1
    private const val PAGETYPE_GALLERY = 3
    const val PAGETYPE_RESULT_LIST = 4
    private const val PAGETYPE_DETAILSEARCH = 7
    private const val PAGETYPE_AZA_CONFIRMATION = 10

    /**
     * The backslash escapes the dollar sign, so the value is the literal text ${pageType} rather
     * than a Kotlin string template. Anything that looks for this placeholder must match exactly
     * those characters.
     */
    const val PLACEHOLDER_PAGETYPE = "\${pageType}"

    /**
     * This is the page type for pages that have none. Int.MAX_VALUE lies far above every page type
     * number declared here (1 to 10), so it cannot collide with any of them.
     */
    const val PAGETYPE_NONE = Int.MAX_VALUE
    const val PAGETYPE_RESULT_IMG = 6

    const val PAGETYPE_VERTICAL_HOME = 9
    private const val CLICKNAME_NO = "No"
    private const val CLICKNAME_YES = "Yes"

    private const val PAGENAME_INBOX = "Inbox"
    private const val MY_PROFILE = "MyProfile"
    private const val MY_PROFILE_EDIT = "MyProfile_Edit"
    private const val MY_PROFILE_ANONYMOUS = "MyProfile_anonymous"
    private const val MY_PERSONALIZATION = "MyPersonalization"
    private const val MY_TENANT_PROFILE = "MyTenantProfile"
    private const val MY_LESSOR_OVERVIEW = "MyLessoroverview"
    private const val MY_LESSOR_EXCHANGES_ARCHIVE = "MyLessorExchangesArchive"
    /**
     * Several constants share the value AdDetail: this one, CHAPTER_ADDETAIL, CLICKNAME_ADDETAIL,
     * CLICKNAME_FAVORITES_AD_ITEM and the similar-ads, linked-ad and feed ad detail names. A
     * tracked string therefore does not reveal which constant produced it. Changing one constant
     * alters only the definitions that name that constant, not the others with the same text.
     */
    const val PRODUCT_ID_SIMILAR_ADS = "AdDetail"
    const val CHAPTER_ADDETAIL = "AdDetail"
    const val CHAPTER_SEARCHRESULT = "SearchResult"
    private const val CHAPTER_IMAGESEARCH = "ImgSearch"
    const val AD_ID_SIMILAR_ADS = 3

    /**
     * This is the first chapter of the ad insertion definitions that name it: the basic form page,
     * the add image click, the vertical and product selection pages, the shipping properties page
     * and the auction click. The checkout, confirmation, error and upselling builders do not pass
     * it.
     */
    private const val CATEGORY_AZA = "AI"

    // Category values
    private const val CATEGORY_MOTOR_CAR_AZA = "auto"
    /**
     * Together with CATEGORY_MOTOR_CAR_AZA above, these are the chapters resolveAzaCategory
     * returns for car, motorcycle, truck and caravan codes. The four motor product selection pages
     * use the same values as their second chapter.
     */
    private const val CATEGORY_MOTOR_MC_AZA = "motorrad"
    private const val CATEGORY_MOTOR_TRUCK_AZA = "lkw"
    private const val CATEGORY_MOTOR_CARAVAN_AZA = "wohnwagen"

    // SubChapter
    private const val SUB_CHAPTER_AZA_ESTATE_HOUSE_SALE = "Haus verkaufen"
    /**
     * These are the sub chapters returned as the second element of resolveEstateCategory's pair,
     * one for each estate category and deal type. For plots, the second value is tied to the PACHT
     * deal type instead of MIETE.
     */
    private const val SUB_CHAPTER_AZA_ESTATE_HOUSE_RENT = "Haus vermieten"
    private const val SUB_CHAPTER_AZA_ESTATE_FLAT_SALE = "Wohnung verkaufen"
    private const val SUB_CHAPTER_AZA_ESTATE_FLAT_RENT = "Wohnung vermieten"
    private const val SUB_CHAPTER_AZA_ESTATE_PLOT_SALE = "Grundstück verkaufen"
    private const val SUB_CHAPTER_AZA_ESTATE_PLOT_DEMISE = "Grundstück verpachten"
    private const val SUB_CHAPTER_AZA_ESTATE_BUSINESS_RENT = "Gewerbeimmobilie vermieten"
    private const val SUB_CHAPTER_AZA_ESTATE_BUSINESS_SALE = "Gewerbeimmobilie verkaufen"
    private const val SUB_CHAPTER_AZA_ESTATE_MISC_SALE = "Sonstige Immobilie verkaufen"
    private const val SUB_CHAPTER_AZA_ESTATE_MISC_RENT = "Sonstige Immobilie vermieten"
    private const val SUB_CHAPTER_AZA_ESTATE_LEISURE_SALE = "Ferienimmobilie verkaufen"
    private const val SUB_CHAPTER_AZA_ESTATE_LEISURE_RENT = "Ferienimmobilie vermieten"

    // Costs / Prices
    private const val SUB_CHAPTER_AZA_SECOND_CAR = "auto_verkaufen_ab_der_2_anzeige"
    /**
     * The product code table in resolveAzaCategory picks these sub chapters, and one value can
     * serve several codes. For example, 2326, 2327, 2442 and 5232 all yield SUB_CHAPTER_AZA_BASIS,
     * and 99900 and 99901 both yield SUB_CHAPTER_AZA_TURBO.
     */
    private const val SUB_CHAPTER_AZA_FIRST_CAR = "auto_verkaufen_1_anzeige"
    private const val SUB_CHAPTER_AZA_PLUS = "laufzeitplus_anzeige"
    private const val SUB_CHAPTER_AZA_TURBO = "turbo_anzeige"
    private const val SUB_CHAPTER_AZA_FREE = "kostenlose_anzeige"
    private const val SUB_CHAPTER_AZA_BASIS = "basis_anzeige"

    // Guarantee
    private const val SUB_CHAPTER_AZA_CAR_GUARANTEE = "auto_verkaufen_mit_verkaufsgarantie"
    /**
     * resolveAzaCategory picks these guarantee sub chapters in declaration order for codes 5229,
     * 2325, 2341 and 2320.
     */
    private const val SUB_CHAPTER_AZA_CARAVAN_GUARANTEE = "wohnwagen_zu_verkaufen_mit_verkaufsgarantie"
    private const val SUB_CHAPTER_AZA_MOTORCYCLE_GUARANTEE = "motorrad_zu_verkaufen_mit_verkaufsgarantie"
    private const val SUB_CHAPTER_AZA_TRUCK_GUARANTEE = "nutzfahrzeuge_zu_verkaufen_mit_verkaufsgarantie"

    // Vehicles
    private const val SUB_CHAPTER_AZA_CARAVAN = "wohnwagen_zu_verkaufen"
    /**
     * resolveAzaCategory returns these chapters for codes 99100 and 99102 when none of the four
     * motor checks before them matched. It matches these codes by comparing their decimal text,
     * not through AzaVerticalConstants. Neither code appears in its sub chapter table, so both get
     * a null sub chapter.
     */
    private const val CATEGORY_BOATS = "Boats"
    private const val CATEGORY_BOATS_COMMERCIAL = "Boats_Professional"
    /**
     * In the sub chapter table, code 2441 maps to the motorcycle value, 320 to the truck value,
     * and 325 to SUB_CHAPTER_AZA_CARAVAN above.
     */
    private const val SUB_CHAPTER_AZA_MOTORCYCLE = "motorrad_zu_verkaufen"
    private const val SUB_CHAPTER_AZA_TRUCK = "nutzfahrzeuge_zu_verkaufen"

    // PageNames
    private const val PAGENAME_QUICK_AZA_CATEGORY_SUGGESTION =
        "AI_CategorySuggestion"
    private const val PAGENAME_QUICK_AZA_CONTACT = "AI_ContactDetail"

    const val CLICKNAME_FAVORITES_AD_ITEM = "AdDetail"
    const val CLICKNAME_FAVORITES_EDIT = "Edit"
    const val CLICKNAME_FAVORITES_LIST_FILTER = "MyFavoritesList"
    const val CLICKNAME_FAVORITES_OPEN_SEARCH = "Search"

    /**
     * createAddImageClick appends this as the last part of its click, after the basic form page
     * name.
     */
    private const val CLICKNAME_AZA_ADD_IMAGE = "AddImage"

    private const val PAGENAME_BOATS_DIALOG = "BoatsDialog"

    private const val PAGENAME_QUICKSEARCH = "Search"

    private const val POSITION_MEINE_ANZEIGEN = "MyAds"

    const val CLICKNAME_MERKLISTE = "Favorite"
    const val CLICKNAME_SIMILAR_ADS = "SimilarAds"
    /**
     * Arrays cannot be const, so these two are plain vals. callButtonNames and callNumberNames
     * return these same arrays, not copies, so anything written into either array through a getter
     * is seen by every later caller.
     */
    private val CLICKNAME_CALL_BUTTON = arrayOf("Call", "Button")
    private val CLICKNAME_CALL_NUMBER = arrayOf("Call", "Number")
    const val CLICKNAME_ANFRAGEN = "SendReply"
    const val CLICKNAME_LABEL_REPLY_OPTIONS = "ReplyOption"
    const val CLICKNAME_ANFRAGEN_REPLY_OPTIONS = "SendReplyOption"
    const val CLICKNAME_ANFRAGEN_EXTERNAL = "OrderNow"
    const val CLICKNAME_ANFRAGEN_CHAT = "SendReplyChat"
    const val CLICKNAME_ANFRAGEN_CONFIRM = "SendConfirm"
    const val CLICKNAME_ANFRAGEN_ERROR = "SendError"
    const val CLICKNAME_MAP = "Map"
    const val CLICKNAME_SHADOWMAP = "Shadowmap"
    const val CLICKNAME_SHOW_OPENING_HOURS = "ShowOpeningHours"
    const val CLICKNAME_LABEL_COMMENT = "Comment"
    private const val CLICKNAME_PROFILE_PICTURE_CONFIRM = "Confirm"
    private const val CLICKNAME_PROFILE_PICTURE_DISAGREE_LEGAL = "Cancel"
    private const val CLICKNAME_REPORT = "Report"
    private const val CLICKNAME_FOLLOW = "Follow"
    private const val CLICKNAME_FAVOURITE = "Favorite"
    private const val CLICKNAME_FIRST_TIME_SELLER = "LCM_FirstTimeSeller"
    private const val CLICKNAME_PUSH = "Push"
    private const val CLICKNAME_PAYMENT_DELIVERY_INFO = "PaymentDeliveryInfo"
    private const val CLICKNAME_BUYER_PROTECTION_INFO = "BuyerProtectionInfo"
    private const val CLICKNAME_MAKE_OFFER = "MakeOffer"
    private const val CLICKNAME_BUYNOW = "BuyNow"

    private const val CLICKNAME_HEADER = "Header"
    private const val CLICKNAME_FLOATING = "Floating"
    private const val CLICKNAME_DRAFT = "Draft"
    private const val CLICKNAME_BLOCKUSER_LIST = "BlockUser_List"
    private const val CLICKNAME_DELETE_CONVERSATION_LIST = "DeleteConversation_List"
    private const val CLICKNAME_SIMILAR_ADS_TOP = "Top"
    private const val CLICKNAME_SIMILAR_ADS_LAST = "Last"
    private const val CLICKNAME_QUICK_REPLY_SUCCESS = "QuickReply_Success"
    private const val CLICKNAME_QUICK_REPLY_ERROR = "QuickReply_Error"
    private const val CLICKNAME_SIMILAR_ADS_ADDETAIL = "AdDetail"
    private const val CLICKNAME_LINKED_AD_ADDETAIL = "AdDetail"
    private const val CLICKNAME_LINKED_AD_LINK = "Link"
    private const val CLICKNAME_LINKED_AD_UNIT = "Unit"
    private const val CLICKNAME_LINKED_AD_RESULT_LIST = "ResultList"
    private const val CLICKNAME_LINKED_AD_UNITS = "Units"
    const val CLICKNAME_ADDETAIL = "AdDetail"
    const val CLICKNAME_IMAGEEDIT_CROP = "Crop"
    const val CLICKNAME_IMAGEEDIT_FLIP = "Flip"
    const val CLICKNAME_IMAGEEDIT_DELETE = "Delete"
    const val CLICKNAME_IMAGECAMERA_EDIT = "Edit"
    const val CLICKNAME_IMAGECAMERA_GALLERY = "Gallery"
    private const val CLICKNAME_NC_PROJECT = "NCProject"
    private const val CLICKNAME_CATEGORY_SUGGESTION_BUBBLE = "CategorySuggestion"

    private const val CLICKNAME_CATEGORY = "Category"
    private const val CLICKNAME_FEED_ADDETAIL = "AdDetail"
    private const val CLICKNAME_SHARE = "Share"

    /**
     * PAGENAME_HOME is the only chapter of both home screen pages. SUB_CHAPTER_MESSAGING and
     * PAGENAME_CONVERSATION together head every conversation click except the send error click,
     * which has no messaging chapter.
     */
    private const val PAGENAME_HOME = "Home"
    private const val PAGENAME_CONVERSATION = "Conversation"
    private const val SUB_CHAPTER_MESSAGING = "Messages"
    private const val SUB_CHAPTER_MESSAGING_PUSH = "Push"
    private const val PAGENAME_LIST_LANDING_PAGE = "llp"

    /**
     * PAGENAME_MAP is the single chapter of the real estate, motor and marketplace map pages, all
     * of which use PAGETYPE_NONE.
     */
    private const val PAGENAME_MAP = "AdMap"
    private const val CLICK_NAME_AD = "Ad"

    // PageNames
    private const val PAGENAME_QUICK_AZA_CONTACT_EDIT = "AI_E_ContactDetail"
    private const val PAGENAME_QUICK_AZA_CATEGORY_SUGGESTION_EDIT = "AI_E_CategorySuggestion"

    // PageNames
    private const val PAGENAME_AZA_CHECKOUT = "AI_Checkout"
    /**
     * Each AI_ page name here has an AI_E_ twin. The create*Page builders pick the twin when
     * isEdit is true and the plain name otherwise.
     */
    private const val PAGENAME_AZA_CHECKOUT_EDIT = "AI_E_Checkout"
    private const val PAGENAME_AZA_PAID_CONFIRMATION = "AI_Paid_Confirm"
    private const val PAGENAME_AZA_PAID_ERROR = "AI_Paid_Error"
    private const val PAGENAME_AZA_PAID_ERROR_EDIT = "AI_E_Paid_Error"
    private const val PAGENAME_AZA_PAID_CONFIRMATION_EDIT = "AI_E_Paid_Confirm"
    private const val PAGENAME_AZA_FREE_CONFIRMATION = "AI_Free_Confirm"
    private const val PAGENAME_AZA_FREE_CONFIRMATION_EDIT = "AI_E_Free_Confirm"
    private const val PAGENAME_AZA_PAYMENT_CONFIRMATION_ERROR = "AI_Payment_Confirmation_Error"
    private const val PAGENAME_AZA_PAYMENT_CONFIRMATION_ERROR_EDIT = "AI_E_Payment_Confirmation_Error"
    private const val PAGENAME_AZA_CATEGORY_SELECTION = "AI_CategorySelection"
    private const val PAGENAME_UPSELLING = "AI_Upselling"
    private const val PAGENAME_AZA_UPSELLING_EDIT = "AI_E_Upselling"

    /**
     * createBasicFormPage ends its page with one of these two names, and createAddImageClick puts
     * the same name just before CLICKNAME_AZA_ADD_IMAGE. Both choose by the same isEdit flag.
     */
    private const val PAGENAME_AZA_BASIC = "AI_FormBasic"
    private const val PAGENAME_AZA_BASIC_EDIT = "AI_E_FormBasic"
    private const val PAGENAME_AZA_DETAIL = "AI_FormDetail"
    private const val PAGENAME_AZA_DETAIL_EDIT = "AI_E_FormDetail"
    /**
     * This is the last chapter of PAGE_SHIPPING_PROPERTIES, which sits under the marketplace level
     * after CATEGORY_AZA.
     */
    private const val PAGENAME_AZA_SHIPPING_PROPERTIES = "ShippingProperties"

    private const val PAGENAME_IMAGESEARCH_DETAIL_SEARCH = "Search"
    private const val PAGENAME_IMAGESEARCH_LANDINGPAGE = "LandingPage"

    private const val PAGENAME_IMAGESEARCH_PREVIEW = "Preview"

    /**
     * These are the second part of the search entry clicks that follow PAGENAME_QUICKSEARCH. The
     * marketplace entry name, PAGENAME_SEARCH_ENTRY_BAP, is declared further down.
     */
    private const val PAGENAME_SEARCH_ENTRY_IMMO = "Immobilien"
    private const val PAGENAME_SEARCH_ENTRY_JOB = "JobKarriere"
    private const val PAGENAME_SEARCH_ENTRY_MOTOR = "AutoMotor"
    private const val PAGENAME_SEARCHENTRY_IMAGESEARCH = "ImgSearch"

    // IMAGE CAMERA
    private const val PAGENAME_IMAGECAMERA_EDITADVERT = "AI_E_ImgCamera"
    private const val PAGENAME_IMAGECAMERA = "AI_ImgCamera"

    // IMAGE EDIT
    private const val PAGENAME_IMAGEEDIT_EDITADVERT = "AI_E_ImgEdit"
    private const val PAGENAME_IMAGEEDIT = "AI_ImgEdit"

    // Storyblok Page Names
    private const val PAGENAME_STORYBLOK_BAP = "MarketplaceStartpage"
    /**
     * These are the single chapter of the real estate, motor and marketplace home pages, each
     * built with PAGETYPE_VERTICAL_HOME.
     */
    private const val PAGENAME_STORYBLOK_MOTOR = "MotorStartpage"
    private const val PAGENAME_STORYBLOK_IMMO = "RealEstateStartpage"

    private const val MORE_FILTERS = "moreFilters"
    private const val CATEGORY_MEIN_SYRODOR = "MySyrodor"

    const val CLICKNAME_MYADS_FILTER = "Filter"
    const val CLICKNAME_MYADS_SORT = "Sort"
    private const val CLICKNAME_MYADS_SEARCH = "Search"
    private const val CLICKNAME_MYADS_BULK_EDIT = "BulkEdit"
    private const val CLICKNAME_MYADS_UPSELLING = "Upselling"
    private const val CLICKNAME_MYADS_SHARE = "Share"
    private const val CLICKNAME_MYADS_RENEW = "Renew"

    /**
     * TENANT_OVERVIEW is both the tenant overview page's last chapter and the third part of most
     * tenant overview clicks.
     */
    private const val TENANT_OVERVIEW = "Tenantoverview"

    private const val LESSOR = "Lessor"

    private const val CLICKNAME_AZA_PRICE_FINDER = "Price_finder"
    private const val CLICK_NAME_MY_SAVED_ADS = "MySavedAds"
    private const val CLICK_NAME_SIMILAR_ADS_WIDGET_RE = "SimilarAdsWidgetRE"
    private const val CLICK_NAME_SIMILAR_ADS_WIDGET_CAR = "SimilarAdsWidgetCar"
    private const val CLICK_NAME_SIMILAR_ADS_WIDGET_BAP = "SimilarAdsWidgetBap"
    private const val CLICK_NAME_SHOW_SIMILAR_ADS = "ShowSimilarAds"
    private const val CLICKNAME_SIMILAR_ADS_WIDGET_IMMO = "SimilarAdsWidgetRE"
    private const val CLICKNAME_SIMILAR_ADS_WIDGET_IMMO_B2C = "SimilarAdsWidgetREB2C"
    private const val CLICKNAME_SIMILAR_ADS_WIDGET_CAR_B2C = "SimilarAdsWidgetCarB2C"

    private const val CLICKNAME_SELLER = "Seller"
    /**
     * FILTER, SHOW_ALL, RESULT_LIST, SUBMIT and SUBMIT_WITH_FILTER make up the navigator and brand
     * submit clicks below. FILTER also appears in the jobs filter bubble click.
     */
    private const val FILTER = "Filter"
    private const val SHOW_ALL = "ShowAll"
    private const val RESULT_LIST = "ResultList"
    private const val SUBMIT = "Submit"
    private const val SUBMIT_WITH_FILTER = "SubmitWithFilteredValue"
    private const val TYPE_SEARCH = "Search"

    private const val CLICKNAME_MYADS_VERTICAL_SELECTION = "AI_VerticalSelection"

    private const val CLICKNAME_SRL_TOGGLE_VIEW = "ToggleView"
    const val CLICKNAME_SRL_SORT = "Sort"
    private const val CLICKNAME_SRL_FILTER = "FilterView"
    private const val CLICKNAME_SRL_SEARCH = "Search"
    private const val CLICKNAME_DISTANCE_SORT = "Sort_Distance"
    const val CLICKNAME_WARRANTY = "Warranty"
    const val CLICKNAME_GUARANATEE = "Guarantee"
    const val CLICKNAME_READ_MORE = "ReadMore"

    /**
     * Both result page names are public and are also the last chapter of the image search and chat
     * assistant result pages. Changing either one renames those pages as well.
     */
    const val PAGENAME_RESULT_LIST = "SearchResult_List"

    const val PAGENAME_BROWSE = "Browse"

    const val PAGENAME_RESULT_GRID = "SearchResult_Grid"

    private const val CLICKNAME_SAVE = "Save"

    // Similar Ads
    private const val CLICKNAME_SIMILAR_ADS_WIDGET_CAR = "SimilarAdsWidgetCar"

    // Mortgage Calculator
    private const val WIDGET_MORTGAGE_CALCULATOR = "MortgageCalculator"

    // PERSONALIZATION
    private const val PERSONALIZATION_EDIT = "Edit"
    private const val PERSONALIZATION_SAVE = "Save"
    private const val PERSONALIZATION_TOGGLE_ON = "ToggleOn"
    private const val PERSONALIZATION_TOGGLE_OFF = "ToggleOff"
    private const val PERSONALIZATION_RESET = "Reset"
    private const val PERSONALIZATION_ONBOARDING = "PersonalizationOnboarding"

    // USERALERTS
    private const val USERALERT_FILTER = "Search"
    /**
     * CLICKNAME_USERALERT and USERALERT have the same value. The user alert push click starts with
     * the first, and the jobs save search agent click starts with the second.
     */
    private const val CLICKNAME_USERALERT = "SearchAgent"
    private const val USERALERT = "SearchAgent"
    const val USERALERT_MY_SEARCHES_EDIT = "MySearches_Edit"
    const val USERALERT_SEARCH_SEARCH_AGENT = "Search"
    const val USERALERT_ACTIVATE_SEARCH_AGENT = "ActivateSearchAgent"
    const val USERALERT_DELETE_SEARCH_AGENT = "Delete"
    private const val USERALERT_CHANNEL_PUSH = "Push"
    private const val USERALERT_CHANNEL_MAIL = "Mail"
    private const val USERALERT_CHANNEL_ACTIVATE_NEW = "ActivateSwitchNew"
    private const val USERALERT_CHANNEL_ACTIVATE_EDIT = "ActivateSwitchEdit"
    /**
     * The jobs save search agent click ends with these two, after USERALERT.
     */
    private const val USERALERT_FLOATING = "SearchResult"
    private const val USERALERT_ACTIVATE = "Activate"

    // Start Profile
    private const val CLICKNAME_PROFILE_ADS = "MyAds"
    /**
     * Several of these profile click names also serve as page chapters.
     * CLICKNAME_PROFILE_FAVORITES names the favourite ads and folder selection pages,
     * CLICKNAME_PROFILE_HISTORY the search history page, and CLICKNAME_PROFILE_ALERTS the user
     * alert page.
     */
    const val CLICKNAME_PROFILE_HISTORY = "MyLastSearches"
    const val CLICKNAME_PROFILE_FAVORITES = "MyFavorites"
    private const val CLICKNAME_PROFILE_TRANSACTIONS = "MyTransactions"
    private const val CLICKNAME_PROFILE_TENANT_PROFILE = "MyTenantProfile"
    private const val CLICKNAME_PROFILE_ALERTS = "MySearches"
    private const val CLICKNAME_PROFILE_LOGOUT = "Logout"
    private const val CLICKNAME_PROFILE_RATE = "Rate"

    private const val CLICKNAME_USER_ALERT_FREQUENCY_SEARCH = "Search"

    private const val PAGENAME_SEARCH_ENTRY_BAP = "Marktplatz"

    // Seller Profile
    private const val CLICKNAME_EDITPROFILE = "Edit"
    private const val CLICKNAME_EDITPROFILE_TEXT = "Text"

    private const val CLICKNAME_MORE_ADS = "MoreAdsFromSeller"

    private const val MY_PROFILE_JOBS = "JobsBeiSyrodor"

    // IMAGESEARCH
    private const val CLICKNAME_IMAGESEARCH_GALLERY = "Gallery"
    private const val CLICKNAME_IMAGESEARCH_CAMERA = "Camera"
    private const val CLICKNAME_IMAGESEARCH_SIMILAR = "Similar"
    private const val CLICKNAME_IMAGESEARCH_SEARCH = "Search"
    private const val CLICKNAME_IMAGESEARCH_OPEN = "Open"
    private const val CLICKNAME_IMAGESEARCH = "ImgSearch"
    private const val CLICKNAME_IMAGESEARCH_CROP = "Crop"
    private const val CLICKNAME_IMAGESEARCH_FLIP = "Flip"

    // Privacy
    private const val CLICKNAME_MYPROFILE_PRIVACY = "Privacy"
    private const val CLICKNAME_MYPROFILE_PRIVACY_LEGAL_BASIS = "LegalBasis"
    private const val CLICKNAME_MYPROFILE = "MyProfile"
    private const val CLICKNAME_MYPROFILE_VIEW = "View"
    private const val CLICKNAME_MYPROFILE_LINK = "SellerProfile"

    private const val CLICKNAME_SEARCH_RESULT = "SearchResult"

    // Share targets
    const val SHARE_EMAIL = "Email"
    /**
     * createShareClick appends its shareTarget argument unchanged as the click's last part, so
     * whichever string is passed, such as one of these, appears as is.
     */
    const val SHARE_FACEBOOK = "Facebook"
    const val SHARE_MESSENGER = "Messenger"
    const val SHARE_SMS = "SMS"
    const val SHARE_SYSTEM = "System"
    const val SHARE_WHATSAPP = "Whatsapp"

    private const val STATE_INTERACTED = "Interacted"
    private const val STATE_LOADED = "Loaded"
    private const val STATE_VIEWED = "Viewed"

    private const val CLICKNAME_SELLERPROFILE = "SellerProfile"

    private const val PICTUREUPLOAD = "PictureUpload"
    private const val AD_INSERTION = "AdInsertion"

    private const val CHAT_BOT = "ChatBot"
    private const val CHAT_RESULT = "Result"
    private const val CHAT_OPEN_RESULT_LIST = "OpenResultList"
    private const val CHAT_OPEN_AD_DETAIL = "OpenAdDetail"
    private const val CHAT_QUERY = "Query"
    private const val CHAT_SEND = "Send"
    private const val CHAT_RESET = "Reset"

    /**
     * In these fixed clicks the first argument is the level 2 index and the rest are name parts in
     * order. The two navigator clicks differ only in their last part, Regions or PLZ.
     */
    private val CLICK_BUNDESLAND_NAVIGATOR: XitiClick =
        XitiClick(LEVEL2_IMMO, RESULT_LIST, FILTER, SHOW_ALL, "Regions")
    private val CLICK_PLZ_ORT_NAVIGATOR: XitiClick =
        XitiClick(LEVEL2_IMMO, RESULT_LIST, FILTER, SHOW_ALL, "PLZ")
    /**
     * The four brand submit clicks come in pairs. The filter pair sits under RESULT_LIST and
     * FILTER, the ad insertion pair under AD_INSERTION and AD_INSERTION_FORM, and within each pair
     * only the last part, SUBMIT or SUBMIT_WITH_FILTER, differs.
     */
    private val CLICK_FILTER_SUBMIT_BRANDS_WITHOUT_FILTERED_VALUE: XitiClick =
        XitiClick(LEVEL2_MARKTPLATZ, RESULT_LIST, FILTER, SEARCH_MULTI_SELECT, SUBMIT)
    private val CLICK_FILTER_SUBMIT_BRANDS_WITH_FILTERED_VALUE: XitiClick =
        XitiClick(LEVEL2_MARKTPLATZ, RESULT_LIST, FILTER, SEARCH_MULTI_SELECT, SUBMIT_WITH_FILTER)
    private val CLICK_AZA_SUBMIT_BRANDS_WITHOUT_FILTERED_VALUE: XitiClick =
        XitiClick(LEVEL2_MARKTPLATZ, AD_INSERTION, AD_INSERTION_FORM, SEARCH_MULTI_SELECT, SUBMIT)
    private val CLICK_AZA_SUBMIT_BRANDS_WITH_FILTERED_VALUE: XitiClick =
        XitiClick(LEVEL2_MARKTPLATZ, AD_INSERTION, AD_INSERTION_FORM, SEARCH_MULTI_SELECT, SUBMIT_WITH_FILTER)
    /**
     * The profile and anonymous profile pages both place CATEGORY_MEIN_SYRODOR before their page
     * name and use PAGETYPE_NONE.
     */
    private val PAGE_PROFILE: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CATEGORY_MEIN_SYRODOR, MY_PROFILE)
    private val PAGE_PROFILE_ANONYMOUS: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CATEGORY_MEIN_SYRODOR, MY_PROFILE_ANONYMOUS)
    /**
     * Unlike the two pages above, the edit page has no CATEGORY_MEIN_SYRODOR chapter; its only
     * chapter is MY_PROFILE_EDIT.
     */
    private val PAGE_PROFILE_EDIT: XitiPage = XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, MY_PROFILE_EDIT)
    /**
     * This page's chapter path is CATEGORY_MEIN_SYRODOR, MY_TENANT_PROFILE, TENANT_OVERVIEW. The
     * tenant clicks below, except CLICK_TENANT_OVERVIEW, add one name to that path.
     * CLICK_TENANT_OVERVIEW puts ShowTenantoverview in place of TENANT_OVERVIEW.
     */
    private val PAGE_TENANT_OVERVIEW: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CATEGORY_MEIN_SYRODOR, MY_TENANT_PROFILE, TENANT_OVERVIEW)
    private val CLICK_TENANT_OVERVIEW: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, CATEGORY_MEIN_SYRODOR, MY_TENANT_PROFILE, "ShowTenantoverview")
    private val CLICK_TENANT_OVERVIEW_MESSAGING: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, CATEGORY_MEIN_SYRODOR, MY_TENANT_PROFILE, TENANT_OVERVIEW, "Messaginglink")
    private val CLICK_TENANT_OVERVIEW_REVOKE_ACCESS: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, CATEGORY_MEIN_SYRODOR, MY_TENANT_PROFILE, TENANT_OVERVIEW, "Revokeaccess")
    private val CLICK_TENANT_OVERVIEW_AD: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, CATEGORY_MEIN_SYRODOR, MY_TENANT_PROFILE, TENANT_OVERVIEW, CLICK_NAME_AD)
    private val CLICK_TENANT_OVERVIEW_SHADOWMAP: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, CATEGORY_MEIN_SYRODOR, MY_TENANT_PROFILE, TENANT_OVERVIEW, CLICKNAME_SHADOWMAP)
    private val CLICK_TENANT_OVERVIEW_GRANT_ACCESS: XitiClick =
        XitiClick(
            LEVEL2_MEIN_SYRODOR,
            CATEGORY_MEIN_SYRODOR,
            MY_TENANT_PROFILE,
            TENANT_OVERVIEW,
            "ShareTenantProfile"
        )
    /**
     * The lessor page's path is CATEGORY_MEIN_SYRODOR, LESSOR, MY_LESSOR_OVERVIEW, and each lessor
     * click adds one name to it. The exchanges archive page replaces the last chapter with
     * MY_LESSOR_EXCHANGES_ARCHIVE.
     */
    private val PAGE_LESSOR_OVERVIEW: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CATEGORY_MEIN_SYRODOR, LESSOR, MY_LESSOR_OVERVIEW)
    private val CLICK_LESSOR_OVERVIEW_MESSAGING: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, CATEGORY_MEIN_SYRODOR, LESSOR, MY_LESSOR_OVERVIEW, "Messaginglink")
    private val CLICK_LESSOR_OVERVIEW_TENANT_PROFILE: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, CATEGORY_MEIN_SYRODOR, LESSOR, MY_LESSOR_OVERVIEW, "ShowTenantProfile")
    private val CLICK_LESSOR_OVERVIEW_REQUEST_TENANT_PROFILE: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, CATEGORY_MEIN_SYRODOR, LESSOR, MY_LESSOR_OVERVIEW, "RequestTenantProfile")
    private val PAGE_LESSOR_EXCHANGES_ARCHIVE: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CATEGORY_MEIN_SYRODOR, LESSOR, MY_LESSOR_EXCHANGES_ARCHIVE)
    private val PAGE_PERSONALIZATION_LIST: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CATEGORY_MEIN_SYRODOR, MY_PERSONALIZATION)
    /**
     * All image search pages sit under LEVEL2_ANNEXES with CHAPTER_IMAGESEARCH first and
     * PAGETYPE_NONE. The grid and list pages reuse the public result page names, not the result
     * page types.
     */
    private val PAGE_IMAGESEARCH_LANDINGPAGE: XitiPage =
        XitiPage(LEVEL2_ANNEXES, PAGETYPE_NONE, CHAPTER_IMAGESEARCH, PAGENAME_IMAGESEARCH_LANDINGPAGE)
    private val PAGE_IMAGESEARCH_RESULT_IMG: XitiPage =
        XitiPage(LEVEL2_ANNEXES, PAGETYPE_NONE, CHAPTER_IMAGESEARCH, PAGENAME_RESULT_GRID)
    private val PAGE_IMAGESEARCH_RESULT_LIST: XitiPage =
        XitiPage(LEVEL2_ANNEXES, PAGETYPE_NONE, CHAPTER_IMAGESEARCH, PAGENAME_RESULT_LIST)
    private val PAGE_IMAGESEARCH_PREVIEW: XitiPage =
        XitiPage(LEVEL2_ANNEXES, PAGETYPE_NONE, CHAPTER_IMAGESEARCH, PAGENAME_IMAGESEARCH_PREVIEW)
    private val PAGE_IMAGESEARCH_DETAIL_SEARCH: XitiPage =
        XitiPage(LEVEL2_ANNEXES, PAGETYPE_NONE, CHAPTER_IMAGESEARCH, PAGENAME_IMAGESEARCH_DETAIL_SEARCH)
    /**
     * Each search entry click is its level, then PAGENAME_QUICKSEARCH, then an entry name. The
     * give-away, near-me and image search entries all use the marketplace level.
     */
    private val CLICK_MARKTPLATZ_SEARCH: XitiClick =
        XitiClick(LEVEL2_MARKTPLATZ, PAGENAME_QUICKSEARCH, PAGENAME_SEARCH_ENTRY_BAP)
    private val CLICK_IMMO_SEARCH: XitiClick = XitiClick(LEVEL2_IMMO, PAGENAME_QUICKSEARCH, PAGENAME_SEARCH_ENTRY_IMMO)
    private val CLICK_MOTOR_SEARCH: XitiClick = XitiClick(LEVEL2_AUTO, PAGENAME_QUICKSEARCH, PAGENAME_SEARCH_ENTRY_MOTOR)
    private val CLICK_JOB_SEARCH: XitiClick = XitiClick(LEVEL2_JOB, PAGENAME_QUICKSEARCH, PAGENAME_SEARCH_ENTRY_JOB)
    private val CLICK_SEARCH_ENTRY_GIVE_AWAY: XitiClick =
        XitiClick(LEVEL2_MARKTPLATZ, PAGENAME_QUICKSEARCH, PAGENAME_SEARCH_ENTRY_GIVE_AWAY)
    private val CLICK_SEARCH_ENTRY_NEAR_ME: XitiClick =
        XitiClick(LEVEL2_MARKTPLATZ, PAGENAME_QUICKSEARCH, PAGENAME_SEARCH_ENTRY_NEAR_ME)
    private val CLICK_SEARCHENTRY_IMAGESEARCH: XitiClick =
        XitiClick(LEVEL2_MARKTPLATZ, PAGENAME_QUICKSEARCH, PAGENAME_SEARCHENTRY_IMAGESEARCH)
    private val PAGE_INFO: XitiPage = XitiPage(LEVEL2_ANNEXES, PAGETYPE_NONE, "Information")
    private val PAGE_INFO_LIBS: XitiPage = XitiPage(LEVEL2_ANNEXES, PAGETYPE_NONE, "Libraries")
    private val PAGE_TRENDS: XitiPage = XitiPage(LEVEL2_HOME, PAGETYPE_NONE, "Trends")
    /**
     * These are the ad detail pages, one per vertical, each with PAGETYPE_DETAIL and
     * CHAPTER_ADDETAIL. getDetailPageByLevel returns them for vertical ids 1, 2, 3 and 5.
     */
    private val PAGE_JOB_DETAIL: XitiPage = XitiPage(LEVEL2_JOB, PAGETYPE_DETAIL, CHAPTER_ADDETAIL)
    private val PAGE_IMMO_HOME: XitiPage =
        XitiPage(LEVEL2_IMMO, PAGETYPE_VERTICAL_HOME, PAGENAME_STORYBLOK_IMMO)
    /**
     * Each of the three gallery pages has the chapter ViewImage and PAGETYPE_GALLERY; only the
     * level differs.
     */
    private val PAGE_IMMO_GALLERY: XitiPage = XitiPage(LEVEL2_IMMO, PAGETYPE_GALLERY, "ViewImage")
    private val PAGE_IMMO_DETAIL: XitiPage = XitiPage(LEVEL2_IMMO, PAGETYPE_DETAIL, CHAPTER_ADDETAIL)
    private val PAGE_MAP_IMMO: XitiPage = XitiPage(LEVEL2_IMMO, PAGETYPE_NONE, PAGENAME_MAP)
    private val PAGE_AUTO_HOME: XitiPage =
        XitiPage(LEVEL2_AUTO, PAGETYPE_VERTICAL_HOME, PAGENAME_STORYBLOK_MOTOR)
    private val PAGE_AUTO_GALLERY: XitiPage = XitiPage(LEVEL2_AUTO, PAGETYPE_GALLERY, "ViewImage")
    private val PAGE_AUTO_DETAIL: XitiPage = XitiPage(LEVEL2_AUTO, PAGETYPE_DETAIL, CHAPTER_ADDETAIL)
    private val PAGE_MAP_MOTOR: XitiPage = XitiPage(LEVEL2_AUTO, PAGETYPE_NONE, PAGENAME_MAP)
    private val CLICK_CARS_SHARE: XitiClick = XitiClick(LEVEL2_AUTO, CLICKNAME_SHARE)
    /**
     * The linked ad clicks share the last two parts, Unit or NCProject followed by Link. The ad
     * detail variants start with AdDetail, and the search variant starts with ResultList.
     */
    private val CLICK_AD_DETAIL_LINKED_AD: XitiClick =
        XitiClick(LEVEL2_IMMO, CLICKNAME_LINKED_AD_ADDETAIL, CLICKNAME_LINKED_AD_UNIT, CLICKNAME_LINKED_AD_LINK)
    private val CLICK_AD_DETAIL_GO_TO_PROJECT: XitiClick =
        XitiClick(LEVEL2_IMMO, CLICKNAME_LINKED_AD_ADDETAIL, CLICKNAME_NC_PROJECT, CLICKNAME_LINKED_AD_LINK)
    private val CLICK_SEARCH_LINKED_AD: XitiClick =
        XitiClick(LEVEL2_IMMO, CLICKNAME_LINKED_AD_RESULT_LIST, CLICKNAME_LINKED_AD_UNIT, CLICKNAME_LINKED_AD_LINK)
    /**
     * These two show-all clicks share their first four parts and differ only in the last one,
     * CLICKNAME_SIMILAR_ADS_TOP or CLICKNAME_SIMILAR_ADS_LAST.
     */
    private val CLICK_SHOW_ALL_LINKED_ITEMS_BUTTON: XitiClick =
        XitiClick(
            LEVEL2_IMMO,
            CLICKNAME_LINKED_AD_RESULT_LIST,
            CLICKNAME_LINKED_AD_UNITS,
            CLICKNAME_SEARCH_RESULT,
            CLICKNAME_SIMILAR_ADS_TOP
        )
    private val CLICK_SHOW_ALL_LINKED_ITEMS_LAST: XitiClick =
        XitiClick(
            LEVEL2_IMMO,
            CLICKNAME_LINKED_AD_RESULT_LIST,
            CLICKNAME_LINKED_AD_UNITS,
            CLICKNAME_SEARCH_RESULT,
            CLICKNAME_SIMILAR_ADS_LAST
        )
    private val CLICK_LINKED_AD: XitiClick =
        XitiClick(LEVEL2_IMMO, CLICKNAME_LINKED_AD_ADDETAIL, CLICKNAME_LINKED_AD_UNIT, CLICKNAME_LINKED_AD_LINK)
    private val PAGE_MARKTPLATZ_HOME: XitiPage =
        XitiPage(
            LEVEL2_MARKTPLATZ,
            PAGETYPE_VERTICAL_HOME,
            PAGENAME_STORYBLOK_BAP
        )
    private val PAGE_MARKTPLATZ_GALLERY: XitiPage = XitiPage(LEVEL2_MARKTPLATZ, PAGETYPE_GALLERY, "ViewImage")
    private val PAGE_MARKTPLATZ_DETAIL: XitiPage = XitiPage(LEVEL2_MARKTPLATZ, PAGETYPE_DETAIL, CHAPTER_ADDETAIL)
    private val PAGE_MAP_BAP: XitiPage = XitiPage(LEVEL2_MARKTPLATZ, PAGETYPE_NONE, PAGENAME_MAP)
    /**
     * The push clicks sit under LEVEL2_HOME. The user alert one ends with Clicked, and the two
     * first-time seller ones end with the push action, PostAnotherAd or DraftReminder.
     */
    private val CLICK_USERALERT_PUSH: XitiClick =
        XitiClick(LEVEL2_HOME, CLICKNAME_USERALERT, CLICKNAME_PUSH, "Clicked")
    private val CLICK_FIRST_TIME_SELLER_POST_ANOTHER_AD: XitiClick =
        XitiClick(LEVEL2_HOME, CLICKNAME_FIRST_TIME_SELLER, CLICKNAME_PUSH, "PostAnotherAd")
    private val CLICK_FIRST_TIME_SELLER_DRAFT_REMINDER: XitiClick =
        XitiClick(LEVEL2_HOME, CLICKNAME_FIRST_TIME_SELLER, CLICKNAME_PUSH, "DraftReminder")
    private val CLICK_BOATS_DIALOG: XitiClick = XitiClick(LEVEL2_MARKTPLATZ, "CreateBoatsAdFromDialog")
    private val CLICK_SWITCH_TO_BOATS: XitiClick = XitiClick(LEVEL2_MARKTPLATZ, "SwitchToBoats")
    /**
     * The vertical selection page sits under the profile level. The four motor product selection
     * pages sit under LEVEL2_AUTO with the path CATEGORY_AZA, motor category,
     * PAGENAME_AZA_CATEGORY_SELECTION, and differ only in the motor category.
     */
    private val PAGE_AZA_VERTICAL_SELECTION: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CATEGORY_AZA, BB_MENU_AZA)
    private val PAGE_AZA_CARS_PRODUCT_SELECTION: XitiPage =
        XitiPage(
            LEVEL2_AUTO,
            PAGETYPE_NONE,
            CATEGORY_AZA,
            CATEGORY_MOTOR_CAR_AZA,
            PAGENAME_AZA_CATEGORY_SELECTION
        )
    private val PAGE_AZA_MC_PRODUCT_SELECTION: XitiPage =
        XitiPage(
            LEVEL2_AUTO,
            PAGETYPE_NONE,
            CATEGORY_AZA,
            CATEGORY_MOTOR_MC_AZA,
            PAGENAME_AZA_CATEGORY_SELECTION
        )
    private val PAGE_AZA_TRUCK_PRODUCT_SELECTION: XitiPage =
        XitiPage(
            LEVEL2_AUTO,
            PAGETYPE_NONE,
            CATEGORY_AZA,
            CATEGORY_MOTOR_TRUCK_AZA,
            PAGENAME_AZA_CATEGORY_SELECTION
        )
    private val PAGE_AZA_CARAVAN_PRODUCT_SELECTION: XitiPage =
        XitiPage(
            LEVEL2_AUTO,
            PAGETYPE_NONE,
            CATEGORY_AZA,
            CATEGORY_MOTOR_CARAVAN_AZA,
            PAGENAME_AZA_CATEGORY_SELECTION
        )
    private val PAGE_MEINE_ANZEIGEN: XitiPage =
        XitiPage(
            LEVEL2_MEIN_SYRODOR,
            PAGETYPE_NONE,
            CATEGORY_MEIN_SYRODOR,
            POSITION_MEINE_ANZEIGEN,
            POSITION_MEINE_ANZEIGEN
        )
    /**
     * The delete and sold reasons pages differ only in their last chapter.
     */
    private val PAGE_DELETE_REASONS: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CATEGORY_MEIN_SYRODOR, "DeleteReasons")
    private val PAGE_SOLD_REASONS: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CATEGORY_MEIN_SYRODOR, "SoldReasons")
    private val PAGE_FAVORITE_ADS: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CATEGORY_MEIN_SYRODOR, CLICKNAME_PROFILE_FAVORITES)
    private val PAGE_FAVORITE_FOLDER_SELECTION: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CATEGORY_MEIN_SYRODOR, CLICKNAME_PROFILE_FAVORITES, "List")
    private val PAGE_USERALERT: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CATEGORY_MEIN_SYRODOR, CLICKNAME_PROFILE_ALERTS)
    private val PAGE_USERALERT_EDIT: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CATEGORY_MEIN_SYRODOR, USERALERT_MY_SEARCHES_EDIT)
    private val PAGE_SEARCH_HISTORY: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CATEGORY_MEIN_SYRODOR, CLICKNAME_PROFILE_HISTORY)
    /**
     * The auction click uses the same first two parts, CATEGORY_AZA and the car category, as the
     * car product selection page.
     */
    private val CLICK_AUCTION: XitiClick = XitiClick(LEVEL2_AUTO, CATEGORY_AZA, CATEGORY_MOTOR_CAR_AZA, "CarAuction")
    /**
     * Follow and unfollow on the seller profile differ only in the last part, Yes or No. The
     * report click ends with CLICKNAME_SELLERIMAGE, and the favourite click has no fourth part.
     */
    private val CLICK_FOLLOW: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, CLICKNAME_FOLLOW, CLICKNAME_SELLERPROFILE, CLICKNAME_YES)
    private val CLICK_UNFOLLOW: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, CLICKNAME_FOLLOW, CLICKNAME_SELLERPROFILE, CLICKNAME_NO)
    private val CLICK_REPORT: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, CLICKNAME_REPORT, CLICKNAME_SELLERPROFILE, CLICKNAME_SELLERIMAGE)
    private val CLICK_FAVOURITE: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, CLICKNAME_FAVOURITE, CLICKNAME_SELLERPROFILE)
    /**
     * Seller profile pages use PAGETYPE_RESULT_LIST even though they sit under the profile level.
     * The zero result page adds ZeroResult, and its reset click adds ResetSearch after that.
     */
    private val PAGE_SELLER_PROFILE: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_RESULT_LIST, CLICKNAME_SELLER, CLICKNAME_SELLERPROFILE)
    /**
     * The header and floating follow clicks keep CLICKNAME_FOLLOW and CLICKNAME_SELLERPROFILE and
     * end with the placement instead of Yes or No.
     */
    private val CLICK_FOLLOW_HEADER: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, CLICKNAME_FOLLOW, CLICKNAME_SELLERPROFILE, CLICKNAME_HEADER)
    private val CLICK_FOLLOW_FLOATING: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, CLICKNAME_FOLLOW, CLICKNAME_SELLERPROFILE, CLICKNAME_FLOATING)
    private val PAGE_SELLER_PROFILE_ZERO_RESULTS: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_RESULT_LIST, CLICKNAME_SELLER, CLICKNAME_SELLERPROFILE, "ZeroResult")
    private val CLICK_SELLER_PROFILE_ZERO_RESULTS_RESET_SEARCH: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, CLICKNAME_SELLER, CLICKNAME_SELLERPROFILE, "ZeroResult", "ResetSearch")
    /**
     * The inbox page and its two clicks share the path SUB_CHAPTER_MESSAGING, PAGENAME_INBOX; the
     * clicks add the list action.
     */
    private val PAGE_INBOX: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, SUB_CHAPTER_MESSAGING, PAGENAME_INBOX)
    private val CLICK_INBOX_BLOCK_USER: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, SUB_CHAPTER_MESSAGING, PAGENAME_INBOX, CLICKNAME_BLOCKUSER_LIST)
    private val CLICK_INBOX_DELETE_CONVERSATION: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, SUB_CHAPTER_MESSAGING, PAGENAME_INBOX, CLICKNAME_DELETE_CONVERSATION_LIST)
    private val PAGE_CONVERSATION: XitiPage =
        XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, SUB_CHAPTER_MESSAGING, PAGENAME_CONVERSATION)
    /**
     * This click's parts are SendErrorChat followed by PAGENAME_CONVERSATION, with no
     * SUB_CHAPTER_MESSAGING, unlike the other conversation clicks.
     */
    private val CLICK_CONVERSATION_SEND_ERROR: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, "SendErrorChat", PAGENAME_CONVERSATION)
    /**
     * Both quick reply clicks put the Push sub chapter before SUB_CHAPTER_MESSAGING and differ
     * only in the success or error name at the end.
     */
    private val CLICK_QUICK_REPLY_SEND_ERROR: XitiClick =
        XitiClick(
            LEVEL2_MEIN_SYRODOR,
            SUB_CHAPTER_MESSAGING_PUSH,
            SUB_CHAPTER_MESSAGING,
            CLICKNAME_QUICK_REPLY_ERROR
        )
    private val CLICK_QUICK_REPLY_SEND_SUCCESS: XitiClick =
        XitiClick(
            LEVEL2_MEIN_SYRODOR,
            SUB_CHAPTER_MESSAGING_PUSH,
            SUB_CHAPTER_MESSAGING,
            CLICKNAME_QUICK_REPLY_SUCCESS
        )
    /**
     * The conversation clicks below share the path SUB_CHAPTER_MESSAGING, PAGENAME_CONVERSATION
     * and add one action name each.
     */
    private val CLICK_CONVERSATION_DELETE_CONVERSATION: XitiClick =
        XitiClick(
            LEVEL2_MEIN_SYRODOR,
            SUB_CHAPTER_MESSAGING,
            PAGENAME_CONVERSATION,
            "DeleteConversation_Detail"
        )
    private val CLICK_CONVERSATION_BLOCK_USER: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, SUB_CHAPTER_MESSAGING, PAGENAME_CONVERSATION, "BlockUser_Detail")
    private val CLICK_CONVERSATION_ADDETAIL: XitiClick =
        XitiClick(
            LEVEL2_MEIN_SYRODOR,
            SUB_CHAPTER_MESSAGING,
            PAGENAME_CONVERSATION,
            "AdDetailLink"
        )
    // Sending in a conversation (the messaging tracker's send events): the ad reply's clicks use
    // the ad request's click names (SendReply, SendConfirm); the others are named after the
    // tracker's members.
    private val CLICK_CONVERSATION_SEND_MESSAGE: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, SUB_CHAPTER_MESSAGING, PAGENAME_CONVERSATION, "SendMessage")
    private val CLICK_CONVERSATION_SEND_AD_REPLY: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, SUB_CHAPTER_MESSAGING, PAGENAME_CONVERSATION, CLICKNAME_ANFRAGEN)
    private val CLICK_CONVERSATION_AD_REPLY_SENT: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, SUB_CHAPTER_MESSAGING, PAGENAME_CONVERSATION, CLICKNAME_ANFRAGEN_CONFIRM)
    /**
     * The chat assistant page and its clicks sit under the marketplace with TYPE_SEARCH and
     * CHAT_BOT. The two result pages sit under LEVEL2_ANNEXES and reuse the public result list and
     * grid names.
     */
    private val PAGE_SEARCH_CHAT_ASSISTANT: XitiPage =
        XitiPage(LEVEL2_MARKTPLATZ, PAGETYPE_NONE, TYPE_SEARCH, CHAT_BOT)
    private val CLICK_RESET_CHAT: XitiClick = XitiClick(LEVEL2_MARKTPLATZ, TYPE_SEARCH, CHAT_BOT, CHAT_RESET)
    private val CLICK_SEND_CHAT: XitiClick =
        XitiClick(LEVEL2_MARKTPLATZ, TYPE_SEARCH, CHAT_BOT, CHAT_QUERY, CHAT_SEND)
    private val CLICK_OPEN_AD_DETAIL_CHAT: XitiClick =
        XitiClick(LEVEL2_MARKTPLATZ, TYPE_SEARCH, CHAT_BOT, CHAT_RESULT, CHAT_OPEN_AD_DETAIL)
    private val CLICK_OPEN_RESULT_LIST_CHAT: XitiClick =
        XitiClick(LEVEL2_MARKTPLATZ, TYPE_SEARCH, CHAT_BOT, CHAT_RESULT, CHAT_OPEN_RESULT_LIST)
    private val PAGE_CHAT_ASSISTANT_LIST: XitiPage =
        XitiPage(LEVEL2_ANNEXES, PAGETYPE_NONE, CHAT_BOT, PAGENAME_RESULT_LIST)
    private val PAGE_CHAT_ASSISTANT_GRID: XitiPage =
        XitiPage(LEVEL2_ANNEXES, PAGETYPE_NONE, CHAT_BOT, PAGENAME_RESULT_GRID)
    /**
     * Each My Ads click is the profile level, then POSITION_MEINE_ANZEIGEN, then one action name.
     */
    private val CLICK_MYADS_UPSELLING: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, POSITION_MEINE_ANZEIGEN, CLICKNAME_MYADS_UPSELLING)
    private val CLICK_MYADS_SHARE: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, POSITION_MEINE_ANZEIGEN, CLICKNAME_MYADS_SHARE)
    private val CLICK_MYADS_RENEW: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, POSITION_MEINE_ANZEIGEN, CLICKNAME_MYADS_RENEW)
    private val CLICK_MYADS_BULK_EDIT: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, POSITION_MEINE_ANZEIGEN, CLICKNAME_MYADS_BULK_EDIT)
    private val CLICK_MYADS_SEARCH: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, POSITION_MEINE_ANZEIGEN, CLICKNAME_MYADS_SEARCH)
    /**
     * CLICKNAME_MYADS_VERTICAL_SELECTION has the same value as BB_MENU_AZA, the last chapter of
     * PAGE_AZA_VERTICAL_SELECTION.
     */
    private val CLICK_MYADS_AZA: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, POSITION_MEINE_ANZEIGEN, CLICKNAME_MYADS_VERTICAL_SELECTION)
    private val CLICK_MYADS_LESSOR_OVERVIEW: XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, POSITION_MEINE_ANZEIGEN, MY_LESSOR_OVERVIEW)
    /**
     * Opening image search is a three-part click ending with Gallery or Camera. The search, crop
     * and flip clicks have only two parts after the level.
     */
    private val CLICK_IMAGESEARCH_OPEN_GALLERY: XitiClick =
        XitiClick(LEVEL2_ANNEXES, CLICKNAME_IMAGESEARCH, CLICKNAME_IMAGESEARCH_OPEN, CLICKNAME_IMAGESEARCH_GALLERY)
    private val CLICK_IMAGESEARCH_OPEN_CAMERA: XitiClick =
        XitiClick(LEVEL2_ANNEXES, CLICKNAME_IMAGESEARCH, CLICKNAME_IMAGESEARCH_OPEN, CLICKNAME_IMAGESEARCH_CAMERA)
    private val CLICK_IMAGESEARCH_SEARCH: XitiClick =
        XitiClick(LEVEL2_ANNEXES, CLICKNAME_IMAGESEARCH, CLICKNAME_IMAGESEARCH_SEARCH)
    private val CLICK_IMAGESEARCH_CROP: XitiClick =
        XitiClick(LEVEL2_ANNEXES, CLICKNAME_IMAGESEARCH, CLICKNAME_IMAGESEARCH_CROP)
    private val CLICK_IMAGESEARCH_FLIP: XitiClick =
        XitiClick(LEVEL2_ANNEXES, CLICKNAME_IMAGESEARCH, CLICKNAME_IMAGESEARCH_FLIP)
    private val PAGE_SHIPPING_PROPERTIES: XitiPage =
        XitiPage(LEVEL2_MARKTPLATZ, PAGETYPE_NONE, CATEGORY_AZA, PAGENAME_AZA_SHIPPING_PROPERTIES)

    /**
     * The argument is a vertical id, not a level 2 index. Ids 1, 2, 3 and 5 return the job, real
     * estate, motor and marketplace detail pages, and every other id, including negatives, returns
     * null, so callers must handle the null.
     */
    @JvmStatic
    fun getDetailPageByLevel(level: Int): XitiPage? {
        return when (level) {
            1 -> PAGE_JOB_DETAIL
            2 -> PAGE_IMMO_DETAIL
            3 -> PAGE_AUTO_DETAIL
            5 -> PAGE_MARKTPLATZ_DETAIL
            else -> null
        }
    }

    /**
     * Uses the same ids as getDetailPageByLevel, and any other id returns null. Id 1 reads
     * Jobs.jobHomePage, so the nested Jobs object is initialized the first time this branch runs,
     * not when XitiConstants is.
     */
    @JvmStatic
    fun getHomePageByLevel(level: Int): XitiPage? {
        return when (level) {
            1 -> Jobs.jobHomePage
            2 -> PAGE_IMMO_HOME
            3 -> PAGE_AUTO_HOME
            5 -> PAGE_MARKTPLATZ_HOME
            else -> null
        }
    }

    /**
     * Asks AzaVerticalConstants about the product code in a fixed order: marketplace, then motor,
     * then estate. The first match wins, so a code reported by more than one check gets the
     * earlier level. A code matching none gives -1, and the ad insertion builders pass that -1 on
     * as the level.
     */
    @JvmStatic
    fun getLevel2ForCode(code: Int): Int {
        return if (AzaVerticalConstants.isMarketplace(code)) {
            LEVEL2_MARKTPLATZ
        } else if (AzaVerticalConstants.isMotor(code)) {
            LEVEL2_AUTO
        } else if (AzaVerticalConstants.isEstate(code)) {
            LEVEL2_IMMO
        } else {
            -1
        }
    }

    /**
     * Builds the basic form page for an ad insertion code with the path CATEGORY_AZA, chapter, sub
     * chapter, and then the form name chosen by isEdit. Take a code that AzaVerticalConstants
     * reports only as estate, with taggingData holding HAUS under CATEGORY_ESTATE and MIETE under
     * ESTATE_XML_CODE. The result is XitiPage(2, PAGETYPE_NONE, "AI", "Haus", "Haus vermieten",
     * "AI_FormBasic"). The instance parameter is not read.
     */
    @JvmStatic
    fun createBasicFormPage(instance: XitiConstants, code: Int, isEdit: Boolean, taggingData: HashMap<String, String>): XitiPage {
        val chapters =
            resolveAzaCategory(code, taggingData[CATEGORY_ESTATE], taggingData[ESTATE_XML_CODE])

        return XitiPage(
            getLevel2ForCode(code),
            PAGETYPE_NONE,
            CATEGORY_AZA,
            chapters.first,
            chapters.second,
            if (isEdit) PAGENAME_AZA_BASIC_EDIT else PAGENAME_AZA_BASIC,
        )
    }

    /**
     * The checkout, confirmation, error and upselling builders share one pattern. Each resolves
     * the chapter pair from the code and tagging map, takes the level from getLevel2ForCode, and
     * passes level, page type, chapter, sub chapter and page name to XitiPage.create, without
     * CATEGORY_AZA. Chapter and sub chapter can be null, for example for a code that
     * resolveAzaCategory does not know, and are passed on as is.
     */
    @JvmStatic
    fun createCheckoutPage(
        code: Int,
        isEdit: Boolean,
        taggingData: HashMap<String, String>,
    ): XitiPage {
        val chapters =
            resolveAzaCategory(code, taggingData[CATEGORY_ESTATE], taggingData[ESTATE_XML_CODE])
        return XitiPage.create(
            getLevel2ForCode(code),
            PAGETYPE_NONE,
            chapters.first,
            chapters.second,
            if (isEdit) PAGENAME_AZA_CHECKOUT_EDIT else PAGENAME_AZA_CHECKOUT,
        )
    }

    /**
     * The paid confirmation page uses PAGETYPE_AZA_CONFIRMATION; isEdit picks between
     * AI_E_Paid_Confirm and AI_Paid_Confirm.
     */
    @JvmStatic
    fun createPaidConfirmationPage(
        code: Int,
        isEdit: Boolean,
        taggingData: HashMap<String, String>,
    ): XitiPage {
        val chapters =
            resolveAzaCategory(code, taggingData[CATEGORY_ESTATE], taggingData[ESTATE_XML_CODE])
        return XitiPage.create(
            getLevel2ForCode(code),
            PAGETYPE_AZA_CONFIRMATION,
            chapters.first,
            chapters.second,
            if (isEdit) PAGENAME_AZA_PAID_CONFIRMATION_EDIT else PAGENAME_AZA_PAID_CONFIRMATION,
        )
    }

    /**
     * Same level, page type and chapters as the paid confirmation page; only the page name differs
     * (AI_Paid_Error or AI_E_Paid_Error).
     */
    @JvmStatic
    fun createPaidErrorPage(
        code: Int,
        isEdit: Boolean,
        taggingData: HashMap<String, String>,
    ): XitiPage {
        val chapters =
            resolveAzaCategory(code, taggingData[CATEGORY_ESTATE], taggingData[ESTATE_XML_CODE])
        return XitiPage.create(
            getLevel2ForCode(code),
            PAGETYPE_AZA_CONFIRMATION,
            chapters.first,
            chapters.second,
            if (isEdit) PAGENAME_AZA_PAID_ERROR_EDIT else PAGENAME_AZA_PAID_ERROR,
        )
    }

    /**
     * The free confirmation page also uses PAGETYPE_AZA_CONFIRMATION and differs from the paid
     * pages only in its name.
     */
    @JvmStatic
    fun createFreeConfirmationPage(
        code: Int,
        isEdit: Boolean,
        taggingData: HashMap<String, String>,
    ): XitiPage {
        val chapters =
            resolveAzaCategory(code, taggingData[CATEGORY_ESTATE], taggingData[ESTATE_XML_CODE])
        return XitiPage.create(
            getLevel2ForCode(code),
            PAGETYPE_AZA_CONFIRMATION,
            chapters.first,
            chapters.second,
            if (isEdit) PAGENAME_AZA_FREE_CONFIRMATION_EDIT else PAGENAME_AZA_FREE_CONFIRMATION,
        )
    }

    /**
     * Upselling uses PAGETYPE_NONE, like checkout. Its edit name comes from
     * PAGENAME_AZA_UPSELLING_EDIT and its plain name from PAGENAME_UPSELLING.
     */
    @JvmStatic
    fun createUpsellingPage(
        code: Int,
        isEdit: Boolean,
        taggingData: HashMap<String, String>,
    ): XitiPage {
        val chapters =
            resolveAzaCategory(code, taggingData[CATEGORY_ESTATE], taggingData[ESTATE_XML_CODE])
        return XitiPage.create(
            getLevel2ForCode(code),
            PAGETYPE_NONE,
            chapters.first,
            chapters.second,
            if (isEdit) PAGENAME_AZA_UPSELLING_EDIT else PAGENAME_UPSELLING,
        )
    }

    /**
     * The level goes through getLevel2Index, so only 1, 2 and 3 keep their own index and
     * everything else becomes the marketplace's 4. For example, createShareClick(5,
     * SHARE_WHATSAPP) gives XitiClick(4, "Share", "AI", "Whatsapp").
     */
    @JvmStatic
    fun createShareClick(level: Int, shareTarget: String): XitiClick {
        return XitiClick(getLevel2Index(level), "Share", "AI", shareTarget)
    }

    /**
     * Unlike the page builders, this takes its level 2 index from the level argument through
     * getLevel2Index; the code only picks the chapters. A motor code passed with level 3 is
     * therefore tracked under index 3 even if getLevel2ForCode would give something else. It
     * accepts any Map, not only a HashMap.
     */
    @JvmStatic
    fun createAddImageClick(
        level: Int,
        code: Int,
        isEdit: Boolean,
        taggingData: Map<String, String>,
    ): XitiClick {
        val chapters =
            resolveAzaCategory(code, taggingData[CATEGORY_ESTATE], taggingData[ESTATE_XML_CODE])
        return XitiClick(
            getLevel2Index(level),
            CATEGORY_AZA,
            chapters.first,
            chapters.second,
            if (isEdit) PAGENAME_AZA_BASIC_EDIT else PAGENAME_AZA_BASIC,
            CLICKNAME_AZA_ADD_IMAGE,
        )
    }

    // Blank keywords are dropped; without any keyword only the search chapter is tracked
    @JvmStatic
    fun createSearchClick(level: Int, vararg keywords: String?): XitiClick {
        // Nulls are removed before blank strings. For example, createSearchClick(2, null, " ",
        // "sofa") keeps only "sofa" and returns XitiClick(2, "Search", "Keyword", "sofa").
        val filteredKeywords = keywords.filterNotNull().filter { it.isNotBlank() }.toTypedArray()
        if (filteredKeywords.isEmpty()) {
            return XitiClick(getLevel2Index(level), TYPE_SEARCH)
        }
        // The spread operator passes the remaining keywords as separate trailing parts, in their
        // original order.
        return XitiClick(getLevel2Index(level), TYPE_SEARCH, SEARCH_ENTRY_KEYWORD, *filteredKeywords)
    }

    /**
     * Maps vertical ids the same way getLevel2Index does, so id 5, 0 or -1 all give MARKETPLACE.
     */
    @JvmStatic
    fun getLevel2Name(level: Int): String {
        return when (level) {
            1 -> JOBS
            2 -> REAL_ESTATE
            3 -> AUTO_MOTOR
            else -> MARKETPLACE
        }
    }

    @JvmStatic
    val followClick: XitiClick
        get() = CLICK_FOLLOW

    @JvmStatic
    val unfollowClick: XitiClick
        get() = CLICK_UNFOLLOW

    @JvmStatic
    val reportClick: XitiClick
        get() = CLICK_REPORT

    @JvmStatic
    val favouriteClick: XitiClick
        get() = CLICK_FAVOURITE

    /**
     * The types are declared nullable, but these getters return non-null fixed pages, so the null
     * checks they force on Kotlin callers never trigger.
     */
    @JvmStatic
    val profilePage: XitiPage?
        get() = PAGE_PROFILE

    @JvmStatic
    val profileAnonymousPage: XitiPage?
        get() = PAGE_PROFILE_ANONYMOUS

    @JvmStatic
    val profileEditPage: XitiPage?
        get() = PAGE_PROFILE_EDIT

    @JvmStatic
    val inboxPage: XitiPage?
        get() = PAGE_INBOX

    @JvmStatic
    val deleteReasonsPage: XitiPage?
        get() = PAGE_DELETE_REASONS

    @JvmStatic
    val soldReasonsPage: XitiPage?
        get() = PAGE_SOLD_REASONS

    // Conversation
    @JvmStatic
    val conversationPage: XitiPage?
        get() = PAGE_CONVERSATION

    @JvmStatic
    val conversationSendErrorClick: XitiClick
        get() = CLICK_CONVERSATION_SEND_ERROR

    @JvmStatic
    val quickReplySendErrorClick: XitiClick
        get() = CLICK_QUICK_REPLY_SEND_ERROR

    @JvmStatic
    val quickReplySendSuccessClick: XitiClick
        get() = CLICK_QUICK_REPLY_SEND_SUCCESS

    @JvmStatic
    val conversationDeleteConversationClick: XitiClick
        get() = CLICK_CONVERSATION_DELETE_CONVERSATION

    @JvmStatic
    val conversationBlockUserClick: XitiClick
        get() = CLICK_CONVERSATION_BLOCK_USER

    @JvmStatic
    val conversationAdDetailClick: XitiClick
        get() = CLICK_CONVERSATION_ADDETAIL

    @JvmStatic
    val conversationSendMessageClick: XitiClick
        get() = CLICK_CONVERSATION_SEND_MESSAGE

    @JvmStatic
    val conversationSendAdReplyClick: XitiClick
        get() = CLICK_CONVERSATION_SEND_AD_REPLY

    @JvmStatic
    val conversationAdReplySentClick: XitiClick
        get() = CLICK_CONVERSATION_AD_REPLY_SENT

    /** A text message sent in the conversation about the given ad. */
    @JvmStatic
    fun createConversationMessageSentClick(adId: String): XitiClick =
        XitiClick(LEVEL2_MEIN_SYRODOR, SUB_CHAPTER_MESSAGING, PAGENAME_CONVERSATION, adId, "MessageSent")

    @JvmStatic
    val inboxBlockUserClick: XitiClick
        get() = CLICK_INBOX_BLOCK_USER

    @JvmStatic
    val inboxDeleteConversationClick: XitiClick
        get() = CLICK_INBOX_DELETE_CONVERSATION

    /**
     * Vertical ids 1, 2, 3 and 5 become level indices 1, 2, 3 and 4, and the chapters are passed
     * on in order. Any other id returns null rather than falling back to the marketplace, unlike
     * getLevel2Index.
     */
    @JvmStatic
    fun createPage(
        level: Int,
        pagetype: Int,
        vararg chapters: String,
    ): XitiPage? {
        return when (level) {
            // Example: createPage(5, PAGETYPE_RESULT_LIST, "x") gives XitiPage(4, 4, "x"), while
            // createPage(4, ...) gives null.
            1 -> XitiPage(LEVEL2_JOB, pagetype, *chapters)
            2 -> XitiPage(LEVEL2_IMMO, pagetype, *chapters)
            3 -> XitiPage(LEVEL2_AUTO, pagetype, *chapters)
            5 -> XitiPage(LEVEL2_MARKTPLATZ, pagetype, *chapters)
            else -> null
        }
    }

    // The feed is the start's home page; no constant tells the consented page from the other.
    @JvmStatic
    fun homeScreenWithConsent(): XitiPage = XitiPage(LEVEL2_HOME, PAGETYPE_NONE, PAGENAME_HOME)

    @JvmStatic
    fun homeScreenWithoutConsent(): XitiPage = XitiPage(LEVEL2_HOME, PAGETYPE_NONE, PAGENAME_HOME)

    @JvmStatic
    val autoHomePage: XitiPage?
        get() = PAGE_AUTO_HOME

    @JvmStatic
    val immoHomePage: XitiPage?
        get() = PAGE_IMMO_HOME

    @JvmStatic
    val marktplatzHomePage: XitiPage?
        get() = PAGE_MARKTPLATZ_HOME

    /**
     * These are also declared nullable, yet they always return the fixed search entry clicks.
     */
    @JvmStatic
    val marktplatzSearchClick: XitiClick?
        get() = CLICK_MARKTPLATZ_SEARCH

    @JvmStatic
    val immoSearchClick: XitiClick?
        get() = CLICK_IMMO_SEARCH

    @JvmStatic
    val motorSearchClick: XitiClick?
        get() = CLICK_MOTOR_SEARCH

    @JvmStatic
    val jobSearchClick: XitiClick?
        get() = CLICK_JOB_SEARCH

    @JvmStatic
    val searchEntryGiveAwayClick: XitiClick
        get() = CLICK_SEARCH_ENTRY_GIVE_AWAY

    @JvmStatic
    val searchEntryNearMeClick: XitiClick
        get() = CLICK_SEARCH_ENTRY_NEAR_ME

    @JvmStatic
    val searchEntryImageSearchClick: XitiClick
        get() = CLICK_SEARCHENTRY_IMAGESEARCH

    @JvmStatic
    val searchChatAssistantPage: XitiPage
        get() = PAGE_SEARCH_CHAT_ASSISTANT

    @JvmStatic
    val chatAssistantListPage: XitiPage
        get() = PAGE_CHAT_ASSISTANT_LIST

    @JvmStatic
    val chatAssistantGridPage: XitiPage
        get() = PAGE_CHAT_ASSISTANT_GRID

    @JvmStatic
    val sendChatClick: XitiClick
        get() = CLICK_SEND_CHAT

    @JvmStatic
    val openResultListChatClick: XitiClick
        get() = CLICK_OPEN_RESULT_LIST_CHAT

    @JvmStatic
    val openAdDetailChatClick: XitiClick
        get() = CLICK_OPEN_AD_DETAIL_CHAT

    @JvmStatic
    val resetChatClick: XitiClick
        get() = CLICK_RESET_CHAT

    @JvmStatic
    val userAlertPushClick: XitiClick
        get() = CLICK_USERALERT_PUSH

    @JvmStatic
    val firstTimeSellerPostAnotherAdClick: XitiClick
        get() = CLICK_FIRST_TIME_SELLER_POST_ANOTHER_AD

    @JvmStatic
    val firstTimeSellerDraftReminderClick: XitiClick
        get() = CLICK_FIRST_TIME_SELLER_DRAFT_REMINDER

    @JvmStatic
    val boatsDialogClick: XitiClick
        get() = CLICK_BOATS_DIALOG

    @JvmStatic
    val switchToBoatsClick: XitiClick
        get() = CLICK_SWITCH_TO_BOATS

    @JvmStatic
    val bundeslandNavigatorClick: XitiClick
        get() = CLICK_BUNDESLAND_NAVIGATOR

    @JvmStatic
    val plzOrtNavigatorClick: XitiClick
        get() = CLICK_PLZ_ORT_NAVIGATOR

    @JvmStatic
    val filterSubmitBrandsWithoutFilteredValueClick: XitiClick
        get() = CLICK_FILTER_SUBMIT_BRANDS_WITHOUT_FILTERED_VALUE

    @JvmStatic
    val filterSubmitBrandsWithFilteredValueClick: XitiClick
        get() = CLICK_FILTER_SUBMIT_BRANDS_WITH_FILTERED_VALUE

    @JvmStatic
    val azaSubmitBrandsWithoutFilteredValueClick: XitiClick
        get() = CLICK_AZA_SUBMIT_BRANDS_WITHOUT_FILTERED_VALUE

    @JvmStatic
    val azaSubmitBrandsWithFilteredValueClick: XitiClick
        get() = CLICK_AZA_SUBMIT_BRANDS_WITH_FILTERED_VALUE

    @JvmStatic
    val callButtonNames: Array<String>
        get() = CLICKNAME_CALL_BUTTON

    @JvmStatic
    val callNumberNames: Array<String>
        get() = CLICKNAME_CALL_NUMBER

    @JvmStatic
    val followHeaderClick: XitiClick
        get() = CLICK_FOLLOW_HEADER

    @JvmStatic
    val followFloatingClick: XitiClick
        get() = CLICK_FOLLOW_FLOATING

    @JvmStatic
    val tenantOverviewPage: XitiPage
        get() = PAGE_TENANT_OVERVIEW

    @JvmStatic
    val tenantOverviewClick: XitiClick
        get() = CLICK_TENANT_OVERVIEW

    @JvmStatic
    val tenantOverviewMessagingClick: XitiClick
        get() = CLICK_TENANT_OVERVIEW_MESSAGING

    @JvmStatic
    val tenantOverviewRevokeAccessClick: XitiClick
        get() = CLICK_TENANT_OVERVIEW_REVOKE_ACCESS

    @JvmStatic
    val tenantOverviewAdClick: XitiClick
        get() = CLICK_TENANT_OVERVIEW_AD

    @JvmStatic
    val tenantOverviewShadowmapClick: XitiClick
        get() = CLICK_TENANT_OVERVIEW_SHADOWMAP

    @JvmStatic
    val tenantOverviewGrantAccessClick: XitiClick
        get() = CLICK_TENANT_OVERVIEW_GRANT_ACCESS

    @JvmStatic
    val lessorOverviewPage: XitiPage
        get() = PAGE_LESSOR_OVERVIEW

    @JvmStatic
    val lessorOverviewMessagingClick: XitiClick
        get() = CLICK_LESSOR_OVERVIEW_MESSAGING

    @JvmStatic
    val lessorOverviewTenantProfileClick: XitiClick
        get() = CLICK_LESSOR_OVERVIEW_TENANT_PROFILE

    @JvmStatic
    val lessorOverviewRequestTenantProfileClick: XitiClick
        get() = CLICK_LESSOR_OVERVIEW_REQUEST_TENANT_PROFILE

    @JvmStatic
    val lessorExchangesArchivePage: XitiPage
        get() = PAGE_LESSOR_EXCHANGES_ARCHIVE

    @JvmStatic
    val personalizationListPage: XitiPage
        get() = PAGE_PERSONALIZATION_LIST

    @JvmStatic
    val infoPage: XitiPage
        get() = PAGE_INFO

    @JvmStatic
    val infoLibsPage: XitiPage
        get() = PAGE_INFO_LIBS

    // The login flow's screens (LegacyLoginActivity's): their pages, and the clicks on their buttons.
    private const val CHAPTER_LOGIN = "Login"

    fun changePasswordPage(): XitiPage = XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CHAPTER_LOGIN, "ChangePassword")

    fun forgotPasswordPage(): XitiPage = XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CHAPTER_LOGIN, "ForgotPassword")

    fun verificationErrorPage(): XitiPage = XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CHAPTER_LOGIN, "VerificationError")

    fun verificationErrorNewLinkClick(): XitiClick = XitiClick(LEVEL2_MEIN_SYRODOR, CHAPTER_LOGIN, "VerificationError", "NewLink")

    fun verificationErrorRegisterClick(): XitiClick = XitiClick(LEVEL2_MEIN_SYRODOR, CHAPTER_LOGIN, "VerificationError", "Register")

    fun registrationGuidePage(): XitiPage = XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CHAPTER_LOGIN, "RegistrationGuide")

    val registrationPage: XitiPage = XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CHAPTER_LOGIN, "Registration")

    val registrationGoToLoginClick: XitiClick = XitiClick(LEVEL2_MEIN_SYRODOR, CHAPTER_LOGIN, "Registration", "GoToLogin")

    val registrationSubmitClick: XitiClick = XitiClick(LEVEL2_MEIN_SYRODOR, CHAPTER_LOGIN, "Registration", "Submit")

    @JvmStatic
    val trendsPage: XitiPage
        get() = PAGE_TRENDS

    @JvmStatic
    val mapImmoPage: XitiPage
        get() = PAGE_MAP_IMMO

    @JvmStatic
    val mapMotorPage: XitiPage
        get() = PAGE_MAP_MOTOR

    @JvmStatic
    val mapBapPage: XitiPage
        get() = PAGE_MAP_BAP

    @JvmStatic
    val adDetailLinkedAdClick: XitiClick
        get() = CLICK_AD_DETAIL_LINKED_AD

    @JvmStatic
    val adDetailGoToProjectClick: XitiClick
        get() = CLICK_AD_DETAIL_GO_TO_PROJECT

    @JvmStatic
    val searchLinkedAdClick: XitiClick
        get() = CLICK_SEARCH_LINKED_AD

    @JvmStatic
    val showAllLinkedItemsButtonClick: XitiClick
        get() = CLICK_SHOW_ALL_LINKED_ITEMS_BUTTON

    @JvmStatic
    val showAllLinkedItemsLastClick: XitiClick
        get() = CLICK_SHOW_ALL_LINKED_ITEMS_LAST

    @JvmStatic
    val azaVerticalSelectionPage: XitiPage
        get() = PAGE_AZA_VERTICAL_SELECTION

    @JvmStatic
    val azaCarsProductSelectionPage: XitiPage
        get() = PAGE_AZA_CARS_PRODUCT_SELECTION

    @JvmStatic
    val azaMcProductSelectionPage: XitiPage
        get() = PAGE_AZA_MC_PRODUCT_SELECTION

    @JvmStatic
    val azaTruckProductSelectionPage: XitiPage
        get() = PAGE_AZA_TRUCK_PRODUCT_SELECTION

    @JvmStatic
    val azaCaravanProductSelectionPage: XitiPage
        get() = PAGE_AZA_CARAVAN_PRODUCT_SELECTION

    @JvmStatic
    val meineAnzeigenPage: XitiPage
        get() = PAGE_MEINE_ANZEIGEN

    @JvmStatic
    val favoriteAdsPage: XitiPage
        get() = PAGE_FAVORITE_ADS

    @JvmStatic
    val favoriteFolderSelectionPage: XitiPage
        get() = PAGE_FAVORITE_FOLDER_SELECTION

    @JvmStatic
    val userAlertPage: XitiPage
        get() = PAGE_USERALERT

    @JvmStatic
    val userAlertEditPage: XitiPage
        get() = PAGE_USERALERT_EDIT

    @JvmStatic
    val searchHistoryPage: XitiPage
        get() = PAGE_SEARCH_HISTORY

    @JvmStatic
    val auctionClick: XitiClick
        get() = CLICK_AUCTION

    @JvmStatic
    val sellerProfilePage: XitiPage
        get() = PAGE_SELLER_PROFILE

    @JvmStatic
    val sellerProfileZeroResultsPage: XitiPage
        get() = PAGE_SELLER_PROFILE_ZERO_RESULTS

    @JvmStatic
    val sellerProfileZeroResultsResetSearchClick: XitiClick
        get() = CLICK_SELLER_PROFILE_ZERO_RESULTS_RESET_SEARCH

    @JvmStatic
    val myAdsUpsellingClick: XitiClick
        get() = CLICK_MYADS_UPSELLING

    @JvmStatic
    val myAdsShareClick: XitiClick
        get() = CLICK_MYADS_SHARE

    @JvmStatic
    val myAdsRenewClick: XitiClick
        get() = CLICK_MYADS_RENEW

    @JvmStatic
    val myAdsBulkEditClick: XitiClick
        get() = CLICK_MYADS_BULK_EDIT

    @JvmStatic
    val myAdsSearchClick: XitiClick
        get() = CLICK_MYADS_SEARCH

    @JvmStatic
    val myAdsAzaClick: XitiClick
        get() = CLICK_MYADS_AZA

    @JvmStatic
    val myAdsLessorOverviewClick: XitiClick
        get() = CLICK_MYADS_LESSOR_OVERVIEW

    @JvmStatic
    val imagesearchLandingPage: XitiPage
        get() = PAGE_IMAGESEARCH_LANDINGPAGE

    @JvmStatic
    val imageSearchResultImgPage: XitiPage
        get() = PAGE_IMAGESEARCH_RESULT_IMG

    @JvmStatic
    val imageSearchResultListPage: XitiPage
        get() = PAGE_IMAGESEARCH_RESULT_LIST

    @JvmStatic
    val imageSearchPreviewPage: XitiPage
        get() = PAGE_IMAGESEARCH_PREVIEW

    @JvmStatic
    val imageSearchDetailSearchPage: XitiPage
        get() = PAGE_IMAGESEARCH_DETAIL_SEARCH

    @JvmStatic
    val imageSearchOpenGalleryClick: XitiClick
        get() = CLICK_IMAGESEARCH_OPEN_GALLERY

    @JvmStatic
    val imageSearchOpenCameraClick: XitiClick
        get() = CLICK_IMAGESEARCH_OPEN_CAMERA

    @JvmStatic
    val imageSearchSearchClick: XitiClick
        get() = CLICK_IMAGESEARCH_SEARCH

    @JvmStatic
    val imageSearchCropClick: XitiClick
        get() = CLICK_IMAGESEARCH_CROP

    @JvmStatic
    val imageSearchFlipClick: XitiClick
        get() = CLICK_IMAGESEARCH_FLIP

    @JvmStatic
    val shippingPropertiesPage: XitiPage
        get() = PAGE_SHIPPING_PROPERTIES

    // Maps a vertical id to its level 2 index; unknown ids fall back to the marketplace
    @JvmStatic
    fun getLevel2Index(level: Int): Int {
        // Ids 1, 2 and 3 keep their index and any other value becomes LEVEL2_MARKTPLATZ. For
        // example, 5, 0 and -1 all map to 4.
        return when (level) {
            1 -> LEVEL2_JOB
            2 -> LEVEL2_IMMO
            3 -> LEVEL2_AUTO
            else -> LEVEL2_MARKTPLATZ
        }
    }

    /**
     * Returns the chapter and sub chapter for an estate category and deal type. A known category
     * always yields a non-null chapter, while the sub chapter is null when the deal type is absent
     * or unexpected. An unknown or null category yields two nulls whatever the deal type.
     */
    @JvmStatic
    fun resolveEstateCategory(category: String?, dealType: String?): Pair<String?, String?> {
        return when (category) {
            "WOHNUNG" -> {
                val wohn = "Wohnung"
                // Matching is exact and case-sensitive, so kauf or a deal type with surrounding
                // spaces falls through to the null sub chapter. For example, ("WOHNUNG", "kauf")
                // gives ("Wohnung", null).
                if (dealType == "KAUF") {
                    Pair(wohn, SUB_CHAPTER_AZA_ESTATE_FLAT_SALE)
                } else if (dealType == "MIETE") {
                    Pair(wohn, SUB_CHAPTER_AZA_ESTATE_FLAT_RENT)
                } else {
                    Pair(wohn, null)
                }
            }
            "FERIENIMMOBILIE" -> {
                val ferien = "Ferienimmobilie"
                if (dealType == "KAUF") {
                    Pair(ferien, SUB_CHAPTER_AZA_ESTATE_LEISURE_SALE)
                } else if (dealType == "MIETE") {
                    Pair(ferien, SUB_CHAPTER_AZA_ESTATE_LEISURE_RENT)
                } else {
                    Pair(ferien, null)
                }
            }
            "HAUS" -> {
                val HAUS = "Haus"
                if (dealType == "KAUF") {
                    Pair(HAUS, SUB_CHAPTER_AZA_ESTATE_HOUSE_SALE)
                } else if (dealType == "MIETE") {
                    Pair(HAUS, SUB_CHAPTER_AZA_ESTATE_HOUSE_RENT)
                } else {
                    Pair(HAUS, null)
                }
            }
            "GRUNDSTUECK" -> {
                val grundstück = "Grundstück"
                if (dealType == "KAUF") {
                    Pair(grundstück, SUB_CHAPTER_AZA_ESTATE_PLOT_SALE)
                } else if (dealType == "PACHT") {
                    Pair(grundstück, SUB_CHAPTER_AZA_ESTATE_PLOT_DEMISE)
                } else {
                    Pair(grundstück, null)
                }
            }
            "SONSTIGEIMMOBILIEN" -> {
                val sonstige = "Sonstige Immobilie"
                if (dealType == "KAUF") {
                    Pair(sonstige, SUB_CHAPTER_AZA_ESTATE_MISC_SALE)
                } else if (dealType == "MIETE") {
                    Pair(sonstige, SUB_CHAPTER_AZA_ESTATE_MISC_RENT)
                } else {
                    Pair(sonstige, null)
                }
            }
            "GEWERBEIMMOBILIE" ->
                if (dealType == "KAUF") {
                    // This branch passes its chapter literal directly instead of through a local;
                    // the result has the same shape as the others, for example
                    // ("GEWERBEIMMOBILIE", "MIETE") gives ("Gewerbeimmobilie",
                    // SUB_CHAPTER_AZA_ESTATE_BUSINESS_RENT).
                    Pair("Gewerbeimmobilie", SUB_CHAPTER_AZA_ESTATE_BUSINESS_SALE)
                } else if (dealType == "MIETE") {
                    Pair("Gewerbeimmobilie", SUB_CHAPTER_AZA_ESTATE_BUSINESS_RENT)
                } else {
                    Pair("Gewerbeimmobilie", null)
                }
            else -> Pair(null, null)
        }
    }

    // Returns the tracking chapter and sub chapter for an ad insertion product code
    @JvmStatic
    fun resolveAzaCategory(
        code: Int,
        estateCategory: String?,
        type: String?,
    ): Pair<String?, String?> {
        // Both locals are vals assigned exactly once in one of the two branches below, which
        // Kotlin's definite assignment check enforces.
        val chapter: String?
        val subChapter: String?
        if (AzaVerticalConstants.isEstate(code)) {
            // For estate codes the result comes only from resolveEstateCategory, so the code table
            // below is skipped. For non-estate codes, estateCategory and type are ignored.
            val estateChapters = resolveEstateCategory(estateCategory, type)
            chapter = estateChapters.first
            subChapter = estateChapters.second
        } else {
            // The first matching check wins: car, motorcycle, truck and caravan in that order,
            // then the two boat codes, then marketplace commercial. A code that matches nothing
            // gets a null chapter.
            chapter = when {
                AzaVerticalConstants.isCar(code) -> CATEGORY_MOTOR_CAR_AZA
                AzaVerticalConstants.isMotorcycle(code) -> CATEGORY_MOTOR_MC_AZA
                AzaVerticalConstants.isTruck(code) -> CATEGORY_MOTOR_TRUCK_AZA
                AzaVerticalConstants.isCaravan(code) -> CATEGORY_MOTOR_CARAVAN_AZA
                // The code is compared by its decimal text, so 99100 matches here only if the four
                // AzaVerticalConstants checks above returned false for it.
                code.toString() == "99100" -> CATEGORY_BOATS
                code.toString() == "99102" -> CATEGORY_BOATS_COMMERCIAL
                // Marketplace commercial is checked last, after the boat codes, so those two codes
                // never reach this check.
                AzaVerticalConstants.isBapCommercial(code) -> CATEGORY_BAP_COMMERCIAL
                else -> null
            }
            // The sub chapter depends only on the code's decimal text and is independent of the
            // chapter chosen above. For example, 5229 gives SUB_CHAPTER_AZA_CAR_GUARANTEE, 2321
            // gives SUB_CHAPTER_AZA_PLUS, and a code not listed, such as 99100, gives null.
            subChapter = when (code.toString()) {
                "320" -> SUB_CHAPTER_AZA_TRUCK
                "325" -> SUB_CHAPTER_AZA_CARAVAN
                "2320" -> SUB_CHAPTER_AZA_TRUCK_GUARANTEE
                "2321", "2322" -> SUB_CHAPTER_AZA_PLUS
                "2325" -> SUB_CHAPTER_AZA_CARAVAN_GUARANTEE
                "2326", "2327", "2442", "5232" -> SUB_CHAPTER_AZA_BASIS
                "2341" -> SUB_CHAPTER_AZA_MOTORCYCLE_GUARANTEE
                "2441" -> SUB_CHAPTER_AZA_MOTORCYCLE
                "2443", "5231" -> SUB_CHAPTER_AZA_FREE
                "5226" -> SUB_CHAPTER_AZA_FIRST_CAR
                "5227" -> SUB_CHAPTER_AZA_SECOND_CAR
                "5229" -> SUB_CHAPTER_AZA_CAR_GUARANTEE
                "99900", "99901" -> SUB_CHAPTER_AZA_TURBO
                else -> null
            }
        }
        // Either element can be null. Callers pass both on as chapters without checking.
        return Pair(chapter, subChapter)
    }

    /**
     * The jobs vertical's pages and clicks. As a nested object it is its own class, initialized on
     * first access; getHomePageByLevel(1) is one such access. Its fixed clicks mostly start with
     * LEVEL2_JOB and the JOBS chapter.
     */
    object Jobs {
        const val PAGENAME_JOB_HOME = "Jobs"
        private const val CLICKNAME_PROFILE_FAVORITES_JOBS = "MyFavoritesJobs"
        private const val CLICKNAME_JOBS_FILTER = "Filter"
        private const val JOBS_RESULT_LIST = "Resultlist"

        /**
         * The job home page uses PAGETYPE_VERTICAL_HOME, like the other verticals' home pages,
         * with PAGENAME_JOB_HOME as its only chapter.
         */
        private val PAGE_JOB_HOME: XitiPage = XitiPage(LEVEL2_JOB, PAGETYPE_VERTICAL_HOME, PAGENAME_JOB_HOME)

        /**
         * JOBS (from the enclosing object) and PAGENAME_JOB_HOME have the same value, Jobs.
         */
        private val CLICK_JOB_TEXT_SEARCH: XitiClick = XitiClick(LEVEL2_JOB, JOBS, "Search")

        /**
         * The two quick link clicks share Jobs, Startpage, QuickLinks and differ in the last part,
         * SavedAds or Searchagents.
         */
        private val CLICK_JOB_FAVORITES: XitiClick =
            XitiClick(LEVEL2_JOB, JOBS, "Startpage", "QuickLinks", "SavedAds")

        private val CLICK_USER_ALERTS: XitiClick =
            XitiClick(LEVEL2_JOB, JOBS, "Startpage", "QuickLinks", "Searchagents")

        /**
         * The literal Jobs here equals JOBS, so this click's path has the same prefix as the other
         * start page clicks.
         */
        private val CLICK_STARTPAGE_LAST_SEARCH: XitiClick = XitiClick(LEVEL2_JOB, "Jobs", "Startpage", "LastSearch", "Box")

        /**
         * The jobs favourites page sits under My Syrodor without the CATEGORY_MEIN_SYRODOR
         * chapter that PAGE_FAVORITE_ADS has.
         */
        private val PAGE_JOBS_FAVORITE_ADS: XitiPage =
            XitiPage(LEVEL2_MEIN_SYRODOR, PAGETYPE_NONE, CLICKNAME_PROFILE_FAVORITES_JOBS)

        /**
         * The jobs favourites clicks sit under the profile level after
         * CLICKNAME_PROFILE_FAVORITES_JOBS. They end with AdDetail, Edit or Search for an opened
         * ad, bulk mode and going to the search result.
         */
        private val CLICK_FAVORITE_JOB_AD: XitiClick =
            XitiClick(LEVEL2_MEIN_SYRODOR, CLICKNAME_PROFILE_FAVORITES_JOBS, CLICKNAME_FAVORITES_AD_ITEM)

        private val CLICK_FAVORITES_BULK_MODE: XitiClick =
            XitiClick(LEVEL2_MEIN_SYRODOR, CLICKNAME_PROFILE_FAVORITES_JOBS, CLICKNAME_EDITPROFILE)

        private val CLICK_GO_TO_SEARCH_RESULT: XitiClick =
            XitiClick(LEVEL2_MEIN_SYRODOR, CLICKNAME_PROFILE_FAVORITES_JOBS, TYPE_SEARCH)

        /**
         * Saving a search agent uses the SearchAgent, SearchResult, Activate path. Saving a
         * company search agent goes through the ad detail with the follow name instead.
         */
        private val CLICK_SAVE_SEARCH_AGENT: XitiClick =
            XitiClick(LEVEL2_JOB, USERALERT, USERALERT_FLOATING, USERALERT_ACTIVATE)

        private val CLICK_SAVE_COMPANY_SEARCH_AGENT: XitiClick =
            XitiClick(LEVEL2_JOB, CHAPTER_ADDETAIL, CLICKNAME_FOLLOW, USERALERT_ACTIVATE)

        /**
         * Autocomplete suggestions sit under TYPE_SEARCH and SEARCH_ENTRY_KEYWORD. The history
         * suggestions below sit under JOBS and TYPE_SEARCH; location and keyword differ only in
         * the last part.
         */
        private val CLICK_LOCATION_SUGGESTION_LIST_ITEM: XitiClick =
            XitiClick(LEVEL2_JOB, TYPE_SEARCH, SEARCH_ENTRY_KEYWORD, "LocationAutocomplete")

        private val CLICK_LOCATION_HISTORY_SUGGESTION_LIST_ITEM: XitiClick =
            XitiClick(LEVEL2_JOB, JOBS, TYPE_SEARCH, "LastSearchLocation")

        private val CLICK_KEYWORD_SUGGESTION_LIST_ITEM: XitiClick =
            XitiClick(LEVEL2_JOB, TYPE_SEARCH, SEARCH_ENTRY_KEYWORD, "KeywordAutocomplete")

        private val CLICK_KEYWORD_HISTORY_SUGGESTION_LIST_ITEM: XitiClick =
            XitiClick(LEVEL2_JOB, JOBS, TYPE_SEARCH, "LastSearchKeyword")

        private val CLICK_JOB_ADVERT_SAVED: XitiClick = XitiClick(LEVEL2_JOB, CLICKNAME_FAVOURITE, CLICKNAME_SEARCH_RESULT)

        /**
         * The result list clicks start with JOBS and JOBS_RESULT_LIST (Resultlist, with a
         * lowercase l, unlike RESULT_LIST in the enclosing object).
         */
        private val CLICK_TOP_JOB: XitiClick = XitiClick(LEVEL2_JOB, JOBS, JOBS_RESULT_LIST, "TopJob")

        /** An update of the result list's navigators (as the list's Piano click names it). */
        private val CLICK_NAVIGATOR: XitiClick = XitiClick(LEVEL2_JOB, JOBS, JOBS_RESULT_LIST, "NavigatorClick")

        /**
         * The popup clicks differ only in the final Activate or Close. The floating dismiss click
         * further down has no JOBS chapter and starts with SearchResult.
         */
        private val CLICK_USER_ALERT_POPUP_ACTIVATED: XitiClick =
            XitiClick(LEVEL2_JOB, JOBS, JOBS_RESULT_LIST, "SearchAgentPopUp", "Activate")

        private val CLICK_USER_ALERT_POPUP_DISMISSED: XitiClick =
            XitiClick(LEVEL2_JOB, JOBS, JOBS_RESULT_LIST, "SearchAgentPopUp", "Close")

        private val CLICK_USER_ALERT_FLOATING_DISMISSED: XitiClick =
            XitiClick(LEVEL2_JOB, "SearchResult", "SearchAgent", "Close")

        /**
         * The similar jobs page and its two clicks add CLICKNAME_SIMILAR_ADS to the result list
         * path; the clicks then end with Ad or Search.
         */
        private val PAGE_SIMILAR_JOBS_SEARCH: XitiPage = XitiPage(LEVEL2_JOB, PAGETYPE_RESULT_LIST, JOBS, JOBS_RESULT_LIST, "SimilarAds")

        private val CLICK_SIMILAR_JOB_RESULT_LIST: XitiClick =
            XitiClick(LEVEL2_JOB, JOBS, JOBS_RESULT_LIST, CLICKNAME_SIMILAR_ADS, CLICK_NAME_AD)

        private val CLICK_SEARCH_FIELD_IN_SIMILAR_JOBS_LIST: XitiClick =
            XitiClick(LEVEL2_JOB, JOBS, JOBS_RESULT_LIST, CLICKNAME_SIMILAR_ADS, TYPE_SEARCH)

        /**
         * The filter bubble click ends with FILTER and BUBBLES. The suggestion bubble click ends
         * with CLICKNAME_CATEGORY_SUGGESTION_BUBBLE alone.
         */
        private val CLICK_FILTER_BUBBLE: XitiClick = XitiClick(LEVEL2_JOB, JOBS, JOBS_RESULT_LIST, FILTER, BUBBLES)

        private val CLICK_FILTER_SUGGESTION_BUBBLE: XitiClick =
            XitiClick(LEVEL2_JOB, JOBS, JOBS_RESULT_LIST, CLICKNAME_CATEGORY_SUGGESTION_BUBBLE)

        /**
         * The zero result page keeps PAGETYPE_RESULT_LIST, and its reset click repeats ZeroResult
         * before ResetSearch, mirroring the seller profile's zero result pair.
         */
        private val PAGE_ZERO_RESULTS_VIEW: XitiPage =
            XitiPage(LEVEL2_JOB, PAGETYPE_RESULT_LIST, JOBS, JOBS_RESULT_LIST, "ZeroResult")

        private val CLICK_ZERO_RESULTS_RESET_SEARCH: XitiClick =
            XitiClick(LEVEL2_JOB, JOBS, JOBS_RESULT_LIST, "ZeroResult", "ResetSearch")

        /**
         * This is the only page here with PAGETYPE_DETAILSEARCH.
         */
        private val PAGE_FILTER_SCREEN: XitiPage =
            XitiPage(LEVEL2_JOB, PAGETYPE_DETAILSEARCH, JOBS, "Detailsearch")

        /**
         * The navigator label clicks end with Categories or Location. The sub area clicks end with
         * SubCategories or SubLocation under the same filter path.
         */
        private val CLICK_PROFESSION_NAVIGATOR_LABEL: XitiClick =
            XitiClick(LEVEL2_JOB, JOBS, JOBS_RESULT_LIST, CLICKNAME_JOBS_FILTER, "Categories")

        private val CLICK_PROFESSION_SELECT_SUBOPERATION_AREA: XitiClick =
            XitiClick(LEVEL2_JOB, JOBS, JOBS_RESULT_LIST, CLICKNAME_JOBS_FILTER, "SubCategories")

        private val CLICK_REGION_NAVIGATOR_LABEL: XitiClick =
            XitiClick(LEVEL2_JOB, JOBS, JOBS_RESULT_LIST, CLICKNAME_JOBS_FILTER, "Location")

        private val CLICK_REGION_SELECT_SUBOPERATION_AREA: XitiClick =
            XitiClick(LEVEL2_JOB, JOBS, JOBS_RESULT_LIST, CLICKNAME_JOBS_FILTER, "SubLocation")

        /**
         * This click sits under the profile level with MY_PROFILE, not under LEVEL2_JOB.
         */
        private val CLICK_PROFILE_MY_JOB_ADVERTS: XitiClick = XitiClick(LEVEL2_MEIN_SYRODOR, MY_PROFILE, "MyJobAds")

        /**
         * Job ad detail clicks, a separate nested object initialized on its own first access.
         */
        object AdvertDetail {
            private val CLICK_COMPANY_PROFILE: XitiClick = XitiClick(LEVEL2_JOB, JOBS, CLICKNAME_ADDETAIL, "CompanyProfile")
            // Follow uses CLICKNAME_FOLLOW. Unfollow and its confirmation use literals after
            // CLICKNAME_ADDETAIL without a JOBS chapter, while the company profile click includes
            // JOBS.
            private val CLICK_ADDETAIL_FOLLOW: XitiClick = XitiClick(LEVEL2_JOB, CLICKNAME_ADDETAIL, CLICKNAME_FOLLOW)
            private val CLICK_ADDETAIL_UNFOLLOW: XitiClick = XitiClick(LEVEL2_JOB, CLICKNAME_ADDETAIL, "Unfollow")
            private val CLICK_ADDETAIL_CONFIRM_UNFOLLOW: XitiClick =
                XitiClick(LEVEL2_JOB, CLICKNAME_ADDETAIL, "ConfirmUnfollow")
            private val CLICK_ADDETAIL_CONFIRM_TOOLTIP: XitiClick =
                XitiClick(LEVEL2_JOB, CLICKNAME_ADDETAIL, "ConfirmSearchAgentOnboarding")
            private val CLICK_SIMILAR_JOB: XitiClick = XitiClick(LEVEL2_JOB, CHAPTER_ADDETAIL, CLICKNAME_SIMILAR_ADS, CLICK_NAME_AD)
            // The list item and header show-all clicks differ only in ShowAllButton versus
            // ShowAll. The application object below repeats the same pair under its own chapter.
            private val CLICK_SHOW_ALL_SIMILAR_JOBS_LIST_ITEM: XitiClick =
                XitiClick(LEVEL2_JOB, CHAPTER_ADDETAIL, CLICKNAME_SIMILAR_ADS, "ShowAllButton")
            private val CLICK_SHOW_ALL_SIMILAR_JOBS_HEADER_ITEM: XitiClick =
                XitiClick(LEVEL2_JOB, CHAPTER_ADDETAIL, CLICKNAME_SIMILAR_ADS, "ShowAll")
            // Internal and external application clicks have only CHAPTER_ADDETAIL before their
            // action name.
            private val CLICK_JOBS_APPLICATION_INTERNAL: XitiClick =
                XitiClick(LEVEL2_JOB, CHAPTER_ADDETAIL, "SendApply_Intern")
            private val CLICK_JOBS_APPLICATION_EXTERNAL: XitiClick =
                XitiClick(LEVEL2_JOB, CHAPTER_ADDETAIL, "SendApply_Extern")

            @JvmStatic
            val confirmTooltipClick: XitiClick
                get() = CLICK_ADDETAIL_CONFIRM_TOOLTIP

            @JvmStatic
            val confirmUnfollowClick: XitiClick
                get() = CLICK_ADDETAIL_CONFIRM_UNFOLLOW

            @JvmStatic
            val advertFollowClick: XitiClick
                get() = CLICK_ADDETAIL_FOLLOW

            @JvmStatic
            val companyProfileClick: XitiClick
                get() = CLICK_COMPANY_PROFILE

            @JvmStatic
            val advertSimilarJobClick: XitiClick
                get() = CLICK_SIMILAR_JOB

            @JvmStatic
            val advertUnfollowClick: XitiClick
                get() = CLICK_ADDETAIL_UNFOLLOW

            @JvmStatic
            val showAllSimilarJobsListClick: XitiClick
                get() = CLICK_SHOW_ALL_SIMILAR_JOBS_LIST_ITEM

            @JvmStatic
            val showAllSimilarJobsHeaderClick: XitiClick
                get() = CLICK_SHOW_ALL_SIMILAR_JOBS_HEADER_ITEM

            @JvmStatic
            val applicationInternalClick: XitiClick
                get() = CLICK_JOBS_APPLICATION_INTERNAL

            @JvmStatic
            val applicationExternalClick: XitiClick
                get() = CLICK_JOBS_APPLICATION_EXTERNAL
        }

        /**
         * Clicks and the page of the job application form. Most clicks start with
         * CLICKNAME_APPLICATION after LEVEL2_JOB.
         */
        object JobApplication {
            private const val CLICKNAME_APPLICATION = "Application"
            /**
             * The contact data clicks end with Expand, Save or Unsave. The getters expose the
             * toggle-on click as contactDataSaveClick and the toggle-off click as
             * contactDataUnsaveClick.
             */
            private val CLICK_CONTACT_DATA_EXPAND: XitiClick = XitiClick(LEVEL2_JOB, CLICKNAME_APPLICATION, "ApplicationContactData", "Expand")
            private val CLICK_CONTACT_DATA_SAVE_TOGGLE_ON: XitiClick = XitiClick(LEVEL2_JOB, CLICKNAME_APPLICATION, "ApplicationContactData", CLICKNAME_SAVE)
            private val CLICK_CONTACT_DATA_SAVE_TOGGLE_OFF: XitiClick = XitiClick(LEVEL2_JOB, CLICKNAME_APPLICATION, "ApplicationContactData", "Unsave")
            /**
             * The CV and other document clicks share Upload or Delete as their last part and
             * differ in the middle part. Saving to or removing from the profile are two-part
             * clicks.
             */
            private val CLICK_UPLOAD_CV: XitiClick = XitiClick(LEVEL2_JOB, CLICKNAME_APPLICATION, "ApplicationCV", "Upload")
            private val CLICK_DELETE_CV: XitiClick = XitiClick(LEVEL2_JOB, CLICKNAME_APPLICATION, "ApplicationCV", "Delete")
            private val CLICK_SAVE_CV_TO_PROFILE: XitiClick = XitiClick(LEVEL2_JOB, CLICKNAME_APPLICATION, "CVSave")
            private val CLICK_REMOVE_CV_FROM_PROFILE: XitiClick = XitiClick(LEVEL2_JOB, CLICKNAME_APPLICATION, "CVUnsave")
            private val CLICK_UPLOAD_OTHER_DOC: XitiClick = XitiClick(LEVEL2_JOB, CLICKNAME_APPLICATION, "ApplicationOtherDoc", "Upload")
            private val CLICK_DELETE_OTHER_DOC: XitiClick = XitiClick(LEVEL2_JOB, CLICKNAME_APPLICATION, "ApplicationOtherDoc", "Delete")
            private val CLICK_PERSONAL_MESSAGE_EXPAND: XitiClick = XitiClick(LEVEL2_JOB, CLICKNAME_APPLICATION, "ApplicationPersonalMessage")
            private val CLICK_SEND_COPY_TO_ME: XitiClick = XitiClick(LEVEL2_JOB, CLICKNAME_APPLICATION, "ApplicationSendCopy")
            private val PAGE_JOBS_APPLICATION: XitiPage = XitiPage(LEVEL2_JOB, PAGETYPE_NONE, CLICKNAME_APPLICATION)
            /**
             * Confirm and error have no CLICKNAME_APPLICATION chapter, only the level and one
             * name. The literal SendConfirm has the same value as CLICKNAME_ANFRAGEN_CONFIRM.
             */
            private val CLICK_JOBS_APPLICATION_CONFIRM: XitiClick = XitiClick(LEVEL2_JOB, "SendConfirm")
            private val CLICK_JOBS_APPLICATION_ERROR: XitiClick = XitiClick(LEVEL2_JOB, CLICKNAME_ANFRAGEN_ERROR)
            /**
             * This similar job click follows the same pattern as the ad detail one, with
             * CLICKNAME_APPLICATION in place of CHAPTER_ADDETAIL.
             */
            private val CLICK_APPLICATION_SIMILAR_JOB_ITEM: XitiClick = XitiClick(LEVEL2_JOB, CLICKNAME_APPLICATION, CLICKNAME_SIMILAR_ADS, CLICK_NAME_AD)
            private val CLICK_APPLICATION_SHOW_ALL_LIST_ITEM: XitiClick =
                XitiClick(LEVEL2_JOB, CLICKNAME_APPLICATION, CLICKNAME_SIMILAR_ADS, "ShowAllButton")
            private val CLICK_APPLICATION_SHOW_ALL_HEADER_ITEM: XitiClick =
                XitiClick(LEVEL2_JOB, CLICKNAME_APPLICATION, CLICKNAME_SIMILAR_ADS, "ShowAll")

            @JvmStatic
            val contactDataExpandClick: XitiClick
                get() = CLICK_CONTACT_DATA_EXPAND

            @JvmStatic
            val contactDataSaveClick: XitiClick
                get() = CLICK_CONTACT_DATA_SAVE_TOGGLE_ON

            @JvmStatic
            val contactDataUnsaveClick: XitiClick
                get() = CLICK_CONTACT_DATA_SAVE_TOGGLE_OFF

            @JvmStatic
            val uploadCvClick: XitiClick
                get() = CLICK_UPLOAD_CV

            @JvmStatic
            val deleteCvClick: XitiClick
                get() = CLICK_DELETE_CV

            @JvmStatic
            val saveCvToProfileClick: XitiClick
                get() = CLICK_SAVE_CV_TO_PROFILE

            @JvmStatic
            val removeCvFromProfileClick: XitiClick
                get() = CLICK_REMOVE_CV_FROM_PROFILE

            @JvmStatic
            val uploadOtherDocClick: XitiClick
                get() = CLICK_UPLOAD_OTHER_DOC

            @JvmStatic
            val deleteOtherDocClick: XitiClick
                get() = CLICK_DELETE_OTHER_DOC

            @JvmStatic
            val personalMessageExpandClick: XitiClick
                get() = CLICK_PERSONAL_MESSAGE_EXPAND

            @JvmStatic
            val sendCopyToMeClick: XitiClick
                get() = CLICK_SEND_COPY_TO_ME

            @JvmStatic
            val applicationSimilarJobClick: XitiClick
                get() = CLICK_APPLICATION_SIMILAR_JOB_ITEM

            @JvmStatic
            val applicationShowAllListClick: XitiClick
                get() = CLICK_APPLICATION_SHOW_ALL_LIST_ITEM

            @JvmStatic
            val applicationShowAllHeaderClick: XitiClick
                get() = CLICK_APPLICATION_SHOW_ALL_HEADER_ITEM

            @JvmStatic
            val jobsApplicationPage: XitiPage
                get() = PAGE_JOBS_APPLICATION

            @JvmStatic
            val applicationConfirmClick: XitiClick
                get() = CLICK_JOBS_APPLICATION_CONFIRM

            @JvmStatic
            val applicationErrorClick: XitiClick
                get() = CLICK_JOBS_APPLICATION_ERROR
        }

        @JvmStatic
        val jobHomePage: XitiPage
            get() = PAGE_JOB_HOME

        @JvmStatic
        val jobTextSearchClick: XitiClick
            get() = CLICK_JOB_TEXT_SEARCH

        @JvmStatic
        val jobFavoritesClick: XitiClick
            get() = CLICK_JOB_FAVORITES

        @JvmStatic
        val jobsFavoriteAdsPage: XitiPage
            get() = PAGE_JOBS_FAVORITE_ADS

        @JvmStatic
        val favoriteJobAdClick: XitiClick
            get() = CLICK_FAVORITE_JOB_AD

        @JvmStatic
        val favoritesBulkModeClick: XitiClick
            get() = CLICK_FAVORITES_BULK_MODE

        @JvmStatic
        val goToSearchResultClick: XitiClick
            get() = CLICK_GO_TO_SEARCH_RESULT

        @JvmStatic
        val userAlertsClick: XitiClick
            get() = CLICK_USER_ALERTS

        @JvmStatic
        val startpageLastSearchClick: XitiClick
            get() = CLICK_STARTPAGE_LAST_SEARCH

        @JvmStatic
        val saveSearchAgentClick: XitiClick
            get() = CLICK_SAVE_SEARCH_AGENT

        @JvmStatic
        val saveCompanySearchAgentClick: XitiClick
            get() = CLICK_SAVE_COMPANY_SEARCH_AGENT

        @JvmStatic
        val locationSuggestionClick: XitiClick
            get() = CLICK_LOCATION_SUGGESTION_LIST_ITEM

        @JvmStatic
        val locationHistorySuggestionClick: XitiClick
            get() = CLICK_LOCATION_HISTORY_SUGGESTION_LIST_ITEM

        @JvmStatic
        val keywordSuggestionClick: XitiClick
            get() = CLICK_KEYWORD_SUGGESTION_LIST_ITEM

        @JvmStatic
        val keywordHistorySuggestionClick: XitiClick
            get() = CLICK_KEYWORD_HISTORY_SUGGESTION_LIST_ITEM

        @JvmStatic
        val jobAdvertSavedClick: XitiClick
            get() = CLICK_JOB_ADVERT_SAVED

        @JvmStatic
        val topJobClick: XitiClick
            get() = CLICK_TOP_JOB

        @JvmStatic
        val navigatorClick: XitiClick
            get() = CLICK_NAVIGATOR

        @JvmStatic
        val similarJobsSearchPage: XitiPage
            get() = PAGE_SIMILAR_JOBS_SEARCH

        @JvmStatic
        val similarJobResultListClick: XitiClick
            get() = CLICK_SIMILAR_JOB_RESULT_LIST

        @JvmStatic
        val searchFieldInSimilarJobsClick: XitiClick
            get() = CLICK_SEARCH_FIELD_IN_SIMILAR_JOBS_LIST

        @JvmStatic
        val filterBubbleClick: XitiClick
            get() = CLICK_FILTER_BUBBLE

        @JvmStatic
        val filterSuggestionBubbleClick: XitiClick
            get() = CLICK_FILTER_SUGGESTION_BUBBLE

        @JvmStatic
        val zeroResultsViewPage: XitiPage
            get() = PAGE_ZERO_RESULTS_VIEW

        @JvmStatic
        val zeroResultsResetSearchClick: XitiClick
            get() = CLICK_ZERO_RESULTS_RESET_SEARCH

        @JvmStatic
        val userAlertPopupActivatedClick: XitiClick
            get() = CLICK_USER_ALERT_POPUP_ACTIVATED

        @JvmStatic
        val userAlertPopupDismissedClick: XitiClick
            get() = CLICK_USER_ALERT_POPUP_DISMISSED

        @JvmStatic
        val userAlertFloatingDismissedClick: XitiClick
            get() = CLICK_USER_ALERT_FLOATING_DISMISSED

        @JvmStatic
        val filterScreenPage: XitiPage
            get() = PAGE_FILTER_SCREEN

        @JvmStatic
        val professionNavigatorLabelClick: XitiClick
            get() = CLICK_PROFESSION_NAVIGATOR_LABEL

        @JvmStatic
        val professionSubOperationAreaClick: XitiClick
            get() = CLICK_PROFESSION_SELECT_SUBOPERATION_AREA

        @JvmStatic
        val regionNavigatorLabelClick: XitiClick
            get() = CLICK_REGION_NAVIGATOR_LABEL

        @JvmStatic
        val regionSubOperationAreaClick: XitiClick
            get() = CLICK_REGION_SELECT_SUBOPERATION_AREA

        @JvmStatic
        val profileMyJobAdvertsClick: XitiClick
            get() = CLICK_PROFILE_MY_JOB_ADVERTS
    }

    /**
     * Click names for the transactions screens. Only ScreenType is public here, and it exposes the
     * buyer and seller names.
     */
    object MyTransactions {
        private const val CLICKNAME_ALL_PAYLIVERY_ADS = "PayliveryAds"
        private const val CLICKNAME_BUYER = "Buyer"
        private const val CLICKNAME_CREATE_NEW_AD = "NewAd"
        private const val CLICKNAME_DETAIL_PAGE = "DetailPage"
        private const val CLICKNAME_EMPTY_STATE = "EmptyState"
        private const val CLICKNAME_FILTER = "Filter"
        private const val CLICKNAME_HELP = "detailsPageHelp"
        private const val CLICKNAME_INVOICE_DOWNLOAD = "invoiceDownloadLink"
        private const val CLICKNAME_MY_TRANSACTIONS = "MyTransactions"
        private const val CLICKNAME_MY_TRANSACTIONS_DETAIL_PAGE = "MyTransactionsDetailPage"
        private const val CLICKNAME_OVERVIEW = "MyTransactionsOverview"
        private const val CLICKNAME_PRINT_LABEL_DOWNLOAD = "printLabelLink"
        private const val CLICKNAME_SELLER = "Seller"
        private const val CLICKNAME_SEND_MESSAGE = "Message"
        private const val CLICKNAME_SHIPMENT_TRACKING = "Shipmenttracking"

        /**
         * Each constant carries the click name for its side, so callers can read BUYER.clickName
         * or SELLER.clickName instead of choosing a string themselves.
         */
        enum class ScreenType(val clickName: String) {
            BUYER(CLICKNAME_BUYER),
            SELLER(CLICKNAME_SELLER),
        }
    }
}

/*
 * Gathers integer ids as compile-time constants with no behavior of their own. Because const val
 * values are copied into calling code, changing one needs its callers rebuilt.
 */
package at.syrodor.models.search.entities

object SearchId {
    /**
     * The only negative value; 99999 below is the largest, and every value in this object is
     * distinct.
     */
    const val SEARCH_ID_UNDEFINED = -1
    const val SEARCH_ID_UNKNOWN = 99999

    const val SEARCH_ID_JOB_JOB = 1
    const val SEARCH_ID_JOB_COMPANY = 3

    const val SEARCH_ID_CAR_USED = 2
    const val SEARCH_ID_CAR_MC = 4
    const val SEARCH_ID_CAR_CARAVAN = 52
    const val SEARCH_ID_CAR_TRUCK = 50
    /**
     * Lies outside the 61 to 64 range of the other car dealer ids, so these ids cannot be derived
     * from one another by arithmetic.
     */
    const val SEARCH_ID_CAR_DEALER = 5003
    const val SEARCH_ID_CAR_DEALER_USED = 61
    const val SEARCH_ID_CAR_DEALER_MC = 62
    const val SEARCH_ID_CAR_DEALER_TRUCK = 63
    const val SEARCH_ID_CAR_DEALER_CARAVAN = 64

    const val SEARCH_ID_CAR_ALL = 902

    const val SEARCH_ID_CAR_SELLER_PROFILE = 402

    //Immo cats
    const val SEARCH_ID_REALESTATE_HOMES_APARTMENT = 101
    const val SEARCH_ID_REALESTATE_HOMES_HOUSE = 102
    const val SEARCH_ID_REALESTATE_LETTINGS_APARTMENT = 131
    const val SEARCH_ID_REALESTATE_LETTINGS_HOUSE = 132
    const val SEARCH_ID_REALESTATE_LEISURE_RENT = 32
    const val SEARCH_ID_REALESTATE_LEISURE_SALE = 12
    const val SEARCH_ID_REALESTATE_COMMERCIAL_SALE = 15
    const val SEARCH_ID_REALESTATE_COMMERCIAL_RENT = 16
    const val SEARCH_ID_REALESTATE_PLOTS = 14
    const val SEARCH_ID_REALESTATE_MISC = 35
    const val SEARCH_ID_REALESTATE_COMMON = 90
    const val SEARCH_ID_REALESTATE_NC = 42

    //Immo Dealer
    const val SEARCH_ID_REALESTATE_DEALER_PROFILE_HOMES_APARTMENT = 501
    const val SEARCH_ID_REALESTATE_DEALER_PROFILE_HOMES_HOUSE = 502
    const val SEARCH_ID_REALESTATE_DEALER_PROFILE_PLOTS = 514
    const val SEARCH_ID_REALESTATE_DEALER_PROFILE_LEISURE_SALE = 512
    const val SEARCH_ID_REALESTATE_DEALER_PROFILE_COMMERCIAL_SALE = 515
    const val SEARCH_ID_REALESTATE_DEALER_PROFILE_COMMERCIAL_RENT = 516
    const val SEARCH_ID_REALESTATE_DEALER_PROFILE_LETTINGS_APARTMENT = 531
    const val SEARCH_ID_REALESTATE_DEALER_PROFILE_LETTINGS_HOUSE = 532
    const val SEARCH_ID_REALESTATE_DEALER_PROFILE_LEISURE_RENT = 533
    const val SEARCH_ID_REALESTATE_DEALER_PROFILE_MISC = 535
    const val SEARCH_ID_REALESTATE_DEALER_PROFILE_COMMON = 43
    const val SEARCH_ID_REALESTATE_DEALER_PROFILE_NC = 542

    const val SEARCH_ID_REALESTATE_SELLER_PROFILE = 401

    //general BAP:
    const val SEARCH_ID_BAP_ALL = 301
    const val SEARCH_ID_BAP_WEBSTORE = 302
    const val SEARCH_ID_BAP_SALE = 303
    const val SEARCH_ID_BAP_FREE = 304
    const val SEARCH_ID_BAP_WANTED = 305
    const val SEARCH_ID_BAP_PROFESSIONAL = 306
    const val SEARCH_ID_BAP_WEBSTORE_SHOPLIST = 307
    const val SEARCH_ID_BAP_SELLER = 308

    //special bap case:
    const val SEARCH_ID_BAP_SELLER_PROFILE = 403
}

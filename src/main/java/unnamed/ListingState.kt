package unnamed

/**
 * An entry of the my-ads list: an own advert (MyAdsAdvertItem) or the header
 * (AdvertHeaderItem) put before the first advert of each vertical.
 */
abstract class ListingState

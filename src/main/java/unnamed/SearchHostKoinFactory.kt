package unnamed

/**
 * The navigator that the search host screen resolves with its screen flow and hands to its
 * fragment; the fragment opens the advertisement logger through its [router].
 */
interface SearchHostKoinFactory {
    val router: AdvertisementLogger
}

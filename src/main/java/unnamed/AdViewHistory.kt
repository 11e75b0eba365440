package unnamed

import java.util.Collections

/**
 * The ids of the ads whose detail was shown since the app started. The ad detail adds each ad it
 * shows, and treats the similar ads of an ad seen before as tagged already.
 */
class AdViewHistory {
    private val adIds: MutableSet<String> = Collections.synchronizedSet(HashSet())

    fun contains(adId: String): Boolean = adIds.contains(adId)

    fun add(adId: String) {
        adIds.add(adId)
    }
}

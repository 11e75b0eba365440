/*
 * Runs one audience-matching step chosen by kind: 0 reads matches cached for the same identities,
 * 1 fetches matches and chains a mapping step, and any other value calls the matching API for the
 * current user.
 */
package unnamed

import com.welredor.android.thirdparty.api.AudienceMatchingApi
import com.welredor.android.thirdparty.api.model.AudienceMatchingRequestBody
import com.welredor.android.thirdparty.api.model.Identity

import java.util.concurrent.Callable

class AudienceMatchingCallable(
    private val client: AudienceMatcher,
    private val identities: Map<String, String>,
    private val kind: Int,
) : Callable<Any> {
    override fun call(): Any {
        return when (kind) {
            0 -> {
                // Cached matches are only reused when they were made for the same identities.
                val cached = Extensions.toMaybe(client.cachedMatches.get())
                val sameIdentities =
                    if (cached is Present) {
                        // The cache holds a pair of identities and matches; map equality compares
                        // contents, so a cache made for {a=1} serves another {a=1} map but not
                        // {a=2}.
                        if ((cached.value as Pair<*, *>).first == identities) Present(cached.value) else Absent
                    } else {
                        cached
                    }
                val matches =
                    if (sameIdentities is Present) {
                        Present((sameIdentities.value as Pair<*, *>).second as Map<*, *>)
                    } else {
                        sameIdentities
                    }
                // A miss, from an empty cache or from other identities, yields an empty map, not
                // null.
                if (matches is Present) matches.value as Map<*, *> else emptyMap<Any?, Any?>()
            }
            1 -> {
                val matches = client.fetchMatches(identities)
                val mapper = AudienceMatchingFunction(client, identities, 2)
                val function = RxFunctionAdapter(mapper, 24)
                // The fetch result and an adapter over a kind-2 AudienceMatchingFunction go to the
                // single operator g.
                io.reactivex.internal.operators.single.g(matches, function, 1)
            }
            else -> {
                val api: AudienceMatchingApi = client.api
                val userId = client.userIdStorage.currentUserId()
                val list = ArrayList<Identity>(identities.size)
                for ((key, value) in identities) {
                    list.add(Identity(key, value))
                }
                api.getAudienceMatching(userId, AudienceMatchingRequestBody(list))
            }
        }
    }
}

package unnamed

import android.content.Context
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.push.FirebasePushUpdateUseCase

/**
 * Resolves the preference store of a feature area, selected by [type].
 * Type 0 runs the push use case instead and type 8 returns the default shared preferences.
 */
class PreferencesProvider(val scope: h9b, val type: Int) : () -> Any? {

    /**
     * Each call resolves again; nothing is cached here, so callers that need one instance must
     * keep the result.
     */
    override fun invoke(): Any? = when (type) {
        0 -> {
            (scope.f(null, null, FirebasePushUpdateUseCase::class) as WhNetworkUseCase).execute(Unit)
            // The push use case runs only for its effect, so this type yields Unit rather than a
            // store.
            Unit
        }
        1 -> es5.u(x60.w(scope), "push.preferences_pb")
        2 -> es5.u(x60.w(scope), "user.preferences_pb")
        3 -> es5.u(x60.w(scope), "ratingController.preferences_pb")
        4 -> es5.u(x60.w(scope), "chat.preferences_pb")
        5 -> es5.u(x60.w(scope), "common.preferences_pb")
        6 -> es5.u(x60.w(scope), "tooltips.preferences_pb")
        7 -> es5.u(x60.w(scope), "authorizationTokens.preferences_pb")
        // Unlike the other types this returns platform shared preferences, private to the app,
        // named by m0a.a.
        8 -> with(x60.w(scope)) { getSharedPreferences(m0a.a(this), Context.MODE_PRIVATE) }
        9 -> es5.u(x60.w(scope), "default.preferences_pb")
        10 -> es5.u(x60.w(scope), "settings.preferences_pb")
        else -> es5.u(x60.w(scope), "lastViewedAds.pb")
    }
}

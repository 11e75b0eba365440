/*
 * Acts as one callback object whose caseIndex chooses the behaviour. Index 2 checks an
 * SdkConfiguration and returns a Boolean paired with that config. Every other index treats the
 * argument as a Throwable and reports it through owner. The check tests fields of owner.j against
 * regex lists from the config and falls back to built-in version lists when the config has no
 * entry.
 */
package unnamed

import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.internal.g

class WelredorStartHandler(private val owner: g, private val caseIndex: Int) : Function1<Any?, Any> {
    /**
     * The expected argument type depends on caseIndex; passing the wrong type for an index throws
     * ClassCastException.
     */
    public override fun invoke(p1: Any?): Any = when (caseIndex) {
        0 -> { invoke(p1 as Throwable) }
        1 -> { invoke(p1 as Throwable) }
        2 -> { invoke(p1 as SdkConfiguration) }
        3 -> { invoke(p1 as Throwable) }
        else -> { invoke(p1 as Throwable) }
    }

    private fun invoke(config: SdkConfiguration): Pair<Boolean, SdkConfiguration> {
        val sdkEnabledProvider = owner.j
            ?: throw UninitializedPropertyAccessException("lateinit property sdkEnabledProvider has not been initialized")
        @Suppress("UNCHECKED_CAST")
        val amazonVersions = com.uber.rxdogtag.r.N(arrayOf("3", "4", "4.5.1")) as List<String>
        @Suppress("UNCHECKED_CAST")
        val androidVersions = com.uber.rxdogtag.r.N(arrayOf("4.*", "3.*", "2.*", "1.*")) as List<String>
        val isAmazon = sdkEnabledProvider.first == "Amazon"
        // Only the exact string Amazon selects the amazon key; any other value uses the android
        // key and defaults.
        val sdkVersions = if (isAmazon) config.b["amazon"] ?: amazonVersions else config.b["android"] ?: androidVersions
        val sdkVersionMatches = when {
            // An empty version list counts as no match instead of matching everything.
            sdkVersions.isEmpty() -> false
            else -> sdkVersions.map { RegexFactory.fromPattern(it) }
                    .any { it.matches(sdkEnabledProvider.second) }
        }
        if (sdkVersionMatches) return false to config
        val sdkVersionMatchesBlocking = config.d.map { RegexFactory.fromPattern(it) }
                .any { it.matches(sdkEnabledProvider.fifth) }
        if (sdkVersionMatchesBlocking) return false to config
        // Keys of config.c are patterns tested against third, and values are pattern lists tested
        // against fourth, with a null fourth tested as empty. For example, a key matching third
        // plus any value matching fourth makes the result false.
        val easilyBlockedSdkVersionUsed = config.c.filter { RegexFactory.fromPattern(it.key).matches(sdkEnabledProvider.third) }
                .values.any { versions -> versions.any { RegexFactory.fromPattern(it).matches(sdkEnabledProvider.fourth ?: "") } }
        return !easilyBlockedSdkVersionUsed to config
    }

    private fun invoke(p1: Throwable) {
        // Index 2 never reaches here, since it takes the SdkConfiguration overload.
        when (caseIndex) {
            0 -> {
                owner.F0("Error initialising welredor", p1)
            }

            1 -> {
                owner.s.dispose()
                owner.F0("Unhandled error when starting", p1)
            }

            3 -> {
                owner.F0("Unhandled error in main reactive loop", p1)
            }

            else -> {
                // Indices 4 and above call owner.X, then pass the throwable to LogDispatcher with
                // the string Welredor.
                owner.X()
                LogDispatcher.log("Welredor", 6, LogMessageProvider(3), p1)
            }
        }
    }
}

package at.syrodor.mytransactions_new.navigation

import at.syrodor.remoteconfig.RemoteConfigKey
import unnamed.orFalse

/** Invokes [block] with whether the new my-transactions screen is enabled in the remote config of [MyTransactionsToggle]. */
internal class ToggleStateCollector(
    private val toggle: MyTransactionsToggle,
    private val block: (isEnabled: Boolean) -> Unit,
) {

    /**
     * Reads the flag once per call and reports it once; a later remote config change reaches block
     * only if run is called again.
     */
    suspend fun run() {
        val isEnabled = toggle.remoteConfig
            .getBoolean(RemoteConfigKey.ANDROID_NEW_MY_TRANSACTIONS_SCREEN_ENABLED)
            .orFalse()
        block(isEnabled)
    }
}

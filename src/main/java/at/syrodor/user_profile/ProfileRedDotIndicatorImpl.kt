/*
 * Relays a profile red-dot flag to one registered listener, gated by a consent policy and by the
 * enabled switch. When enabled, init starts a main-thread collector that forwards each store
 * update to whatever listener is currently set. registerListener keeps the listener only when the
 * red dot is allowed and sends it the current value at once; otherwise it sends false. onDestroy
 * clears the listener, so later updates are dropped.
 */
package at.syrodor.user_profile

import at.syrodor.furbybottomnav.RedDotListener
import at.syrodor.stores.ConsentStore
import at.syrodor.stores.UserDataStore
import unnamed.AppCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProfileRedDotIndicatorImpl(
    private val profileStore: UserDataStore,
    private val redDotPolicy: ConsentStore,
    scope: AppCoroutineScope,
    private val enabled: Boolean,
) : RedDotIndicator {

    private var listener: RedDotListener? = null

    init {
        if (enabled) {
            // Forward red dot changes to the registered listener while the red dot is allowed
            scope.launch(Dispatchers.Main) {
                profileStore.observeRedDot().collectLatest { value ->
                    if (redDotPolicy.isRedDotAllowed()) {
                        listener?.onRedDotChanged(value)
                    }
                }
            }
        }
    }

    override suspend fun registerListener(listener: RedDotListener) {
        if (!enabled) return
        if (redDotPolicy.isRedDotAllowed()) {
            this.listener = listener
            listener.onRedDotChanged(profileStore.hasRedDot())
        } else {
            // A denied listener is not stored, so it sees false once and gets no later updates.
            listener.onRedDotChanged(false)
        }
    }

    override suspend fun executeWhenRedDotIsAllowed(callback: (Boolean) -> Unit) {
        if (!enabled) return
        if (redDotPolicy.isRedDotAllowed()) {
            callback(profileStore.hasRedDot())
        }
    }

    override fun onDestroy() {
        listener = null
    }

    override suspend fun prepare() {
        if (!enabled) return
        redDotPolicy.prepareRedDot()
    }
}

/*
 * Keeps one screen's UI state in a MutableStateFlow and exposes it read-only as state, and a null
 * constructor argument falls back to that type's default instance.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class UiStateHolder {

    val mutableState: MutableStateFlow<Any>
    val state: StateFlow<Any>

    constructor(m : ProfileState?) {
        mutableState = MutableStateFlow(m ?: ProfileState())
        state = mutableState.asStateFlow()
    }

    constructor(d3a1 : PrivacyOptOutScreenState?) {
        mutableState = MutableStateFlow(d3a1 ?: PrivacyOptOutScreenState())
        state = mutableState.asStateFlow()
    }

    /**
     * This works only on a holder built with PrivacyOptOutScreenState, since otherwise the cast
     * throws ClassCastException, and update retries the copy if another writer changes the value
     * first.
     */
    fun enable() {
        mutableState.update {
            (it as PrivacyOptOutScreenState).copy(enableFlag = true)
        }
    }
}

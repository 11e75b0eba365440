package at.syrodor.stores

import unnamed.FlowCollector
import unnamed.Preferences
import unnamed.Token

class UserListModeCollector(@JvmField val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A stored non-Int value under this key makes the cast throw.
        val integer = (value as Preferences).get(Token("PREF_USER_LIST_MODE")) as Int?
        // falls back to mode 1 when no mode is stored
        this.upstream.emit(Integer.valueOf(integer ?: 1))
    }
}

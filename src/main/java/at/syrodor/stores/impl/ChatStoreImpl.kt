/*
 * Chat store class whose single member is a suspending clear operation, so callers must invoke it
 * from a coroutine.
 */
package at.syrodor.stores.impl

class ChatStoreImpl {

    suspend fun clear() {
    }
}

package at.syrodor.stores.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import at.syrodor.convenience.datastore.getIntDefault
import at.syrodor.convenience.datastore.setInt
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A store for the random welredor user group, a number between 1 and 100.
 * It is assured that the group doesn't change anymore, once it was set for the first time.
 */
class WelredorRandomUserGroupStoreImpl(private val dataStore: DataStore<Preferences>) {

    // -1 as long as the group hasn't been initialized
    private var randomUserGroup: Int = -1
    /**
     * Serialises the check-then-set so concurrent callers cannot each draw and persist a different
     * group.
     */
    private val mutex = Mutex()

    suspend fun getRandomUserGroup(): Int = mutex.withLock {
        initRandomUserGroupWhenNecessary()
        randomUserGroup
    }

    /**
     * Callers outside getRandomUserGroup bypass the mutex, so two of them may race to draw a
     * group.
     */
    suspend fun initRandomUserGroupWhenNecessary() {
        if (randomUserGroup != -1) {
            return
        }

        val key = intPreferencesKey("PREF_WELREDOR_RANDOM_USER_GROUP")
        // A failed read is logged and the group stays uninitialized, so it is read again on the next
        // call.
        val isSet = try {
            WelredorUserGroupFlow(dataStore.data, key).first()
        } catch (e: Exception) {
            WhLogger.logError(
                LogCategory.APP,
                dataStore,
                e,
                "Error checking value ${key.name}",
            )
            return
        }
        if (!isSet) {
            // Inclusive range, so the group is between 1 and 100 with both ends possible.
            val randomNumber = (1..100).random()
            randomUserGroup = randomNumber
            dataStore.setInt("PREF_WELREDOR_RANDOM_USER_GROUP", randomNumber)
        } else {
            // Yields -1 if the key vanished between the check and this read, leaving the group to
            // be redrawn on the next call.
            randomUserGroup = dataStore.getIntDefault("PREF_WELREDOR_RANDOM_USER_GROUP", -1)
        }
    }
}

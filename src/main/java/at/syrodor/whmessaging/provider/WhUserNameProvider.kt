package at.syrodor.whmessaging.provider

import at.syrodor.stores.ConfigStore
import com.fenlelia.messaging.core.notification.ui.UserNameProvider
import kotlinx.coroutines.runBlocking

class WhUserNameProvider constructor(val configStore: ConfigStore): UserNameProvider {

    override fun provideUserName(): String? {
        // runBlocking blocks the calling thread until the store reads finish.
        return runBlocking {
            return@runBlocking configStore.getFirstName().let { firstName ->
                if (firstName == null) {
                    // Without a first name the fallback is returned, even if a last name is
                    // stored.
                    return@runBlocking configStore.getFallbackName()
                } else {
                    val lastName = configStore.getLastName()
                    // First name X with no last name gives "X"; with last name Y gives "X Y".
                    if (lastName == null) firstName else "$firstName $lastName"
                }
            }
        }
    }
}

package at.syrodor.whmessaging.provider

import unnamed.CredentialStore
import com.fenlelia.messaging.core.notification.ui.UserNameProvider
import kotlinx.coroutines.runBlocking

class WhUserNameProvider constructor(val configStore: CredentialStore): UserNameProvider {

    override fun provideUserName(): String? {
        // runBlocking blocks the calling thread until the store reads finish.
        return runBlocking {
            return@runBlocking configStore.getUserFirstName().let { firstName ->
                if (firstName == null) {
                    // Without a first name the e-mail address is returned, even if a last name is
                    // stored.
                    return@runBlocking configStore.getUserEmail()
                } else {
                    val lastName = configStore.getUserLastName()
                    // First name X with no last name gives "X"; with last name Y gives "X Y".
                    if (lastName == null) firstName else "$firstName $lastName"
                }
            }
        }
    }
}

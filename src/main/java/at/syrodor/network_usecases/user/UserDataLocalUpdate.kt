/*
 * Suspending extension that passes user data to the store's updateFromUserData.
 */
package at.syrodor.network_usecases.user

import at.syrodor.models.common.UserData
import at.syrodor.stores.impl.AzaStoreImpl

suspend fun AzaStoreImpl.updateUserDataLocal(userData: UserData): Unit {
    updateFromUserData(userData)
}

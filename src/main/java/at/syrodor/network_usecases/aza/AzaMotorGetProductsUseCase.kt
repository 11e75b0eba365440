package at.syrodor.network_usecases.aza

import at.syrodor.network_usecases.NetworkUseCase
import at.syrodor.stores.impl.LoginStore
import kotlinx.coroutines.runBlocking

class AzaMotorGetProductsUseCase : NetworkUseCase() {

    fun process(): String {
        // the store only offers a suspending accessor, so it is read blocking here
        val loginId = runBlocking {
            (networkStore as LoginStore).getLoginId()
        }
        return loginId
    }
}

/*
 * When invoked, fetches from the use-case model's Koin container the AnalyticsClient for index 0
 * and the NetworkClient for every other index.
 */
package unnamed

import at.syrodor.useralerts.um.useralertdetail.UserAlertSimpleDeleteUseCaseModel

class UserAlertSimpleDeleteKoinProvider(
    private val koinComponent: UserAlertSimpleDeleteUseCaseModel, private val index: Int
) : Function0<Any?> {
    override fun invoke() = when (index) {
        0 -> koinComponent.getKoin().get<AnalyticsClient>()
        else -> koinComponent.getKoin().get<NetworkClient>()
    }
}

/*
 * Implements Function0 so that each invoke picks a class by the integer t fixed at construction.
 * It passes that class, with two null arguments, to koin.koin.c.d.f and returns the result as Any.
 * Callers must cast the value to the type their index selects. Only t values 0 through 13 have
 * their own branch.
 */
package unnamed

import at.syrodor.aza.AzaBundleScreen
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.pulse.PulseTracker

public class KoinServiceLocator(
    private val koin: AzaBundleScreen,
  private val t: Int
) : Function0<Any> {

    public override operator fun invoke(): Any {
        val res: Any
        // For example, t = 8 passes PulseTracker::class. Any value outside 0..13, such as 14 or
        // -1, falls to ScreenResourceProvider::class.
        res = when (t) {
            0 -> koin.koin.c.d.f(null, null, UpsellingProductsUseCase::class)
            1 -> koin.koin.c.d.f(null, null, AdvertLoader::class)
            2 -> koin.koin.c.d.f(null, null, AzaBundleDataSource::class)
            3 -> koin.koin.c.d.f(null, null, ChatClient::class)
            4 -> koin.koin.c.d.f(null, null, PutRequest::class)
            5 -> koin.koin.c.d.f(null, null, AzaBundleInteractor::class)
            6 -> koin.koin.c.d.f(null, null, ListenerRegistry2::class)
            7 -> koin.koin.c.d.f(null, null, ListenerRegistry::class)
            8 -> koin.koin.c.d.f(null, null, PulseTracker::class)
            9 -> koin.koin.c.d.f(null, null, TrackingHolder2::class)
            10 -> koin.koin.c.d.f(null, null, CredentialStore::class)
            11 -> koin.koin.c.d.f(null, null, WhBrazeImpl::class)
            12 -> koin.koin.c.d.f(null, null, BrazePropertiesBuilder::class)
            13 -> koin.koin.c.d.f(null, null, ScreenSettingsProvider::class)
            else -> koin.koin.c.d.f(null, null, ScreenResourceProvider::class)
        }
        return res
    }
}

/*
 * Holds one dependency slot for a SellerProfileScreen. The index chosen at construction picks a
 * class, which invoke passes with two nulls to the screen's koin.c.d.f chain.
 */
package unnamed

import at.syrodor.seller_profile.SellerProfileScreen

class ScreenDependencyProvider2(
    private val screen: SellerProfileScreen,
    private val index: Int,
) : () -> Any? {
    /**
     * Indexes 0 to 4 each map to one class; any other index, negatives included, gives
     * AdDetailConfig.
     */
    override fun invoke(): Any? =
        when (index) {
            0 -> screen.koin.c.d
                .f(null, null, CredentialStore::class)
            1 -> screen.koin.c.d
                .f(null, null, UserProfileRepository::class)
            2 -> screen.koin.c.d
                .f(null, null, SellerProfileRepository::class)
            3 -> screen.koin.c.d
                .f(null, null, TrackingServices::class)
            4 -> screen.koin.c.d
                .f(null, null, SynchronizedStringList::class)
            else -> screen.koin.c.d
                .f(null, null, AdDetailConfig::class)
        }
}

package unnamed

/**
 * Resolves one Koin dependency chosen by index; any index above 3 yields the ad revolver.
 */
class KoinInstanceProvider(private val owner: KoinOwner, private val index: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (index) {
        0 -> owner.getKoin().get<AdDetailConfig>()
        1 -> owner.getKoin().get<CredentialStore>()
        // The favourite id store (the search result use case's made-up FilterSettings slot).
        2 -> owner.getKoin().get<SynchronizedStringList>()
        // The ad debug log that the ad views' debug logger fills.
        3 -> owner.getKoin().get<DebugLog>()
        else -> owner.getKoin().get<RevolverStateHolder>()
    }
}

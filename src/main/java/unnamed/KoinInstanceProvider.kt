package unnamed

/**
 * Resolves one Koin dependency chosen by index; any index above 3 yields ConnectivityProvider.
 */
class KoinInstanceProvider(private val owner: KoinOwner, private val index: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (index) {
        0 -> owner.getKoin().get<AdDetailConfig>()
        1 -> owner.getKoin().get<CredentialStore>()
        // The favourite id store (the search result use case's made-up FilterSettings slot).
        2 -> owner.getKoin().get<SynchronizedStringList>()
        3 -> owner.getKoin().get<ExperimentProvider>()
        else -> owner.getKoin().get<ConnectivityProvider>()
    }
}

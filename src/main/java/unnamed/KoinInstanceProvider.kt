package unnamed

/**
 * Resolves one Koin dependency chosen by index; any index above 3 yields ConnectivityProvider.
 */
class KoinInstanceProvider(private val owner: KoinOwner, private val index: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (index) {
        0 -> owner.getKoin().get<AdDetailConfig>()
        1 -> owner.getKoin().get<CredentialStore>()
        2 -> owner.getKoin().get<FilterSettings>()
        3 -> owner.getKoin().get<ExperimentProvider>()
        else -> owner.getKoin().get<ConnectivityProvider>()
    }
}

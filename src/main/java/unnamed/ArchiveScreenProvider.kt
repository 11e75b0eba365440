package unnamed

import at.syrodor.tenant_profile.screens.LessorExchangeArchiveScreen

// Resolves a dependency of the screen through its Koin instance; caseIndex selects which one.
class ArchiveScreenProvider(val screen: LessorExchangeArchiveScreen, val caseIndex: Int) : Function0<Any?> {

    /**
     * Case 0 resolves PianoTracker. Any other caseIndex resolves ArchiveScreenDependency, with no
     * qualifier and no parameters.
     */
    override operator fun invoke(): Any? {
        when (caseIndex) {
            0 -> return screen.getKoin().c.d.f(null, null, PianoTracker::class)
            else -> return screen.getKoin().c.d.f(null, null, ArchiveScreenDependency::class)
        }
    }
}

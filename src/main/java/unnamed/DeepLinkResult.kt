package unnamed

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint

/**
 * What a deep link loader (BaseNetworkSyncer) sends DeepEntryActivity on its channel: the back stack modifier that
 * opens the entry point's screen ([DeepLinkStackResult]), the entry point held until the user has signed in
 * ([DeepLinkEntryHolder]), another entry point to load ([DeepLinkEntryPointHolder]), an error ([ErrorResult]) or
 * a refused consent ([DenyEntry]).
 */
abstract class DeepLinkResult

/** The back stack modifier that opens what a loader loaded, with the entry point that it was loaded for. */
class DeepLinkStackResult(val deepLinkModifier: BackStackModifier, val deepLinkingEntryPoint: DeepLinkingEntryPoint? = null) : DeepLinkResult()

/** The user refused the consent that the link needs: the link opens nothing. */
object DenyEntry : DeepLinkResult()

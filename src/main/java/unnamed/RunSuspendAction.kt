package unnamed

import at.syrodor.network_usecases.WhNetworkUseCase

/** Runs [useCase], which takes no request, and hands back its answer (in the caller's IO request). */
@Suppress("UNCHECKED_CAST")
fun <T> runSuspendAction(useCase: WhNetworkUseCase): T = useCase.process(null) as T

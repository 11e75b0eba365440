package unnamed

import at.syrodor.search_list.LegacySearchListScreen

/**
 *  Deferred Koin lookup with the given [parameters]; both indices resolve the same type
 */
@Suppress("FunctionName")
fun LegacySearchListScreen.SearchListKoinProvider(
    parameters: ScopeParameters?,
    index: Int
): () -> Any {
    // Both branches build the same lookup, so index has no effect on the result. The parameters
    // are captured now and used only when the lambda runs.
    return when (index) {
        0 -> { ->
            getKoin().c.d.f(
                null,
                parameters,
                SearchListRequester::class,
            )
        }

        else -> { ->
            getKoin().c.d.f(
                null,
                parameters,
                SearchListRequester::class,
            )
        }
    }
}

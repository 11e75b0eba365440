/*
 * Runs once as the LaunchedEffect body when the fragment lacks detail arguments. It logs an error,
 * then calls the fragment's back callback, and it does nothing more if that callback is unset.
 */
package at.syrodor.personalization_new.features.detail

import kotlinx.coroutines.CoroutineScope
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger

internal class PersonalizationDetailFragmentScreenContentEffect(
    private val fragment: PersonalizationDetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WhLogger.error(LogCategory.APP, fragment, "PersonalizationDetailFragment requires PersonalizationPreferenceDetailArguments")
        fragment.onNavigateBack?.invoke()
    }
}

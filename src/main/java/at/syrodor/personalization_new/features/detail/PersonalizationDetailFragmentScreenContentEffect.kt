package at.syrodor.personalization_new.features.detail

import kotlinx.coroutines.CoroutineScope
import unnamed.LogLevel
import unnamed.SharedUtils

internal class PersonalizationDetailFragmentScreenContentEffect(
    private val fragment: PersonalizationDetailFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Logs the missing arguments as an error, then asks to navigate back.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        SharedUtils.throwIllegalState("PersonalizationDetailFragment requires PersonalizationPreferenceDetailArguments", LogLevel.ERROR)
        fragment.onNavigateBack?.invoke()
    }
}

/*
 * Lazily looks up a Storyblok dependency from Koin, picked by variant.
 */
package unnamed

import at.syrodor.search_entry.entry.state.SearchEntryMotorUseCaseModel

internal class ServiceResolver(
    private val context: SearchEntryMotorUseCaseModel,
    private val variant: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Variant 0 returns the config cache, and any other value returns the story use case.
        return when (this.variant) {
            0 -> this.context.getKoin().get<StoryblokConfigCache>()
            else -> this.context.getKoin().get<StoryblokStoryUseCase>()
        }
    }
}

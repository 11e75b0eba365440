/*
 * Works as a no-argument function returning an object from the model's koin property chain, with
 * the requested class picked by an index fixed at construction.
 */
package unnamed

import at.syrodor.search_entry.entry.state.SearchEntryImmoUseCaseModel

class KoinServiceProvider(
    private val model: SearchEntryImmoUseCaseModel,
    private val index: Int
) : Function0<Any> {

    /**
     * Index 0 passes StoryblokConfigCache::class; any other index, negative included, passes
     * StoryblokStoryUseCase::class.
     */
    override fun invoke(): Any = when (index) {
        0 -> model.koin.c.d.f(null, null, StoryblokConfigCache::class)
        else -> model.koin.c.d.f(null, null, StoryblokStoryUseCase::class)
    }

}

/*
 * Resolves from Koin's root scope the ScreenSession for index 0, or StoryblokConfig for any other
 * index.
 */
package unnamed

class ScreenDependencyProvider(
    val owner: ScreenOwner,
    val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (index) {
            0 -> owner.getKoin().scopeRegistry.rootScope.resolve(null, null, ScreenSession::class)
            else -> owner.getKoin().scopeRegistry.rootScope.resolve(null, null, StoryblokConfig::class)
        }
}

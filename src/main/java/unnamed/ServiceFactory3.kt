package unnamed

class ServiceFactory3(
    private val scope: ActivityContext,
    private val serviceKind: Int
) : (() -> Any?) {
    // serviceKind 0 resolves the injected service, any other value the Storyblok config.
    override fun invoke(): Any? {
        // Any value other than 0 falls through to StoryblokConfig, so no unknown kind is rejected.
        return if (serviceKind == 0) {
            ContentBlockAlt.resolverOf(scope).resolve(null,null, InjectedService::class)
        } else {
            ContentBlockAlt.resolverOf(scope).resolve(null,null, StoryblokConfig::class)
        }
    }
}

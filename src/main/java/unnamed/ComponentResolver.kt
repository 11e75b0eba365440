/*
 * Picks a SurfaceConfig factory for a ModuleBuilder. useConfigured is checked before useOverride,
 * and each branch looks up a differently keyed factory in the first footer's overrides before
 * falling back to its own supplied one.
 */
package unnamed

class ComponentResolver(
    val useConfigured: Boolean,
    val results: SlotItem,
    val maxCount: Int,
    val defaultFactory: (ModuleBuilder, Int) -> SurfaceConfig?,
    val useOverride: Boolean,
    val overrideFactory: (ModuleBuilder) -> SurfaceConfig?,
    val fallbackFactory: (ModuleBuilder) -> SurfaceConfig?,
) : (ModuleBuilder) -> SurfaceConfig? {
    // A factory registered on the first footer wins; the given factory is used when it is missing or yields null.
    override fun invoke(builder: ModuleBuilder): SurfaceConfig? =
        if (useConfigured) {
            // No footers or null overrides give an empty map, and an entry that is not a
            // two-argument function fails the safe cast, so both cases fall to defaultFactory.
            val componentFactory =
                results.getFooters().firstOrNull()?.overrides.orEmpty()[LogUtil.TYPE_SEVENTEEN.toString()]
                    as? (ModuleBuilder, Int) -> SurfaceConfig?
            val count = maxCount
            // Only this branch passes maxCount as the second argument.
            componentFactory?.invoke(builder, count) ?: defaultFactory(builder, count)
        } else if (useOverride) {
            val componentFactory =
                results.getFooters().firstOrNull()?.overrides.orEmpty()[AppLifecycle.KEY.toString()]
                    as? (ModuleBuilder) -> SurfaceConfig?
            componentFactory?.invoke(builder) ?: overrideFactory(builder)
        } else {
            val componentFactory =
                results.getFooters().firstOrNull()?.overrides.orEmpty()[SharedInstances2.variantEighteen.toString()]
                    as? (ModuleBuilder) -> SurfaceConfig?
            componentFactory?.invoke(builder) ?: fallbackFactory(builder)
        }
}

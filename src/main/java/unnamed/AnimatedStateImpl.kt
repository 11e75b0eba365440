/*
 * Exposes a value that comes from an optional override provider when one is set, and otherwise
 * from an internal animatable built from the constructor arguments.
 */
package unnamed

internal class AnimatedStateImpl<T : Any, S>(
    initialValue: T,
    typeConverter: LambdaPair<T, S>,
    animationSpec: ProviderBase<T>,
    targetValue: T?,
    label: String,
    val spec: w33
) : ValueProvider<T> {

    /**
     * The override wins only when its value is non-null; otherwise the animatable's e() result is
     * cast to T.
     */
    override val value: T
        get() {
            val providerValue = overrideState.value?.value
            return if (providerValue != null) providerValue else animatable.e() as T
        }

    private val overrideState = createStateHolder<ValueProvider<T>?>(null)
    var animatable: androidx.compose.animation.core.a<T, S> = androidx.compose.animation.core.a(
        initialValue,
        typeConverter,
        targetValue,
        label
    )
        private set
    var overrideAnimation: LoggingSupervisorJob? = null

    init {
        if (targetValue != null && animationSpec is AnimationSpecWithValue) {
            // The comparison result is not used.
            animationSpec.value == targetValue
        }
    }
}

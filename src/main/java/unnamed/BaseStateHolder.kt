package unnamed

/**
 * The base implementation for a state holder. It resolves provided values into value holders.
 */
internal abstract class BaseStateHolder<P>(producer: () -> P) {
    /**
     * Default value holder, lazily computed from the producer given at construction time.
     */
    private val state = LazyValueProvider(producer)

    /**
     * Convert the provided [value] of type [P] to a [ProvidedValue] instance.
     */
    abstract fun toRequest(value: P): ProvidedValue

    /**
     * Return the default value holder of this holder.
     */
    open fun getState(): ValueComputation = state

    /**
     * Apply the provided [provided] update to an existing [current] holder and return the
     * resulting holder.
     */
    fun resolveState(provided: ProvidedValue, current: ValueComputation): ValueComputation =
        // Reuse the current holder where the provided value allows it.
        (when {
            // Checks run in order: a sensitive value keeps the same dynamic holder, overwriting
            // its state rather than allocating.
            current is DynamicValueHolder && provided.isSensitive -> current.apply {
                // Dynamic value: update the existing state in place.
                state.setValue(provided.resolveValue())
            }

            // Sensitive values never reach a constant holder; equal resolved values keep the
            // existing one.
            current is ConstantState && (provided.isProvided || provided.value != null) && !provided.isSensitive -> current.takeIf {
                // Static value: reuse only when the resolved value is unchanged.
                provided.resolveValue() == it.value
            }

            // Reference identity: a fresh lambda instance per call always creates a new holder.
            current is ComputedValueHolder -> current.takeIf {
                // Computed value: reuse only when the same compute function instance is provided.
                provided.transform === it.compute
            }
            else -> null
        }) ?: when {
            // Otherwise, create a new holder for the provided value.
            provided.isSensitive -> DynamicValueHolder(ParcelableMutableState(provided.value, provided.descriptor ?: SharedInstances.defaultDescriptor))
            // Sensitivity is tested first, so a sensitive value with a transform still gets a
            // dynamic holder.
            provided.transform != null -> ComputedValueHolder(provided.transform)
            else -> ConstantState(provided.resolveValue())
        }
}

package unnamed

import kotlin.LazyThreadSafetyMode

/**
 * Deserialized form. Bit 0 of seenFields marks that widgets was present in the input.
 */
@SerialDto
class MarketingPlacementResponse(seenFields: Int, @JvmField val widgets: List<Any?>) {

    init {
        // If widgets is missing, the init block reports it through missingFields and throws, so an
        // instance never exists without that field.
        if (1 != (seenFields and 1)) {
            SerializationChecks.missingFields(seenFields, 1, MarketingPlacementResponseSerializer.descriptor)
        }
    }

    companion object {
        @JvmField
        val childSerializers = arrayOf(
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                IndexedSupplier(1)
            )
        )
    }

    /**
     * Equality and hashCode depend on widgets alone, which keeps them consistent with each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            return if (other is MarketingPlacementResponse) {
                if (this.widgets != other.widgets) return false
                true
            } else {
                false
            }
        }
    }

    override fun hashCode(): Int {
        return widgets.hashCode()
    }

    override fun toString(): String {
        return ToStringHelper.wrap("MarketingPlacementResponseDto(widgets=", ")", widgets)
    }
}

/*
 * Carries one single-select answer (field key, chosen value, dismiss-bottom-sheets flag); a
 * bitmask constructor lets decoding fail when any property is missing.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AdInsertionSingleSelectResultSerializer::class)
data class AdInsertionSingleSelectResult(
    val fieldKey: String,
    val value: String,
    val dismissBottomSheets: Boolean,
) {
    /**
     * seenFields holds one bit per decoded property; 3 (binary 011) masked with 7 is 3, not 7, so
     * it throws.
     */
    constructor(
        seenFields: Int,
        fieldKey: String,
        dismissBottomSheets: Boolean,
        value: String,
    ) : this(fieldKey, value, dismissBottomSheets) {
        // all three properties must have been decoded
        if (7 != (seenFields and 7)) {
            @OptIn(InternalSerializationApi::class)
            throwMissingFieldException(seenFields, 7, AdInsertionSingleSelectResultSerializer.INSTANCE.descriptor)
        }
    }

    companion object
}

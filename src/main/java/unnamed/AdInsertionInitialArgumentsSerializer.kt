/*
 * Builds the kotlinx SealedClassSerializer for AdInsertionInitialArguments, which handles exactly
 * two subclasses, MultiPageArguments and SinglePageArguments, each paired by position with its own
 * serializer.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

public object AdInsertionInitialArgumentsSerializer {
    /**
     * Opt-in needed because SealedClassSerializer is marked InternalSerializationApi.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<AdInsertionInitialArguments> = SealedClassSerializer(
        "at.syrodor.aza_new.adinsertionpage.AdInsertionInitialArguments",
        AdInsertionInitialArguments::class,
        arrayOf(MultiPageArguments::class, SinglePageArguments::class),
        arrayOf(
            MultiPageArguments.serializer(), SinglePageArguments.serializer()
        )
    )
}

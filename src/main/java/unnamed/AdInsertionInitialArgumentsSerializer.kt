package unnamed

import kotlinx.serialization.KSerializer

public object AdInsertionInitialArgumentsSerializer {
    fun serializer(): KSerializer<AdInsertionInitialArguments> = SealedSerializer(
        "at.syrodor.aza_new.adinsertionpage.AdInsertionInitialArguments",
        AdInsertionInitialArguments::class,
        arrayOf(MultiPageArguments::class, SinglePageArguments::class),
        arrayOf(
            MultiPageArgumentsSerializer, SinglePageArgumentsSerializer
        ),
        arrayOf<Annotation>()
    )
}

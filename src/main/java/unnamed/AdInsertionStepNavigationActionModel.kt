package unnamed

import at.syrodor.models_new.common.navigation.HttpMethodModel

import kotlin.LazyThreadSafetyMode

@SerializeWith
data class AdInsertionStepNavigationActionModel(
    val destinationSkeleton: AdInsertionDestinationSkeletonModel,
    val taggingData: TaggingData2?,
    val httpMethod: HttpMethodModel,
    override val title: String,
    val url: String,
) : Titled {
    /**
     * Decoder entry point carrying a bit mask of the properties read; taggingData is nullable yet
     * still counted as required.
     */
    constructor(
        seenFields: Int,
        destinationSkeleton: AdInsertionDestinationSkeletonModel,
        taggingData: TaggingData2?,
        httpMethod: HttpMethodModel,
        title: String,
        url: String,
    ) : this(destinationSkeleton, taggingData, httpMethod, title, url) {
        // all five properties must have been decoded
        if (31 != (seenFields and 0x1f)) {
            // 31 (0x1f) sets one bit for each of the five properties; any unset bit is reported.
            MissingFieldReporter.report(seenFields, 31, AdInsertionStepNavigationActionModelSerializer.descriptor)
        }
    }

    /**
     * Hashes in a different order from the constructor; the result stays consistent with data
     * class equality because the same fields are used.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (taggingData?.hashCode() ?: 0)
        result = 31 * result + httpMethod.hashCode()
        result = 31 * result + destinationSkeleton.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String =
        "AdInsertionStepNavigationActionModel(title=$title, taggingData=$taggingData, httpMethod=$httpMethod, destinationSkeleton=$destinationSkeleton, url=$url)"

    /**
     * Only the third property, httpMethod, has a custom serializer, created lazily. PUBLICATION
     * allows concurrent initialisation where any one result wins.
     */
    companion object {
        @JvmField
        val childSerializers =
            arrayOf(
                null,
                null,
                lazy(LazyThreadSafetyMode.PUBLICATION, SerializerProviders(27)),
                null,
                null,
            )
    }
}

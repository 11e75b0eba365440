package unnamed

import at.syrodor.dto.common.widget.WidgetDtoType

/**
 * Carries the data for a small native advertisement widget, including separate image and tap
 * action for the DSA icon and tracking data for impressions and visibility.
 */
@SerializeWith
data class NativeAdvertisementSmallWidgetDto (
    val widgetType : @JvmSuppressWildcards WidgetDtoType,
    val id : @JvmSuppressWildcards String,
    override val featureId : @JvmSuppressWildcards String?,
    val taggingData : @JvmSuppressWildcards TaggingDataDto?,
    val image : @JvmSuppressWildcards ImageDto,
    val dsaIconImage : @JvmSuppressWildcards ImageDto,
    val title : @JvmSuppressWildcards String,
    val subTitle : @JvmSuppressWildcards String?,
    val companyName : @JvmSuppressWildcards String,
    val companyLogo : @JvmSuppressWildcards ImageDto?,
    val onTapAction : @JvmSuppressWildcards NavigationAction,
    val dsaIconOnTapAction : @JvmSuppressWildcards NavigationAction,
    val impressionTracking : @JvmSuppressWildcards List<@JvmSuppressWildcards Any?>,
    val visibilityTrackingData : @JvmSuppressWildcards NativeAdvertisementVisibilityTrackingDataDto,
) : @JvmSuppressWildcards FeatureWidget {
    companion object {
        /**
         * One slot per constructor property in declaration order; only widgetType, onTapAction,
         * dsaIconOnTapAction and impressionTracking get a lazily built serializer, the rest are
         * null. Keep this array aligned if properties are added or reordered.
         */
        private val serializers : Array<Lazy<Any?>?> = arrayOf<@JvmSuppressWildcards Lazy<Any?>?>( kotlin.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, SerializerProvider21(15)), null, null, null, null, null, null, null, null, null, kotlin.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, SerializerProvider21(16)), kotlin.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, SerializerProvider21(17)), kotlin.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, SerializerProvider21(18)), null )
    }
}

package unnamed

import at.syrodor.models.advertising.AdDebugPrefs

/**
 * Maps a seller profile response into the seller profile screen's model (SellerProfileRepositoryImpl
 * maps each fetched profile through it): the result list meta, the widgets (with the ad debug
 * options for their advertisements; a seller profile carries no ad targeting), the tagging data and
 * the reset all action, these two only when the response has them. No built mapper maps the
 * navigation header (nothing reads it from the model) or the filter container (the search list's
 * filter container mapper is still to come), so the model has none of them.
 */
class SellerProfileMapper(
    private val metaMapper: AdInfoMapper,
    private val widgetMapper: ModuleMapper,
    private val taggingDataMapper: ImageResolverImpl,
    private val actionMapper: SerializableMarker2,
) {
    @Suppress("UNCHECKED_CAST")
    fun map(input: SellerProfileResponseDto, adDebugPrefs: AdDebugPrefs): SellerProfileModel =
        SellerProfileModel(
            metaMapper.map(input.meta) as ArgumentType,
            null,
            widgetMapper.mapAll(ArrayList(input.widgets), adDebugPrefs, null) as ArrayList<WidgetModel>,
            null,
            input.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
            input.resetAllAction?.let { actionMapper.transform(it) as SimpleActionModel },
        )
}

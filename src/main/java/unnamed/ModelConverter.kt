package unnamed

/** Turns a stored last-viewed-ad event into the model that the stores hand out. */
class ModelConverter {
    fun convert(event: AdViewedEvent): LastViewedAdModel = LastViewedAdModel(event.adUuid, event.adId, event.viewed)
}

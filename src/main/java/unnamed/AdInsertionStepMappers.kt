package unnamed

/**
 * Maps a server DTO of the ad insertion to its model: AdInsertionOnViewAppearedActionMapper maps
 * a step (AdInsertionStepDto to AdInsertionStepModel).
 */
interface ActionMapper {
    fun map(value: Any): Any
}

/**
 * Maps the multi-page form's AdInsertionMultiPageFormDto to its AdInsertionMultiPageFormModel
 * (AdvertisingResponseMapper).
 */
interface AdInsertionMultiPageFormMapper {
    fun map(value: Any): Any
}

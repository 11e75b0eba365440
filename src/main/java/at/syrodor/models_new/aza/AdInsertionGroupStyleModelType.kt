package at.syrodor.models_new.aza

/**
 * How an ad insertion group is laid out: plain, or inside an inset container. The mapper takes it
 * from the DTO's style by name.
 */
enum class AdInsertionGroupStyleModelType {
    PLAIN,
    INSET_CONTAINER,
}

package at.syrodor.models_new.common.widget

/**
 * How an advertisement widget is drawn. ModuleMapper maps the DTO's one render type to
 * SMALL_AD_ROW and fails on any other, so this is the only one.
 */
enum class AdvertisementRenderType {
    SMALL_AD_ROW,
}

package at.syrodor.models_new.common.widget

/**
 * Size of a header widget as the models carry it (the big or the small header state); ModuleMapper
 * converts HeaderVariantDtoType to it by constant name.
 */
enum class HeaderVariantType {
    BIG,
    SMALL,
}

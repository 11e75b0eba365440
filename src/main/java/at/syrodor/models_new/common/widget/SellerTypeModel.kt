package at.syrodor.models_new.common.widget

/**
 * Whether a seller profile card's seller is a private person or a professional one. ModuleMapper
 * builds it from a SellerTypeDtoType by name, so each constant matches one of the DTO's.
 */
enum class SellerTypeModel {
    PRIVATE,
    PROFESSIONAL,
}

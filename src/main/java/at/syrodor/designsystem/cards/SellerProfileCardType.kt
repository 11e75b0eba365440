package at.syrodor.designsystem.cards

/**
 * Design-system seller profile card kinds: a private seller's card or a professional seller's card.
 * The item mapper builds it from the seller's type (SellerTypeModel.PRIVATE and PROFESSIONAL); the
 * constants are those the code names.
 */
enum class SellerProfileCardType {
    PRIVATE,
    PROFESSIONAL,
}

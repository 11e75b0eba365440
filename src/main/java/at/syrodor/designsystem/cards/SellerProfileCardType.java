package at.syrodor.designsystem.cards;

/**
 * The seller profile card's kind: a private seller's or a professional seller's card (the widget's seller type,
 * mapped one to one by ItemStateMapper); the card draws its layout by it.
 */
public enum SellerProfileCardType {
    PRIVATE,
    PROFESSIONAL
}

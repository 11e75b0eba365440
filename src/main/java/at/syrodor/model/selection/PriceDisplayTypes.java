/*
 * The two ways a price can be shown: with VAT included or with VAT excluded.
 */
package at.syrodor.model.selection;

public enum PriceDisplayTypes {
    INCLUSIVE_VAT,
    EXCLUSIVE_VAT;
}

/*
 * Names the three kinds of contact option an advert can offer.
 */
package at.syrodor.addetail.model;

public enum ContactOptionType {
    MESSAGING, EMAIL, EXTERNAL
}

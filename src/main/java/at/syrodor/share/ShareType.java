/*
 * Six share channels as plain constants, carrying no data or behavior.
 */
package at.syrodor.share;

public enum ShareType {
    FACEBOOK,
    MESSENGER,
    WHATSAPP,
    SMS,
    EMAIL,
    SYSTEM
}

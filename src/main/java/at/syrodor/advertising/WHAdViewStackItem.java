/*
 * Defines two plain constants with no attached data or methods.
 */
package at.syrodor.advertising;

public enum WHAdViewStackItem {
    GOOGLE,
    APP_NEXUS
}

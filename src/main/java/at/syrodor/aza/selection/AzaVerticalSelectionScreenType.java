/*
 * Selects the vertical selection screen variant: AUTO_MOTOR, IMMO or DEFAULT.
 */
package at.syrodor.aza.selection;

public enum AzaVerticalSelectionScreenType {
    AUTO_MOTOR, IMMO, DEFAULT
}

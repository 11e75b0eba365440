/*
 * Holds page-name strings for DaltaLix tracking and maps an AZA vertical number to one of three
 * create-advert page names.
 */
package at.syrodor.models.tracking.daltalix;

import at.syrodor.models.aza.AzaVerticalConstants;

/**
 * Page names for DaltaLix tracking. Several entries are German labels used as values, and
 * STARTSCREEN and WINDOWSHOPPER both map to "home".
 */
public final class DaltaLixConstants {
    public static final String ANZEIGE = "Anzeige";
    public static final String AZA = "user_create_advert";
    public static final String AZA_BAP = "user_create_advert_bap";
    public static final String AZA_IMMO = "user_create_advert_estate";
    public static final String AZA_MOTOR = "user_create_advert_motor";
    public static final String BUNDESLAND = "Bundesland";
    public static final String CHAT = "messaging_chat";
    public static final String DETAILSUCHE = "Detailsuche";
    public static final String HOME = "Home";
    /**
     * INSTANCE is the one object created here; every other member is static.
     */
    public static final DaltaLixConstants INSTANCE = new DaltaLixConstants();
    public static final String LOGIN = "login";
    public static final String MAP = "Kartenansicht";
    public static final String MARKEN = "Marken";
    public static final String MEINE_ANZEIGEN = "user_show_ads";
    public static final String MERKLISTE = "user_show_folders";
    /**
     * getAzaPageName returns this same empty string when no vertical check matches.
     */
    public static final String OMIT = "";
    public static final String PROFILE = "profile";
    public static final String SEARCHHISTORY = "search_history";
    public static final String STARTSCREEN = "home";
    public static final String TREFFERLISTE = "Trefferliste";
    public static final String USERALERT = "user_alert";
    public static final String WINDOWSHOPPER = "home";

    /**
     * Checks motor first, then BAP, then real estate, and returns the first match, so a number
     * that several checks accept yields the motor or BAP name. With no match the result is the
     * empty string, equal to OMIT. num is passed unchanged to each check, so how those checks
     * treat null decides the result for null.
     */
    public static String getAzaPageName(Integer num) {
        AzaVerticalConstants.INSTANCE.getClass();
        if (AzaVerticalConstants.INSTANCE.isMotor(num)) {
            return AZA_MOTOR;
        }
        if (AzaVerticalConstants.INSTANCE.isBap(num)) {
            return AZA_BAP;
        }
        if (AzaVerticalConstants.INSTANCE.isImmo(num)) {
            return AZA_IMMO;
        }
        return "";
    }
}

/*
 * Holds two fixed German label strings, for province and profession.
 */
package at.syrodor.models.search.entities;

// Constants
public final class SearchEntitiesKt {
    public static final String LABEL_PROVINCE = "Bundesland / Bezirk";

    public static final String LABEL_PROFESSION = "Berufsfeld / Bereich";
}

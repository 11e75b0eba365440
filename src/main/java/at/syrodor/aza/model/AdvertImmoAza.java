/*
 * Extends an advert with two real-estate attribute maps and two code fields, and builds a German
 * display title from those codes. Lombok generates the accessors; the final maps get getters only.
 */
package at.syrodor.aza.model;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class AdvertImmoAza extends Advert {
    /**
     * Both maps are final, so clearAttributes empties them in place and references held elsewhere
     * keep seeing the same maps.
     */
    public final HashMap<String, String> treeAttributes = new HashMap<>();
    public final HashMap<String, List<String>> customValueAttributes = new HashMap<>();

    @Nullable
    public String categoryXmlCode;

    @Nullable
    public String ownageTypeXmlCode;

    /**
     * Clears only the two maps; categoryXmlCode and ownageTypeXmlCode keep their values.
     */
    public final void clearAttributes() {
        this.treeAttributes.clear();
        this.customValueAttributes.clear();
    }

    /**
     * Joins a category word and an ownage verb with one space, and each part is empty when its
     * code is null or unknown. For example, HAUS and KAUF give "Haus verkaufen", null and MIETE
     * give " vermieten", and two null codes give a single space.
     */
    public final String getAzaDisplayTitle() {
        String categoryTitle;
        if (categoryXmlCode != null) {
            // String switch matching is exact and case-sensitive, so "haus" falls to the default
            // and yields an empty category.
            switch (categoryXmlCode) {
                case "WOHNUNG":
                    categoryTitle = "Wohnung";
                    break;
                case "FERIENIMMOBILIE":
                    categoryTitle = "Ferienimmobilie";
                    break;
                case "HAUS":
                    categoryTitle = "Haus";
                    break;
                case "GRUNDSTUECK":
                    categoryTitle = "Grundstück";
                    break;
                case "SONSTIGEIMMOBILIEN":
                    categoryTitle = "Sonstige Immobilien";
                    break;
                case "GEWERBEIMMOBILIE":
                    categoryTitle = "Gewerbeimmobilie";
                    break;
                default:
                    categoryTitle = "";
            }
        } else {
            categoryTitle = "";
        }
        String ownageTitle;
        String ownageCode = ownageTypeXmlCode;
        if (ownageCode != null) {
            switch (ownageCode) {
                case "MIETE":
                    ownageTitle = "vermieten";
                    break;
                case "KAUF":
                    ownageTitle = "verkaufen";
                    break;
                case "PACHT":
                    ownageTitle = "verpachten";
                    break;
                default:
                    ownageTitle = "";
            }
        } else {
            ownageTitle = "";
        }
        // The space is always added, so the result is never an empty string, even when neither
        // code matches.
        return categoryTitle + " " + ownageTitle;
    }
}

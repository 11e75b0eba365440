/*
 * Immutable pairing of an Advert with an AzaData.Action that is compared by value: equals needs an
 * equal advert and the identical action reference, and hashCode mixes both.
 */
package unnamed;

import at.syrodor.models.aza.Advert;
import at.syrodor.models.aza.AzaData;

public final class AdvertResult {

    public final Advert advert;
    public final AzaData.Action action;
    
    public AdvertResult(Advert advert, AzaData.Action action) {
        this.advert = advert;
        this.action = action;
    }
    
    @Override
    public boolean equals(Object o) {
        boolean equal;
        // The labelled block lets a full match break out and fall through to true, while a wrong
        // type or any differing field returns false; advert must be non-null.
        if (this != o) {
            check: {
                if (o instanceof AdvertResult) {
                    AdvertResult other = (AdvertResult)o;
                    if (this.advert.equals(other.advert) && this.action == other.action) {
                        break check;
                    }
                }
    
                equal = false;
                return equal;
            }
        }
    
        equal = true;
        return equal;
    }

    @Override
    public int hashCode() {
        // Folds in the hash of a constant false flag, so the result is (advert hash × 31 + 1237) ×
        // 31 + action hash.
        int advertHash = (advert.hashCode() * 31 + Boolean.hashCode(false)) * 31;
        return action.hashCode() + advertHash;
    }

    @Override
    public String toString() {
        return "AzaGetAdvertResponseData(advert=" + advert + ", startOnPreviewPage=false, action=" + action + ")";
    }
}

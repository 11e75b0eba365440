/*
 * Immutable pair of an advert and its markup wrapper; the label is only null-checked and is never
 * stored.
 */
package unnamed;

import at.syrodor.models.aza.immo.AdvertImmoAza;
import at.syrodor.models.aza.immo.markup.MarkupWrapper;

public final class AdvertMarkupHolder {
    public final AdvertImmoAza advert;
    public final MarkupWrapper markup;

    public AdvertMarkupHolder(final AdvertImmoAza advertAza, MarkupWrapper markupWrapper, String label) {
        label.getClass();
        this.advert = advertAza;
        this.markup = markupWrapper;
    }
}

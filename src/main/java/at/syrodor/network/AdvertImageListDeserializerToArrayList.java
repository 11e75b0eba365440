/*
 * Configures the generic ArrayListDeserializer base for AdvertImage elements: it passes the single
 * key advertImage, the element class and a reflective ClassInstantiator.
 */
package at.syrodor.network;

import at.syrodor.model.common.AdvertImage;

import common.base.reflection.ClassInstantiator;

public final class AdvertImageListDeserializerToArrayList extends ArrayListDeserializer<AdvertImage> {
    public AdvertImageListDeserializerToArrayList() {
        super(new String[]{"advertImage"}, AdvertImage.class, new ClassInstantiator(AdvertImage.class));
    }
}

/*
 * Enumerates the maps held by a MapCollection and hands out each one as a new HashMap, so a caller
 * can change the result without changing the map stored in the collection.
 */
package unnamed;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class CopyingMapEnumeration implements Enumeration {
    public final Enumeration enumeration;

    public CopyingMapEnumeration(MapCollection map) {
        this.enumeration = Collections.enumeration(map.maps);
    }

    @Override
    public final boolean hasMoreElements() {
        return this.enumeration.hasMoreElements();
    }

    @Override
    public final Object nextElement() {
        return new HashMap((Map) this.enumeration.nextElement());
    }
}

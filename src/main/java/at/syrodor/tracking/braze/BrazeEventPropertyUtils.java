/*
 * Adds a property to a Braze event's extras under the property name's string form, skipping null
 * values.
 */
package at.syrodor.tracking.braze;

import unnamed.BrazeEventProperties;
import unnamed.BundleValues;

public abstract class BrazeEventPropertyUtils {
    public static final void putEventProperty(BrazeEventProperties event, WhBrazeEventProperties propertyName, Object value) {
        if (value != null) {
            BundleValues.put(event.extras, propertyName.toString(), value);
        }
    }
}

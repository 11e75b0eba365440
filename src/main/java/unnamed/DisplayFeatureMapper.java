/*
 * Casts its argument to SidecarDisplayFeature and returns SidecarFeatureConverter.convert's
 * result; any other type throws ClassCastException.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements kotlin.jvm.functions.k
{
    @Override
    public final Object invoke(final Object o) {
        return SidecarFeatureConverter.convert((SidecarDisplayFeature)o);
    }
}

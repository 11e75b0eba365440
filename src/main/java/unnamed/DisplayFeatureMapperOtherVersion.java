/*
 * Function that casts its argument to SidecarDisplayFeature and passes it to
 * SidecarFeatureConverter.convert.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements kotlin.jvm.functions.k {
    @Override
    public final Object invoke(Object obj) {
        return SidecarFeatureConverter.convert((SidecarDisplayFeature) obj);
    }
}

/*
 * Holds a list of camera stream outputs and checks at construction that every output has the same
 * format as the first one, raising an illegal-state error otherwise.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CameraStreamConfig2 {

    public final List<CameraStreamConfig3> outputs;

    public CameraStreamConfig2(List<CameraStreamConfig3> list) {
        this.outputs = list;
        CameraStreamConfig3 first = (CameraStreamConfig3) kotlin.collections.u.M0(list);
        // The empty check guards the loop, so an empty list is accepted without any format
        // comparison.
        if (!list.isEmpty()) {
            Iterator<CameraStreamConfig3> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (((CameraStreamConfig3) iterator.next()).format != first.format) {
                    ThrowHelper.throwIllegalState("All outputs must have the same format!");
                    throw null;
                }
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CameraStream.Config(outputs=");
        // The text form lists the outputs and always ends with imageSourceConfig=null, since no
        // such field is stored.
        return ShapeUtilsKt.appendListAndFinish(sb, this.outputs, ", imageSourceConfig=null)");
    }
}

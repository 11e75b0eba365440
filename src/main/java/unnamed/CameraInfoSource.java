/*
 * Adds accessors and callback registration to CameraInfoBase; the only code sits in two defaults,
 * unwrap returning the instance itself and installListener writing one static field that every
 * implementation shares.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public interface CameraInfoSource extends CameraInfoBase {
    String getName();

    Rect getCropRect();

    Set getOutputTypes();

    default CameraInfoSource unwrap() {
        return this;
    }

    boolean isClosed();

    boolean isEnabled();

    void setOptions(BaseAdDetailView options);

    void addCallback(Executor executor, CompleterCallback cb);

    ModuleRegistry getConfig();

    Object getTag();

    List getChildrenAt(int index);

    Set getKeys();

    Set getEntries();

    List getItemsAt(int index);

    default void installListener(ImageListener listener) {
        // getClass throws on a null listener before the shared field changes.
        listener.getClass();
        ColumnIndex.imageListener = listener;
    }
}

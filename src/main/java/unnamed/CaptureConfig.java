/*
 * Immutable description of a camera capture request: output surfaces, callback and option lists, a
 * repeating-request config, an optional input configuration, a template type and an output
 * builder. createEmpty builds a config in which every list is empty and the optional parts are
 * null. getAllSurfaces flattens each output config's main surface and its shared surfaces into one
 * read-only list.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CaptureConfig {
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List ALLOWED_FORMATS = Arrays.asList(1, 5, 3);
    public final OutputConfig captureBuilder;
    public final List cameraCaptureCallbacks;
    public final InputConfiguration inputConfiguration;
    public final List implementationOptions;
    public final SessionErrorListener sessionConfigCallback;
    public final List singleCameraCaptureCallbacks;
    public final RepeatingRequestConfig sessionConfig;
    public final ArrayList surfaces;
    public final int templateType;

    public CaptureConfig(ArrayList surfaces, ArrayList cameraCaptureCallbacks, ArrayList implementationOptions, ArrayList singleCameraCaptureCallbacks, RepeatingRequestConfig sessionConfig, SessionErrorListener sessionErrorListener, InputConfiguration inputConfiguration, int templateType, OutputConfig captureBuilder) {
        this.surfaces = surfaces;
        // unmodifiableList returns read-only views, not copies: readers of these fields cannot
        // change them, but they still see later changes made through the caller's original lists.
        this.cameraCaptureCallbacks = Collections.unmodifiableList(cameraCaptureCallbacks);
        this.implementationOptions = Collections.unmodifiableList(implementationOptions);
        this.singleCameraCaptureCallbacks = Collections.unmodifiableList(singleCameraCaptureCallbacks);
        this.sessionConfigCallback = sessionErrorListener;
        this.sessionConfig = sessionConfig;
        this.inputConfiguration = inputConfiguration;
        this.templateType = templateType;
        this.captureBuilder = captureBuilder;
    }

    /**
     * Produces no surfaces or callbacks, template type 0 and null listener, input configuration
     * and builder. Its RepeatingRequestConfig gets copied empty surface and callback lists,
     * immutable options taken from a fresh MutableOptions, -1, and a TagMap copied from a new
     * ArrayMapWrapper.
     */
    public static CaptureConfig createEmpty() {
        ArrayList surfaces = new ArrayList();
        ArrayList cameraCaptureCallbacks = new ArrayList(0);
        ArrayList implementationOptions = new ArrayList(0);
        ArrayList singleCameraCaptureCallbacks = new ArrayList(0);
        HashSet surfaceSet = new HashSet();
        MutableOptions options = MutableOptions.create();
        ArrayList requestCallbacks = new ArrayList();
        TagMap sourceTags = ArrayMapWrapper.create();
        Object defaultOption = RepeatingRequestConfig.DEFAULT_OPTION;
        TagMap emptyTags = TagMap.EMPTY;
        ArrayMap tagEntries = new ArrayMap();
        ArrayMap sourceEntries = sourceTags.entries;
        // Each key and value of the source tag map is copied into a new ArrayMap, so the resulting
        // TagMap does not share the source's map.
        for (String key : (Set<String>) sourceEntries.keySet()) {
            tagEntries.put(key, sourceEntries.get(key));
        }
        // A HashSet has no defined iteration order, so any surfaces placed in surfaceSet would
        // reach the list in hash order rather than insertion order.
        return new CaptureConfig(surfaces, cameraCaptureCallbacks, implementationOptions, singleCameraCaptureCallbacks, new RepeatingRequestConfig(new ArrayList(surfaceSet), ImmutableOptions.from(options), -1, new ArrayList(requestCallbacks), new TagMap(tagEntries)), null, null, 0, null);
    }

    /**
     * For each OutputConfig, in list order, its own surface comes first and its shared surfaces
     * follow. For example, outputs A (shared A1, A2) and B (none) give [A, A1, A2, B]. The result
     * is a new list, so later changes to surfaces do not show up in it.
     */
    public final List getAllSurfaces() {
        ArrayList allSurfaces = new ArrayList();
        Iterator it = this.surfaces.iterator();
        while (it.hasNext()) {
            OutputConfig outputConfig = (OutputConfig) it.next();
            allSurfaces.add(outputConfig.surface);
            Iterator sharedIt = outputConfig.sharedSurfaces.iterator();
            while (sharedIt.hasNext()) {
                // A shared element that is not a DeferredSurface throws ClassCastException here.
                allSurfaces.add((DeferredSurface) sharedIt.next());
            }
        }
        return Collections.unmodifiableList(allSurfaces);
    }
}

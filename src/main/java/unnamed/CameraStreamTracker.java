/*
 * Collects the ids of the streams in config.e into a set when built, and exposes a one-shot
 * release through isActive. Once enabled is true, the first isActive call releases config.d, calls
 * g() on each stream whose id was recorded, and returns true; later calls return false. close and
 * finalize both go through isActive, so the release happens at most once, whichever of them runs
 * first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraStreamTracker implements AutoCloseable {
    public final androidx.camera.camera2.pipe.internal.f config;
    public final Set allowedIds;
    public final BooleanState enabled;
    private final AtomicBoolean released = new AtomicBoolean(false);

    public CameraStreamTracker(androidx.camera.camera2.pipe.internal.f config) {
        Iterable streams;
        List ids;

        // The same list is walked again in isActive, where each stream's id is checked against the
        // set built here.
        streams = config.e;
        {
            int itemCount;
            ArrayList destination;
            Iterator iter;

            itemCount = kotlin.collections.v.r0(streams, 10);
            destination = new ArrayList(itemCount);
            iter = streams.iterator();
            while (iter.hasNext()) {
                Object element;
                androidx.camera.camera2.pipe.internal.d stream;
                int id;
                StreamId streamId;

                element = iter.next();
                stream = (androidx.camera.camera2.pipe.internal.d) element;
                id = stream.c;
                streamId = new StreamId(id);
                destination.add(streamId);
            }
            ids = destination;
        }
        Set idSet = kotlin.collections.u.A1(ids);
        idSet.getClass();
        this.config = config;
        this.allowedIds = idSet;
        {
            int itemCount2;
            ArrayList destination2;
            Iterator iter2;

            itemCount2 = kotlin.collections.v.r0(streams, 10);
            destination2 = new ArrayList(itemCount2);
            iter2 = streams.iterator();
            while (iter2.hasNext()) {
                Object element2;
                androidx.camera.camera2.pipe.internal.d streams2;
                int dimension;
                StreamCount count;

                element2 = iter2.next();
                streams2 = (androidx.camera.camera2.pipe.internal.d) element2;
                dimension = streams2.d;
                count = new StreamCount(dimension);
                destination2.add(count);
            }
            kotlin.collections.u.A1(destination2);
        }
        // Starts false, so isActive does nothing and returns false until this state is switched to
        // true.
        this.enabled = ComposeHelpers2.wrapBoolean(false);
    }

    public final boolean isActive() {
        Iterable streams;
        Iterator iter;

        // enabled is tested first, then compareAndSet flips released only once, so concurrent
        // close and finalize calls cannot both release.
        if (this.enabled.get() && this.released.compareAndSet(false, true)) {
            AbstractSpanLayout session;
            List configList;

            session = this.config.d;
            configList = this.config.e;
            session.release();
            streams = configList;
            iter = streams.iterator();
            while (iter.hasNext()) {
                Object element;
                androidx.camera.camera2.pipe.internal.d stream;
                int id;
                StreamId streamId;

                element = iter.next();
                stream = (androidx.camera.camera2.pipe.internal.d) element;
                id = stream.c;
                streamId = new StreamId(id);
                // Only streams whose ids were captured at construction get g().
                if (this.allowedIds.contains(streamId)) {
                    stream.g();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void close() {
        // The returned boolean is ignored; closing again after a release does nothing.
        isActive();
    }

    @Override
    public final void finalize() {
        // Garbage-collection fallback that releases if enabled and not yet released.
        if (isActive()) {
            toString();
        }
    }

    @Override
    public final String toString() {
        return this.config.toString();
    }
}

/*
 * Sets up and tears down a reprocessing input stream for camera capture and keeps a queue of
 * captured images. setCallback first releases any earlier reader and surface, then either falls
 * back to template type 1 or adds a surface, capture callback and input configuration sized to the
 * largest supported input. The reader and surface it creates stay in fields until
 * releaseResources, also run by reset, schedules the reader's cleanup, releases the surface and
 * empties the queue. getContentState takes images from the newest end of the queue, and clearQueue
 * closes whatever remains.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.compat.quirk.ZslDisablerQuirk;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ZslControl implements TextFieldController {

    /**
     * Set through setVisible and read by isActive; while true, setCallback skips the reprocessing
     * setup.
     */
    public boolean zslDisabledByUserRequest;

    /**
     * Stored by setEnabled and returned by isEnabled.
     */
    public boolean zslActive;

    /**
     * Fixed at construction from the device quirk list; while true setCallback always falls back
     * to template type 1.
     */
    public final boolean zslDisabledByQuirkSetting;

    public final SettingsContract characteristics;

    /**
     * Evaluated on first use and then reused; setCallback reads it as a StreamConfigurationMap for
     * input sizes and valid output formats.
     */
    public final kotlin.Lazy inputSizesLazy;

    /**
     * Null until setCallback completes setup and again after releaseResources; created and dropped
     * together with deferredSurface.
     */
    public SynchronizedImageReader imageReader;

    public ImmediateSurfaceHandle deferredSurface;

    /**
     * Holds ImageProxy entries; emptiness is checked under its source lock, and images are taken
     * from the last end.
     */
    public final DataHolder imageQueue;

    /**
     * True only when the capture config has an input configuration whose format, width and height
     * all equal the event's; false when it has none.
     */
    @Override // unnamed.TextFieldController
    public final boolean handleTouch(SurfaceHandle event, CaptureConfig captureConfig) {
        Size s = event.size;
        captureConfig.getClass();
        InputConfiguration conf = captureConfig.inputConfiguration;

        return (conf != null) && (event.format == conf.getFormat())
                && s.getWidth() == conf.getWidth()
                && s.getHeight() == conf.getHeight();
    }

    /**
     * Returns the most recently queued image, which leaves the queue, or null when pollLast finds
     * the queue empty and throws NoSuchElementException.
     */
    @Override // unnamed.TextFieldController
    public final ImageProxy getContentState() {
        ImageProxy image = null;
        try {
            image = (ImageProxy)imageQueue.pollLast();
        } catch (NoSuchElementException e) {
            CoroutineLauncher.isLoggable(5, "CXCP");
        }
        return image;
    }

    @Override // unnamed.TextFieldController
    public final void reset() {
        releaseResources();
    }

    /**
     * Each image taken out is closed; the loop repeats until the emptiness check under
     * queue.source finds nothing left, and anything thrown propagates unchanged through rethrow.
     */
    public final void clearQueue() {
        try {
            DataHolder queue = imageQueue;
            while (true) {
                boolean empty;
                synchronized (queue.source) {
                    empty = ((ArrayDeque) queue.payload).isEmpty();
                }
                if (empty) {
                    return;
                }
                ((ImageProxy) queue.pollLast()).close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Every call starts from a clean state because releaseResources runs first, even when setup is
     * then skipped.
     */
    @Override // unnamed.TextFieldController
    public final void setCallback(Camera2ConfigBuilder configBuilder) {
        CaptureRequestBuilder result = configBuilder.captureBuilder;
        releaseResources();
        if (zslDisabledByUserRequest) {
            // Template type 1 is set whenever setup is skipped for the user flag, the quirk, or a
            // missing capability.
            result.templateType = 1;
            return;
        }
        if (zslDisabledByQuirkSetting) {
            result.templateType = 1;
            return;
        }
        SettingsContract.Companion.getClass();

        SettingsContract chars = characteristics;
        chars.getClass();
        CameraCharacteristics.Key caps = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
        caps.getClass();

        // The capability list is read through CameraMetadataStore; a missing entry gives null.
        int[] caps2 = (int[]) ((CameraMetadataStore) chars).get(caps);

        if (caps2 == null) {
            // With no capability list the CapabilityDefaults.fallback array is checked instead.
            caps2 = CapabilityDefaults.fallback;
        }

        // Without capability 4 in the list the setup is skipped and template type 1 is used.
        if (!kotlin.collections.o.a0(caps2, 4)) {
            CoroutineLauncher.isLoggable(4, "CXCP");
            result.templateType = 1;
            return;
        }
        StreamConfigurationMap conf = (StreamConfigurationMap) inputSizesLazy.getValue();
        Size[] sizes = conf.getInputSizes(34);
        sizes.getClass();

        // Pick the input size with the largest area
        Iterator iterator = kotlin.collections.o.M0(sizes).iterator();
        // An empty size array is passed to ThrowHelper.failEmpty and setup stops.
        if (!iterator.hasNext()) {
            ThrowHelper.failEmpty();
            return;
        }
        Object best = iterator.next();
        if (iterator.hasNext()) {
            Size first = (Size) best;
            first.getClass();
            int bestArea = first.getWidth() * first.getHeight();
            do {
                Object next = iterator.next();
                Size candidate = (Size) next;
                candidate.getClass();
                int area = candidate.getWidth() * candidate.getHeight();
                // The strict comparison keeps the earlier size on a tie; for 1920x1080 (area
                // 2073600) and 4000x3000 (area 12000000) the second wins.
                if (bestArea < area) {
                    best = next;
                    bestArea = area;
                }
            } while (iterator.hasNext());
        }
        Size largest = (Size) best;
        if(largest == null) {
            CoroutineLauncher.isLoggable(5, "CXCP");
            return;
        }

        if (CoroutineLauncher.isLoggable(3, "CXCP")) {
            largest.toString();
        }

        conf = (StreamConfigurationMap) inputSizesLazy.getValue();
        int[] formats = conf.getValidOutputFormatsForInput(34);
        formats.getClass();

        // Setup stops, without changing the template type, unless output format 256 is valid for
        // input format 34.
        if (!kotlin.collections.o.a0(formats, 256)) {
            CoroutineLauncher.isLoggable(5, "CXCP");
            return;
        }

        // The reader uses the chosen size and format 34, the same values the input configuration
        // takes below.
        MetadataImageReader metadataReader = new MetadataImageReader(largest.getWidth(), largest.getHeight(), 34, 9);

        CameraCaptureCallback config = metadataReader.captureCallback;
        config.getClass();

        SynchronizedImageReader image = new SynchronizedImageReader(metadataReader);
        // New images are reported through CallbackAdapter3 on the default TaskExecutor2 executor.
        metadataReader.setOnImageAvailableListener(new CallbackAdapter3(this, 13), TaskExecutor2.getDefault());

        Surface surface = image.getSurface();
        // A reader without a surface goes to ThrowHelper.fail and no surface is added.
        if (surface == null) {
            ThrowHelper.fail("Required value was null.");
            return;
        }

        ImmediateSurfaceHandle rk = new ImmediateSurfaceHandle(surface, new Size(image.getWidth(), image.getHeight()), 34);
        // Once the surface handle's termination future completes, an ImageReaderTask for this
        // reader runs on the main executor.
        ColorFactory.wrap(rk.terminationFuture).addListener(new ImageReaderTask(image, 3), ViewUtils2.getMainExecutor());

        configBuilder.addSurface(rk, DynamicRange.DEFAULT, -1);

        result.addCameraCaptureCallback(config);

        ArrayList surfaces = configBuilder.captureCallbacks;

        // The callback is added to the builder's list only once, however often setCallback runs on
        // the same builder.
        if (!surfaces.contains(config)) {
            surfaces.add(config);
        }

        configBuilder.inputConfiguration = new InputConfiguration(image.getWidth(), image.getHeight(), image.getFormat());

        // Kept so the next setCallback or reset can release them.
        imageReader = image;
        deferredSurface = rk;
    }

    @Override // unnamed.TextFieldController
    public final boolean isActive() {
        return zslDisabledByUserRequest;
    }

    @Override // unnamed.TextFieldController
    public final boolean isEnabled() {
        return zslActive;
    }

    @Override // unnamed.TextFieldController
    public final void setEnabled(boolean event) {
        zslActive = event;
    }

    @Override // unnamed.TextFieldController
    public final void setVisible(boolean flag) {
        // Only a change from false to true empties the queue; a repeated true or any false leaves
        // queued images in place.
        if (zslDisabledByUserRequest != flag && flag) {
            clearQueue();
        }
        zslDisabledByUserRequest = flag;
    }

    public final void releaseResources() {
        SurfaceHandle rk = deferredSurface;
        if (rk != null) {
            SynchronizedImageReader reader = imageReader;
            if (reader != null) {
                // The listener is attached before the surface is released, so the reader's cleanup
                // task runs after the surface terminates.
                ColorFactory.wrap(rk.terminationFuture).addListener(new ImageReaderTask(reader, 4), ViewUtils2.getMainExecutor());
                imageReader = null;
            }
            rk.release();
            deferredSurface = null;
        }
        // The queue is emptied even when no surface was ever set up.
        clearQueue();
    }

    public ZslControl(CameraSession session) {

        characteristics = session.cameraMetadata;
        inputSizesLazy = kotlin.LazyKt.lazy(new DeferredInitializer(this, 16));

        DataHolder queue = new DataHolder(new ThrowHelper());
        imageQueue = queue;
        // True when DeviceQuirks reports a ZslDisablerQuirk for this device.
        zslDisabledByQuirkSetting = DeviceQuirks.getAll().get(ZslDisablerQuirk.class) != null;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

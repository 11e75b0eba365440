/*
 * Picks one output size for a camera use case at construction, then builds capture requests and
 * surfaces at that size. The constructor reads the camera's stream configuration and selects a
 * size whose area is no larger than the preview target. y builds a request at that size and
 * returns the spec with that size, and z releases what was built. surfaceEdge is shared between
 * createRequest and z under lock, and each new edge or request releases the one before it.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import java.util.ArrayList;

public final class PreviewUseCase extends androidx.camera.core.f {
    public final CameraSession cameraInfo;
    public final DisplaySizeResolver sizeSelector;
    public final Size resolution;
    /**
     * Guards surfaceEdge; createRequest and z touch that field only while holding this lock.
     */
    public final Object lock = new Object();
    public SurfaceRequest surfaceRequest;
    public SurfaceEdge surfaceEdge;

    public PreviewUseCase(CameraSession camInfo, MeteringRepeatingConfig defaultConfig, DisplaySizeResolver sizeSelector) {
        super(defaultConfig);
        cameraInfo = camInfo;
        this.sizeSelector = sizeSelector;
        Size selected = CameraSizeDefaults.DEFAULT;
        SettingsContract metadata = camInfo.metadata;

        CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
        StreamConfigurationMap map = (StreamConfigurationMap) ((CameraMetadataReader) metadata).get(key);
        Size[] sizes = null;
        // If there is no configuration map, or it lists no sizes, resolution stays
        // CameraSizeDefaults.DEFAULT.
        if (map == null) {
            CoroutineLauncher.log(6, "CXCP");
        } else sizes = map.getOutputSizes(34);

        if (sizes != null && sizes.length != 0) {
            Size minSize = VideoSizeConstants.MIN_SIZE;
            Size[] supported;
            // Sizes below MIN_SIZE, as judged by SIZE_COMPARATOR, are dropped only when the quirk
            // is present.
            if (QuirkSettings.getInstance().get(RepeatingStreamConstraintForVideoRecordingQuirk.class) == null) {
                supported = sizes;
            } else {
                ArrayList<Size> supportedSizes = new ArrayList<>();
                for (Size size : sizes) {
                    if (VideoSizeConstants.SIZE_COMPARATOR.compare(size, minSize) >= 0) {
                        supportedSizes.add(size);
                    }
                }

                supported = supportedSizes.toArray(new Size[0]);
            }

            // If filtering removes every size, a level 5 message is logged and the unfiltered
            // sizes are kept.
            if (supported.length == 0) {
                CoroutineLauncher.log(5, "CXCP");
            } else {
                sizes = supported;
            }

            if (sizes.length > 1) {
                kotlin.collections.o.F0(new ComparatorByPosition(8), sizes);
            }

            Size previewSize = sizeSelector.getPreviewSize();
            // The target is the preview area capped at 307200, computed in long so the product
            // cannot overflow an int. A 1920x1080 preview gives 2073600, so 307200 is used.
            long targetAreaSize = Math.min(307200L, (long) previewSize.getWidth() * previewSize.getHeight());
            // Exact area match, else the last size not above the target area, else the first size
            Size resultSize = null;
            // The scan stops at the first area above the target, so it relies on the order sizes
            // has after the step above. With areas 76800, 307200 and 921600 and a target of
            // 307200, the middle size is picked. A target of 120000 keeps 76800. If the first area
            // is already above the target, sizes[0] is used.
            selected = null;
            for (Size candidate : sizes) {
                long area = (long) candidate.getWidth() * candidate.getHeight();
                if (area == targetAreaSize) {
                    selected = candidate;
                    break;
                }
                if (area > targetAreaSize) {
                    break;
                }
                resultSize = candidate;
            }

            if (selected == null) {
                selected = resultSize != null ? resultSize : sizes[0];
            }
        }

        resolution = selected;

    }

    /**
     * Must run under lock, as it does from createRequest. The previous edge is released before the
     * new one replaces it, and a DispatchTask holding the surface and texture is registered on the
     * new edge's future.
     */
    public final SurfaceEdge createSurfaceEdge(Size size) {
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(texture);
        SurfaceEdge previousEdge = this.surfaceEdge;
        if (previousEdge != null) {
            previousEdge.release();
        }

        SurfaceEdge edge = new SurfaceEdge(surface, size, EmbedPatterns.createDefault());
        this.surfaceEdge = edge;
        ColorFactory.wrap(edge.future).addListener(new DispatchTask(15, surface, texture), SimpleExecutor.getInstance());
        return edge;
    }

    public final Camera2ConfigBuilder createRequest(Size size) {
        SurfaceEdge edge;
        synchronized (this.lock) {
            edge = this.createSurfaceEdge(size);
        }

        // The previous request is released outside the lock, before a new request with a
        // SurfaceSessionErrorListener for this size takes its place.
        SurfaceRequest previousRequest = this.surfaceRequest;
        if (previousRequest != null) {
            previousRequest.release();
        }

        SurfaceRequest request = this.surfaceRequest = new SurfaceRequest(new SurfaceSessionErrorListener(this, size));
        Camera2ConfigBuilder builder = Camera2ConfigBuilder.fromOptions(new MeteringRepeatingConfig(), size);
        // The built config uses template type 1 and carries this request.
        builder.config.templateType = 1;
        builder.addSurface(edge, SurfaceOptions.DEFAULT, -1);
        builder.surfaceRequest = request;
        return builder;
    }

    /**
     * Uses CameraSizeDefaults.DEFAULT, not the chosen resolution.
     */
    public final void refreshSession() {

        StreamSpec spec = StreamSpec.of(CameraSizeDefaults.DEFAULT).build();
        D(spec, null);

    }

    @Override
    public final ObjectFactory g(boolean enabled, CaptureConfigFactory factory) {
        return new MeteringRepeatingConfig();
    }

    @Override
    public final StatefulProvider m(AdDetailLoadRequest request) {
        return new AppHelper();
    }

    /**
     * The request for resolution goes to C first. The returned spec is a copy of spec with its
     * size replaced by resolution, so previousSpec does not affect the result.
     */
    @Override
    public final StreamSpec y(StreamSpec spec, StreamSpec previousSpec) {
        Size size = this.resolution;
        Camera2ConfigBuilder builder = createRequest(size);
        C(com.uber.rxdogtag.r.M(builder.build()));
        StreamSpecs specBuilder = spec.toBuilder();
        specBuilder.size = size;
        StreamSpec result = specBuilder.build();
        return result;
    }

    /**
     * Releases the request and the edge and clears both fields, so a later y starts fresh; the
     * edge part runs under lock.
     */
    @Override
    public final void z() {
        SurfaceRequest request = this.surfaceRequest;
        if (request != null) {
            request.release();
        }

        this.surfaceRequest = null;
        synchronized (this.lock) {
            SurfaceEdge edge = this.surfaceEdge;
            if (edge != null) {
                edge.release();
            }

            this.surfaceEdge = null;
        }
    }
}

/*
 * Lets several camera use cases share one camera. The constructor derives each use case's
 * settings, builds resolvers over them for the camera and an optional second one, and gives each
 * use case its own VirtualCamera and a not-running flag. updateConfigs installs per-use-case
 * BindingConfigs. The capture callbacks then move each use case between running and stopped,
 * either reattaching its single output surface or disposing the binding and disconnecting its
 * transaction. The callbacks check for the main thread and look up flags and bindings with
 * requireNonNull, so they need a use case passed to the constructor and, for bindings, a prior
 * updateConfigs.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;
import androidx.camera.core.impl.SessionConfig$SessionError;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class VirtualCameraAdapter implements CaptureListener {

    /**
     * Replaced wholesale by updateConfigs; getConfig throws for a use case with no entry.
     */
    public final HashMap<UseCase, BindingConfig> bindings = new HashMap<>();
    public final HashMap<UseCase, VirtualCamera> pipelines = new HashMap<>();
    /**
     * Running state per use case, all false at construction; isActive throws for a use case never
     * added here.
     */
    public final HashMap<UseCase, Boolean> runningFlags = new HashMap<>();
    public final CameraCallbackRelay callbackHelper = new CameraCallbackRelay(this);

    public final CameraInfoHolder cameraInfo;
    public final CameraInfoHolder secondaryCameraInfo;
    public final CaptureConfigFactory settingsProvider;
    public final HashSet<UseCase> useCases;
    /**
     * Settings derived once in the constructor; createFrameInfo and calculateSizes read them and
     * require an entry for each use case.
     */
    public final HashMap<UseCase, UseCaseSettings> sizeConfigs;
    public final HashSet<UseCaseSettings> resolvedConfigs;
    public final ConfigResolver primaryResolver;
    /**
     * Stays null when no second camera info is given.
     */
    public ConfigResolver secondaryResolver;

    public VirtualCameraAdapter(
        CameraInfoHolder cameraInfo,
        CameraInfoHolder secondaryCameraInfo,
        HashSet<UseCase> useCases,
        CaptureConfigFactory settingsProvider,
        TaggedCallbackAdapter callbackAdapter) {

        this.cameraInfo = cameraInfo;
        this.secondaryCameraInfo = secondaryCameraInfo;
        this.settingsProvider = settingsProvider;
        this.useCases = useCases;
        this.sizeConfigs = new HashMap<>();
        // Each use case gets settings derived against the primary camera info; the same value goes
        // into both sizeConfigs and the resolvers' shared set.
        for (UseCase useCase : useCases) {
            UseCaseSettings builder =
                    useCase.g(true, settingsProvider);
            UseCaseSettings config = useCase.o(cameraInfo.getInfoInternal(), null, builder);
            sizeConfigs.put(useCase, config);
        }

        // Being a HashSet, it collapses equal settings into one entry; both resolvers share this
        // one set.
        this.resolvedConfigs = new HashSet<>(this.sizeConfigs.values());
        this.primaryResolver = new ConfigResolver(cameraInfo, resolvedConfigs);
        if (this.secondaryCameraInfo != null) {
            this.secondaryResolver = new ConfigResolver(this.secondaryCameraInfo, resolvedConfigs);
        }
        for (UseCase useCase : this.useCases) {
            runningFlags.put(useCase, false);
            pipelines.put(useCase, new VirtualCamera(cameraInfo, this, callbackAdapter));
        }
    }

    /**
     * Replaces the bindings and applies each binding's crop rect, transform and stream spec
     * to its use case.
     */
    public final void updateConfigs(
            HashMap<UseCase, BindingConfig> configurations,
            HashMap<UseCase, Size> resolutions) {
        // Old bindings are dropped first, so a use case missing from configurations loses its
        // binding and getConfig will throw for it.
        bindings.clear();
        bindings.putAll(configurations);

        for (Map.Entry<UseCase, BindingConfig> entry : bindings.entrySet()) {
            UseCase useCase = entry.getKey();
            BindingConfig config = entry.getValue();
            useCase.A(config.cropRect);
            // The binding's transform is copied into a new Matrix, so later edits to the binding's
            // matrix do not reach the use case.
            useCase.m = new Matrix(config.transform);

            SpecBuilder suggested =
                    config.config.toBuilder();
            Size resolution = resolutions.get(useCase);
            // Only use cases with an entry in resolutions get a new size; the others keep the
            // resolution already in the binding's spec.
            if (resolution != null) {
                suggested.resolution = resolution;
            }

            useCase.D(suggested.build(), null);
            useCase.r();
        }
    }

    @Override
    public final void onCaptureStarted(UseCase useCase) {
        ViewVisibility.checkMainThread();
        // Only a stopped use case is started, so a repeated start while running does nothing; the
        // flag is set even when no surface is found.
        if (!isActive(useCase)) {
            runningFlags.put(useCase, true);
            OutputSurface surface = findSurfaceConfig(useCase);
            if (surface == null) return;

            attachOutputSurface(getConfig(useCase), surface, useCase.p);
        }
    }

    @Override
    public final void onCaptureFinished(UseCase useCase) {
        ViewVisibility.checkMainThread();
        // The binding is fetched before the running check, so this throws for a use case without a
        // binding even when it is stopped.
        BindingConfig config = getConfig(useCase);
        if (!isActive(useCase)) return;

        OutputSurface surface = findSurfaceConfig(useCase);
        if (surface == null) return;

        attachOutputSurface(config, surface, useCase.p);
    }

    @Override
    public final void onCaptureFailed(UseCase useCase) {
        ViewVisibility.checkMainThread();
        if (!isActive(useCase)) return;

        BindingConfig config = getConfig(useCase);
        OutputSurface surface = findSurfaceConfig(useCase);
        // With no surface to reattach, the binding is disposed and its transaction disconnected
        // instead.
        if (surface == null) {
            ViewVisibility.checkMainThread();
            config.dispose();
            config.transaction.disconnect();
            return;
        }
        attachOutputSurface(config, surface, useCase.p);
    }

    @Override
    public final void onSessionStateChanged(UseCase useCase) {
        ViewVisibility.checkMainThread();
        if (!isActive(useCase)) {
            return;
        }

        // Marks the use case stopped before tearing down, so a later onCaptureStarted can start it
        // again.
        runningFlags.put(useCase, false);

        BindingConfig config = getConfig(useCase);
        ViewVisibility.checkMainThread();
        config.dispose();

        SurfaceTransaction transaction = config.transaction;

        transaction.disconnect();
    }

    public final FrameInfo createFrameInfo(
        UseCase useCase,
        ConfigResolver resolver,
        CameraInfoHolder cameraInfoHolder,
        BindingConfig config,
        int bufferFormat,
        boolean isMirrored) {

        // The int passed as bufferFormat is given to getSensorRotationDegrees, and the result is
        // subtracted from the target rotation below.
        int sensorOrientation =
                cameraInfoHolder.getCameraInfo().getSensorRotationDegrees(bufferFormat);
        boolean isStreamSharing = ImageTransformUtils2.isMirrored(config.transform);
        UseCaseSettings originalUseCaseConfig =
                sizeConfigs.get(useCase);
        Objects.requireNonNull(originalUseCaseConfig);

        // Crop rect and child size come from the given resolver, using this binding's crop, its
        // transform's rotation and the mirrored flag.
        PreferredChildSize preferredChildSize = resolver.getPreferredChildSize(
            originalUseCaseConfig,
            config.cropRect,
            ImageTransformUtils2.getRotationDegrees(config.transform),
            isMirrored
        );
        Rect cropRect = preferredChildSize.cropRect;
        Size size = preferredChildSize.childSize;
        int targetRotation =
                ((CameraParameters) useCase.i).getTargetRotation(0);

        int targetOrientation =
                cameraInfoHolder.getCameraInfo().getSensorRotationDegrees(targetRotation);
        int targetOffset = config.offset;
        // Relative rotation is offset + target rotation - sensor rotation, passed through
        // within360; for example, offset 90, target 180 and sensor 0 give 270 before that step.
        int relativeRotation =
                ImageTransformUtils2.within360(targetOffset + targetOrientation - sensorOrientation);
        // Mirroring is on when exactly one of the transform's mirroring and the use case's n
        // result is true.
        boolean shouldMirror = isStreamSharing ^ useCase.n(cameraInfoHolder);

        // output target and image format depend on the use case type
        int type = useCase instanceof androidx.camera.core.c
                ? 1
                : (useCase instanceof CameraSession ? 4 : 2);
        int format = (useCase instanceof CameraSession
                ? ImageFormat.JPEG : ImageFormat.PRIVATE);

        Size targetSize = ImageTransformUtils2.rotateSize(relativeRotation, size);

        // Each call tags the frame with a fresh random UUID.
        return new FrameInfo(
                UUID.randomUUID(), type, format, cropRect, targetSize, relativeRotation, shouldMirror);
    }

    public static void attachOutputSurface(
            BindingConfig config,
            OutputSurface fragment,
            CaptureConfig session) {

        // The binding is reset before its previous state is disposed and the transaction is
        // connected to the new surface.
        config.reset();

        try {
            ViewVisibility.checkMainThread();
            config.dispose();
            SurfaceTransaction transaction = config.transaction;
            transaction.connect(fragment, new ActionRunnable5(transaction, 0));
        } catch (DeferrableSurface$SurfaceClosedException ex) {
            // The surface was closed before it could be attached.
            if (session.sessionConfigCallback != null) {
                // A surface closed before it could be connected is reported as needing a reset;
                // with no callback set, the failure is dropped and the method returns normally.
                session.sessionConfigCallback.onSessionError(session,
                        SessionConfig$SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
            }
        }
    }

    public static OutputSurface findSurfaceConfig(UseCase useCase) {
        List surfaceConfigs;
        // CameraSession use cases list surfaces from getSurfaces; others use the repeating
        // config's surface list, wrapped read-only.
        if (useCase instanceof CameraSession) {
            surfaceConfigs = useCase.p.getSurfaces();
        } else {
            surfaceConfigs = Collections.unmodifiableList(useCase.p.repeatingConfig.surfaces);
        }

        DebugClickCounter.check(
                null, surfaceConfigs.size() <= 1);

        // Only a lone surface is returned; zero surfaces give null, which the callers use to skip
        // attaching.
        if (surfaceConfigs.size() == 1) {
            return (OutputSurface) surfaceConfigs.get(0);
        }
        return null;
    }

    /**
     * Maps every use case to the size the primary resolver picks for the given binding's crop rect
     * and rotation.
     */
    public final HashMap<UseCase, Size> calculateSizes(BindingConfig config, boolean mirrored) {
        HashMap<UseCase, Size> new_use_case_resolutions = new HashMap<>();

        for (UseCase useCase : useCases) {
            UseCaseSettings originalConfig =
                    sizeConfigs.get(useCase);
            Objects.requireNonNull(originalConfig);

            Rect cropRect = config.cropRect;
            int rotationDegrees = ImageTransformUtils2.getRotationDegrees(config.transform);
            PreferredChildSize preferredChildSize = primaryResolver.getPreferredChildSize(originalConfig,
                    cropRect,
                    rotationDegrees,
                    mirrored);

            Size finalResolution = preferredChildSize.selectedSize;
            new_use_case_resolutions.put(useCase, finalResolution);
            Objects.toString(finalResolution);
            Objects.toString(useCase);
            CoroutineLauncher.isLoggable(3, "VirtualCameraAdapter");
        }
        return new_use_case_resolutions;
    }

    public final BindingConfig getConfig(UseCase useCase) {
        BindingConfig config = bindings.get(useCase);
        Objects.requireNonNull(config);
        return config;
    }

    public final boolean isActive(UseCase useCase) {
        // requireNonNull rejects use cases never passed to the constructor instead of treating
        // them as stopped.
        Boolean running = runningFlags.get(useCase);
        Objects.requireNonNull(running);
        return running;
    }

}

/*
 * Returns the delegate camera's state as it is, while its info and control are reached through
 * adapters built once in the constructor. Each of the four frame callbacks first calls
 * Threads.checkMainThread and then makes one processor call. processFrame calls
 * onSessionStateChanged, enqueueFrame calls onCaptureStarted, completeFrame calls
 * onCaptureFinished, and dropFrame calls onCaptureFailed. isRunning returns the constant false.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

/**
 * Camera that wraps a delegate camera and forwards use case events to a frame processor.
 * Attaching, detaching and releasing are not supported.
 */
public final class VirtualCamera implements Camera {

    public final Camera mCamera;
    public final CameraActivityHost mCameraInfo;
    public final CameraControlAdapter mCameraControl;
    public final VirtualCameraAdapter mFrameProcessor;

    public VirtualCamera(Camera camera,
            VirtualCameraAdapter frameProcessor,
            TaggedCallbackAdapter stateObservable) {
        mCamera = camera;
        mFrameProcessor = frameProcessor;
        // The info adapter combines the delegate's internal info with the given state observable.
        mCameraInfo = new CameraActivityHost(camera.getCameraInfoInternal(), stateObservable);
        // Control calls go through an adapter around the delegate's internal control.
        mCameraControl = new CameraControlAdapter(camera.getCameraControlInternal());
    }

    @Override
    public final ListenableFuture release() {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final LiveData getCameraState() {
        // State comes straight from the delegate, not from the observable given to the info
        // adapter.
        return mCamera.getCameraState();
    }

    @Override
    public final CaptureSession getCameraControlInternal() {
        // Callers get the adapter, not the delegate's own control.
        return mCameraControl;
    }

    @Override
    public final CaptureController getCameraInfoInternal() {
        return mCameraInfo;
    }

    @Override
    public final void attachUseCases(ArrayList useCases) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void detachUseCases(ArrayList useCases) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void processFrame(androidx.camera.core.f frame) {
        Threads.checkMainThread();
        mFrameProcessor.onSessionStateChanged(frame);
    }

    @Override
    public final void enqueueFrame(androidx.camera.core.f frame) {
        Threads.checkMainThread();
        mFrameProcessor.onCaptureStarted(frame);
    }

    @Override
    public final void completeFrame(androidx.camera.core.f frame) {
        Threads.checkMainThread();
        mFrameProcessor.onCaptureFinished(frame);
    }

    @Override
    public final void dropFrame(androidx.camera.core.f frame) {
        Threads.checkMainThread();
        mFrameProcessor.onCaptureFailed(frame);
    }

    @Override
    public final boolean isRunning() {
        // Returns false whatever state the delegate is in.
        return false;
    }
}

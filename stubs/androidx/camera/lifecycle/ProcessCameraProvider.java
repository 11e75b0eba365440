// Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle), which the registry doesn't
// serve. There is no camera device: the provider is ready at once, binding keeps the use cases and
// gives a camera with no flash whose focus requests fail as on an inactive camera, and unbindAll
// drops the bound use cases.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> boundUseCases = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector,
            UseCase... useCases) {
        synchronized (boundUseCases) {
            boundUseCases.addAll(Arrays.asList(useCases));
        }
        return new Camera() {
            @Override
            public CameraControl getCameraControl() {
                return action -> Futures.immediateFailedFuture(
                        new CameraControl.OperationCanceledException("Camera is not active."));
            }

            @Override
            public CameraInfo getCameraInfo() {
                return () -> false;
            }
        };
    }

    public void unbindAll() {
        synchronized (boundUseCases) {
            boundUseCases.clear();
        }
    }
}

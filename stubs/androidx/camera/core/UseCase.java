// Stand-in for CameraX's use case base (androidx.camera.core.UseCase), which the registry doesn't
// serve: what a provider binds to a lifecycle. There is no camera device behind it.
package androidx.camera.core;

public abstract class UseCase {
    UseCase() {
    }
}

/*
 * Immutable value pairing the Executor that camera work runs on with the Handler used for
 * scheduling; the constructor rejects a null for either, and equals, hashCode and toString all
 * cover both fields.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig {

    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    public CameraThreadConfig(Executor cameraExecutor, Handler schedulerHandler) {
        super();
        // If the helper returns instead of throwing, throw null still raises a
        // NullPointerException, so a null executor is never stored; the same holds for the handler
        // below.
        if(cameraExecutor == null) {
            ThrowHelper.throwNullPointer("Null cameraExecutor");
            throw null;
        }

        this.cameraExecutor = cameraExecutor;
        if(schedulerHandler == null) {
            ThrowHelper.throwNullPointer("Null schedulerHandler");
            throw null;
        }

        this.schedulerHandler = schedulerHandler;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if(other == this) {
            result = true;
        }
        else {
            if((other instanceof CameraThreadConfig)) {
                if(this.cameraExecutor.equals(((CameraThreadConfig)other).cameraExecutor) && this.schedulerHandler.equals(
                        ((CameraThreadConfig)other).schedulerHandler)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes with int overflow; with both hashes 0 the result is (0 ^ 1000003) *
        // 1000003 ^ 0, which wraps to -721379959.
        return (this.cameraExecutor.hashCode() ^ 1000003) * 1000003 ^ this.schedulerHandler.hashCode();
    }

    @Override
    public String toString() {
        return "CameraThreadConfig{cameraExecutor=" + this.cameraExecutor + ", schedulerHandler=" + this.schedulerHandler + "}";
    }
}

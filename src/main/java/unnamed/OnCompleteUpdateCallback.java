/*
 * Settles a task source from a result bundle. An error.code of 0 completes it with null. Any other
 * value, including -2 when the key is missing, fails it with an InstallException carrying that
 * code.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.play.core.install.InstallException;

public final class OnCompleteUpdateCallback extends lwf {
    public OnCompleteUpdateCallback(lyf owner, dz5 logger, f3d taskSource) {
        super(owner, logger, taskSource);
    }

    @Override
    public final void D(final Bundle bundle) {
        super.D(bundle);
        final int errorCode = bundle.getInt("error.code", -2);
        f3d taskSource = this.f;
        if (errorCode != 0) {
            taskSource.c(new InstallException(bundle.getInt("error.code", -2)));
            return;
        }
        taskSource.d(null);
    }
}

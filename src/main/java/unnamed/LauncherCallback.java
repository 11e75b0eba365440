/*
 * Forwards each launch to the holder's ActivityResultLauncherImpl, looked up at call time. Until
 * the holder's impl is set, launching reports "Launcher has not been initialized" through
 * Errors.illegalState instead.
 */
package unnamed;

public final class LauncherCallback extends ResultLauncher {
    public final LauncherHolder launcher;

    public LauncherCallback(LauncherHolder launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void launch(Object input) {
        ActivityResultLauncherImpl launcherImpl = this.launcher.impl;
        if (launcherImpl != null) {
            launcherImpl.launch(input);
            return;
        }
        Errors.illegalState("Launcher has not been initialized");
    }
}

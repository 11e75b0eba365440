/*
 * Routes one incoming value to one of seven actions, chosen by the kind fixed at construction, and
 * each action pairs the stored target with the value passed to accept. Kinds 0 to 2 hand a loaded
 * Typeface to a button, a text view or a text helper. Kind 3 recomputes a rotation for every
 * output in a map and posts each update to the main thread. Kinds 4 and 5 react to a surface
 * result, and any other kind offers window layout info to a channel job.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Map;
import java.util.Set;

public final class ActionDispatcher implements ValueConsumer {
    /**
     * Selects the branch in accept; any value outside 0 to 5 falls through to the default branch.
     */
    public final int kind;
    /**
     * Cast inside accept to a type that depends on kind, so a mismatched pairing fails with
     * ClassCastException when accept runs, not at construction.
     */
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                AppCompatButton.a((AppCompatButton) obj2, (Typeface) obj);
                return;
            case 1:
                TypefaceTextView.onTypefaceLoaded((TypefaceTextView) obj2, (Typeface) obj);
                return;
            case 2:
                TypefaceTextHelper.onTypefaceLoaded((TypefaceTextHelper) obj2, (Typeface) obj);
                return;
            case 3:
                Map map = (Map) obj2;
                RotationInfo rotationInfo = (RotationInfo) obj;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Rotation relative to this output: 90 degrees from rotationInfo with an
                    // offset of 270 gives -180, which is negated for a mirrored output and then
                    // passed to normalizeDegrees.
                    int i3 = rotationInfo.rotationDegrees - ((OutputConfig) entry.getKey()).rotationOffset;
                    if (((OutputConfig) entry.getKey()).mirrored) {
                        i3 = -i3;
                    }
                    int normalized = RotationUtils.normalizeDegrees(i3);
                    SurfaceTarget surfaceTarget = (SurfaceTarget) entry.getValue();
                    // Forces a null check on the surface target before it is captured in the
                    // posted update.
                    surfaceTarget.getClass();
                    MainThreadExecutor.runOnMain(new TransformationUpdate(normalized, surfaceTarget, -1, 1));
                }
                return;
            case 4:
                ScheduleTask scheduleTask = (ScheduleTask) obj2;
                SurfaceResult surfaceResult = (SurfaceResult) obj;
                CoroutineLauncher.isLoggable(3, "SurfaceViewImpl");
                // Only a supplied task is run; a null task makes this branch do nothing.
                if (scheduleTask != null) {
                    scheduleTask.run();
                    return;
                }
                return;
            case 5:
                ((androidx.concurrent.futures.b) obj2).b((SurfaceResult) obj);
                return;
            default:
                CombinedInterface combinedInterface = (CombinedInterface) obj2;
                WindowLayoutInfoHolder windowLayoutInfoHolder = (WindowLayoutInfoHolder) obj;
                ((ChannelJob) combinedInterface).offer(windowLayoutInfoHolder);
                return;
        }
    }
}

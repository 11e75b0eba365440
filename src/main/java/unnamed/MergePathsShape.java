/*
 * Lottie content factory for merge-paths shapes that builds a MergePathsDrawer only when the
 * drawable's flag set contains MergePathsApi19. Otherwise it records a warning through
 * KeyRegistry.addEntry and returns null, which callers must handle.
 */
package unnamed;

import com.airbnb.lottie.LottieFeatureFlag;
import com.airbnb.lottie.model.content.MergePaths$MergePathsMode;

import java.util.HashSet;

public final class MergePathsShape implements ContentFactory {

    public final MergePaths$MergePathsMode mode;
    public final boolean hidden;

    public MergePathsShape(String str, MergePaths$MergePathsMode mode, boolean hidden) {
        this.mode = mode;
        this.hidden = hidden;
    }

    @Override
    public final TrimPathListener createContent(com.airbnb.lottie.a drawable, LottieComposition lottieComposition,
                                    AnimationTarget animationTarget) {
        LottieFeatureFlag lottieFeatureFlag = LottieFeatureFlag.MergePathsApi19;
        if (((HashSet) drawable.j.b).contains(lottieFeatureFlag)) {
            return new MergePathsDrawer(this);
        }
        KeyRegistry.addEntry("Animation contains merge paths but they are disabled.");
        return null;
    }

    @Override
    public final String toString() {
        // Only the mode appears; hidden is left out.
        return "MergePaths{mode=" + this.mode + "}";
    }
}

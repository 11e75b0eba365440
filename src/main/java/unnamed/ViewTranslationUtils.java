/*
 * Static pass-throughs to View's translation callback methods, which need API level 31 or later,
 * and to SoundEffectConstants for focus-direction sounds. setTranslationCallback always installs
 * the one shared callback instance.
 */
package unnamed;

import android.view.SoundEffectConstants;
import android.view.View;

public abstract class ViewTranslationUtils {
    public static final void clearTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }

    public static final int getFocusDirectionSound(int i, boolean z) {
        return SoundEffectConstants.getConstantForFocusDirection(i, z);
    }

    public static final void setTranslationCallback(View view) {
        view.setViewTranslationCallback(ViewTranslationCallbackImpl.INSTANCE);
    }
}

package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One view's vertical slide in the search navigation's show and hide animations: from startValue
 * to endValue of translationY, run only when enabled; onStart runs as the slide starts, onEnd once
 * it has ended.
 */
public final class TranslationAnimation {
    public final View view;
    public final boolean enabled;
    public final float startValue;
    public final float endValue;
    public final Function0<Unit> onStart;
    public final Function0<Unit> onEnd;

    public TranslationAnimation(View view, boolean enabled, float startValue, float endValue, Function0<Unit> onStart, Function0<Unit> onEnd) {
        this.view = view;
        this.enabled = enabled;
        this.startValue = startValue;
        this.endValue = endValue;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }
}

/*
 * Builds a three-part transition in configure(), after setting ordering 1: a FadeTransition with
 * argument 2, a BoundsTransition with resizeClip off, then a FadeTransition with argument 1.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class ConfigurableRecyclerView extends TransitionGroup {
    public ConfigurableRecyclerView() {
    }

    public ConfigurableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void configure() {
        setOrdering(1);
        addTransition(new FadeTransition(2));
        var decoration = new BoundsTransition();
        decoration.resizeClip = false;
        addTransition(decoration);
        addTransition(new FadeTransition(1));
    }
}

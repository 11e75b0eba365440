/*
 * Supplies one animation for entering and one for leaving.
 */
package unnamed;

import android.view.animation.Animation;

public interface AnimationProvider {
  public abstract Animation getInAnimation();

  public abstract Animation getOutAnimation();
}

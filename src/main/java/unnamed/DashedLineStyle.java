/*
 * Holds one Android DashPathEffect as an immutable field.
 */
package unnamed;

import android.graphics.DashPathEffect;

public final class DashedLineStyle
{
  public final DashPathEffect effect;
  
  public DashedLineStyle(DashPathEffect effect)
  {
    this.effect = effect;
  }
}

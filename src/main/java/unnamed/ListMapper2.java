/*
 * Pairs two conversions from a List to an Object, named forward and backward.
 */
package unnamed;

import java.util.List;

public abstract interface ListMapper2
{
  public abstract Object mapForward(List list);

  public abstract Object mapBackward(List list);
}

/*
 * Describes an item that exposes item and footer lists, a composable content lambda and a key.
 */
package unnamed;

import java.util.List;

public abstract interface SlotItem
{
  public abstract List getItems();
  
  public abstract List getFooters();
  
  public abstract androidx.compose.runtime.internal.ComposableLambda getContent();
  
  public abstract Object getKey();
}

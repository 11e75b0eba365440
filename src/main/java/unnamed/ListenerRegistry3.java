/*
 * Keeps listeners in a CopyOnWriteArrayList, so iterating while another thread adds or removes
 * entries does not throw.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry3
{
  public final CopyOnWriteArrayList listeners;

  public ListenerRegistry3()
  {
    this.listeners = new CopyOnWriteArrayList();
  }
}

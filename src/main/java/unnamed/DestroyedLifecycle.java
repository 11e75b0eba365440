/*
 * A Lifecycle whose state is always DESTROYED; adding or removing an observer only checks that it
 * is non-null and registers nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class DestroyedLifecycle
  extends Lifecycle
{
  @Override
  public final void addObserver(LifecycleObserver observer)
  {
    observer.getClass();
  }

  @Override
  public final Lifecycle.State getCurrentState()
  {
    return Lifecycle.State.DESTROYED;
  }

  @Override
  public final void removeObserver(LifecycleObserver observer)
  {
    observer.getClass();
  }
}

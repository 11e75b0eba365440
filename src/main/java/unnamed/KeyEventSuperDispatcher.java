/*
 * Single-method callback that takes an Android KeyEvent and returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public abstract interface KeyEventSuperDispatcher
{
  public abstract boolean superDispatchKeyEvent(KeyEvent event);
}

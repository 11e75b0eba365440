/*
 * Resettable counter over an AtomicLong; reset sets the value to zero atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class LongCounter extends ResettableBase {

  public static final CounterConstant SEED = new CounterConstant(2);

  public final AtomicLong value = new AtomicLong(Integer.MAX_VALUE);

  @Override
  public final void reset() {
    value.set(0);
  }
}

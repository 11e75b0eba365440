/*
 * Produces the next id from the owner's AtomicLong counter, boxed as a Long; both kind branches
 * behave the same.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator
  implements kotlin.jvm.functions.Function0
{
  public final int kind;
  public final SelectionState owner;

  public IdGenerator(SelectionState owner, int kind)
  {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke()
  {
    int kind = this.kind;
    SelectionState owner = this.owner;
    switch (kind)
    {
    case 0: 
    {
      // The counter belongs to the owner, so all generators on one SelectionState draw from one
      // sequence; getAndIncrement returns the old value, so a counter at 5 yields 5 and moves on
      // to 6.
      AtomicLong counter = owner.version;
      long id;
      // zero is skipped so that a generated id is never 0
      for (id = counter.getAndIncrement(); id == 0L; id = counter.getAndIncrement()) {}
      return Long.valueOf(id);
    }
    default: 
    {
      AtomicLong counter = owner.version;
      long id;
      for (id = counter.getAndIncrement(); id == 0L; id = counter.getAndIncrement()) {}
      return Long.valueOf(id);
    }
    }
  }
}

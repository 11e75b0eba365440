/*
 * Defers one call of a one-argument function with a captured int, boxed as an Integer; both kind
 * branches make the same call and return Unit.
 */
package unnamed;

public final class ConsumerInvoker
  implements kotlin.jvm.functions.Function0
{
  public final int kind;
  public final kotlin.jvm.functions.Function1 action;
  public final int value;

  /**
   * The parameter order is value, kind, action, not the field order.
   */
  public ConsumerInvoker(int value, int kind, kotlin.jvm.functions.Function1 action)
  {
    this.kind = kind;
    this.action = action;
    this.value = value;
  }

  @Override
  public final Object invoke()
  {
    int kind = this.kind;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    int value = this.value;
    kotlin.jvm.functions.Function1 action = this.action;
    switch (kind)
    {
    case 0: 
    {
      action.invoke(Integer.valueOf(value));
      return unit;
    }
    default: 
    {
      action.invoke(Integer.valueOf(value));
      return unit;
    }
    }
  }
}

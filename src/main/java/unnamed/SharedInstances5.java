/*
 * Two static singletons, each built with the same constructor argument, 23.
 */
package unnamed;

public final class SharedInstances5
{
  public static final PriceFormatter PRICE_FORMATTER = new PriceFormatter(23);
  public static final Dispatcher DISPATCHER = new Dispatcher(23);
}

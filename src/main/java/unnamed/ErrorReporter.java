/*
 * Single-method callback that receives an error message and its Throwable.
 */
package unnamed;

public abstract interface ErrorReporter
{
  public abstract void report(String message, Throwable throwable);
}

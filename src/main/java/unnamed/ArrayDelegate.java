/*
 * Holds a fixed array of DelegateMember values as a Delegate.
 */
package unnamed;

public final class ArrayDelegate
  implements Delegate
{
  public final DelegateMember[] members;

  public ArrayDelegate(DelegateMember[] members)
  {
    this.members = members;
  }
}

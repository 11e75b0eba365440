/*
 * Its static initializer sets ZERO and passes the lowercase hex digits to
 * ComposeNodeUtils.encodeString.
 */
package unnamed;

public abstract class HexUtils
{
  public static final int ZERO;
  
  static
  {
    ZERO = 0;
    ComposeNodeUtils.encodeString("0123456789abcdef");
  }
}

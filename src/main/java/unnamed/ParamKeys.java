/*
 * Shared ConverterCallback, built once from three short string keys.
 */
package unnamed;

public abstract class ParamKeys
{
  public static final ConverterCallback KEYS = ConverterCallback.of(new String[] { "nm", "hd", "it" });
}

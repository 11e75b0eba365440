/*
 * Defines one static CompositionLocalKey whose default comes from a DefaultValueFactory, created
 * once at class load.
 */
package unnamed;

public abstract class SharedEntryHolder {

  public static final CompositionLocalKey LOCAL;

  static {
    DefaultValueFactory factory = new DefaultValueFactory(22);
    LOCAL = new CompositionLocalKey(factory, 1);
  }
}

/*
 * Exposes one shared EmptySubclass instance as DEFAULT, created when this class is initialized.
 */
package unnamed;

public abstract class Defaults12 {
   public static final EmptySubclass DEFAULT = new EmptySubclass();
}

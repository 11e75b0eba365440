/*
 * Exposes one shared instance of this SpecBase subclass, created when the class loads.
 */
package unnamed;

public final class SingletonHolder2 extends SpecBase {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}

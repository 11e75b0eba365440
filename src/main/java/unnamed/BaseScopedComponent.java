/*
 * Gives ViewModelHolder subclasses a mutable km8 scope field that they share.
 */
package unnamed;

public abstract class BaseScopedComponent extends ViewModelHolder {
    public km8 scope;
}

/*
 * Lets holders of an implementing object reach its DatabaseDelegate.
 */
package unnamed;

public interface DelegateHolder2 {
    DatabaseDelegate getDelegate();
}

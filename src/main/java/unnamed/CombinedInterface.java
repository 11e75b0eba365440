/*
 * Joins the scope and send contracts into one interface type, adding no members.
 */
package unnamed;

public interface CombinedInterface extends ScopeContract, SendContract {
}

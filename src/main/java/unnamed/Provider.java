/*
 * Declares one accessor that hands a ReleasableGuard to its caller.
 */
package unnamed;

public 
interface Provider {
    ReleasableGuard getGuard();
}

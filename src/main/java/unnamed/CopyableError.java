/*
 * Lets an error type produce a fresh Throwable copy of itself on request.
 */
package unnamed;

public interface CopyableError {
    Throwable createCopy();
}

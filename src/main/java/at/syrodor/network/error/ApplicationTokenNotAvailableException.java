/*
 * Checked exception with a fixed message, thrown when no application token exists for a network
 * use case.
 */
package at.syrodor.network.error;

public final class ApplicationTokenNotAvailableException extends Exception {
    public ApplicationTokenNotAvailableException() {
        super("ApplicationToken is not available for network useCase!");
    }
}

/*
 * Checked exception with a fixed message for a network use case that lacks a user token.
 */
package at.syrodor.network.error;

public final class UserTokenNotAvailableException extends Exception {
    public UserTokenNotAvailableException() {
        super("UserToken is not available for network useCase!");
    }
}

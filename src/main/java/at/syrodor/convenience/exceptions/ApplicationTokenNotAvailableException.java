/*
 * Checked exception whose fixed message says the application token is not available for a network
 * use case.
 */
package at.syrodor.convenience.exceptions;

public final class ApplicationTokenNotAvailableException extends Exception
{
    public ApplicationTokenNotAvailableException()
    {
        super("ApplicationToken is not available for network useCase!");
    }
}

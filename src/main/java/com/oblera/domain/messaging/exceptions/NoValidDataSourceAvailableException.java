package com.oblera.domain.messaging.exceptions;

/**
 * Raised when every data source of a repository query was asked and none gave an accepted result.
 */
public class NoValidDataSourceAvailableException extends RuntimeException {
}

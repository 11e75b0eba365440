/*
 * Checked exception that declares no message or fields, so callers can tell it apart only by its
 * type.
 */
package at.syrodor.network.error;

public final class OfflineException extends Exception {
}

/*
 * A FailureReason subtype adding no state or behaviour of its own.
 */
package unnamed;

public final class GenericFailureReason extends FailureReason {
}

/*
 * A shared singleton RentalAdvertUseCaseResult with no fields or behavior of its own.
 */
package unnamed;

public final class NoOpState2 extends RentalAdvertUseCaseResult {
    public static final NoOpState2 instance = new NoOpState2();
}

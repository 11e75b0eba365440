package unnamed;

/**
 * A state of the credit check deletion that DeleteCreditCheckUseCaseModel sends: in progress, done
 * or failed.
 */
public abstract class DeleteCreditCheckState {
}

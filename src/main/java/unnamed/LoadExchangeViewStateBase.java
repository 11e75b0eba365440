package unnamed;

/**
 * State of the lessor exchange view load, as LoadExchangeLessorViewUseCaseModel sends it.
 */
public abstract class LoadExchangeViewStateBase {
}

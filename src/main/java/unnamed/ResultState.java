package unnamed;

/**
 * State of a request's result, such as an update or an ad load.
 */
public abstract class ResultState {
}

package unnamed;

/**
 * State of moving favourite ads to another folder: in progress, done, or failed.
 */
public abstract class MoveResult {
}

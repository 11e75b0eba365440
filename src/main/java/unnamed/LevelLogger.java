package unnamed;

/**
 * A logger that starts a statement at a level.
 */
public interface LevelLogger {
    LogStatement atInfo();
}

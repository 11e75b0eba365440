package unnamed;

/**
 * State of loading an expanded tenant profile (with its credit checks and rental orders).
 */
public abstract class HolderBase {
}

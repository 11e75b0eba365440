package unnamed;

/**
 * Adds no members of its own to the AnalyticsPlugin contract.
 */
public interface ReadableSource extends AnalyticsPlugin {
}

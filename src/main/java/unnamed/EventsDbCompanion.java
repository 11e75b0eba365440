package unnamed;

/**
 * Companion of EventsDatabaseHelper (its UPGRADE_LISTENER); it carries no state of its own.
 */
public final class EventsDbCompanion {
}

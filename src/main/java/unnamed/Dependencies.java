/*
 * Immutable bundle of opt-out preferences, app config, date-time formatter and clock provider,
 * held together as one value.
 */
package unnamed;

public final class Dependencies {
    public final OptOutPreferences primary;
    public final AppConfig secondary;
    public final DateTimeFormatter2 tertiary;
    public final ClockProvider quaternary;

    public Dependencies(OptOutPreferences primary, AppConfig secondary, DateTimeFormatter2 tertiary, ClockProvider quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }
}

/*
 * Supplies com.google.firebase.perf.TimeLimitSec as this flag's config name.
 */
package unnamed;

public final class TimeLimitSecFlag extends ErrorDialogs {
    public static TimeLimitSecFlag instance;

    @Override
    public final String getConfigName() {
        return "com.google.firebase.perf.TimeLimitSec";
    }
}

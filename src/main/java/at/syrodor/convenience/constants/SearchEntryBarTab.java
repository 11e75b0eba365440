/*
 * Maps each search tab to a fixed vertical id: BAP 5, IMMO 2, MOTOR 3, JOBS 1.
 */
package at.syrodor.convenience.constants;

import kotlin.NoWhenBranchMatchedException;

public enum SearchEntryBarTab {
    BAP, IMMO, MOTOR, JOBS;

    public final int toVerticalId() {
        switch (this) {
            case BAP:
                return 5;
            case IMMO:
                return 2;
            case JOBS:
                return 1;
            case MOTOR:
                return 3;
            // Every constant has its own case, so none reaches this throw.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

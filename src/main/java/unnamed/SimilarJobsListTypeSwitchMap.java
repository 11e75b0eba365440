/*
 * Maps each SimilarJobsListType ordinal to a case number (SIMILAR_JOBS to 1, REGULAR_LIST to 2)
 * for switch statements. Any other constant stays 0.
 */
package unnamed;

import at.syrodor.job_application_new.applicationsuccess.SimilarJobsListType;

public abstract class SimilarJobsListTypeSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$job_application_new$applicationsuccess$SimilarJobsListType;

    static {
        int[] mapping = new int[SimilarJobsListType.values().length];
        try {
            mapping[SimilarJobsListType.SIMILAR_JOBS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SimilarJobsListType.REGULAR_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$at$syrodor$job_application_new$applicationsuccess$SimilarJobsListType = mapping;
    }
}

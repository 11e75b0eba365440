package unnamed;

/**
 * The searches that the job application success screen offers after an application was sent.
 */
public interface JobSearchNavigationListener {
    void openJobsSearchList(String keyword);

    void openSearchResults(String url);

    void openSimilarJobs(String url);
}

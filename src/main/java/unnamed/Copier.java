package unnamed;

/**
 * Copies a response into its model (the submitted report's response into ReportResponseModel).
 */
public interface Copier {
    Object copy(Object obj);
}

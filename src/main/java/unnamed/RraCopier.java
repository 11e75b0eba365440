/*
 * Builds a ReportResponseModel from an AdRowSource by reading its eight text and link getters.
 */
package unnamed;

public final class RraCopier implements Copier {
    @Override
    public final Object copy(final Object obj) {
        final AdRowSource rowSource = (AdRowSource) obj;
        rowSource.getClass();
        // The arguments are positional, so their order must match the ReportResponseModel
        // constructor.
        return new ReportResponseModel(
                rowSource.getReportNumberText(),
                rowSource.getReportNumber(),
                rowSource.getTitle(),
                rowSource.getSubtitle(),
                rowSource.getPromiseText(),
                rowSource.getNextStepsText(),
                rowSource.getMoreInfoText(),
                rowSource.getMoreInfoLink());
    }
}

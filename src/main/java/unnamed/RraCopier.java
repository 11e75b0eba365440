package unnamed;

public final class RraCopier implements Copier {
    @Override
    public final Object copy(final Object obj) {
        // Copies the eight text and number fields of an AdRowSource into a new
        // ReportResponseModel; a wrong input type fails the cast.
        final AdRowSource rowSource = (AdRowSource) obj;
        // Fails with a NullPointerException on a null input before any field is read.
        rowSource.getClass();
        return new ReportResponseModel(
                rowSource.reportNumberText,
                rowSource.reportNumber,
                rowSource.title,
                rowSource.subtitle,
                rowSource.promiseText,
                rowSource.nextStepsText,
                rowSource.moreInfoText,
                rowSource.moreInfoLink);
    }
}

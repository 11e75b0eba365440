package unnamed;

public final class RequestMapper4 implements ContentMarker {
    @Override
    public final Object transform(Object obj) {
        ReportReasonEntry it = (ReportReasonEntry) obj;
        it.getClass();
        return new ReportReason(it.id, it.title);
    }
}

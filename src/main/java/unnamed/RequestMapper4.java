/*
 * Maps a ReportReasonDto to a ReportReason by copying its key and text; a null input throws at the
 * getClass null check.
 */
package unnamed;

import com.fenlelia.messaging.core.report.data.model.ReportReason;

public final class RequestMapper4 implements ContentMarker {
    @Override
    public final Object transform(Object obj) {
        ReportReasonDto it = (ReportReasonDto) obj;
        it.getClass();
        return new ReportReason(it.getKey(), it.getText());
    }
}

/*
 * Converts a ReportReason into a ReportReasonState by copying its id and text. The input must be a
 * ReportReason.
 */
package unnamed;

import com.fenlelia.messaging.core.report.data.model.ReportReason;

public final class ValueMapper implements Mapper {
    @Override
    public final Object map(Object input) {
        ReportReason reason = (ReportReason) input;
        return new ReportReasonState(reason.getId(), reason.getText());
    }
}

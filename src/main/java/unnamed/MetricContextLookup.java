/*
 * Two unrelated jobs share this Function1, and the constructor chooses which one runs. Kind 0
 * queries metric_contexts for at most one row matching segmentCount, eventCount and referrer on
 * the given connection and maps the rows to MetricContextEntity objects. Kind 1 builds the
 * selection path for the range start to end within one paragraph and appends it to the PathShape
 * held in source. The start and end fields are reused: for kind 0 they hold segmentCount and
 * eventCount.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class MetricContextLookup implements kotlin.jvm.functions.Function1 {
    public final Object source;
    public final int end;
    public final int kind;
    public final int start;

    public MetricContextLookup(PathShape shape, int start, int end) {
        this.kind = 1;
        this.source = shape;
        this.start = start;
        this.end = end;
    }

    public MetricContextLookup(int segmentCount, String referrer, int eventCount) {
        this.kind = 0;
        this.start = segmentCount;
        this.end = eventCount;
        this.source = referrer;
    }

    @Override
    public final Object invoke(Object object) {

        int kind = this.kind;
        final int end = this.end;
        final int start = this.start;
        final Object source = this.source;
        switch (kind) {
            case 0:
                final String referrer = (String) source;
                // Because of LIMIT 1, the returned list holds either no element, when nothing
                // matches, or exactly one.
                final Statement stmt = ((DatabaseConnection) object).prepareStatement("\n        SELECT * from metric_contexts\n        WHERE segmentCount = ?\n        AND eventCount = ?\n        AND referrer = ?\n        LIMIT 1\n    ");
                try {
                    // Bind positions are 1-based and follow the order of the ? marks:
                    // segmentCount, eventCount, referrer.
                    stmt.bindValue(1, start);
                    stmt.bindValue(2, end);
                    stmt.bindText(3, referrer);
                    // Column positions are looked up by name once, before the row loop.
                    final int idTextColumnIndex = ColumnIndex.indexOf(stmt, "id");
                    final int eventCountTextColumnIndex = ColumnIndex.indexOf(stmt, "eventCount");
                    final int segmentCountTextColumnIndex = ColumnIndex.indexOf(stmt, "segmentCount");
                    final int referrerTextColumnIndex = ColumnIndex.indexOf(stmt, "referrer");
                    final List<Object> destination = new ArrayList<>();
                    while (stmt.step()) {
                        final long iDValue = stmt.getLong(idTextColumnIndex);
                        // Both counts are read as long and narrowed to int, so a stored value
                        // outside the int range would wrap.
                        final int eventCountValue = (int) stmt.getLong(eventCountTextColumnIndex);
                        final int segmentCountValue = (int) stmt.getLong(segmentCountTextColumnIndex);
                        String referrerValue;
                        // A NULL referrer column stays null instead of going through getText.
                        if (stmt.isNull(referrerTextColumnIndex)) {
                            referrerValue = null;
                        } else {
                            referrerValue = stmt.getText(referrerTextColumnIndex);
                        }
                        // The constructor takes id, eventCount, segmentCount, referrer, which is
                        // not the order of the WHERE clause.
                        destination.add(new MetricContextEntity(iDValue, eventCountValue, segmentCountValue, referrerValue));
                    }
                    return destination;
                } finally {
                    // The finally block closes the statement on normal return and on any
                    // exception.
                    stmt.close();
                }
            default:
                final PathShape pathContainer = (PathShape) source;
                final PairHolder backingPair = (PairHolder) object;
                final TextParagraph holder = backingPair.layout;
                // Converts the stored offsets into positions local to this paragraph before the
                // range check.
                final int startIndex = backingPair.toLocalIndex(start);
                final int endIndex = backingPair.toLocalIndex(end);
                final TextLayoutWrapper layout = holder.layout;
                final CharSequence text = holder.text;
                final Path selectionPath;
                // Accepts only ranges where 0 <= startIndex <= endIndex <= text length. For
                // example, start 3 and end 2 on a 10-character text produce "start(3) or end(2) is
                // out of range [0..10], or start > end!".
                if (startIndex < 0 || startIndex > endIndex || endIndex > text.length()) {
                    final int textLength = text.length();
                    final StringBuilder errorMessage = new StringBuilder("start(");
                    errorMessage.append(startIndex);
                    errorMessage.append(") or end(");
                    errorMessage.append(endIndex);
                    errorMessage.append(") is out of range [0..");
                    errorMessage.append(textLength);
                    errorMessage.append("], or start > end!");
                    PreconditionUtils.throwIllegalArgument(errorMessage.toString());
                }
                selectionPath = new Path();
                if (holder.useRectSelection) {
                    final float startHorizontal = layout.getHorizontalPosition(startIndex, false);
                    final float endHorizontal = layout.getHorizontalPosition(endIndex, false);
                    selectionPath.addRect(Math.min(startHorizontal, endHorizontal), holder.getLineTop(0), Math.max(startHorizontal, endHorizontal), holder.getLineBottom(0), Path.Direction.CW);
                } else {
                    layout.textLayout.getSelectionPath(startIndex, endIndex, selectionPath);
                    final int verticalOffset = layout.verticalOffset;
                    // The vertical offset is applied only when it is nonzero and the path has
                    // content.
                    if (verticalOffset != 0) {
                        if (!selectionPath.isEmpty()) {
                            selectionPath.offset(0.0f, (float) verticalOffset);
                        }
                    }
                }
                final PathShape selectionShape = new PathShape(selectionPath);
                final float bottomInset = backingPair.offsetY;
                // Packs two floats into one long: the x bits (0.0f) in the high 32 bits and
                // offsetY in the low 32. An offsetY of 120f therefore translates the shape by (0,
                // 120).
                selectionShape.translate((((long) Float.floatToRawIntBits(0.0f)) << 32) | ((long) Float.floatToRawIntBits(bottomInset) & 4294967295L));
                // Appends to the shared container, so repeated calls add up paths from several
                // paragraphs.
                PathShape.addPath(pathContainer, selectionShape);
                return kotlin.Unit.INSTANCE;
        }
    }
}

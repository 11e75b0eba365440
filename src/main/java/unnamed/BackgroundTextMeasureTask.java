/*
 * Runnable that measures and lays out text inside its own mutable snapshot, wrapped in a trace
 * section named BackgroundTextMeasurement. It takes a mutable child of the current snapshot, makes
 * it current, builds a measure request from the stored item model and layout direction, and runs
 * measure then layout on a ProfileInfoBinding. Afterwards the previous snapshot is restored, the
 * child's changes are applied and checked, and the child is disposed.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BackgroundTextMeasureTask implements Runnable {
    public final List textSpans;
    public final AnnotatedText density;
    public final DensityConverter fontResolver;
    public final TextLayoutResolver textLayoutResolver;
    public final ItemModel measureRequest;
    public final LayoutDirection layoutDirection;
    public final boolean softWrap;

    public BackgroundTextMeasureTask(ItemModel itemModel, LayoutDirection layoutDirection, List list, AnnotatedText annotatedText, DensityConverter textState, TextLayoutResolver fontFamilyResolver, boolean softWrap) {
        this.measureRequest = itemModel;
        this.layoutDirection = layoutDirection;
        this.textSpans = list;
        this.density = annotatedText;
        this.fontResolver = textState;
        this.textLayoutResolver = fontFamilyResolver;
        this.softWrap = softWrap;
    }

    @Override
    public final void run() {
        final ItemModel measureRequest = this.measureRequest;
        final LayoutDirection layoutDirection = this.layoutDirection;
        final AnnotatedText density = this.density;
        final DensityConverter textState = this.fontResolver;
        final TextLayoutResolver fontFamilyResolver = this.textLayoutResolver;
        final boolean softWrap = this.softWrap;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            final Snapshot current = SnapshotSystem.currentSnapshot();
            final SnapshotBase snapshotBase = current instanceof SnapshotBase ? (SnapshotBase) current : null;
            SnapshotBase snapshotBase2;
            // Throws when the current snapshot is not a SnapshotBase or yields no mutable child,
            // so no measuring happens without a snapshot of its own to write into.
            if (snapshotBase == null || (snapshotBase2 = snapshotBase.takeMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of a read-only snapshot");
            }
            try {
                final Snapshot previous = snapshotBase2.makeCurrent();
                try {
                    final ItemModel request = ViewRectUtils.createMeasureRequest(measureRequest, layoutDirection);
                    final List textSpans = this.textSpans;
                    // A null span list is treated as empty.
                    final List spans = textSpans == null ? EmptyList.INSTANCE : textSpans;
                    final ProfileInfoBinding profileInfoBinding = new ProfileInfoBinding(density, request, spans, textState, fontFamilyResolver, softWrap);
                    profileInfoBinding.measure();
                    profileInfoBinding.layout();
                }
                finally {
                    // Restores the previous snapshot even if measuring throws, so the thread is
                    // not left with the child snapshot as current.
                    Snapshot.restoreCurrent(previous);
                }
            }
            catch (Throwable t) {
                snapshotBase2.dispose();
                throw t;
            }
            // A failing apply skips the dispose below
            snapshotBase2.apply().check();
            snapshotBase2.dispose();
        }
        finally {
            // Ends the trace section on every path, including the rethrow above.
            Trace.endSection();
        }
    }
}

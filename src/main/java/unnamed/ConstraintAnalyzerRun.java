/*
 * Passes the given widget run straight to the constraint-layout analyzer base class and adds no
 * behaviour of its own.
 */
package unnamed;

public final class ConstraintAnalyzerRun extends androidx.constraintlayout.core.widgets.analyzer.b {
    public ConstraintAnalyzerRun(androidx.constraintlayout.core.widgets.analyzer.h widgetRun) {
        super(widgetRun);
    }
}

/*
 * Constraint-layout guideline with a single anchor. The anchor sits at a fixed offset from the
 * parent's start (guideBegin), from the parent's end (guideEnd), or at a guidePercent share of the
 * parent, checked in that order. addToSolver turns whichever is set into LinearSystem rows, and Q
 * copies the solved anchor value back into the widget. orientation picks the parent edges and the
 * anchor that are used. setResolvedPosition fixes the anchor directly, so the next addToSolver
 * emits that fixed value instead of an offset.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;
import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

public final class GuidelineWidget extends ConstraintWidget {
    public ConstraintAnchor anchor;
    /**
     * guideBegin, guideEnd and guidePercent use -1 to mean unset.
     */
    public int guideBegin;
    public int guideEnd;
    public float guidePercent;
    /**
     * 0 selects the parent's TOP and BOTTOM anchors, 1 selects LEFT and RIGHT.
     */
    public int orientation;
    /**
     * Set by setResolvedPosition and cleared by the next addToSolver that finds anchor.c set.
     */
    public boolean updateNeeded;

    public GuidelineWidget() {
        this.guidePercent = -1.0f;
        this.guideBegin = -1;
        this.guideEnd = -1;
        this.anchor = this.J;
        this.updateNeeded = false;
        this.orientation = 0;
        // R is reset to hold only anchor, and every slot of Q is pointed at it.
        this.R.clear();
        this.R.add(this.anchor);
        int length = this.Q.length;
        for (int i = 0; i < length; i++) {
            this.Q[i] = this.anchor;
        }
    }

    @Override
    public final boolean A() {
        return this.updateNeeded;
    }

    @Override
    public final boolean B() {
        return this.updateNeeded;
    }

    public final void setResolvedPosition(int position) {
        this.anchor.l(position);
        this.updateNeeded = true;
    }

    @Override
    public final void addToSolver(LinearSystem linearSystem, boolean z) {
        ConstraintWidget constraintWidget = this.U;
        if (constraintWidget == null) {
            return;
        }
        ConstraintAnchor startAnchor = constraintWidget.getAnchor(ConstraintAnchor$Type.LEFT);
        ConstraintAnchor endAnchor = constraintWidget.getAnchor(ConstraintAnchor$Type.RIGHT);
        ConstraintWidget constraintWidget2 = this.U;
        // wrapContent reads index 0 of the parent's T for orientation 1 and index 1 for
        // orientation 0.
        boolean wrapContent = constraintWidget2 != null && constraintWidget2.T[0] == ConstraintWidget$DimensionBehaviour.WRAP_CONTENT;
        if (this.orientation == 0) {
            startAnchor = constraintWidget.getAnchor(ConstraintAnchor$Type.TOP);
            endAnchor = constraintWidget.getAnchor(ConstraintAnchor$Type.BOTTOM);
            ConstraintWidget constraintWidget3 = this.U;
            wrapContent = constraintWidget3 != null && constraintWidget3.T[1] == ConstraintWidget$DimensionBehaviour.WRAP_CONTENT;
        }
        // After setResolvedPosition, with anchor.c set, the guide is fixed to its final value; a
        // wrapping parent also gets linearSystem.f relations to its end edge, and for guideEnd to
        // its start edge too.
        if (this.updateNeeded && this.anchor.c) {
            ConstraintAnchor anchor3 = this.anchor;
            SolverVariable guideVariable = linearSystem.k(anchor3);
            linearSystem.d(guideVariable, this.anchor.getFinalValue());
            if (this.guideBegin != -1) {
                if (wrapContent) {
                    linearSystem.f(linearSystem.k(endAnchor), guideVariable, 0, 5);
                }
            } else if (this.guideEnd != -1 && wrapContent) {
                SolverVariable endVariable = linearSystem.k(endAnchor);
                linearSystem.f(guideVariable, linearSystem.k(startAnchor), 0, 5);
                linearSystem.f(endVariable, guideVariable, 0, 5);
            }
            // Cleared so later passes go back to the offset or percent rows.
            this.updateNeeded = false;
            return;
        }
        if (this.guideBegin != -1) {
            SolverVariable guideVariable = linearSystem.k(this.anchor);
            // guideBegin wins over guideEnd and guidePercent: the guide is linked to the parent's
            // start variable through linearSystem.e with guideBegin as the offset.
            linearSystem.e(guideVariable, linearSystem.k(startAnchor), this.guideBegin, 8);
            if (wrapContent) {
                linearSystem.f(linearSystem.k(endAnchor), guideVariable, 0, 5);
                return;
            }
            return;
        }
        if (this.guideEnd != -1) {
            SolverVariable guideVariable = linearSystem.k(this.anchor);
            SolverVariable endVariable = linearSystem.k(endAnchor);
            // The offset is negated and measured from the parent's end, so guideEnd 20 passes −20.
            linearSystem.e(guideVariable, endVariable, -this.guideEnd, 8);
            if (wrapContent) {
                linearSystem.f(guideVariable, linearSystem.k(startAnchor), 0, 5);
                linearSystem.f(endVariable, guideVariable, 0, 5);
                return;
            }
            return;
        }
        // With none of the three set, nothing is added and the guide is left unconstrained.
        if (this.guidePercent == -1.0f) {
            return;
        }
        SolverVariable guideVariable = linearSystem.k(this.anchor);
        SolverVariable endVariable = linearSystem.k(endAnchor);
        float f = this.guidePercent;
        // The row holds coefficient −1 for the guide and guidePercent for the parent's end; read
        // as summing to zero, a percent of 0.25 with an end of 400 gives a guide at 100.
        ArrayRow arrayRow = linearSystem.l();
        arrayRow.d.g(guideVariable, -1.0f);
        arrayRow.d.g(endVariable, f);
        linearSystem.c(arrayRow);
    }

    @Override
    public final void Q(LinearSystem linearSystem, boolean z) {
        if (this.U == null) {
            return;
        }
        ConstraintAnchor constraintAnchor = this.anchor;
        linearSystem.getClass();
        int n = LinearSystem.n(constraintAnchor);
        // For orientation 1 the value from LinearSystem.n goes to Z and the parent's k() to L;
        // otherwise it goes to a0 and the parent's q() to O. The other pair is set to 0.
        if (this.orientation == 1) {
            this.Z = n;
            this.a0 = 0;
            L(this.U.k());
            O(0);
            return;
        }
        this.Z = 0;
        this.a0 = n;
        O(this.U.q());
        L(0);
    }

    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor$Type constraintAnchor$Type) {
        switch (constraintAnchor$Type) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final boolean c() {
        return true;
    }

    public final void setOrientation(int i) {
        if (this.orientation != i) {
            this.orientation = i;
            this.R.clear();
            ConstraintAnchor constraintAnchor = this.orientation == 1 ? this.I : this.J;
            this.anchor = constraintAnchor;
            this.R.add(constraintAnchor);
            ConstraintAnchor[] constraintAnchorArr = this.Q;
            int length = constraintAnchorArr.length;
            for (int i2 = 0; i2 < length; i2++) {
                constraintAnchorArr[i2] = this.anchor;
            }
        }
    }
}

/*
 * Models one attachment point of a LayoutWidget that can be linked to an anchor on another widget.
 * connectTo validates and records the link and adds this anchor to the target's dependents set, so
 * links can be followed backwards; reset undoes that registration. getOffset and getMargin report
 * the spacing to apply, and goneMargin takes the place of offset when the target's owner has
 * visibility 8. getOpposite and isValidConnection switch on the anchor type's ordinal, so they
 * depend on the declaration order of ConstraintAnchor$Type.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable$Type;
import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
    public LinearSystemVariable solverVariable;
    public ConstraintAnchor target;
    public final LayoutWidget owner;
    public final ConstraintAnchor$Type type;
    /**
     * Anchors whose target is this one; created on the first connect and set back to null once
     * emptied.
     */
    public HashSet dependents = null;
    public int margin = 0;
    public int offset = 0;
    /**
     * Integer.MIN_VALUE means no gone margin was set, which makes getOffset fall back to offset.
     */
    public int goneMargin = Integer.MIN_VALUE;
    /**
     * Set only by setMargin and cleared by reset; getMargin returns 0 while this is false.
     */
    public boolean hasMargin = false;

    public ConstraintAnchor(LayoutWidget owner, ConstraintAnchor$Type type) {
        this.owner = owner;
        this.type = type;
    }

    public final void connect(ConstraintAnchor anchor, int offset) {
        connectTo(anchor, offset, Integer.MIN_VALUE, false);
    }

    /**
     * A null anchor disconnects through reset and still returns true. forceConnection skips
     * isValidConnection, so callers can link types the rules reject. On success this anchor joins
     * the target's dependents set, which is created if absent.
     */
    public final boolean connectTo(ConstraintAnchor anchor, int offset, int goneMargin, boolean forceConnection) {
        if (anchor == null) {
            reset();
            return true;
        }
        if (!forceConnection && !isValidConnection(anchor)) {
            return false;
        }
        this.target = anchor;
        if (anchor.dependents == null) {
            anchor.dependents = new HashSet();
        }
        HashSet hashSet = this.target.dependents;
        if (hashSet != null) {
            hashSet.add(this);
        }
        this.offset = offset;
        this.goneMargin = goneMargin;
        return true;
    }

    /**
     * Hands each dependent's owner, with index, list and group, to ErrorDialogs.collectGroup; does
     * nothing when there are no dependents.
     */
    public final void collectDependents(int index, WidgetGroup group, ArrayList arrayList) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ErrorDialogs.collectGroup(((ConstraintAnchor) it.next()).owner, index, arrayList, group);
            }
        }
    }

    public final int getMargin() {
        if (this.hasMargin) {
            return this.margin;
        }
        return 0;
    }

    /**
     * Returns 0 when the owner itself has visibility 8. Otherwise goneMargin replaces offset only
     * if it was set and the connected target's owner has visibility 8. For example, offset 16 and
     * goneMargin 4 give 4 when the target's owner has visibility 8, and 16 when it does not.
     */
    public final int getOffset() {
        ConstraintAnchor targetAnchor;
        if (this.owner.visibility == 8) {
            return 0;
        }
        int i = this.goneMargin;
        if (i == Integer.MIN_VALUE || (targetAnchor = this.target) == null) {
            return this.offset;
        }
        if (targetAnchor.owner.visibility == 8) {
            return this.goneMargin;
        }
        return this.offset;
    }

    public final ConstraintAnchor getOpposite() {
        // Ordinal 1 returns the owner's right anchor and 3 its left anchor; 2 returns bottom and 4
        // top. Ordinals 0 and 5 to 8 have no opposite and give null.
        ConstraintAnchor$Type constraintAnchor$Type = this.type;
        switch (constraintAnchor$Type.ordinal()) {
            case 1:
                return this.owner.rightAnchor;
            case 2:
                return this.owner.bottomAnchor;
            case 3:
                return this.owner.leftAnchor;
            case 4:
                return this.owner.topAnchor;
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            default:
                ThrowHelper.throwAssertionError(constraintAnchor$Type.name());
                return null;
        }
    }

    /**
     * True as soon as one dependent's opposite anchor has a target; false when there is no
     * dependents set.
     */
    public final boolean hasConnectedDependents() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (((ConstraintAnchor) it.next()).getOpposite().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * Two anchors of the same type are accepted, except baseline to baseline, which needs
     * hasBaseline on both owners. Otherwise ordinals 1 and 3 accept LEFT or RIGHT targets and 2
     * and 4 accept TOP or BOTTOM; each also allows the matching center axis when the target's
     * owner is a GuidelineWidget. Ordinal 5 refuses LEFT and RIGHT, ordinal 6 refuses BASELINE and
     * both center axes, and 0, 7 and 8 refuse every other type.
     */
    public final boolean isValidConnection(ConstraintAnchor constraintAnchor) {
        if (constraintAnchor == null) {
            return false;
        }
        LayoutWidget widget = constraintAnchor.owner;
        ConstraintAnchor$Type constraintAnchor$Type = constraintAnchor.type;
        ConstraintAnchor$Type constraintAnchor$Type2 = this.type;
        if (constraintAnchor$Type == constraintAnchor$Type2) {
            if (constraintAnchor$Type2 != ConstraintAnchor$Type.BASELINE || (widget.hasBaseline && this.owner.hasBaseline)) {
                return true;
            }
            return false;
        }
        switch (constraintAnchor$Type2.ordinal()) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                boolean z = constraintAnchor$Type == ConstraintAnchor$Type.LEFT || constraintAnchor$Type == ConstraintAnchor$Type.RIGHT;
                if (widget instanceof GuidelineWidget) {
                    return z || constraintAnchor$Type == ConstraintAnchor$Type.CENTER_X;
                }
                return z;
            case 2:
            case 4:
                boolean z2 = constraintAnchor$Type == ConstraintAnchor$Type.TOP || constraintAnchor$Type == ConstraintAnchor$Type.BOTTOM;
                if (widget instanceof GuidelineWidget) {
                    return z2 || constraintAnchor$Type == ConstraintAnchor$Type.CENTER_Y;
                }
                return z2;
            case 5:
                if (constraintAnchor$Type == ConstraintAnchor$Type.LEFT || constraintAnchor$Type == ConstraintAnchor$Type.RIGHT) {
                    return false;
                }
                return true;
            case 6:
                if (constraintAnchor$Type == ConstraintAnchor$Type.BASELINE || constraintAnchor$Type == ConstraintAnchor$Type.CENTER_X || constraintAnchor$Type == ConstraintAnchor$Type.CENTER_Y) {
                    return false;
                }
                return true;
            default:
                ThrowHelper.throwAssertionError(constraintAnchor$Type2.name());
                return false;
        }
    }

    public final void reset() {
        // Removes this anchor from the current target's dependents and drops that set once it is
        // empty. Then clears every link and spacing value back to the constructor defaults.
        ConstraintAnchor constraintAnchor = this.target;
        if (constraintAnchor != null && constraintAnchor.dependents != null) {
            constraintAnchor.dependents.remove(this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        this.dependents = null;
        this.target = null;
        this.offset = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.hasMargin = false;
        this.margin = 0;
    }

    /**
     * Creates an UNRESTRICTED LinearSystemVariable on first use and otherwise resets the existing
     * one in place, so the same object is kept.
     */
    public final void resetSolverVariable() {
        LinearSystemVariable variable = this.solverVariable;
        if (variable == null) {
            this.solverVariable = new LinearSystemVariable(SolverVariable$Type.UNRESTRICTED);
        } else {
            variable.reset();
        }
    }

    public final void setMargin(int i) {
        this.margin = i;
        this.hasMargin = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + this.type.toString();
    }
}

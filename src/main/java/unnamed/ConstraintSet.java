/*
 * Holds one element's constraint description in four state groups, plus an id and a delta map. The
 * constructor fills every group with fixed starting values: -1 for anchors, guides and some ids,
 * Integer.MIN_VALUE for several gone margins, NaN for unset floats such as pivots, and values like
 * bias 0.5, scale 1 and weight 1. applyTo transfers only the layout-params group onto a
 * LayoutTarget and then calls its apply. clone builds a fresh instance and copies values field by
 * field, so the copy gets its own state objects instead of sharing the source's.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintSet {
    /**
     * Never assigned in this class except by clone, so a new instance starts at 0.
     */
    public int constraintId;
    /**
     * Each instance gets its own empty map; clone does not copy it, so a clone's map always starts
     * empty.
     */
    public HashMap deltaMap;
    /**
     * Anchors, margins, biases, chains, guides and size limits; this is the only group applyTo
     * transfers to a target.
     */
    public final LayoutParams2 layoutParams;
    /**
     * Rotation, scale, pivot, translation and elevation; clone copies every field set in the
     * constructor.
     */
    public final TransformState2 transformState;
    /**
     * clone copies only dimensionValue, intValue, scaleValue and alphaValue from this group, so
     * integerValue, ratioValue, maxValue, resourceName and resourceId in a clone keep the
     * constructor values.
     */
    public final CustomAttributes layoutState;
    /**
     * clone copies all four of visibility, alpha, elevation and mode.
     */
    public final PropertyState propertyState;

    /**
     * Each group is fully filled before it is assigned, and deltaMap is created last, so no final
     * field is null once construction ends.
     */
    public ConstraintSet() {
        final PropertyState propertyState = new PropertyState();
        propertyState.visibility = 0;
        propertyState.mode = 0;
        propertyState.alpha = 1.0f;
        // NaN compares unequal to every value, itself included, so code testing this elevation
        // must use Float.isNaN rather than ==.
        propertyState.elevation = Float.NaN;
        this.propertyState = propertyState;

        final CustomAttributes layoutParams2 = new CustomAttributes();
        // A mix of -1 integers and NaN floats; the same isNaN rule applies to alphaValue,
        // scaleValue and ratioValue.
        layoutParams2.dimensionValue = -1;
        layoutParams2.integerValue = 0;
        layoutParams2.intValue = -1;
        layoutParams2.alphaValue = Float.NaN;
        layoutParams2.scaleValue = Float.NaN;
        layoutParams2.ratioValue = Float.NaN;
        layoutParams2.maxValue = -1;
        layoutParams2.resourceName = null;
        layoutParams2.resourceId = -1;
        this.layoutState = layoutParams2;

        final LayoutParams2 layoutParams3 = new LayoutParams2();
        layoutParams3.enabled = false;
        // Both guide offsets start at -1 and the guide percent at -1.0f.
        layoutParams3.guideBegin = -1;
        layoutParams3.guideEnd = -1;
        layoutParams3.guidePercent = -1.0f;
        layoutParams3.wrapContent = true;
        // Every anchor target from leftToLeft through verticalCenter starts at -1, and both
        // applyTo and clone pass these values through unchanged.
        layoutParams3.leftToLeft = -1;
        layoutParams3.leftToRight = -1;
        layoutParams3.rightToLeft = -1;
        layoutParams3.rightToRight = -1;
        layoutParams3.topToTop = -1;
        layoutParams3.topToBottom = -1;
        layoutParams3.bottomToTop = -1;
        layoutParams3.bottomToBottom = -1;
        layoutParams3.baselineToBaseline = -1;
        layoutParams3.startToStart = -1;
        layoutParams3.startToEnd = -1;
        layoutParams3.endToStart = -1;
        layoutParams3.endToEnd = -1;
        layoutParams3.horizontalCenter = -1;
        layoutParams3.verticalCenter = -1;
        // Both biases start halfway, at 0.5f.
        layoutParams3.horizontalBias = 0.5f;
        layoutParams3.verticalBias = 0.5f;
        layoutParams3.dimensionRatio = null;
        layoutParams3.circleConstraint = -1;
        layoutParams3.circleRadius = 0;
        layoutParams3.circleAngle = 0.0f;
        // goneLeftMargin, goneTopMargin and goneRightMargin start at -1, while the gone margins
        // and gone centers below start at Integer.MIN_VALUE, so the two groups have different
        // starting values.
        layoutParams3.goneLeftMargin = -1;
        layoutParams3.goneTopMargin = -1;
        layoutParams3.goneRightMargin = -1;
        layoutParams3.leftMargin = 0;
        layoutParams3.rightMargin = 0;
        layoutParams3.topMargin = 0;
        layoutParams3.bottomMargin = 0;
        layoutParams3.marginEnd = 0;
        layoutParams3.marginStart = 0;
        layoutParams3.horizontalChainStyle = 0;
        layoutParams3.goneBottomMargin = Integer.MIN_VALUE;
        layoutParams3.goneBaselineMargin = Integer.MIN_VALUE;
        layoutParams3.goneStartMargin = Integer.MIN_VALUE;
        layoutParams3.goneEndMargin = Integer.MIN_VALUE;
        layoutParams3.goneCenterX = Integer.MIN_VALUE;
        layoutParams3.goneCenterY = Integer.MIN_VALUE;
        layoutParams3.goneCenterBaseline = Integer.MIN_VALUE;
        // Minimum size percents start at -1.0f, unlike the 0 used for widthMin, widthMax,
        // heightMin and heightMax.
        layoutParams3.minWidthPercent = -1.0f;
        layoutParams3.minHeightPercent = -1.0f;
        layoutParams3.verticalChainStyle = 0;
        layoutParams3.widthDefault = 0;
        layoutParams3.heightDefault = 0;
        layoutParams3.widthMin = 0;
        layoutParams3.widthMax = 0;
        layoutParams3.heightMin = 0;
        layoutParams3.heightMax = 0;
        layoutParams3.verticalBiasFlag = 0;
        // Chain weights start at 1.0f in both directions.
        layoutParams3.horizontalWeight = 1.0f;
        layoutParams3.verticalWeight = 1.0f;
        layoutParams3.baselineTarget = -1;
        layoutParams3.baselineMargin = 0;
        // baselineTarget and dimensionRatioSide start at -1, but applyTo never transfers them;
        // only clone carries them over.
        layoutParams3.dimensionRatioSide = -1;
        layoutParams3.autoHorizontalFlow = false;
        layoutParams3.autoVerticalFlow = false;
        layoutParams3.visible = true;
        layoutParams3.zIndex = 0;
        this.layoutParams = layoutParams3;

        final TransformState2 propertyState2 = new TransformState2();
        // Rotations and translations start at 0 and scales at 1, so a fresh set describes no
        // transform; pivots start at NaN and pivotTarget at -1.
        propertyState2.rotationX = 0.0f;
        propertyState2.rotationY = 0.0f;
        propertyState2.rotationZ = 0.0f;
        propertyState2.scaleX = 1.0f;
        propertyState2.scaleY = 1.0f;
        propertyState2.pivotX = Float.NaN;
        propertyState2.pivotY = Float.NaN;
        propertyState2.pivotTarget = -1;
        propertyState2.translationX = 0.0f;
        propertyState2.translationY = 0.0f;
        propertyState2.translationZ = 0.0f;
        propertyState2.applyElevation = false;
        propertyState2.elevation = 0.0f;
        this.transformState = propertyState2;

        this.deltaMap = new HashMap();
    }

    /**
     * Writes every anchor, margin, bias, chain, guide and size field of the layout-params group
     * onto the target, then calls its apply. It does not transfer enabled, wrapContent,
     * goneCenterBaseline, baselineTarget, baselineMargin, dimensionRatioSide, referencedIds or
     * visible, and it leaves the transform, custom-attribute and property groups untouched.
     */
    public final void applyTo(final LayoutTarget constraintLayout$LayoutParams) {
        final LayoutParams2 layoutParams2 = this.layoutParams;
        constraintLayout$LayoutParams.leftToLeft = layoutParams2.leftToLeft;
        constraintLayout$LayoutParams.leftToRight = layoutParams2.leftToRight;
        constraintLayout$LayoutParams.rightToLeft = layoutParams2.rightToLeft;
        constraintLayout$LayoutParams.rightToRight = layoutParams2.rightToRight;
        constraintLayout$LayoutParams.topToTop = layoutParams2.topToTop;
        constraintLayout$LayoutParams.topToBottom = layoutParams2.topToBottom;
        constraintLayout$LayoutParams.bottomToTop = layoutParams2.bottomToTop;
        constraintLayout$LayoutParams.bottomToBottom = layoutParams2.bottomToBottom;
        constraintLayout$LayoutParams.baselineToBaseline = layoutParams2.baselineToBaseline;
        constraintLayout$LayoutParams.startToStart = layoutParams2.startToStart;
        constraintLayout$LayoutParams.startToEnd = layoutParams2.startToEnd;
        constraintLayout$LayoutParams.endToStart = layoutParams2.endToStart;
        constraintLayout$LayoutParams.endToEnd = layoutParams2.endToEnd;
        constraintLayout$LayoutParams.horizontalCenter = layoutParams2.horizontalCenter;
        constraintLayout$LayoutParams.verticalCenter = layoutParams2.verticalCenter;
        constraintLayout$LayoutParams.leftMargin = layoutParams2.leftMargin;
        constraintLayout$LayoutParams.rightMargin = layoutParams2.rightMargin;
        constraintLayout$LayoutParams.topMargin = layoutParams2.topMargin;
        constraintLayout$LayoutParams.bottomMargin = layoutParams2.bottomMargin;
        constraintLayout$LayoutParams.goneCenterY = layoutParams2.goneCenterY;
        constraintLayout$LayoutParams.goneCenterX = layoutParams2.goneCenterX;
        constraintLayout$LayoutParams.goneBaselineMargin = layoutParams2.goneBaselineMargin;
        constraintLayout$LayoutParams.goneStartMargin = layoutParams2.goneStartMargin;
        constraintLayout$LayoutParams.goneEndMargin = layoutParams2.goneEndMargin;
        constraintLayout$LayoutParams.horizontalBias = layoutParams2.horizontalBias;
        constraintLayout$LayoutParams.verticalBias = layoutParams2.verticalBias;
        constraintLayout$LayoutParams.circleConstraint = layoutParams2.circleConstraint;
        constraintLayout$LayoutParams.circleRadius = layoutParams2.circleRadius;
        constraintLayout$LayoutParams.circleAngle = layoutParams2.circleAngle;
        // dimensionRatio is always copied, even when null.
        constraintLayout$LayoutParams.dimensionRatio = layoutParams2.dimensionRatio;
        constraintLayout$LayoutParams.goneLeftMargin = layoutParams2.goneLeftMargin;
        constraintLayout$LayoutParams.goneTopMargin = layoutParams2.goneTopMargin;
        constraintLayout$LayoutParams.goneBottomMargin = layoutParams2.goneBottomMargin;
        constraintLayout$LayoutParams.minWidthPercent = layoutParams2.minWidthPercent;
        constraintLayout$LayoutParams.minHeightPercent = layoutParams2.minHeightPercent;
        constraintLayout$LayoutParams.widthDefault = layoutParams2.widthDefault;
        constraintLayout$LayoutParams.verticalChainStyle = layoutParams2.verticalChainStyle;
        constraintLayout$LayoutParams.horizontalChainStyle = layoutParams2.horizontalChainStyle;
        constraintLayout$LayoutParams.autoHorizontalFlow = layoutParams2.autoHorizontalFlow;
        constraintLayout$LayoutParams.autoVerticalFlow = layoutParams2.autoVerticalFlow;
        constraintLayout$LayoutParams.heightDefault = layoutParams2.heightDefault;
        constraintLayout$LayoutParams.widthMin = layoutParams2.widthMin;
        constraintLayout$LayoutParams.widthMax = layoutParams2.widthMax;
        constraintLayout$LayoutParams.heightMin = layoutParams2.heightMin;
        constraintLayout$LayoutParams.heightMax = layoutParams2.heightMax;
        constraintLayout$LayoutParams.verticalBiasFlag = layoutParams2.verticalBiasFlag;
        constraintLayout$LayoutParams.horizontalWeight = layoutParams2.horizontalWeight;
        constraintLayout$LayoutParams.verticalWeight = layoutParams2.verticalWeight;
        constraintLayout$LayoutParams.goneRightMargin = layoutParams2.goneRightMargin;
        constraintLayout$LayoutParams.guidePercent = layoutParams2.guidePercent;
        constraintLayout$LayoutParams.guideBegin = layoutParams2.guideBegin;
        constraintLayout$LayoutParams.guideEnd = layoutParams2.guideEnd;
        // The constructor never sets width or height, so a fresh set passes the fields' defaults
        // to the target.
        constraintLayout$LayoutParams.width = layoutParams2.width;
        constraintLayout$LayoutParams.height = layoutParams2.height;
        final String dimensionRatioString = layoutParams2.dimensionRatioString;
        // Unlike dimensionRatio, a null dimensionRatioString is skipped, so the target keeps
        // whatever string it already held.
        if (dimensionRatioString != null) {
            constraintLayout$LayoutParams.dimensionRatioString = dimensionRatioString;
        }
        constraintLayout$LayoutParams.zIndex = layoutParams2.zIndex;
        // Start and end margins go through the target's setters rather than direct field stores.
        constraintLayout$LayoutParams.setMarginStart(layoutParams2.marginStart);
        constraintLayout$LayoutParams.setMarginEnd(layoutParams2.marginEnd);
        // Called last, after every value above is in place.
        constraintLayout$LayoutParams.apply();
    }

    @Override
    public final Object clone() {
        final ConstraintSet set = new ConstraintSet();
        final LayoutParams2 layoutParams2 = this.layoutParams;
        final LayoutParams2 layoutParams3 = set.layoutParams;
        layoutParams3.enabled = layoutParams2.enabled;
        layoutParams3.width = layoutParams2.width;
        layoutParams3.height = layoutParams2.height;
        layoutParams3.guideBegin = layoutParams2.guideBegin;
        layoutParams3.guideEnd = layoutParams2.guideEnd;
        layoutParams3.guidePercent = layoutParams2.guidePercent;
        layoutParams3.wrapContent = layoutParams2.wrapContent;
        layoutParams3.leftToLeft = layoutParams2.leftToLeft;
        layoutParams3.leftToRight = layoutParams2.leftToRight;
        layoutParams3.rightToLeft = layoutParams2.rightToLeft;
        layoutParams3.rightToRight = layoutParams2.rightToRight;
        layoutParams3.topToTop = layoutParams2.topToTop;
        layoutParams3.topToBottom = layoutParams2.topToBottom;
        layoutParams3.bottomToTop = layoutParams2.bottomToTop;
        layoutParams3.bottomToBottom = layoutParams2.bottomToBottom;
        layoutParams3.baselineToBaseline = layoutParams2.baselineToBaseline;
        layoutParams3.startToStart = layoutParams2.startToStart;
        layoutParams3.startToEnd = layoutParams2.startToEnd;
        layoutParams3.endToStart = layoutParams2.endToStart;
        layoutParams3.endToEnd = layoutParams2.endToEnd;
        layoutParams3.horizontalCenter = layoutParams2.horizontalCenter;
        layoutParams3.verticalCenter = layoutParams2.verticalCenter;
        layoutParams3.horizontalBias = layoutParams2.horizontalBias;
        layoutParams3.verticalBias = layoutParams2.verticalBias;
        layoutParams3.dimensionRatio = layoutParams2.dimensionRatio;
        layoutParams3.circleConstraint = layoutParams2.circleConstraint;
        layoutParams3.circleRadius = layoutParams2.circleRadius;
        layoutParams3.circleAngle = layoutParams2.circleAngle;
        layoutParams3.goneLeftMargin = layoutParams2.goneLeftMargin;
        layoutParams3.goneTopMargin = layoutParams2.goneTopMargin;
        layoutParams3.goneRightMargin = layoutParams2.goneRightMargin;
        layoutParams3.leftMargin = layoutParams2.leftMargin;
        layoutParams3.rightMargin = layoutParams2.rightMargin;
        layoutParams3.topMargin = layoutParams2.topMargin;
        layoutParams3.bottomMargin = layoutParams2.bottomMargin;
        layoutParams3.marginEnd = layoutParams2.marginEnd;
        layoutParams3.marginStart = layoutParams2.marginStart;
        layoutParams3.horizontalChainStyle = layoutParams2.horizontalChainStyle;
        layoutParams3.goneBottomMargin = layoutParams2.goneBottomMargin;
        layoutParams3.goneBaselineMargin = layoutParams2.goneBaselineMargin;
        layoutParams3.goneStartMargin = layoutParams2.goneStartMargin;
        layoutParams3.goneEndMargin = layoutParams2.goneEndMargin;
        layoutParams3.goneCenterX = layoutParams2.goneCenterX;
        layoutParams3.goneCenterY = layoutParams2.goneCenterY;
        layoutParams3.goneCenterBaseline = layoutParams2.goneCenterBaseline;
        layoutParams3.minWidthPercent = layoutParams2.minWidthPercent;
        layoutParams3.minHeightPercent = layoutParams2.minHeightPercent;
        layoutParams3.verticalChainStyle = layoutParams2.verticalChainStyle;
        layoutParams3.widthDefault = layoutParams2.widthDefault;
        layoutParams3.heightDefault = layoutParams2.heightDefault;
        layoutParams3.widthMin = layoutParams2.widthMin;
        layoutParams3.widthMax = layoutParams2.widthMax;
        layoutParams3.heightMin = layoutParams2.heightMin;
        layoutParams3.heightMax = layoutParams2.heightMax;
        layoutParams3.verticalBiasFlag = layoutParams2.verticalBiasFlag;
        layoutParams3.horizontalWeight = layoutParams2.horizontalWeight;
        layoutParams3.verticalWeight = layoutParams2.verticalWeight;
        layoutParams3.baselineTarget = layoutParams2.baselineTarget;
        layoutParams3.baselineMargin = layoutParams2.baselineMargin;
        layoutParams3.dimensionRatioSide = layoutParams2.dimensionRatioSide;
        layoutParams3.dimensionRatioString = layoutParams2.dimensionRatioString;
        final int[] referencedIds = layoutParams2.referencedIds;
        // The clone gets its own copy of referencedIds only when no override is set. For example,
        // ids {3, 7} with a null override give a new {3, 7} array, so editing it leaves the source
        // alone. When an override exists, the clone's referencedIds is null.
        if (referencedIds != null && layoutParams2.referencedIdsOverride == null) {
            layoutParams3.referencedIds = Arrays.copyOf(referencedIds, referencedIds.length);
        } else {
            layoutParams3.referencedIds = null;
        }
        // The override is copied by reference, so source and clone hold the same object.
        layoutParams3.referencedIdsOverride = layoutParams2.referencedIdsOverride;
        layoutParams3.autoHorizontalFlow = layoutParams2.autoHorizontalFlow;
        layoutParams3.autoVerticalFlow = layoutParams2.autoVerticalFlow;
        layoutParams3.visible = layoutParams2.visible;
        layoutParams3.zIndex = layoutParams2.zIndex;

        // Only four of this group's fields are copied; the rest stay at the values the new
        // instance's constructor gave them.
        final CustomAttributes layoutParams4 = this.layoutState;
        set.layoutState.dimensionValue = layoutParams4.dimensionValue;
        set.layoutState.intValue = layoutParams4.intValue;
        set.layoutState.scaleValue = layoutParams4.scaleValue;
        set.layoutState.alphaValue = layoutParams4.alphaValue;

        final PropertyState propertyState2 = this.propertyState;
        set.propertyState.visibility = propertyState2.visibility;
        set.propertyState.alpha = propertyState2.alpha;
        set.propertyState.elevation = propertyState2.elevation;
        set.propertyState.mode = propertyState2.mode;

        final TransformState2 propertyState3 = this.transformState;
        set.transformState.rotationX = propertyState3.rotationX;
        set.transformState.rotationY = propertyState3.rotationY;
        set.transformState.rotationZ = propertyState3.rotationZ;
        set.transformState.scaleX = propertyState3.scaleX;
        set.transformState.scaleY = propertyState3.scaleY;
        set.transformState.pivotX = propertyState3.pivotX;
        set.transformState.pivotY = propertyState3.pivotY;
        set.transformState.pivotTarget = propertyState3.pivotTarget;
        set.transformState.translationX = propertyState3.translationX;
        set.transformState.translationY = propertyState3.translationY;
        set.transformState.translationZ = propertyState3.translationZ;
        set.transformState.applyElevation = propertyState3.applyElevation;
        set.transformState.elevation = propertyState3.elevation;
        // constraintId is carried over, while deltaMap is not.
        set.constraintId = this.constraintId;
        return set;
    }
}

/*
 * Holds one visibility measurement of an ad view as public fields tagged with JsonField, and turns
 * it into an Exposure. The constructor copies its arguments and wraps the maximum width and height
 * in a nested MaxDimensions. It keeps either percentage at 0 when given NaN. equals and hashCode
 * use a subset of the fields and fall back to identity if comparing throws. toExposure reads
 * percentage, maxDimensions and relativePosition, so relativePosition must be set for the visible
 * rectangle to be filled.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;
import com.galvovik.advantage.util.Log;

import java.util.Objects;

/**
 * Snapshot of how much of an ad view is on screen, with fields tagged by JsonField under the key names
 * given in each annotation.
 */
public class VisibilityResult {

    @JsonField(name = "percentage")
    public float percentage = 0;

    @JsonField(name = "parentPercentage")
    public float parentPercentage = 0;

    @JsonField(name = "visible")
    public Boolean visible;

    @JsonField(name = "insideScrollview")
    public Boolean insideScrollview;

    @JsonField(name = "maxDimensions")
    public MaxDimensions maxDimensions;

    @JsonField(name = "relativePosition")
    public Position relativePosition;

    @JsonField(name = "parentRelativePosition")
    public Position parentRelativePosition;

    @JsonField(name = "isParentAttached")
    public boolean isParentAttached;

    @JsonField(name = "isWebviewAttached")
    public boolean isWebviewAttached;

    /**
     * isParentAttached and isWebviewAttached arrive boxed but are stored in primitive fields, so
     * passing null for either throws NullPointerException on unboxing; visible and
     * insideScrollview stay boxed and may be null.
     */
    public VisibilityResult(Boolean visible, Boolean insideScrollview, float percentage, float parentPercentage,
                     Position relativePosition, Position parentRelativePosition,
                     int maxWidth, int maxHeight, Boolean isParentAttached, Boolean isWebviewAttached) {

        this.visible = visible;
        this.insideScrollview = insideScrollview;

        // A NaN percentage leaves the field at its initial 0, while any other value, such as 37.5,
        // is stored as given.
        if (!Float.isNaN(percentage)) {
            this.percentage = percentage;
        }

        // Created here from the two ints, so after construction maxDimensions is non-null unless
        // the public field is reassigned.
        this.maxDimensions = new MaxDimensions(maxWidth, maxHeight);
        this.relativePosition = relativePosition;
        this.parentRelativePosition = parentRelativePosition;
        this.isParentAttached = isParentAttached;
        this.isWebviewAttached = isWebviewAttached;

        if (!Float.isNaN(parentPercentage)) {
            this.parentPercentage = parentPercentage;
        }
    }

    /**
     * Checks if two objects are equals.
     * NOTE: this method is overridden to use member by member equality.
     *
     * @param obj the reference object with which to compare.
     * @return true if this object is the same as the obj argument; false otherwise.
     * @see #hashCode
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null)
            return false;

        try {
            if (!(obj instanceof VisibilityResult))
                return false;

            // Only these six fields decide equality; parentPercentage, isParentAttached and
            // isWebviewAttached are not compared.
            VisibilityResult result = (VisibilityResult) obj;
            // Object fields are compared by value, and two null fields count as equal.
            return result.percentage == this.percentage
                    && Objects.equals(result.visible, this.visible)
                    && Objects.equals(result.insideScrollview, this.insideScrollview)
                    && Objects.equals(result.relativePosition, this.relativePosition)
                    && Objects.equals(result.parentRelativePosition, this.parentRelativePosition)
                    && Objects.equals(result.maxDimensions, this.maxDimensions);
        } catch (Exception e) {
            // If a nested equals throws, the failure is logged and the method falls back to Object
            // identity below.
            Log.w("Could not compare these visibility objects!");
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Uses only fields that equals also compares, so two equal results produce the same hash.
        try {
            // A null field among the four contributes 0 to the sum.
            return Objects.hashCode(visible) + Objects.hashCode(insideScrollview) + Objects.hashCode(maxDimensions) + Objects.hashCode(relativePosition);
        } catch (Exception e) {
            Log.w("Could not create the hash code of this visibility object!");
        }

        return super.hashCode();
    }

    /**
     * Non-static inner class, so each instance is tied to the VisibilityResult that created it;
     * its equality and hash depend only on the two ints.
     */
    class MaxDimensions {

        @JsonField(name = "maxHeight")
        public int maxHeight;

        @JsonField(name = "maxWidth")
        public int maxWidth;

        public MaxDimensions(int maxWidth, int maxHeight) {
            this.maxHeight = maxHeight;
            this.maxWidth = maxWidth;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null)
                return false;

            try {
                if (!(obj instanceof MaxDimensions))
                    return false;

                MaxDimensions dimension = (MaxDimensions) obj;
                return dimension.maxWidth == this.maxWidth && dimension.maxHeight == this.maxHeight;
            } catch (Exception e) {
                Log.w("Could not compare these Maximum-Dimension objects!");
            }

            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            try {
                // The sum lets swapped dimensions collide: 320 by 50 and 50 by 320 both hash to
                // 370, while equals still tells them apart.
                return this.maxWidth + this.maxHeight;
            } catch (Exception e) {
                Log.w("Could not create the hash code of this Maximum-Dimension object!");
            }

            return super.hashCode();
        }
    }

    /**
     * Builds an Exposure whose visible rectangle starts at relativePosition's left and top with
     * its current width and height, and whose occlusion rectangle covers the part cut from the
     * original size.
     */
    public Exposure toExposure() {

        Exposure exposure = new Exposure();

        try {
            exposure.exposedPercentage = this.percentage;

            exposure.viewport = new Size(this.maxDimensions.maxWidth, this.maxDimensions.maxHeight);

            // Occlusion width and height are the original size minus the visible size; an original
            // 320 by 250 view showing 320 by 100 gives an occlusion of 0 by 150 at the same left
            // and top.
            Exposure.OcclusionRectangle ocRectangle = new Exposure.OcclusionRectangle(this.relativePosition.left, this.relativePosition.top,
                    this.relativePosition.originalWidth - this.relativePosition.width, this.relativePosition.originalHeight - this.relativePosition.height);
            exposure.visibleRectangle = new Exposure.VisibleRectangle(this.relativePosition.left, this.relativePosition.top,
                    this.relativePosition.width, this.relativePosition.height, ocRectangle);

        } catch (Exception e) {
            // Any exception, such as a null relativePosition, is printed and the partly filled
            // Exposure is still returned, with exposedPercentage and viewport already set and
            // visibleRectangle not assigned by this method.
            e.printStackTrace();
        }

        return exposure;
    }
}

/*
 * Describes a small ad row widget as an immutable set of identity, display and action properties,
 * two of them implementing WidgetModel. All fifteen properties feed equals, hashCode and toString
 * in declaration order, so two rows are equal only when every property matches, which keeps
 * hash-based lookups consistent with equality.
 */
package unnamed

import at.syrodor.models_new.common.widget.BackgroundColorModelType
import at.syrodor.models_new.common.widget.ColorModelType

class SmallAdRowWidgetModel(
    override val id: String,
    val featureId: String?,
    override val taggingData: TaggingDataModel?,
    val backgroundColor: BackgroundColorModelType,
    val title: String,
    val subTitle: String?,
    val subTitleColor: ColorModelType,
    val favoriteIconToggleModel: FavoriteIconToggleModel?,
    val attributes: ArrayList<String?>,
    val contextNote: String,
    val adId: String,
    val image: ImageModel,
    val badge: BadgeModel?,
    val isActive: Boolean,
    val onTapAction: 
        Titled?
) : WidgetModel {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is 
                SmallAdRowWidgetModel) {
                // The && chain stops at the first mismatch; attributes is compared element by
                // element in order, and nullable properties such as badge or onTapAction match
                // only when both are null or both are equal.
                if (this.id == other.id && this.featureId == other.featureId && this.taggingData == other.taggingData
                    && this.backgroundColor == other.backgroundColor && this.title == other.title
                    && this.subTitle == other.subTitle && this.subTitleColor == other.subTitleColor
                    && this.favoriteIconToggleModel == other.favoriteIconToggleModel
                    && this.attributes == other.attributes && this.contextNote == other.contextNote
                    && this.adId == other.adId && this.image == other.image && this.badge == other.badge
                    && this.isActive == other.isActive && this.onTapAction == other.onTapAction) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before the next field is added, so a
        // field's weight depends on its position; with featureId and taggingData both null, the
        // value after the third step is id.hashCode() * 29791.
        var result = this.id.hashCode() * 31;
        result = (result + (this.featureId?.hashCode() ?: 0)) * 31;
        result = (result + (this.taggingData?.hashCode() ?: 0)) * 31;
        // backgroundColor is added before multiplying, then title is folded in at the same
        // multiplier, so the field order matches equals.
        result = ((this.backgroundColor.hashCode() + result) * 31 + this.title.hashCode()) * 31;
        result = (result + (this.subTitle?.hashCode() ?: 0)) * 31;
        result = (this.subTitleColor.hashCode() + result) * 31;
        result = (result + (this.favoriteIconToggleModel?.hashCode() ?: 0)) * 31;
        // attributes, contextNote and adId are folded into one expression, each followed by a
        // multiply by 31, in the same pattern as the separate steps.
        result = ((((this.attributes.hashCode() + result) * 31 + this.contextNote.hashCode()) * 31) + this.adId.hashCode()) * 31;
        result = (this.image.hashCode() + result) * 31;
        result = ((result + (this.badge?.hashCode() ?: 0)) * 31 + this.isActive.hashCode()) * 31;
        // Int arithmetic wraps on overflow without error, and a null onTapAction adds 0 as the
        // last term.
        return result + (this.onTapAction?.hashCode() ?: 0);
    }

    override fun toString(): String {
        val builder = StringBuilder();
        builder.append("SmallAdRowWidgetModel(id=");
        builder.append(this.id);
        builder.append(", featureId=");
        builder.append(this.featureId);
        builder.append(", taggingData=");
        builder.append(this.taggingData);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subTitle=");
        builder.append(this.subTitle);
        builder.append(", subTitleColor=");
        builder.append(this.subTitleColor);
        builder.append(", favoriteIconToggleModel=");
        builder.append(this.favoriteIconToggleModel);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(", contextNote=");
        builder.append(this.contextNote);
        builder.append(", adId=");
        builder.append(this.adId);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", badge=");
        builder.append(this.badge);
        builder.append(", isActive=");
        builder.append(this.isActive);
        builder.append(", onTapAction=");
        builder.append(this.onTapAction);
        builder.append(')');
        return builder.toString();
    }
}

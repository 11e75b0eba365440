/*
 * Holds a title and a skeleton type, is serializable with kotlinx.serialization, and treats two
 * instances as equal exactly when both fields are equal; hashCode and toString use the same two
 * fields, so equal objects always hash alike.
 */
package unnamed

import at.syrodor.models_new.common.navigation.AdInsertionDestinationSkeletonTypeModel
import kotlinx.serialization.Serializable

@Serializable
class AdInsertionDestinationSkeletonModel(
    public val title: String,
    public val skeletonType: AdInsertionDestinationSkeletonTypeModel
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        } else if (other !is AdInsertionDestinationSkeletonModel) {
            return false;
        } else {
            val model: AdInsertionDestinationSkeletonModel = other;
            if (this.title != model.title) {
                return false;
            } else {
                return this.skeletonType == model.skeletonType;
            }
        }
    }

    public override fun hashCode(): Int {
        // The title hash is multiplied by 31 before the type hash is added; e.g. hashes 2 and 5
        // give 2*31+5 = 67.
        val titleHash: Int = this.title.hashCode() * 31;
        return titleHash + this.skeletonType.hashCode();
    }

    public override fun toString(): String {
        return "AdInsertionDestinationSkeletonModel(title=" + this.title + ", skeletonType=" + this.skeletonType + ")";
    }

}

/*
 * Describes what to do after an ad insertion form is submitted successfully: a type string paired
 * with a navigation action. Both properties are compared, hashed and printed together.
 */
package unnamed

import kotlinx.serialization.SerialName

import kotlinx.serialization.Serializable

/**
 * The serial name is the value kotlinx.serialization writes and reads to identify this class when
 * it is encoded polymorphically, so changing it stops payloads that already use it from decoding.
 */
@Serializable
@SerialName("AdinNavigateOnSuccess")
class AdInsertionFormSubmitSuccessActionType(val successActionType: String, val navigationAction: NavigationAction) : 
    AdInsertionActionDto {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is AdInsertionFormSubmitSuccessActionType) {
                if ((this.successActionType == other.successActionType) && (this.navigationAction == other.navigationAction)) {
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
        val result = this.successActionType.hashCode() * 31;
        return result + this.navigationAction.hashCode();
    }

    override fun toString(): String {
        val builder = StringBuilder();
        builder.append("AdInsertionNavigateOnSuccessDto(successActionType=");
        builder.append(this.successActionType);
        builder.append(", navigationAction=");
        builder.append(this.navigationAction);
        builder.append(')');
        return builder.toString();
    }
}

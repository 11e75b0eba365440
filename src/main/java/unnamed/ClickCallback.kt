/*
 * Describes a titled call to a URL with a given HTTP method, the form field keys to validate, the
 * action to run on success and optional tagging data. All six properties take part in equals,
 * hashCode and toString, so two callbacks match only when all six do.
 */
package unnamed

import at.syrodor.models_new.common.navigation.HttpMethodModel

class ClickCallback(
    val title: String,
    val url: String,
    val httpMethod: HttpMethodModel,
    val validateFieldKeys: List<String?>,
    val onSuccess: SuccessAction,
    val taggingData: TaggingDataModel?
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (!(other is ClickCallback)) {
                return false;
            } else {
                // Fields are compared in declaration order, and the first mismatch returns false;
                // validateFieldKeys uses list equality, so the same keys in a different order make
                // two callbacks unequal.
                if (this.title == other.title) {
                    if ((this.url == other.url) && (this.httpMethod == other.httpMethod)) {
                        if (this.validateFieldKeys == other.validateFieldKeys) {
                            if ((this.onSuccess == other.onSuccess) && (this.taggingData == other.taggingData)) {
                                return true;
                            }
                            return false;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        } else {
            return true;
        }
    }

    /**
     * Starts from title, then folds in url and the rest with multiplier 31; only
     * taggingData may be null and adds 0 then.
     */
    override fun hashCode(): Int {
        val i = 31;
        // With taggingData null, the result is a polynomial in 31 over the first five hashes; Int
        // arithmetic wraps silently on overflow rather than failing.
        var result = (this.title.hashCode() * i + this.url.hashCode()) * i;
        result = (this.httpMethod.hashCode() + result) * i;
        result = (result + this.validateFieldKeys.hashCode()) * i;
        result = (this.onSuccess.hashCode() + result) * i;
        return result + (this.taggingData?.hashCode() ?: 0);
    }

    override fun toString(): String {
        val builder = StringBuilder();
        builder.append("AdInsertionFormSaveDraftActionModel(title=");
        builder.append(this.title);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", httpMethod=");
        builder.append(this.httpMethod);
        builder.append(", validateFieldKeys=");
        builder.append(this.validateFieldKeys);
        builder.append(", onSuccess=");
        builder.append(this.onSuccess);
        builder.append(", taggingData=");
        builder.append(this.taggingData);
        builder.append(')');
        return builder.toString();
    }
}

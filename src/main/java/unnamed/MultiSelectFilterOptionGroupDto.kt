/*
 * Groups a list of multi-select filter option DTOs under an optional title for
 * kotlinx.serialization, comparing and hashing by both properties.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class MultiSelectFilterOptionGroupDto(val options: List<MultiSelectFilterOptionDto?>, val title: String?) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is MultiSelectFilterOptionGroupDto) {
                // List equality is element-wise and order-sensitive, so the same options in a
                // different order make two groups unequal.
                if (this.options == other.options) {
                    if (this.title == other.title) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    override fun hashCode(): Int {
        val result = this.options.hashCode() * 31;
        // An empty options list with a null title hashes to 1 * 31 + 0 = 31.
        return result + (this.title?.hashCode() ?: 0);
    }

    override fun toString(): String {
        val builder = StringBuilder();
        builder.append("MultiSelectFilterOptionGroupDto(options=");
        builder.append(this.options);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(')');
        return builder.toString();
    }
}

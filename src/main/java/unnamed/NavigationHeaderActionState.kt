/*
 * Pairs an icon with the action of a navigation header entry. Equals and hashCode both use the two
 * fields, so equal states always hash alike, and toString lists both.
 */
package unnamed

public class NavigationHeaderActionState(public val icon: ImageConfig, public val action: Titled) {

    override fun toString(): String {
        return "NavigationHeaderActionState(icon=$icon, action=$action)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationHeaderActionState) return false

        if (icon != other.icon) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }
}

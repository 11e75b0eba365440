/*
 * Holds a labelled list of navigators. Equality and hashing cover both fields, and the navigators
 * list compares elementwise through MyAdsNavigator.equals, so order matters.
 */
package at.syrodor.models.profile.myads

class MyAdsNavigatorGroup {
    private var label: String? = null

    var navigators: List<MyAdsNavigator>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyAdsNavigatorGroup) return false

        if (label != other.label) return false
        if (navigators != other.navigators) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, a group with label null and navigators null hashes to 0.
        var result = label?.hashCode() ?: 0
        result = 31 * result + (navigators?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyAdsNavigatorGroup(label=$label, navigators=$navigators)"
    }


}

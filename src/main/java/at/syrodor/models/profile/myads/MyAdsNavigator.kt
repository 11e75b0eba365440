/*
 * Holds one navigator: its id, label, type, URL construction info, possible values and selection
 * state. Every property defaults to null, and the setters are private, so no code outside the
 * class can assign them. equals and hashCode are written out by hand over all six fields,
 * including the private label and type. Equal instances therefore hash alike.
 */
package at.syrodor.models.profile.myads

class MyAdsNavigator {
    var id: String? = null
        private set

    private var label: String? = null

    private var type: String? = null

    var urlConstructionInformation: UrlConstructionInformation? = null
        private set

    var possibleValues: List<MyAdsNavigatorValue>? = null
        private set

    var selectionInformation: SelectionInformation? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyAdsNavigator) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (type != other.type) return false
        if (urlConstructionInformation != other.urlConstructionInformation) return false
        // List equality compares elements in order with MyAdsNavigatorValue.equals, so the same
        // values in a different order are not equal.
        if (possibleValues != other.possibleValues) return false
        if (selectionInformation != other.selectionInformation) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 before the multiply-by-31 chain, so a navigator with every field
        // null hashes to 0. Intermediate products may overflow and wrap, which is harmless for
        // hashing.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (urlConstructionInformation?.hashCode() ?: 0)
        result = 31 * result + (possibleValues?.hashCode() ?: 0)
        result = 31 * result + (selectionInformation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyAdsNavigator(id=$id, label=$label, type=$type, urlConstructionInformation=$urlConstructionInformation, possibleValues=$possibleValues, selectionInformation=$selectionInformation)"
    }



}

/*
 * Holds one selectable navigator value: label, hit count, search link, URL construction info and
 * selection state. Every property starts as null and can only be assigned inside the class. equals
 * and hashCode are written out by hand over all five fields in the same order, so equal values
 * hash alike.
 */
package at.syrodor.models.profile.myads

import at.syrodor.model.common.ContextLink

class MyAdsNavigatorValue {

    var label: String? = null
        private set

    var hits: Int? = null
        private set

    var searchLink: ContextLink? = null
        private set

    var urlConstructionInformation: UrlConstructionInformation? = null
        private set

    var selectionInformation: SelectionInformation? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyAdsNavigatorValue) return false

        if (label != other.label) return false
        // hits is a nullable Int, so != compares values rather than references, and null only
        // equals null.
        if (hits != other.hits) return false
        if (searchLink != other.searchLink) return false
        if (urlConstructionInformation != other.urlConstructionInformation) return false
        if (selectionInformation != other.selectionInformation) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: if only hits is 5 and everything else is null, the result goes 0, then 5, 155,
        // 4805 and finally 148955.
        var result = label?.hashCode() ?: 0
        result = 31 * result + (hits?.hashCode() ?: 0)
        result = 31 * result + (searchLink?.hashCode() ?: 0)
        result = 31 * result + (urlConstructionInformation?.hashCode() ?: 0)
        result = 31 * result + (selectionInformation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyAdsNavigatorValue(label=$label, hits=$hits, searchLink=$searchLink, urlConstructionInformation=$urlConstructionInformation, selectionInformation=$selectionInformation)"
    }

}

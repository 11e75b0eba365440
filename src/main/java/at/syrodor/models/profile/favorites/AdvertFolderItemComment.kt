/*
 * Holds one folder item comment's id, text and creation date, all private and nullable.
 */
package at.syrodor.models.profile.favorites

class AdvertFolderItemComment {
    private val id: Long? = null
    private val text: String? = null
    private val createdDate: String? = null
}

/*
 * Holds one similar job entry; every field except id and title may be null.
 */
package unnamed

data class SimilarJobModel(
    val id: Long,
    val title: String,
    val location: String?,
    val employmentType: String?,
    val imageUrl: String?,
    val adDetailUrl: String?
)

/*
 * Header dismiss action models expose a title; HasTitleMapperImpl fills it from the DTO.
 */
package unnamed

interface HasTitle {
    val title: String
}

package at.syrodor.models.favorite

/**
 * The body that names an advert folder when it is created or renamed.
 */
class AdvertFolderNameDto(val name: String)

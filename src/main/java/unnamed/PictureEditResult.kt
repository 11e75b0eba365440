package unnamed

/**
 * What the picture editor answers to ActivityResultContract2's edit kind (11): the picture saved
 * with its edit (result 1001), the edit discarded (1002), or nothing (any other code, or a saved
 * result without its picture).
 */
sealed interface PictureEditResult

data object PictureEditEmpty : PictureEditResult

data object PictureEditDiscarded : PictureEditResult

data class PictureEditSaved(val edit: PictureEdit) : PictureEditResult

package unnamed

/**
 * What the picture editor shows besides the picture: its title and its delete button (the editor's
 * EXTRA_SHOW_TITLE and EXTRA_SHOW_DELETE_PICTURE_BUTTON); both are hidden by default.
 */
class PictureEditorConfig(val showTitle: Boolean = false, val showDeleteButton: Boolean = false)

package unnamed

/** Something the info screen asks its host to do: navigate, open a page or a setting. */
interface InfoEvent

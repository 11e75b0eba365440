package unnamed

/** The real estate advert's init that the legacy ad insertion link loads: its product's link and description. */
class ImmoAzaInitRequest(val uri: String?, val description: String?)

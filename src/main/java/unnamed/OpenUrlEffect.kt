package unnamed

/**
 * Opens [url], a link of the report form (the good-faith checkbox's terms).
 */
data class OpenUrlEffect(val url: String) : ReportEffect

package at.syrodor.models.search.listconfig

/**
 * Jobs list config without keyword search.
 */
class JobsCompanyUserAlertConfig : JobsListConfig() {
    /**
     * Same as JobsListConfig in all else; only keyword search is turned off.
     */
    override val allowKeywordSearch = false
}

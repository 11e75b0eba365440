package at.syrodor.tracking.xiti

/**
 * Exception for problems on tagging calls.
 */
class TaggingException : Exception {

    /**
     * @param msg Exception message
     */
    constructor(msg: String) : super(msg) {}

}

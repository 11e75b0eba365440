package at.syrodor.models_new.aza

/**
 * The action an ad insertion step runs once it is shown (the server's UNKNOWN type maps to none).
 */
enum class AdInsertionOnViewAppearedActionModel {
    CONFETTI
}

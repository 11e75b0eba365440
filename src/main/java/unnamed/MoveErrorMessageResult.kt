package unnamed

/** Saved ads are being moved to another folder: [adCount] of them (the screen shows it as its title). */
class MoveErrorMessageResult(val adCount: Int) : MoveResult()

package unnamed

/** The move of saved ads ended: [movedAds] moved, [failedMovedAds] that the server reported as failed. */
class MoveSuccessResult(val movedAds: Int, val failedMovedAds: Int) : MoveResult()

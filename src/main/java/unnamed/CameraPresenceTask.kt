package unnamed

internal class CameraPresenceTask(
    private val owner: CameraPresenceOwner,
    private val items: List<*>,
    private val index: Int,
    private val mode: Int,
) : Runnable {
    /**
     * Any mode other than 0 only re-posts the work as mode 0 on the executor, so the check always
     * runs there.
     */
    override fun run() {
        when(mode) {
            0 -> {
                var remaining = index
                // Only continue while still active and the list has not been replaced meanwhile
                if (owner.isActive.get() && owner.currentItems == items) {
                    CameraLog.log(3, "CameraPresencePrvdr")
                    owner.cameraAdapter?.reset()
                    // Passes index minus one on, for example 3 becomes 2 for the next check.
                    remaining--
                    owner.checkPresence(remaining, items)
                }
            }
            else -> {
                var remaining = index
                // Re-post this work in mode 0 on the owner's executor
                owner.executor.execute(CameraPresenceTask(owner, items, remaining, 0))
            }
        }
    }
}

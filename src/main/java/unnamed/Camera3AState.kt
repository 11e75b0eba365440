/*
 * Immutable snapshot of camera 3A settings: exposure, focus and white-balance modes, flash mode,
 * the three region lists and the three lock flags, each of them nullable.
 */
package unnamed

data class Camera3AState(
    val aeMode: AeMode?,
    val afMode: AfMode?,
    val awbMode: AwbMode?,
    val flashMode: FlashMode?,
    val aeRegions: List<Any?>?,
    val afRegions: List<Any?>?,
    val awbRegions: List<Any?>?,
    val aeLock: Boolean?,
    val afLock: Boolean?,
    val awbLock: Boolean?
) {
    /**
     * The output is labelled State3A, not with the class name.
     */
    override fun toString(): String {
        return "State3A(aeMode=$aeMode, afMode=$afMode, awbMode=$awbMode, flashMode=$flashMode, aeRegions=$aeRegions" +
            ", afRegions=$afRegions, awbRegions=$awbRegions, aeLock=$aeLock, afLock=$afLock, awbLock=$awbLock)"
    }
}

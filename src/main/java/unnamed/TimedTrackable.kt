package unnamed

/**
 * Measures elapsed time per object, keyed by its hash code.
 */
interface TimedTrackable {
  val trackingStartTime: HashMap<String, Long>

  fun startTiming() {
    // Objects with equal hash codes share one key, so one start overwrites another.
    trackingStartTime[hashCode().toString()] = System.currentTimeMillis()
  }

  /**
   * Milliseconds since startTiming; null when stopTiming runs without a matching startTiming.
   * Removing the entry means each start gives at most one duration.
   */
  fun stopTiming(): Long? =
    trackingStartTime.remove(hashCode().toString())?.let { System.currentTimeMillis() - it }
}

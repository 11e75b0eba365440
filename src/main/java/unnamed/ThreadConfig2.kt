/*
 * Configuration value in which only the camera executor can be set. The other thread settings
 * appear as fixed nulls in the text form, and the hash carries them only as extra multiplications
 * by 31.
 */
package unnamed

import java.util.concurrent.Executor

class ThreadConfig2
constructor(
  val defaultCameraExecutor: Executor? = null,
) {
  // Seven settings are named, but only the camera executor's value is printed; the rest are the
  // literal text null.
  override fun toString() =
      "ThreadConfig(" +
          "defaultLightweightExecutor=null, " +
          "defaultBackgroundExecutor=null, " +
          "defaultBlockingExecutor=null, " +
          "defaultCameraExecutor=$defaultCameraExecutor, " +
          "defaultCameraHandler=null, " +
          "defaultCameraHandlerFn=null, " +
          "testOnlyScope=null)"

  // Equality compares only the camera executor, and the hash, 31³ times that executor's hash or 0
  // for null, depends on nothing else, so equal configs hash alike.
  override fun equals(other: Any?) =
      this === other ||
          (other is ThreadConfig2 &&
              defaultCameraExecutor == other.defaultCameraExecutor
        )

  // The three always-null settings after the camera executor each shift the hash by 31.
  override fun hashCode() =
      31 *
          (
              31 *
                  (
                      31 *
                          (
                    defaultCameraExecutor?.hashCode() ?: 0
                )
                  )
          )
}

/*
 * Checks and requests the Android 13 notification permission, gated by a stored count of earlier
 * requests. requestNotificationPermission asks shouldShowNotificationRationale first. Only on a
 * true result on API 33 or later does it run a blocking step with the data store and then request
 * POST_NOTIFICATIONS. The rationale check rejects old OS versions, old target SDKs and granted
 * permissions, then decodes the JSON counts map and treats every read or decode failure as an
 * empty map.
 */
package unnamed

import android.Manifest
import kotlinx.serialization.builtins.MapSerializer
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.braze.enums.DataStoreKey
import com.braze.enums.DataStoreValueType
import com.braze.storage.DataStoreProvider
import com.braze.support.BrazeLogger.Priority

import kotlin.reflect.KClass

object PermissionUtils {
  /**
   * Log tag for this object's own messages; stored-count read failures log under
   * DataStoreProvider.TAG or with no tag.
   */
  @JvmField
  val TAG = "Braze v44.0.0 ." + "PermissionUtils"

  /**
   * Returns whether or not the permission has been granted.
   */
  @JvmStatic
  fun hasPermission(context: Context?, permission: String): Boolean {
    try {
      // A null context makes the safe call yield null, which never equals PERMISSION_GRANTED, so
      // the result is false.
      return context?.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    } catch (e: Throwable) {
      // Any Throwable from the check is logged and treated as not granted.
      LogDispatcher.log(TAG, Priority.E, e) { "Failed to check calling self permission: $permission" }
      return false
    }
  }

  /**
   * Requests the POST_NOTIFICATIONS permission if [shouldShowNotificationRationale] allows it,
   * recording the request in the permission request counts first.
   */
  @JvmStatic
  fun requestNotificationPermission(activity: Activity?) {
    LogDispatcher.log(TAG, Priority.V) { "Requesting notification permission." }
    // Without an activity nothing is read, recorded or requested.
    if (activity == null) {
      LogDispatcher.log(TAG) { "No activity instance available. Cannot request notification permission." }
      return
    }
    // The rationale check already returns false below API 33, so on older devices control falls
    // through to the final log line.
    if (shouldShowNotificationRationale(activity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      val dataStore = com.braze.storage.k(activity)
      // The blocking call returns before requestPermissions is issued, keeping this data-store
      // step ahead of the prompt.
      CoroutineRunner.runBlocking(bo.app.md(dataStore, Manifest.permission.POST_NOTIFICATIONS, null))
      LogDispatcher.log(TAG, Priority.V) { "Updated notification permission request count." }
      LogDispatcher.log(TAG, Priority.V) { "Requesting permissions with context" }
      activity.requestPermissions(
        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
        RequestCodeProvider.next()
      )
      return
    }
    LogDispatcher.log(TAG) { "Braze is not configured to prompt for push notifications." }
  }

  /**
   * Gates the request for the POST_NOTIFICATIONS permission:
   * - Returns `false` if there is no activity, the OS version is below Android 13 (API level 33),
   *   the app's `targetSdk` is below 33, or the permission is already granted.
   * - After two or more recorded requests, returns the result of
   *   [Activity.shouldShowRequestPermissionRationale].
   * - Otherwise returns `true`.
   */
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun shouldShowNotificationRationale(activity: Activity?): Boolean {
    if (activity == null) {
      LogDispatcher.log(TAG) { "No activity instance available. Returning false by default for shouldShowNotificationRationale." }
      return false
    }

    // Below Android 13 notifications need no runtime permission.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      LogDispatcher.log(TAG, Priority.I) { "OS version does not require push notification permissions." }
      return false
    }

    val targetSdkVersion = activity.applicationInfo.targetSdkVersion
    // For example, a targetSdkVersion of 32 returns false here even on an Android 13 device.
    if (targetSdkVersion < Build.VERSION_CODES.TIRAMISU) {
      LogDispatcher.log(TAG, Priority.I) { "TargetSdk version, $targetSdkVersion, does not require push notification permissions." }
      return false
    }

    if (hasPermission(activity, Manifest.permission.POST_NOTIFICATIONS)) {
      LogDispatcher.log(TAG, Priority.I) { "OS level push notification permission already granted." }
      return false
    }

    val provider: DataStoreProvider = com.braze.storage.k(activity)
    val key = DataStoreKey.PERMISSION_REQUEST_COUNTS
    // A key not declared as MAP gives an empty map, so the count is 0 and the result is true.
    val permissionRequestCounts: MutableMap<String, Int> = if (key.type != DataStoreValueType.MAP) {
      LogDispatcher.log(DataStoreProvider.TAG, Priority.E) { "Cannot read $key as a map. Its type is ${key.type}." }
      LinkedHashMap()
    } else {
      try {
        // The empty default makes a missing entry read as blank; a non-String value fails the cast
        // and lands in the outer catch.
        val stored = provider.readData(key, "") as String
        if (stored.isBlank()) {
          LinkedHashMap()
        } else {
          // The counts are stored as a JSON encoded map
          val decoded: Map<String, Int> = if (stored.isBlank()) {
            emptyMap()
          } else if (stored.trim() == "null") {
            emptyMap()
          } else {
            try {
              val valueClass: KClass<*> = Int::class
              when (valueClass) {
                String::class -> JsonCodec.DEFAULT.decode(
                  MapSerializer(StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE),
                  stored,
                ) as Map<String, Int>
                Long::class -> JsonCodec.DEFAULT.decode(
                  MapSerializer(StringValueSerializer.INSTANCE, LongValueSerializer.INSTANCE),
                  stored,
                ) as Map<String, Int>
                Boolean::class -> JsonCodec.DEFAULT.decode(
                  MapSerializer(StringValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE),
                  stored,
                ) as Map<String, Int>
                // This is the branch for valueClass Int::class;
                // {"android.permission.POST_NOTIFICATIONS":2} decodes to a count of 2.
                Int::class -> JsonCodec.DEFAULT.decode(
                  MapSerializer(StringValueSerializer.INSTANCE, IntValueSerializer.INSTANCE),
                  stored,
                ) as Map<String, Int>
                Double::class -> JsonCodec.DEFAULT.decode(
                  MapSerializer(StringValueSerializer.INSTANCE, DoubleValueSerializer.INSTANCE),
                  stored,
                ) as Map<String, Int>
                Float::class -> JsonCodec.DEFAULT.decode(
                  MapSerializer(StringValueSerializer.INSTANCE, FloatValueSerializer.INSTANCE),
                  stored,
                ) as Map<String, Int>
                else -> {
                  LogDispatcher.logFor(LogDispatcher.INSTANCE, Priority.E, message = bo.app.kd.a)
                  emptyMap()
                }
              }
            } catch (e: Exception) {
              // Malformed JSON or non-integer values give an empty map, so the count reads as 0
              // and the prompt is allowed.
              LogDispatcher.logFor(LogDispatcher.INSTANCE, Priority.E, e) { "Failed to deserialize map from: $stored" }
              emptyMap()
            }
          }
          LinkedHashMap(decoded)
        }
      } catch (e: Exception) {
        LogDispatcher.log(DataStoreProvider.TAG, Priority.E, e) { "Failed to read map for $key." }
        LinkedHashMap()
      }
    }
    // No entry for POST_NOTIFICATIONS counts as zero requests.
    val requestCount = permissionRequestCounts[Manifest.permission.POST_NOTIFICATIONS] ?: 0

    // Counts 0 and 1 return true outright; from 2 on, the platform's rationale flag decides.
    return if (requestCount >= 2) {
      LogDispatcher.log(TAG, Priority.I) { "Notification permission has been requested $requestCount times. Checking the rationale." }
      // This flag is false when the user has chosen not to be asked again, so repeated denials can
      // stop further prompts.
      activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
    } else {
      LogDispatcher.log(TAG, Priority.V) { "Notification permission has been denied fewer than 2 times." }
      true
    }
  }
}

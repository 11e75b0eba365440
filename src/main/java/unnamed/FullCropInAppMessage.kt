/*
 * Full in-app message built on InAppMessageBase. The init block sets crop once from the
 * constructor JSON. forJsonPut returns cachedJson unchanged when it is present; otherwise it takes
 * the base JSON and adds the message type name under "type".
 */
package unnamed

import app.core.ma
import com.braze.enums.inappmessage.CropType
import com.braze.enums.inappmessage.MessageType
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Full in-app message. The crop type is read from "crop_type" and falls back to center crop.
 */
internal class FullCropInAppMessage(json: JSONObject, eventListener: ma) :
    InAppMessageBase(json, eventListener) {
    init {
        crop =
            try {
                // Locale.US keeps the upper-casing independent of the device locale, so
                // "center_crop" becomes "CENTER_CROP" on every device.
                val cropTypeString = json.getString("crop_type").uppercase(Locale.US)
                CropType.entries.first { it.name == cropTypeString }
            } catch (e: Exception) {
                CropType.CENTER_CROP
            }
    }

    override val messageType: MessageType
        get() = MessageType.FULL

    override fun forJsonPut(): JSONObject {
        // The cached JSON is returned as is; only a freshly built object gets "type" added.
        return cachedJson ?: super.forJsonPut().apply {
            try {
                put("type", this@FullCropInAppMessage.messageType.name)
            } catch (e: JSONException) {
                // The label returns from the apply lambda only, so a failed put still yields the
                // base JSON without "type".
                return@apply
            }
        }
    }
}

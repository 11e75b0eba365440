/*
 * Handles a view click by kind, casting target to the class that kind expects and forwarding the
 * click to it. Most kinds call a single method on the target, while the dialog kinds decide by
 * which button was hit or by a theme setting. The native ad kind fires its click trackers, reports
 * telemetry and then either only reports the click or opens the click URL with a fallback. The
 * locals declared before the switch are set and read inside single cases.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;
import com.appnexus.opensdk.ANClickThroughAction;
import com.appnexus.opensdk.telemetry.TelemetryEventType;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * DispatchingClickListener2's kinds that copy library click handlers and that no app file builds (0
 * appcompat's action mode finish, 1 the alert dialog controller's button messages, 2 a cancelable
 * dialog's touch-outside cancel, 9 a preference click, 15 the toolbar's expanded item collapse, 16 an
 * ad binding's action, 17 and the rest the ad SDK video client's custom view hide, 18 the ad SDK's
 * native ad click with its trackers and telemetry), moved unchanged out of its onClick switch. Out of the
 * build.
 */
final class DispatchingClickListener2LibraryCopies {
   public final void onClick(int kind, Object target, View view) {
      int index = 0;
      VendorInfo expandedItem = null;
      Message message = null;
      switch(kind) {
      case 0:
         ((ActionMode2)target).finish();
         return;
      case 1: {
         AlertDialogController controller = (AlertDialogController)target;
         Message positive;
         // A button sends its message only when one is set; Message.obtain copies the stored
         // message, so the stored one stays available for a later click.
         if(view == controller.positiveButton && (positive = controller.positiveMessage) != null) {
            message = Message.obtain(positive);
         } else {
            Message negative;
            if(view == controller.negativeButton && (negative = controller.negativeMessage) != null) {
               message = Message.obtain(negative);
            } else if(view == controller.neutralButton) {
               Message neutral = controller.neutralMessage;
               if(neutral != null) {
                  message = Message.obtain(neutral);
               }
            }
         }

         if(message != null) {
            message.sendToTarget();
         }

         // Whichever button was hit, and even when no message was sent, the controller's handler
         // is then sent what 1 with the dialog as obj.
         controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
         return;
      }
      case 2: {
         CancelableDialog dialog = (CancelableDialog)target;
         // Nothing happens unless the dialog is cancelable and currently showing.
         if(dialog.cancelable && dialog.isShowing()) {
            // The theme's windowCloseOnTouchOutside is read only on the first outside touch,
            // defaults to true and is cached with the set flag; the TypedArray is recycled right
            // after the read.
            if(!dialog.cancelOnTouchOutsideSet) {
               TypedArray array = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
               dialog.cancelOnTouchOutside = array.getBoolean(0, true);
               array.recycle();
               dialog.cancelOnTouchOutsideSet = true;
            }

            if(dialog.cancelOnTouchOutside) {
               dialog.cancel();
            }
         }

         return;
      }
      case 9:
         ((Preference)target).v(view);
         return;
      case 15: {
         ExpandedItemPresenter presenter = ((Toolbar)target).M;
         // Either lookup can yield null, and then the click does nothing.
         if(presenter != null) {
            expandedItem = presenter.expandedItem;
         }

         if(expandedItem != null) {
            expandedItem.collapseActionView();
         }

         return;
      }
      case 16:
         ((EmployeeItemBinding)target).performAction();
         return;
      case 17:
         ((VideoChromeClient)target).onHideCustomView();
         return;
      case 18: {
         NativeAdClickHandler handler = (NativeAdClickHandler)target;
         ArrayList clickTrackers = handler.clickTrackers;
         // Each click tracker URL is requested in list order; a null list skips this step.
         if(clickTrackers != null) {
            int size = clickTrackers.size();
            while(index < size) {
               Object tracker = clickTrackers.get(index);
               index++;
               String trackerUrl = (String)tracker;
               new TrackerRequest(trackerUrl, 1).execute();
            }
         }

         TelemetryEventType type = TelemetryEventType.AD_CLICK;
         // Telemetry is posted only when it is enabled and the shared state exists.
         if(TelemetryDispatcher.enabled && NativeAdClickHandler.sharedState != null) {
            TelemetryDispatcher.post(new ActionRunnable(type, 21));
         }

         ANClickThroughAction clickThroughAction = handler.clickThroughAction;
         ANClickThroughAction returnUrl = ANClickThroughAction.RETURN_URL;
         CompatWrapper listener = handler.listener;
         // With RETURN_URL the click is only reported, with the click URL as an attribute and only
         // when telemetry is enabled, and no URL is opened; otherwise the report has no attributes
         // and opening the click URL, then the fallback URL, is tried, with a debug log when
         // neither opens.
         if(clickThroughAction == returnUrl) {
            if(listener != null) {
               String clickUrl = handler.clickUrl;
               if(TelemetryDispatcher.enabled) {
                  HashMap attributes = new HashMap<>();
                  attributes.put("clickUrl", clickUrl);
                  ((AdTelemetryHolder)((TaskRunnable)listener.delegate).source).reporter.report(type, attributes);
               }
            }
         } else {
            if(listener != null) {
               ((AdTelemetryHolder)((TaskRunnable)listener.delegate).source).reporter.report(type, null);
            }

            String clickUrl = handler.clickUrl;
            if(!handler.openUrl(view.getContext(), clickUrl)) {
               String fallbackUrl = handler.fallbackUrl;
               if(!handler.openUrl(view.getContext(), fallbackUrl)) {
                  SdkLog.debug("OPENSDK-NATIVE", "Unable to handle click.");
               }
            }
         }

         return;
      }
      // Any kind without its own case, 17 included, hides the video client's custom view.
      default:
         ((VideoChromeClient)target).onHideCustomView();
         return;
      }
   }
}

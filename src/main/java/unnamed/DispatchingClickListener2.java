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

public final class DispatchingClickListener2 implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public DispatchingClickListener2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      int index = 0;
      VendorInfo expandedItem = null;
      Message message = null;
      Object target = this.target;
      switch(kind) {
      // Kind picks how target is cast; kinds 17 and the default both hide a custom view.
      case 0:
         ((ActionMode2)target).finish();
         return;
      case 1: {
         AlertDialogController controller = (AlertDialogController)target;
         Message positive;
         // Only the button that was clicked has its message sent, and only if one is set; a copy
         // is obtained so the stored message can be reused.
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

         // The dialog is dismissed after every click, whether or not a button message was sent.
         controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
         return;
      }
      case 2: {
         CancelableDialog dialog = (CancelableDialog)target;
         if(dialog.cancelable && dialog.isShowing()) {
            // The theme attribute is read once and cached; it defaults to true when the attribute
            // is absent.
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
      case 3:
         ((BackPressClickAction)target).invoke(view);
         return;
      case 4:
         ((BackPressClickAction)target).invoke(view);
         return;
      case 5:
         ((SwitchLambda3)target).invoke(view);
         return;
      case 6:
         ((MultiplexLambda)target).invoke(view);
         return;
      case 7:
         ((ClickLambda)target).invoke(view);
         return;
      case 8:
         ((MultiplexLambda)target).invoke(view);
         return;
      case 9:
         ((Preference)target).v(view);
         return;
      case 10:
         ((LambdaTask)target).invoke(view);
         return;
      case 11:
         ((ItemClickLambda)target).invoke(view);
         return;
      case 12:
         ((kotlin.jvm.functions.Function1<View, ?>)target).invoke(view);
         return;
      case 13:
         ((BackPressClickAction)target).invoke(view);
         return;
      case 14:
         ((BackPressClickAction)target).invoke(view);
         return;
      case 15: {
         // A null presenter or no expanded item makes this a no-op.
         ExpandedItemPresenter presenter = ((Toolbar)target).M;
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
         if(clickTrackers != null) {
            int size = clickTrackers.size();
            // Fires one tracker request for every URL; index starts at 0 from the declaration
            // above.
            while(index < size) {
               Object tracker = clickTrackers.get(index);
               index++;
               String trackerUrl = (String)tracker;
               new TrackerRequest(trackerUrl, 1).execute();
            }
         }

         TelemetryEventType type = TelemetryEventType.AD_CLICK;
         if(TelemetryDispatcher.enabled && NativeAdClickHandler.sharedState != null) {
            TelemetryDispatcher.post(new ActionRunnable(type, 21));
         }

         ANClickThroughAction clickThroughAction = handler.clickThroughAction;
         ANClickThroughAction returnUrl = ANClickThroughAction.RETURN_URL;
         CompatWrapper listener = handler.listener;
         // With RETURN_URL the URL is only reported, not opened, and only when a listener exists.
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
            // Tries the click URL, then the fallback, and logs only if both fail to open.
            if(!handler.openUrl(view.getContext(), clickUrl)) {
               String fallbackUrl = handler.fallbackUrl;
               if(!handler.openUrl(view.getContext(), fallbackUrl)) {
                  SdkLog.debug("OPENSDK-NATIVE", "Unable to handle click.");
               }
            }
         }

         return;
      }
      default:
         ((VideoChromeClient)target).onHideCustomView();
         return;
      }
   }
}

/*
 * Bundle callback for a leave-app dialog whose behaviour depends on kind. With kind 0, a result
 * from one particular button id launches the intent stored under ARG_LEAVING_INTENT from the
 * dialog's activity, and events are ignored. With any other kind the dialog is cast to
 * LeaveAppFromDeepEntryDialog. Then every event finishes its activity, and a result either
 * launches the stored intent and finishes, or only finishes, depending on which of two button ids
 * arrived. Status notifications are ignored for both kinds.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import at.syrodor.deeplinking.LeaveAppFromDeepEntryDialog;
import at.syrodor.dialogs.LeaveAppDialog;

public final class LeaveAppDialogListener implements BundleCallback {
    public final int kind;
    public final LeaveAppDialog dialog;

    public LeaveAppDialogListener(LeaveAppDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    private final void onEventIgnored(int buttonId, Bundle bundle0) {
    }

    private final void onStatusIgnored(int buttonId, Bundle bundle0) {
    }

    private final void onResultIgnored(int buttonId, Bundle bundle0) {
    }

    @Override
    public final void notifyEvent(int buttonId, Bundle bundle0) {
        switch(this.kind) {
            case 0: {
                return;
            }
            // Because of the cast, a non-zero kind needs the dialog to be a
            // LeaveAppFromDeepEntryDialog, or any event throws ClassCastException.
            default: {
                ((LeaveAppFromDeepEntryDialog)this.dialog).finishActivity();
                return;
            }
        }
    }

    @Override
    public final void notifyResult(int buttonId, int result, Bundle bundle0) {
        LeaveAppFromDeepEntryDialog leaveAppDialog;
        int kind = this.kind;
        LeaveAppDialog leaveAppDialog0 = this.dialog;
        switch(kind) {
            case 0: {
                // Any other button, missing arguments, no stored intent or no activity each end
                // the call without launching anything.
                if(buttonId == 2131362706) {
                    Bundle bundle1 = leaveAppDialog0.getArguments();
                    if(bundle1 != null) {
                        Intent intentLeaving = (Intent)BundleCompat.getParcelableCompat(bundle1, "ARG_LEAVING_INTENT", Intent.class);
                        if(intentLeaving != null) {
                            FragmentActivity activity = leaveAppDialog0.getActivity();
                            if(activity != null) {
                                ((SearchNavigator)(((AppNavigator)leaveAppDialog0.navigator.getValue()))).getClass();
                                UiHelpers.launchFromActivity(activity, intentLeaving);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                leaveAppDialog = (LeaveAppFromDeepEntryDialog)leaveAppDialog0;
                if(buttonId == 2131362706) {
                    Bundle bundle2 = leaveAppDialog.getArguments();
                    if(bundle2 != null) {
                        Intent intentLeaving = (Intent)BundleCompat.getParcelableCompat(bundle2, "ARG_LEAVING_INTENT", Intent.class);
                        if(intentLeaving != null) {
                            FragmentActivity activity = leaveAppDialog.getActivity();
                            if(activity != null) {
                                UiHelpers.launchFromActivity(activity, intentLeaving);
                            }
                            // Finishing happens whenever an intent was found, even if no activity
                            // was available to launch it.
                            leaveAppDialog.finishActivity();
                        }
                    }
                }
                // This check is separate from the one above, so the second button id only finishes
                // the activity.
                if(buttonId == 2131362701) {
                    leaveAppDialog.finishActivity();
                }
                return;
            }
        }
    }

    @Override
    public final void notifyStatus(int buttonId, Bundle bundle0) {
        // Both kinds return at once, so status notifications have no effect.
        switch(this.kind) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }
}

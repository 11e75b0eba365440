/*
 * Shows the checklist screen that gathers camera and microphone permissions before a study. Fields
 * are filled by SdkInstance.activityHandler.injectCheckList, after which PermissionManager drives
 * the CheckListView and asks for permissions through onPermissionsRequired. Results and resumes
 * both call refreshPermissions so the manager re-reads the granted state. A broadcast with the
 * dismiss action finishes the activity from outside.
 */
package com.zalviria.sdk.checklist;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalviria.sdk.PermissionRequester;

import internal.sdk.core.AppInfo;
import internal.sdk.core.DensityHelper;
import internal.sdk.core.ObservableHolder;
import internal.sdk.core.StudyConfig;
import internal.sdk.core.app.SdkInstance;
import internal.sdk.core.checklist.CheckListController;
import internal.sdk.core.checklist.PermissionManager;
import internal.sdk.core.checklist.UploadBarConfig;
import internal.sdk.core.logging.Logger;
import internal.sdk.core.view.CheckListView;

import java.util.ArrayList;
import java.util.List;

public class CheckListActivity extends Activity implements PermissionManager.Callback {

    /**
     * Built in onCreate from the injected checkListState, so it exists only after injection.
     */
    public UploadBarConfig checkListPresenter;

    public CheckListView checkListView;

    public PermissionRequester permissionRequester;
    public PermissionManager permissionManager;
    public BroadcastReceiver dismissReceiver;

    public ObservableHolder<Logger> browserSource;
    public AppInfo appSettings;
    public StudyConfig checkListState;
    public DensityHelper appInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zalviria.surveyapp.CHECKLIST_DISMISS");

        // Any broadcast with the dismiss action closes this screen.
        dismissReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };

        // Registered before the handler check, so it exists even when the activity finishes early;
        // onDestroy unregisters it through the same application context.
        getApplicationContext().registerReceiver(dismissReceiver, filter);

        if (SdkInstance.activityHandler == null) {
            finish();
            return;
        }

        SdkInstance.activityHandler.injectCheckList(this);
        checkListPresenter = new UploadBarConfig(this.checkListState);
        checkListView = new CheckListView(this, checkListPresenter, appInfo, appSettings);
        // View and callback are set before initialize and start so the manager has both when it
        // begins.
        permissionManager.setView(checkListView);
        this.permissionManager.setCallback(this);
        this.permissionManager.initialize();
        this.permissionManager.start();
        permissionManager.attach(this);

        addContentView(checkListView,
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

    }

    @Override
    public void onPause() {
        super.onPause();
        CheckListController controller = permissionManager.getController();
        if (controller != null) {
            controller.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Package name match ignores case; only that package gets shut down here.
        if (appSettings != null && appSettings.getPackageName().equalsIgnoreCase("com.zalviria.uzapp")) {
            appSettings.shutdown(CheckListActivity.this);
        }

        if (dismissReceiver != null) {
            getApplicationContext().unregisterReceiver(dismissReceiver);
            // Nulling prevents a second unregister, which would throw.
            dismissReceiver = null;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (checkListView  != null) {
            // Relayout is posted to the UI thread after the configuration change.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkListView.relayout();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Catches permissions changed in system settings while the activity was in the background.
        this.permissionManager.refreshPermissions();

        CheckListController controller = permissionManager.getController();
        if (controller != null) {
            controller.onResume();
        }
    }

    @Override
    public void onRequestPermissionsResult(
        int requestCode,
        String[] permissions,
        int[] grantResults) {
        // Request code and results are not read; the manager re-reads the current grants.
        this.permissionManager.refreshPermissions();
    }

    @Override
    public void onPermissionsRequired(boolean isAudioPermission, boolean isCameraPermission) {

        // Camera is added before audio; with both flags true the array is {CAMERA, RECORD_AUDIO}.
        List<String> permissions = new ArrayList<>();

        if (isCameraPermission) {
            permissions.add(Manifest.permission.CAMERA);
        }

        if (isAudioPermission) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }

        permissionRequester.request(permissions.toArray(new String[0]), this);
    }

    @Override
    public void onBackPressed() {
        CheckListController checkListController = permissionManager.getController();
        // With no controller, default back handling finishes the activity.
        if (checkListController == null) {
            super.onBackPressed();
            return;
        }

        checkListController.getBackHandler().handleBack();
    }
}

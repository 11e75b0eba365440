/*
 * Builds an upload-bar screen from a model, config and presenter, each made from sdkConfig, and
 * shows its view at full size. The view and presenter are handed to a PushTrackingManager that
 * holds the screen's state. A receiver on the application context finishes the activity when the
 * lost-data broadcast arrives, and onDestroy unregisters it. Helper fields still null at onCreate
 * get default instances.
 */
package com.zalviria.sdk.uploadbar;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;

import j.o.a.AppInfo;
import j.o.a.DensityHelper;
import j.o.a.StudyConfig;
import j.o.a.f1.UploadBarConfig;
import j.o.a.ke.UploadBarModel;
import j.o.a.ke.UploadBarPresenter;
import j.o.a.ke.UploadBarView;
import j.o.a.o1.SdkInstance;

public class UploadBarActivity extends Activity {

	public StudyConfig sdkConfig;
	public PushTrackingManager surveySession;
	public DensityHelper userSettings;
	public AppInfo appInfo;
	public BroadcastReceiver finishReceiver;
	
	public UploadBarView uploadBarView = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.zalviria.surveyapp.LOST_DATA");

		finishReceiver =  new BroadcastReceiver() {
	            @Override
	            public void onReceive(Context context, Intent intent) {
	                finish();
	            }  
	    };
	    
		// Registered on the application context rather than the activity, so it must be
		// unregistered on that same context in onDestroy or it outlives the activity.
		getApplicationContext().registerReceiver(finishReceiver, intentFilter);

		if(SdkInstance.activityHandler != null) SdkInstance.activityHandler.attach(this);
		
		// create the model
		UploadBarModel model = new UploadBarModel(sdkConfig);

		// create the config
		UploadBarConfig config = new UploadBarConfig(sdkConfig);
		// create the presenter
		UploadBarPresenter presenter = new UploadBarPresenter(this, model, config);
		
		// ensure user settings
		if (this.userSettings == null)
			this.userSettings = new DensityHelper(getApplicationContext());

		if (this.appInfo == null)
			this.appInfo = new AppInfo(getApplicationContext());

		// only inside the ZalviRia app itself
		if (appInfo.getPackageName().equalsIgnoreCase("com.zalviria.uzapp"))
			appInfo.launch(this, presenter.getSurveyId());
		
		if (this.surveySession == null) {
			this.surveySession = new PushTrackingManager();
		}
		
		// Because && binds tighter than ||, the state is forced to LOST_DATA either when the
		// intent carries a LostData extra or when the session has no state yet.
		if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("LostData")
				|| surveySession.getState() == null) {
			surveySession.setState(PushTrackingManager.Type.LOST_DATA);
		}
		
		// Built only after the state has been settled, using the session's current survey.
		uploadBarView = new UploadBarView(this, surveySession.getSurvey(), presenter, userSettings, appInfo);
		
		surveySession.attachView(uploadBarView);
		surveySession.attachPresenter(presenter);
		
		// re-apply the current state now that view and presenter are attached
		surveySession.setState(surveySession.getState());

		addContentView(
			uploadBarView,
			new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
				android.widget.LinearLayout.LayoutParams.MATCH_PARENT));
	}
	
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the activity closes on back only if the view
		// itself makes it close.
		if(uploadBarView != null) uploadBarView.handleBack();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Pairs with the registration in onCreate, which assigns finishReceiver before anything
		// else can fail.
		getApplicationContext().unregisterReceiver(finishReceiver);
		
		// only inside the ZalviRia app itself
		if (appInfo.getPackageName().equalsIgnoreCase("com.zalviria.uzapp"))
			appInfo.release(this);

	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if(uploadBarView != null){
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					uploadBarView.refresh();
					
				}
			});
		}
	}
}

package com.zalviria.sdk.task;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import j.o.a.AppInfo;
import j.o.a.DensityHelper;
import j.o.a.ObservableHolder;
import j.o.a.ScreenHelper;
import j.o.a.StudyConfig;
import j.o.a.StudyStateEvent;
import j.o.a.he.TooltipPresenter;
import j.o.a.he.TooltipPresenterHolder;
import j.o.a.he.TooltipPresenterView;
import j.o.a.n0.JsBridge;
import j.o.a.o1.SdkInstance;
import j.o.a.wa.Logger;

/**
 * Shows a tooltip that locks the screen and dismisses itself on touch, back press or after a fixed
 * delay.
 */
public class TooltipActivity extends Activity {

	public StudyConfig tooltipHost;
	public DensityHelper tooltipPresenter;
	public TooltipPresenterHolder tooltipHolder;
	public ScreenHelper tooltipController;
	public AppInfo tooltipConfig;
	public Logger logger;
	public ObservableHolder<StudyStateEvent> sessionRef;
	public JsBridge jsBridge;
	public TooltipPresenterView tooltipView;
	public TooltipPresenter tooltipListener;
	public Handler handler;
	public Runnable dismissRunnable;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		// after a low memory termination there is no SDK instance to attach to
		if (SdkInstance.activityHandler == null) {
			finish();
			return;
		}

		// Attaching here is what fills the public fields used below, so it has to run before
		// initView and lockScreen.
		SdkInstance.activityHandler.attach(this);

		// fetch the presenter from the holder
		if(tooltipHolder != null){
			this.tooltipListener = tooltipHolder.presenter;
		}
		
        // create the view with config and callbacks
		initView();		

		// lock the screen while the tooltip is shown
		tooltipController.lockScreen();

		// set the touch event
		tooltipView.setOnTouchListener(this.touchListener);

		// dismiss the tooltip automatically after ten seconds
		this.handler = new Handler(Looper.getMainLooper());
		// The runnable is kept in a field so onBackPressed can cancel the same instance before
		// dismissing by hand.
		handler.postDelayed(this.dismissRunnable = new Runnable() {
			
			@Override
			public void run() {
				// Unlock comes before dismiss, matching onBackPressed, so the screen is never left
				// locked once the tooltip goes.
				tooltipController.unlockScreen();
				tooltipView.dismiss(true);
			}
		},  10000);
	}


	/**
	 * The view needs the injected config objects, so this runs only after attach has filled them.
	 */
	public final void initView() {
		// pass config to TooltipPresenterView instance
		tooltipView = new TooltipPresenterView(this, tooltipHost, tooltipPresenter, tooltipController, tooltipConfig);
		// set view as content view
		setContentView(tooltipView);
	}
	
	/**
	 * Back does not call super; the activity ends only through the view's dismiss.
	 */
	@Override
	public void onBackPressed() {
		// if user hits back we stop the timer...
		handler.removeCallbacks(dismissRunnable);
		// ...unlock the screen
		tooltipController.unlockScreen();
		// and dismiss the tool tip
		tooltipView.dismiss(true);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Visibility is cleared on every pause and set again in onResume, so it follows the
		// foreground state.
		sessionRef.get().setVisible(false);
		
		// release the presenter
		if(tooltipListener != null){
			tooltipListener.release();
		}
		
		// The web side is told on each pause that the tooltip is gone, including pauses that are
		// not final.
		jsBridge.execute("javascript:UZ.bridge.sdk.on_tooltip_disappear()");

	}

	@Override
	public void onResume() {
		super.onResume();
		sessionRef.get().setVisible(true);
		
		tooltipView.resume();
	}

	@Override
	public void onStart() {
		super.onStart();
		this.logger.log("TooltipActivity", "L02E006", "Presenting tooltip...");
	}

	@Override
	public void onStop() {
		super.onStop();
		this.logger.log("TooltipActivity", "L02E007", "Dismissing tooltip...");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (handler != null) {
			handler.removeCallbacks(dismissRunnable);
		}
	}
	
	public View.OnTouchListener touchListener = new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Any touch is handled like a back press. Returning false lets the view still see the
			// event.
			onBackPressed();
			return false;
		}
	};
}

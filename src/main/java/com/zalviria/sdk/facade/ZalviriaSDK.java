package com.zalviria.sdk.facade;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.zalviria.sdk.log.LOG_LEVEL;

import internal.sdk.core.intercept.callback.CallbackHandler;
import internal.sdk.core.listener.StudyEventListener;
import internal.sdk.core.session.SdkInstance;

import java.io.InputStream;
import java.util.Properties;

import org.json.JSONObject;

/**
 * Static facade over one shared SdkInstance. Options set before a session exists are kept in the
 * static fields and replayed by initSession onto each new instance.
 */
public class ZalviriaSDK {
	
	public static SdkInstance rabbitStudy;
	/**
	 * -1 means no session tag was set; initSession only replays values other than -1.
	 */
	public static int sessionTag = -1;
	/**
	 * Set by startStudy when no instance exists yet, so initSession starts the study once an
	 * instance is created.
	 */
	public static boolean studyStarting = false;
	
	public static StudyEventListener studyListener;
	public static JSONObject metadata;
	public static CallbackHandler surveyCallback;
	public static LOG_LEVEL logLevel = LOG_LEVEL.SILENT;
	public static boolean recordingBlocked = false;
	/**
	 * Kept separately from recordingBlocked because it is passed to setBlockRecord, not
	 * setRecordingBlocked, and is always applied by initSession, even when false.
	 */
	public static boolean blockRecordFlag = false;

	public static String studyEmailMessage = "Please go to the study email you received and tap on 'Start study' to begin. If you have already completed this study, you may uninstall the app.";
	public static String okButtonText = "Ok";
	
    public enum RelaunchType {
    	FROM_EXIT_SURVEY,
    	FROM_NOTIFICATION;
    }
    /**
     *  Sets whether recording is blocked. The value is kept and applied
     *  when the SDK is not initialized yet.
     *
     *  @param value set true to block recording
     */
    public static void setBlockRecord(boolean value) {
    	// Without an instance the value is only stored; initSession applies it to the next
    	// instance.
    	blockRecordFlag = value;
    	if (!checkInitialized("blockRecord")) {
			return;
    	}
    	
    	rabbitStudy.setBlockRecord(value);
    }
    
    /**
     * Start study.
     */
    public static void startStudy() {
    	
    	// Below KITKAT every entry point returns early, so no flag is stored either.
    	if (!isSupportedSdk()) { return; }
    	
    	studyStarting = true;
    	
    	// With no instance the flag stays true and initSession calls startStudy again after
    	// creating one. That nested call then resets the flag.
    	if (rabbitStudy != null) {
    		rabbitStudy.startStudy();
			studyStarting = false;
    	}
    }
    
    public static JSONObject getMetadata() {
    	return metadata;
    }
    
    /**
     * Stop or finalize a study session.
     */
    public static void finalizeStudy() {
    	
    	if (!isSupportedSdk()) { return; }
    	
    	if (!checkInitialized("finalizeStudy")) { return; }
    	
    	rabbitStudy.finalizeStudy();
    }
    
    public static String getStudyEmailMessage() {
    	return studyEmailMessage;
    }
    
    public static String getOkButtonText() {
    	return okButtonText;
    }
    
    /**
     * Reads defaultTag from /zalviria.properties on the classpath. If the resource is missing or
     * unreadable, the exception is swallowed and "" is returned. If the key is absent, the result
     * is null.
     */
    public static String getDefaultTag() {
    	String defaultTag = "";
    	try {
	    	Properties prop = new Properties();
	    	try (InputStream inputStream = ZalviriaSDK.class.getResourceAsStream("/zalviria.properties")) {
	    		prop.load(inputStream);
	    	}
	    	
	    	defaultTag = prop.getProperty("defaultTag");
    	} catch (Exception e) {
    		String warningMessage = "Exception: " + e.getMessage();
    	}
    	
    	return defaultTag;
    }
    
    /**
     * Launch a study session with the default tag.
     * The study session will launch immediately.
     * 
     * @param activity the current activity.
     */
    public static void launch(Activity activity) {
    	start(activity, getDefaultTag());
    }
    
    /**
     * Start a study session for a specified study tag.
     * The study session will launch immediately.
     * 
     * @param activity 		the current activity context 
     * @param studyTag 		the study tag
     */
    public static void start(Activity activity, String studyTag) {
    	if (!isSupportedSdk()) {return;}
    	// initSession must run first because attach and setStudyTag dereference rabbitStudy
    	// without a null check.
    	initSession(activity);
    	rabbitStudy.attach(activity);
    	// applyTag with true here, while resume and relaunch pass false so the study is not
    	// started.
    	setStudyTag(studyTag);
    }

	
	/**
	 * Start a study through an invitation
	 * 
	 * @param activity
	 * @param studyTag
	 * @param webUrl
	 * @param invitationDataType
	 * @param invitationData
	 */
	public static void startWithInvitation(Activity activity, String studyTag, String webUrl, int invitationDataType, JSONObject invitationData) {
    	if (!isSupportedSdk()) {return;}
		// Creates the instance before the setters are called, so they never see null.
		initSession(activity);
		rabbitStudy.setInvitationTag(studyTag);
		rabbitStudy.setWebUrl(webUrl);
		rabbitStudy.setInvitationData(invitationData);
		rabbitStudy.startInvitation(studyTag, invitationDataType);
	}
    
    
    /**
     * Throws if called before a session exists; callers run initSession first.
     */
    public static void setStudyTag(String studyTag) {
		rabbitStudy.setTag(studyTag);
		rabbitStudy.applyTag(studyTag, true);
    }
    
    public static void initSession(Activity activity) {
		
		// A released instance is replaced just like a missing one, and all stored options are
		// replayed onto the new one.
		if (rabbitStudy == null || rabbitStudy.isReleased()) {
			rabbitStudy = new SdkInstance(activity.getApplication());
			
			/* Restore previously set options on the new instance */			
			if (sessionTag != -1) { 
				setSessionTag(sessionTag);
			}
			
			// This must come after the assignment above, otherwise startStudy would see a null
			// instance and do nothing.
			if (studyStarting) {
				startStudy();
			}
			
			setLogLevel(logLevel);
			if (recordingBlocked) {
				enableRecordingBlock();
			}
			
			if (studyListener != null) {
				setStudyListener(studyListener);
			}
			
			if (surveyCallback != null) {
				rabbitStudy.setCallbackHandler(surveyCallback);
			}
			// Applied unconditionally, so a value set through setBlockRecord before initialization
			// always reaches the new instance.
			rabbitStudy.setBlockRecord(blockRecordFlag);
		}
	
    }
    

	/**
	 * Logs and returns false when no instance exists. It does not check whether the instance was
	 * released.
	 */
	public static boolean checkInitialized(String message) {
		if (rabbitStudy == null) {
    		String className = ZalviriaSDK.class.getSimpleName();
    		Log.e(className, "ERROR: Cannot perform " + message + ". " + className + " not initialized.");
			return false;
		}
		return true;
	}

    
    public static boolean isSupportedSdk() {
    	if(!(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)){
    		return false;
    	}
    	return true;
    }
    
	/**
	 * Recreates the study session after it was left through the exit survey
	 * or a notification.
	 * @param context
	 * @param relaunchType
	 * @param tag
	 */
	public static void relaunch(Context context, RelaunchType relaunchType,
								String tag,
								String extraName1, String extraValue1,
								String extraName2, String extraValue2,
								String extraName3) {
		
		// Both branches replace the instance outright, without the isReleased check, and then
		// replay the stored log level, listener, callback and block settings onto the new instance.
		if(relaunchType == RelaunchType.FROM_EXIT_SURVEY) { 
			
			// The exit-survey path clears the stored recording block; the notification path leaves
			// it as it was.
			recordingBlocked = false;
			rabbitStudy = SdkInstance.createFromExitSurvey(context, extraName1, extraValue1, extraName2, extraValue2);
			applyStoredOptions();
			// Throws if the create call returned null, because setTagSilently does not check.
			setTagSilently(tag);
		}
		
		if(relaunchType == RelaunchType.FROM_NOTIFICATION) { 
			
			rabbitStudy = SdkInstance.createFromNotification(context, extraName1, extraValue1, extraName2, extraValue2, extraName3);
			applyStoredOptions();
			setTagSilently(tag);
		}
	}
    
    public static void setStudyListener(StudyEventListener studyListener) {
    	if (!isSupportedSdk()) {return;}
    	ZalviriaSDK.studyListener = studyListener;
    	if(rabbitStudy != null){
    		rabbitStudy.setStudyListener(studyListener);
    	}
    }
    
    public static void setLogLevel(LOG_LEVEL newLogLevel) {
    	if (!isSupportedSdk()) {return;}
    	// Stored first so initSession can replay it on any later instance.
    	logLevel = newLogLevel; // will be applied when session is created
    	if (rabbitStudy != null) {
    		rabbitStudy.setLogLevel(newLogLevel);
    	}
    }
    
    public static void setSessionTag(int newSessionTag) {
    	if (!isSupportedSdk()) {return;}
    	sessionTag = newSessionTag; // will be applied when session is created
    	
    	if(rabbitStudy != null){
    		rabbitStudy.setSessionTag(newSessionTag);
    	}
    	
    }
    
	
    /**
     * To be used on resume after quitting to exit app
     * @param activity
     * @param studyTag
     */
	public static void resume(Activity activity, String studyTag){
    	if (!isSupportedSdk()) {return;}
    	// Same sequence as start, but the tag is applied without starting the study.
    	initSession(activity);
    	rabbitStudy.attach(activity);
    	setTagSilently(studyTag);
    }
	
	/**
	 * Applies the study tag without starting the study.
	 * @param studyTag
	 */
    public static void setTagSilently(String studyTag){
		// Requires an existing instance.
		rabbitStudy.applyTag(studyTag, false);
    }
	
    public static void enableRecordingBlock() {
		if (!isSupportedSdk()) {return;}
		recordingBlocked = true;
		if(rabbitStudy != null){
			rabbitStudy.setRecordingBlocked(true);
		}
    }

    /**
     * Replays the stored log level, listener, callback and block settings onto the current instance.
     */
    private static void applyStoredOptions() {
		setLogLevel(logLevel);
		if (recordingBlocked) {
			enableRecordingBlock();
		}
		if (studyListener != null) {
			setStudyListener(studyListener);
		}
		if (surveyCallback != null) {
			rabbitStudy.setCallbackHandler(surveyCallback);
		}
		rabbitStudy.setBlockRecord(blockRecordFlag);
    }

}

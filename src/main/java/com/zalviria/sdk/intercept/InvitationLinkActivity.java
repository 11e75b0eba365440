/*
 * Handles an incoming invitation link without showing any UI. It turns the intent's URI into JSON,
 * pulls out the data type, web URL and encoded tag, and decodes the invitation data. It then
 * restarts the study through ZalviriaSDK, sends two broadcasts, opens the app's launcher activity
 * and finishes.
 */
package com.zalviria.sdk.intercept;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalviria.sdk.facade.ZalviriaSDK;

import internal.sdk.core.InvitationCodec;
import internal.sdk.core.LinkParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class InvitationLinkActivity extends Activity {

    public String webUrl = "";
    public JSONObject invitationData = null;
    public int dataType = 0;
    public String studyTag = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Uri data = null;
        if (intent != null) {
            data = intent.getData();
        }

        // With no URI data, the empty string fails JSON parsing. The fields then keep their
        // defaults: empty tag and URL, type 0 and null invitation data.
        String intentDataString = "";
        if (data != null) {
            String hostString = data.toString();
            intentDataString = LinkParser.parse(hostString);
        }

        JSONObject invitationParentObj = null;
        try {
            invitationParentObj = new JSONObject(intentDataString);
        } catch (JSONException e) {
            String warningMessage = "Exception: " + e.getMessage();
        }

        if (invitationParentObj != null) {
            // A parsed object without "dt" gives type 1, unlike the 0 kept when no JSON was parsed
            // at all.
            dataType = invitationParentObj.optInt("dt", 1);

            String decodedStudyTag = "";
            try {
                webUrl = URLDecoder.decode(invitationParentObj.optString("wu", ""), "UTF-8");
                decodedStudyTag = URLDecoder.decode(invitationParentObj.optString("vl", ""), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            studyTag = decodedStudyTag;

            // The URL-decoded "vl" value is decoded into invitationData, and the final tag is read
            // back from that data rather than taken from the link text.
            invitationData = InvitationCodec.decode(studyTag);
            studyTag = InvitationCodec.getStudyTag(invitationData);
        }

        // Finalizing first ends any existing session; with no instance it only logs an error, and
        // startWithInvitation then creates one.
        ZalviriaSDK.finalizeStudy();
        ZalviriaSDK.startWithInvitation(this, studyTag, webUrl, dataType, invitationData);

		Intent intentLostData = new Intent("com.zalviria.surveyapp.LOST_DATA");
		getApplicationContext().sendBroadcast(intentLostData);

		Intent intentChecklist = new Intent("com.zalviria.surveyapp.CHECKLIST_DISMISS");
		getApplicationContext().sendBroadcast(intentChecklist);

		Intent i = getPackageManager().getLaunchIntentForPackage(getApplicationInfo().packageName);
        // getLaunchIntentForPackage returns null when the package has no launch activity; in that
        // case nothing is started.
        if (i != null) {
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(i);
        }

        finish();
    }
}

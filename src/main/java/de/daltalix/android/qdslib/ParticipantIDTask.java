package de.daltalix.android.qdslib;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import de.daltalix.android.idhashlib.IRLogger;
import de.daltalix.android.idhashlib.RequestData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

/** Class implementing AsyncTask for getting the client uuids (participant IDs) via idhashlib
 *  and passing them to the registered ParticipantIDResult.
 */
public class ParticipantIDTask extends AsyncTask<Void, ArrayList<String>, ArrayList<String>> {

    public static final String TAG =  ParticipantIDTask.class.getCanonicalName();
    public final WeakReference<Context> weakReferenceContext;
    public ParticipantIDResult participantIDResult;
    public ArrayList<String> participantIDList = new ArrayList<>();

    /** Constructor, expects a context which is held weakly.
     * @param context context used for reading the client uuids
     */
    public ParticipantIDTask(Context context){
        weakReferenceContext = new WeakReference<>(context);
    }

    /** interface for outgoing data
     * @param participantIDResult listener receiving the collected IDs, null is ignored
     */
    public void setOnResultListener(ParticipantIDResult participantIDResult){
        if (participantIDResult!=null)
            this.participantIDResult = participantIDResult;
    }

    /** background Task for adding the client uuids to participantIDList using idhashlib
     * @param params not used
     * @return userIDs as ArrayList<String>, empty if no listener is set or reading the ids failed
     */
    @Override
    public ArrayList<String> doInBackground(Void... params) {
        Context context;

        try{
            context = weakReferenceContext.get();
        } catch (NullPointerException e) {
            Log.e (TAG, "activity's context is null. DeviceId not found. "+e.getMessage());
            return null;
        }

        if (participantIDResult!=null) {
            try {
                RequestData requestData = new RequestData(context);
                Map<String, String> clientUUIDs = requestData.clientUUIDs;
                participantIDList.addAll(clientUUIDs.values());
            } catch (Exception e){
                IRLogger.logErrorMessage(TAG, e.getMessage());
            }
            participantIDResult.onResultId(participantIDList);
        }
        return participantIDList;
    }

}

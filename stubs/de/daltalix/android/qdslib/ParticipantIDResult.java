// Stand-in for the QDS survey library's listener (not served) that receives the participant ids that
// ParticipantIDTask collects.
package de.daltalix.android.qdslib;

import java.util.ArrayList;

public interface ParticipantIDResult {

    void onResultId(ArrayList<String> participantIDs);
}

/*
 * Callback interface that receives an ApplicationData object through its one method.
 */
package unnamed;

import at.syrodor.models.applicationdata.ApplicationData;

public interface ApplicationDataListener {
    void onApplicationData(ApplicationData applicationData);
}

/*
 * Callback that receives a selected Gender value.
 */
package unnamed;

import at.syrodor.models.common.Gender;

public interface GenderSelectionCallback {
    void onGenderSelected(Gender gender);
}

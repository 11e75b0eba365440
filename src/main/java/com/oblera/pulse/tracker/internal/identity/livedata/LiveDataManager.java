/*
 * Copies the newest ready identity from the database into the four LiveData values
 * PulseEnvironment exposes: environment id, JWE token, user id and whether tracking is allowed.
 * This runs once at construction and again each time the identification manager reports it is
 * done. Values are set with postValue, so the refresh may run off the main thread while observers
 * receive them later on it.
 */
package com.oblera.pulse.tracker.internal.identity.livedata;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

import androidx.lifecycle.MutableLiveData;

/**
 * This class updates Pulse environment live data
 * from the identity database.
 */
public class LiveDataManager {

    private final PulseEnvironment pulseEnvironment;
    private final IdentityDao identityDao;

    public LiveDataManager(
            final PulseEnvironment pulseEnvironment,
            final IdentityDao identityDao,
            final IdentificationManager identificationManager) {
        this.pulseEnvironment = pulseEnvironment;
        this.identityDao = identityDao;

        // The initial load runs before the listener is added, so the LiveData holds the stored
        // state even if no identification completes afterwards.
        fetchIdentityAndUpdateLiveData();

        identificationManager.addListener(new IdentificationManager.Listener() {
            @Override
            public void onIdentificationDone() {
                fetchIdentityAndUpdateLiveData();
            }
        });
    }

    private MutableLiveData<Boolean> getDoTrackingLiveData() {
        // The environment exposes read-only LiveData; the cast needs it to have created
        // MutableLiveData, or a ClassCastException is thrown on the first update.
        return (MutableLiveData<Boolean>) pulseEnvironment.getDoTrackingLiveData();
    }

    private MutableLiveData<String> getEnvironmentIdLiveData() {
        return (MutableLiveData<String>) pulseEnvironment.getEnvironmentIdLiveData();
    }

    private MutableLiveData<String> getJweTokenLiveData() {
        return (MutableLiveData<String>) pulseEnvironment.getJweTokenLiveData();
    }

    private MutableLiveData<String> getUserIdLiveData() {
        return (MutableLiveData<String>) pulseEnvironment.getUserIdLiveData();
    }

    private Identity retrieveFromDatabase() {
        final Identity result = identityDao.getLastReady();

        if (result != null) {
            AssertionUtils.assertTrue("Queried for a ready identity but got a not ready one.", result.isReady());
        }

        return result;
    }

    private void updateLiveData(final Identity identity) {
        // With no ready identity nothing is known, so all three strings are cleared and tracking
        // reports false rather than null.
        if (identity == null) {
            getEnvironmentIdLiveData().postValue(null);
            getJweTokenLiveData().postValue(null);
            getUserIdLiveData().postValue(null);
            getDoTrackingLiveData().postValue(Boolean.FALSE);

        } else {
            getEnvironmentIdLiveData().postValue(identity.environmentId);
            getJweTokenLiveData().postValue(identity.jweToken);
            getUserIdLiveData().postValue(identity.userId);
            getDoTrackingLiveData().postValue(identity.isTrackingAllowed());
        }
    }

    public void fetchIdentityAndUpdateLiveData() {
        updateLiveData(retrieveFromDatabase());
    }

}

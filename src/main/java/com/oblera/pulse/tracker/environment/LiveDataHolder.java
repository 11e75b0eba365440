package com.oblera.pulse.tracker.environment;

import androidx.lifecycle.LiveData;

import com.oblera.pulse.tracker.internal.utils.ObjectUtils;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataHolder {

    /**
     * A {@link LiveData} providing the environment ID.
     */
    public static final LiveData<String> environmentIdLiveData = new DeduplicatingLiveData<>();

    /**
     * A {@link LiveData} providing the JWE token.
     */
    public static final LiveData<String> jweTokenLiveData = new DeduplicatingLiveData<>();

    /**
     * A {@link LiveData} providing the user ID.
     */
    public static final LiveData<String> userIdLiveData = new DeduplicatingLiveData<>();

    /**
     * A {@link LiveData} providing the tracking flag.
     */
    public static final LiveData<Boolean> doTrackingLiveData = new DeduplicatingLiveData<>();

    private LiveDataHolder() {
    }

    /**
     * LiveData that disallows duplicates in order to reduce number of observer calls.
     */
    public static class DeduplicatingLiveData<T> extends MutableLiveData<T> {

        private static final Object NOT_SET = new Object();

        private Object value = NOT_SET;

        @Override
        public void setValue(T value) {
            // Equal values, including two nulls, are dropped here and never reach observers.
            if (ObjectUtils.equals(this.value, value)) {
                return;
            }
            this.value = value;
            super.setValue(value);
        }
    }
}

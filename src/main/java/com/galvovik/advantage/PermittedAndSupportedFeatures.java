/*
 * Decides which native features an ad may use by combining two checks. The first is an in-memory
 * permission flag per feature, all starting true and changed only through setFeaturePermitted. The
 * second is a device or runtime-permission check made through the Context in isFeaturePermitted,
 * which runs only when the flag is on. buildNativeFeatures runs that combined check for every
 * feature and collects the answers into a NativeFeatures object. The public enum is coarser than
 * the internal one: its single SENSORS value controls nine sensor features at once.
 */
package com.galvovik.advantage;

import android.content.Context;
import android.os.Build;

import com.galvovik.advantage.models.NativeFeatures;
import com.galvovik.advantage.util.Log;

public class PermittedAndSupportedFeatures {

    /**
     * Values callers use to switch features on or off; SENSORS stands for all nine sensor entries
     * of Features.
     */
    public enum PermittedAndSupportedFeature {
        SMS,
        TEL,
        CALENDAR,
        STORE_PICTURE,
        INLINE_VIDEO,
        LOCATION,
        ROTATION,
        SENSORS,
        CONTACT
    }

    /**
     * Fine-grained features that are actually queried; isFlagEnabled maps each of them to one of
     * the flags below.
     */
    protected enum Features {
        SMS,
        TEL,
        CALENDAR,
        STORE_PICTURE,
        INLINE_VIDEO,
        LOCATION,
        ROTATION,
        COMPASS,
        ACCELEROMETER,
        GYROSCOPE,
        LIGHT,
        PRESSURE,
        TEMPERATURE,
        HUMIDITY,
        PEDOMETER,
        PROXIMITY,
        CONTACT
    }

    /**
     * All flags start true, so each feature is allowed unless setFeaturePermitted turns it off.
     * Even then, a feature is reported only if the device check also passes.
     */
    private boolean smsPermitted = true;
    private boolean telPermitted = true;
    private boolean calendarPermitted = true;
    private boolean storePicturePermitted = true;
    private boolean inlineVideoPermitted = true;
    private boolean locationPermitted = true;
    private boolean rotationPermitted = true;
    private boolean sensorsPermitted = true;
    private boolean contactPermitted = true;

    private Context context;

    PermittedAndSupportedFeatures(Context context) {
        this.context = context;
    }

    /**
     * The nine sensor cases share sensorsPermitted, so turning SENSORS off disables all of them
     * together. The default returns false, so a Features constant added without a case here counts
     * as not permitted.
     */
    private boolean isFlagEnabled(Features feature) {
        switch (feature) {
            case ACCELEROMETER:
            case COMPASS:
            case GYROSCOPE:
            case LIGHT:
            case PRESSURE:
            case TEMPERATURE:
            case HUMIDITY:
            case PEDOMETER:
            case PROXIMITY:
                return this.sensorsPermitted;
            case CALENDAR:
                return this.calendarPermitted;
            case CONTACT:
                return this.contactPermitted;
            case INLINE_VIDEO:
                return this.inlineVideoPermitted;
            case LOCATION:
                return this.locationPermitted;
            case ROTATION:
                return this.rotationPermitted;
            case SMS:
                return this.smsPermitted;
            case STORE_PICTURE:
                return this.storePicturePermitted;
            case TEL:
                return this.telPermitted;

            default:
                return false;
        }
    }

    /**
     * Fills each of the 17 NativeFeatures flags with a fresh isFeaturePermitted call. The result
     * is a snapshot of flags and device state at call time and is not updated by later changes.
     */
    protected NativeFeatures buildNativeFeatures() {
        NativeFeatures nativeFeatures = new NativeFeatures();
        nativeFeatures.supportsAccelerometer = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.ACCELEROMETER);
        nativeFeatures.supportsCalendar = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.CALENDAR);
        nativeFeatures.supportsCompass = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.COMPASS);
        nativeFeatures.supportsContact = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.CONTACT);
        nativeFeatures.supportsGyroscope = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.GYROSCOPE);
        nativeFeatures.supportsInlineVideo = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.INLINE_VIDEO);
        nativeFeatures.supportsLight = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.LIGHT);
        nativeFeatures.supportsLocation = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.LOCATION);
        nativeFeatures.supportsPedometer = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.PEDOMETER);
        nativeFeatures.supportsPressure = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.PRESSURE);
        nativeFeatures.supportsTemperature = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.TEMPERATURE);
        nativeFeatures.supportsHumidity = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.HUMIDITY);
        nativeFeatures.supportsProximity = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.PROXIMITY);
        nativeFeatures.supportsRotation = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.ROTATION);
        nativeFeatures.supportsSMS = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.SMS);
        nativeFeatures.supportsStorePicture = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.STORE_PICTURE);
        nativeFeatures.supportsTel = this.isFeaturePermitted(PermittedAndSupportedFeatures.Features.TEL);

        return nativeFeatures;
    }

    /**
     * Only flips the stored flag and never touches the device. The change shows up on the next
     * isFeaturePermitted or buildNativeFeatures call.
     */
    void setFeaturePermitted(PermittedAndSupportedFeature feature, boolean isPermitted) {
        switch (feature) {
            case SMS:
                this.smsPermitted = isPermitted;
                break;
            case TEL:
                this.telPermitted = isPermitted;
                break;
            case CALENDAR:
                this.calendarPermitted = isPermitted;
                break;
            case STORE_PICTURE:
                this.storePicturePermitted = isPermitted;
                break;
            case INLINE_VIDEO:
                this.inlineVideoPermitted = isPermitted;
                break;
            case LOCATION:
                this.locationPermitted = isPermitted;
                break;
            case ROTATION:
                this.rotationPermitted = isPermitted;
                break;
            case SENSORS:
                this.sensorsPermitted = isPermitted;
                break;
            case CONTACT:
                this.contactPermitted = isPermitted;

                break;
            default:
                break;
        }
    }

    /**
     * A false flag returns immediately without querying the Context. Otherwise the device check
     * decides, for example SMS with its flag on but no telephony hardware returns false.
     */
    boolean isFeaturePermitted(Features feature) {
        if (!isFlagEnabled(feature)) {
            return false;
        }

        try {
            switch (feature) {
                case SMS:
                    // SMS and TEL both depend on the same telephony hardware feature.
                    return this.context.getPackageManager().hasSystemFeature("android.hardware.telephony");
                case TEL:
                    return this.context.getPackageManager().hasSystemFeature("android.hardware.telephony");
                case CALENDAR:
                    // Calendar and inline video need no device check, so they are true whenever
                    // their flag is on.
                    return true;
                case STORE_PICTURE:
                    // 0 is PackageManager.PERMISSION_GRANTED, so this requires the storage write
                    // permission to have been granted.
                    return this.context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                case INLINE_VIDEO:
                    return true;
                case LOCATION:
                    // Needs either fine or coarse location granted and GPS hardware as well. For
                    // example, coarse granted on a device without GPS gives false.
                    return (this.context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 || this.context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0) && this.context.getPackageManager().hasSystemFeature("android.hardware.location.gps");
                case ROTATION:
                    // Rotation counts only when the device supports both portrait and landscape
                    // screens.
                    return this.context.getPackageManager().hasSystemFeature("android.hardware.screen.portrait") && this.context.getPackageManager().hasSystemFeature("android.hardware.screen.landscape");
                case COMPASS:
                    return this.context.getPackageManager().hasSystemFeature("android.hardware.sensor.compass");
                case ACCELEROMETER:
                    return this.context.getPackageManager().hasSystemFeature("android.hardware.sensor.accelerometer");
                case GYROSCOPE:
                    return this.context.getPackageManager().hasSystemFeature("android.hardware.sensor.gyroscope");
                case LIGHT:
                    return this.context.getPackageManager().hasSystemFeature("android.hardware.sensor.light");
                case PRESSURE:
                    // PRESSURE is answered by the barometer feature.
                    return this.context.getPackageManager().hasSystemFeature("android.hardware.sensor.barometer");
                case TEMPERATURE:
                    return this.context.getPackageManager().hasSystemFeature("android.hardware.sensor.ambient_temperature");
                case HUMIDITY:
                    return this.context.getPackageManager().hasSystemFeature("android.hardware.sensor.relative_humidity");
                case PEDOMETER:
                    // The step-detector feature is checked only on API level KITKAT or higher;
                    // earlier levels always give false.
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && this.context.getPackageManager().hasSystemFeature("android.hardware.sensor.stepdetector");
                case PROXIMITY:
                    return this.context.getPackageManager().hasSystemFeature("android.hardware.sensor.proximity");
                case CONTACT:
                    return this.context.checkCallingOrSelfPermission("android.permission.WRITE_CONTACTS") == 0;
                default:
                    return false;
            }
        } catch (Exception e) {
            Log.e("isFeaturePermitted(): " + e.getMessage());
            return false;
        }
    }
}

/*
 * Holds camera 3A settings as one Camera3AState value inside an AtomicValueHolder and turns them
 * into camera2 capture request entries. update merges new values into the current state in a
 * compare-and-set retry loop, and toCaptureRequestMap reads the state once and emits an entry for
 * each non-null setting. Null means unset on both sides: it is skipped when building the map and
 * kept from the previous state when merging.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class CaptureSettingsHolder {

    /**
     * Every setting starts null, so a map built before any update is empty.
     */
    public final AtomicValueHolder state = ComposeHelpers2.wrapObject(new Camera3AState(null, null, null, null, null, null, null, null, null, null));

    /**
     * Reads state once, so all entries come from one snapshot even while update runs on other
     * threads. The LinkedHashMap keeps the order modes, flash mode, regions, locks.
     */
    public final LinkedHashMap toCaptureRequestMap() {
        Camera3AState camera3AState = (Camera3AState) state.value;
        // A null state fails here with NullPointerException.
        camera3AState.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        AeMode aeMode = camera3AState.aeMode;
        if (aeMode != null) {
            int aeModeValue = aeMode.value;
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
            key.getClass();
            // The mode object's int value is autoboxed to Integer, the value type of the camera2
            // mode keys.
            linkedHashMap.put(key, aeModeValue);
        }
        AfMode afMode = camera3AState.afMode;
        if (afMode != null) {
            int afModeValue = afMode.value;
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AF_MODE;
            key.getClass();
            linkedHashMap.put(key, afModeValue);
        }
        AwbMode awbMode = camera3AState.awbMode;
        if (awbMode != null) {
            int awbModeValue = awbMode.value;
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AWB_MODE;
            key.getClass();
            linkedHashMap.put(key, awbModeValue);
        }
        FlashMode flashMode = camera3AState.flashMode;
        if (flashMode != null) {
            int flashModeValue = flashMode.value;
            CaptureRequest.Key<Integer> key = CaptureRequest.FLASH_MODE;
            key.getClass();
            linkedHashMap.put(key, flashModeValue);
        }
        Collection aeRegions = camera3AState.aeRegions;
        if (aeRegions != null) {
            CaptureRequest.Key key = CaptureRequest.CONTROL_AE_REGIONS;
            key.getClass();
            // The regions keys take MeteringRectangle arrays, so each collection is copied into a
            // fresh array; an empty collection gives a zero-length array.
            linkedHashMap.put(key, aeRegions.toArray(new MeteringRectangle[0]));
        }
        Collection afRegions = camera3AState.afRegions;
        if (afRegions != null) {
            CaptureRequest.Key key = CaptureRequest.CONTROL_AF_REGIONS;
            key.getClass();
            linkedHashMap.put(key, afRegions.toArray(new MeteringRectangle[0]));
        }
        Collection awbRegions = camera3AState.awbRegions;
        if (awbRegions != null) {
            CaptureRequest.Key key = CaptureRequest.CONTROL_AWB_REGIONS;
            key.getClass();
            linkedHashMap.put(key, awbRegions.toArray(new MeteringRectangle[0]));
        }
        Boolean aeLock = camera3AState.aeLock;
        if (aeLock != null) {
            CaptureRequest.Key<Boolean> key = CaptureRequest.CONTROL_AE_LOCK;
            key.getClass();
            linkedHashMap.put(key, aeLock);
        }
        Boolean awbLock = camera3AState.awbLock;
        if (awbLock != null) {
            CaptureRequest.Key<Boolean> key = CaptureRequest.CONTROL_AWB_LOCK;
            key.getClass();
            linkedHashMap.put(key, awbLock);
        }
        return linkedHashMap;
    }

    /**
     * Each set bit in mask turns the matching argument into null, meaning not given: 1 aeMode, 2
     * afMode, 4 awbMode, 8 flashMode, 16 aeRegions, 32 afRegions, 64 awbRegions, 128 aeLock, 256
     * afLock, 512 awbLock. For example, mask 6 ignores afMode and awbMode even when they are
     * passed.
     */
    public static void update(CaptureSettingsHolder callbackHolder, AeMode aeMode, AfMode afMode, AwbMode awbMode, FlashMode flashMode, List aeRegions, List afRegions, List awbRegions, Boolean aeLock, Boolean afLock, Boolean awbLock, int mask) {
        AeMode aeMode2 = (mask & 1) == 0 ? aeMode: null;
        AfMode afMode2 = (mask & 2) == 0 ? afMode: null;
        AwbMode awbMode2 = (mask & 4) == 0 ? awbMode: null;
        FlashMode flashMode2 = (mask & 8) == 0 ? flashMode: null;
        List aeRegions2 = (mask & 16) == 0 ? aeRegions: null;
        List afRegions2 = (mask & 32) == 0 ? afRegions: null;
        List awbRegions2 = (mask & 64) == 0 ? awbRegions: null;
        Boolean aeLock2 = (mask & 128) == 0 ? aeLock: null;
        Boolean afLock2 = (mask & 256) == 0 ? afLock: null;
        Boolean awbLock2 = (mask & 512) == 0 ? awbLock: null;
        AtomicValueHolder stateHolder = callbackHolder.state;
        // Each pass merges against one snapshot and tries to publish the result. When
        // compareAndSetValue returns false, the loop starts over from a fresh read, so the merge
        // is redone on the newer state.
        while (true) {
            Object value = stateHolder.value;
            Camera3AState previousState = (Camera3AState) value;
            // A null argument keeps the previous value, so update can change a setting but never
            // set it back to null.
            AeMode newAeMode = aeMode2 == null ? previousState.aeMode: aeMode2;
            AfMode newAfMode = afMode2 == null ? previousState.afMode: afMode2;
            AwbMode newAwbMode = awbMode2 == null ? previousState.awbMode: awbMode2;
            FlashMode newFlashMode = flashMode2 == null ? previousState.flashMode: flashMode2;

            // An empty region list keeps the previous regions.
            List newAeRegions;
            if (aeRegions2 != null) {
                List regions = aeRegions2.isEmpty() ? null: aeRegions2;
                if (regions == null) {
                    regions = previousState.aeRegions;
                }
                newAeRegions = regions;
            } else {
                newAeRegions = previousState.aeRegions;
            }

            List newAfRegions;
            if (afRegions2 != null) {
                List regions = afRegions2.isEmpty() ? null: afRegions2;
                if (regions == null) {
                    regions = previousState.afRegions;
                }
                newAfRegions = regions;
            } else {
                newAfRegions = previousState.afRegions;
            }

            List newAwbRegions;
            if (awbRegions2 != null) {
                List regions = awbRegions2.isEmpty() ? null: awbRegions2;
                if (regions == null) {
                    regions = previousState.awbRegions;
                }
                newAwbRegions = regions;
            } else {
                newAwbRegions = previousState.awbRegions;
            }

            Boolean newAeLock = aeLock2 == null ? previousState.aeLock: aeLock2;
            Boolean newAfLock = afLock2 == null ? previousState.afLock: afLock2;
            previousState.getClass();
            // awbLock is merged inline here with the same null-keeps-previous rule.
            Camera3AState updatedState = new Camera3AState(newAeMode, newAfMode, newAwbMode, newFlashMode, newAeRegions, newAfRegions, newAwbRegions, newAeLock, newAfLock, awbLock2 == null ? previousState.awbLock: awbLock2);
            boolean didUpdate = stateHolder.compareAndSetValue(value, updatedState);
            if (!didUpdate) continue;
            return;
        }
    }
}

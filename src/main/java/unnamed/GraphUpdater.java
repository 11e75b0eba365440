/*
 * A default-argument helper for a 3A update on a camera session. Each set bit in defaultsMask
 * replaces the matching argument with null before the call is passed to the session's controller,
 * and the call is refused once the session is closed.
 */
package unnamed;

import java.util.List;

public interface GraphUpdater {
    static DeferredDrmInitData DeferredDrmInitData$default(CameraSessionHandle session, AeMode aeMode, AfMode afMode, WhiteBalanceMode whiteBalanceMode, List aeRegions, List afRegions, List awbRegions, int defaultsMask) {
        // Bits 1, 2, 4, 8, 16 and 32 select aeMode through awbRegions in that order; for example,
        // mask 5 sets aeMode and whiteBalanceMode to null.
        AeMode aeModeArg = (defaultsMask & 1) == 0 ? aeMode : null;
        AfMode afModeArg = (defaultsMask & 2) == 0 ? afMode : null;
        WhiteBalanceMode whiteBalanceModeArg = (defaultsMask & 4) == 0 ? whiteBalanceMode : null;
        List aeRegionsArg = (defaultsMask & 8) == 0 ? aeRegions : null;
        List afRegionsArg = (defaultsMask & 16) == 0 ? afRegions : null;
        List awbRegionsArg = (defaultsMask & 0x20) == 0 ? awbRegions : null;
        if(!session.closeState.isClosed()) {
            return androidx.camera.camera2.pipe.graph.b.b(session.controller, aeModeArg, afModeArg, whiteBalanceModeArg, null, aeRegionsArg, afRegionsArg, awbRegionsArg, 8);
        }
        MultiFactory.throwIllegalStateFormatted("Cannot call update3A on ", session, " after close.");
        return null;
    }
}

/*
 * Validator that accepts a session only when it is non-null and has an id, an instance and a
 * state. Details are optional, but if present they need both a name and a version.
 */
package unnamed;

public final class SessionValidityCheck extends MetricValidator {
    public static final Logger5 LOG = Logger5.getInstance();
    public final SessionInfo session;

    public SessionValidityCheck(SessionInfo sessionInfo) {
        this.session = sessionInfo;
    }

    @Override
    public final boolean isValid() {
        Logger5 logger5 = LOG;
        SessionInfo sessionInfo = this.session;
        if (sessionInfo == null) {
            logger5.getClass();
        } else if (!sessionInfo.hasId()) {
            logger5.getClass();
        } else if (!this.session.hasInstance()) {
            logger5.getClass();
        } else if (this.session.hasState()) {
            // For example, a session with an id, an instance and a state but no details returns
            // true from the else branch below.
            if (this.session.hasDetails()) {
                if (!this.session.getDetails().hasName()) {
                    logger5.getClass();
                } else if (this.session.getDetails().hasVersion()) {
                    return true;
                } else {
                    logger5.getClass();
                }
            } else {
                return true;
            }
        } else {
            logger5.getClass();
        }
        // Each failing branch falls through to here and returns false.
        logger5.getClass();
        return false;
    }
}

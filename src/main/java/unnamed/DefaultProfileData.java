/*
 * Base profile data whose getters default to null, except getPreferences, which null-checks
 * SharedDefaults.defaultInstance and returns Constants4.DEFAULT_STYLE.
 */
package unnamed;

public abstract class DefaultProfileData {
    public Long getDuration() {
        return null;
    }

    public MediaType4 getSource() {
        return null;
    }

    public SharedDefaults getPreferences() {
        SharedDefaults.defaultInstance.getClass();
        return Constants4.DEFAULT_STYLE;
    }

    public UserData getUser() {
        return null;
    }
}

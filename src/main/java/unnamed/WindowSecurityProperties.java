/*
 * Value object whose secure-flag policy is always Inherit and whose enabled flag defaults to true.
 * Equality and hashing use both fields.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class WindowSecurityProperties {
    public final boolean enabled;
    public final SecureFlagPolicy secureFlagPolicy;

    public WindowSecurityProperties() {
        SecureFlagPolicy secureFlagPolicy = SecureFlagPolicy.Inherit;
        this.secureFlagPolicy = secureFlagPolicy;
        this.enabled = true;
    }

    public WindowSecurityProperties(int flags) {
        // Only bit 0 is read. For example, flags 3 give true and flags 2 give false.
        boolean enabled = (flags & 1) != 0;
        this.secureFlagPolicy = SecureFlagPolicy.Inherit;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WindowSecurityProperties) {
            WindowSecurityProperties windowSecurityProperties = (WindowSecurityProperties) obj;
            if (this.secureFlagPolicy == windowSecurityProperties.secureFlagPolicy && this.enabled == windowSecurityProperties.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The policy hash times 31 and the enabled flag go to the helper with 29791 (31*31*31).
        // Boolean.hashCode(true), which is 1231, is then added as a constant term.
        return Boolean.hashCode(true) + HashUtils.addBooleanHash(this.secureFlagPolicy.hashCode() * 31, 29791, this.enabled);
    }
}

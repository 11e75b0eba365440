/*
 * Key that pairs a Resources with a Theme by value. Two keys match when they are of this exact
 * class, hold equal Resources and hold equal themes, with two null themes counting as equal. The
 * hash combines both values.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ResourcesThemeKey.class != o.getClass()) {
            return false;
        }
        ResourcesThemeKey resourcesThemeKey = (ResourcesThemeKey) o;
        // resources is dereferenced directly, so it must be non-null, while theme may be null on
        // either side.
        if (!this.resources.equals(resourcesThemeKey.resources) || !Objects.equals(this.theme, resourcesThemeKey.theme)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}

/*
 * Wraps one ViewHolderBase, fixed at construction, with no behavior of its own.
 */
package unnamed;

public final class ConfigHolder5 {

    public final ViewHolderBase config;

    public ConfigHolder5(ViewHolderBase config) {
        this.config = config;
    }

}

/*
 * Holder for a single JobNode given at construction, kept in a final field.
 */
package unnamed;

public final class ProviderHolder4 {
    public final JobNode source;

    public ProviderHolder4(JobNode source) {
        super();
        this.source = source;
    }
}

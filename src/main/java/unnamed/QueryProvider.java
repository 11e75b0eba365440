/*
 * Finds a list for a name; observe wraps this provider and the given target in a DnsLookupTask.
 */
package unnamed;

import java.util.List;

public interface QueryProvider {

    DefaultQueryProvider defaultInstance = new DefaultQueryProvider();

    List find(String name);

    default DnsLookupTask observe(HostAndPort parameters) {
        return new DnsLookupTask(TaskRunner2.INSTANCE, this, parameters);
    }

}

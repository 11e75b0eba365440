/*
 * Named task that resolves one host through a QueryProvider and then moves an atomic lookup state
 * to completed.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsLookupTask extends TimedNamedItem {
    public final AtomicReference lookupState;
    public final QueryProvider dnsResolver;
    public final HostAndPort request;

    public DnsLookupTask(
            TaskRunner2 taskRunner,
            QueryProvider dnsResolver,
            HostAndPort request) {
        // The task name is the host followed by " dns", passed to the superclass with false.
        super(request.host.concat(" dns"), false);
        this.dnsResolver = dnsResolver;
        this.request = request;
        this.lookupState = new AtomicReference(FixedDnsLookupState.notStarted);
    }

    @Override
    public final long computeTimestamp() {
        FixedDnsLookupState finalState = FixedDnsLookupState.completed;
        AtomicReference state = lookupState;
        String hostname = request.host;
        try {
            // Only UnknownHostException is caught; the lookup result is not kept, and any other
            // exception from find leaves the state unchanged.
            dnsResolver.find(hostname);

            // Moves the state to completed only while it is a WaitingDnsLookup: a failed
            // compareAndSet is retried while the reference still holds the same object, and the
            // state is reread once it changes; getClass() throws if the state is null.
            while (true) {
                Object current = state.get();
                DnsLookupState local = (DnsLookupState) current;
                local.getClass();
                if (!(local instanceof WaitingDnsLookup)) {
                    break;
                }
                do {
                    if (state.compareAndSet(current, finalState)) {
                        return -1L;
                    }
                } while (state.get() == current);
            }
            return -1L;
        } catch (UnknownHostException e) {
            // Resolution failure takes the same transition to completed as success, and every exit
            // of the method returns -1L.
            while (true) {
                Object current = state.get();
                DnsLookupState local = (DnsLookupState) current;
                local.getClass();
                if (!(local instanceof WaitingDnsLookup)) {
                    return -1L;
                }
                do {
                    if (state.compareAndSet(current, finalState)) {
                        return -1L;
                    }
                } while (state.get() == current);
            }
        }
    }
}

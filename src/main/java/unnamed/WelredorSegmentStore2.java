/*
 * Stores the session source, event source, query-state API and config provider it receives, and
 * creates its own new io.reactivex.subjects.c as the state subject. The class itself defines no
 * methods that use them.
 */
package unnamed;

import com.welredor.android.state.api.QueryStateApi;

public final class WelredorSegmentStore2 {
    public final QueryStateApi queryStateApi;
    public final ConfigProvider configProvider;
    public final io.reactivex.subjects.c stateSubject;
    public final EventSource eventSource;
    public final SessionSource sessionSource;

    public WelredorSegmentStore2(SessionSource sessionSource, EventSource eventSource2, QueryStateApi queryStateApi3,
            ConfigProvider configProvider4) {
        this.sessionSource = sessionSource;
        this.eventSource = eventSource2;
        this.queryStateApi = queryStateApi3;
        this.configProvider = configProvider4;
        this.stateSubject = new io.reactivex.subjects.c();
    }
}

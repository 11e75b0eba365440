/*
 * Host event carrying one SearchResult3. Equality, hashing and text depend on that data alone.
 */
package unnamed;

public final class ResultFromFilterOverviewEvent implements HostEvent {
    public final SearchResult3 data;

    public ResultFromFilterOverviewEvent(SearchResult3 data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
           // data is dereferenced here and in hashCode, so a null data makes both throw.
           return other instanceof ResultFromFilterOverviewEvent && this.data.equals(((ResultFromFilterOverviewEvent)other).data) ? true : false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
       return "FirstSearchResultPageReceived(data=" + this.data + ")";
    }
}

package unnamed

import androidx.room.util.performBlocking
import io.reactivex.functions.Action
import java.io.Closeable

// Runs one of several deferred actions, chosen by kind.
class DeferredAction(val kind:Int, val first:Any?, val second:Any?):Action{
override fun run(){
 when(kind){0->{val store=first as WelredorSegmentStore2; val key=second as String
  // Clears the stored pair only while it still belongs to this key.
  synchronized(store.stateSubject){val pair=store.stateSubject.get() as Pair<*,*>?; if(((pair?.first as String?)==key))store.stateSubject.set(null)}}
 // Closes the repository before resetting the mapper state, so no further emission reaches a
 // mapper that was just reset.
 1->{val closeable:Closeable=first as ObservableRepository; val mapper=second as SegmentIdMapper; closeable.close(); mapper.state.reset()}
 else->{val repository=first as ThirdPartyDataUsageRepository; val entity=second as ThirdPartyDataUsageEntity; val dao=repository.dao
  // Runs the callback inside a blocking database transaction on the dao's database, not read-only.
  performBlocking(dao.db,false,true,ForwardingCallback(dao,entity,1))}}
}}

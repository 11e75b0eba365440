/*
 * Callable whose work is chosen by kind, with three untyped fields whose types depend on it. Kind
 * 0 submits a DispatchTask to an executor. Kind 1 builds a metrics body and hands it to a
 * MetricApi. Kind 2 collects work ids into a caller's list before a further database call. Kind 3
 * delegates to a resolver, and any other kind queries segments through a repository.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import com.welredor.android.metrics.api.MetricApi;
import com.welredor.android.metrics.api.models.MetricBody;
import com.welredor.android.metrics.api.models.MetricContext;
import com.welredor.android.metrics.api.models.MetricItem;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskCallable
        implements Callable {
   /**
    * The caller must pass objects of the types the chosen kind casts them to in call; otherwise
    * call throws ClassCastException.
    */
   public TaskCallable(Object result, int kind, Object taskRef, Object listener) {
      this.kind = kind;
      this.first = result;
      this.second = taskRef;
      this.third = listener;
   }

   @Override
   public final Object call() throws MalformedURLException, URISyntaxException {
      int kind = this.kind;
      Object listener = this.third;
      Object taskRef = this.second;
      Object result = this.first;
      switch (kind) {

         // Listed first but reached only for kinds other than 0 to 3.
         default:
            SubjectContainer container = (SubjectContainer) result;
            Integer limit = (Integer) taskRef;
            Collection events = ((List) listener);
            SegmentRepository repository = container.repository;

            // Unboxing throws NullPointerException if no limit was given.
            int limitInt = limit;
            EventEntity[] typedArray = (EventEntity[]) events
                    .toArray(new EventEntity[0]);
            // The query block receives its own copy of the events array.
            EventEntity[] typedArrayCopy = Arrays.copyOf(typedArray,
                    typedArray.length);
            SegmentRepositoryImpl repositoryImpl = (SegmentRepositoryImpl) repository;
            return (List) androidx.room.util.a.b(repositoryImpl.database, false, true,
                    new SegmentQueryBlock(repositoryImpl, limitInt, typedArrayCopy, 1));

         case 1:
            MetricsHolder holder = (MetricsHolder) result;
            MetricContextEntity contextEntity = (MetricContextEntity) taskRef;
            Iterable metricEntities = (List) listener;

            MetricApi api = holder.api;
            String referrer = contextEntity.referrer;
            String referrerValue;

            // An empty referrer is sent as null rather than parsed.
            if (referrer.length() == 0) {
               referrerValue = null;
            } else {
               URL url = new URL(referrer);
               // Rebuilding through the multi-argument URI constructor quotes illegal characters,
               // so a space in the path becomes %20 in the ASCII string; a referrer that isn't a
               // valid URL makes call throw.
               URI uri = new URI(
                       url.getProtocol(),
                       url.getUserInfo(),
                       url.getHost(),
                       url.getPort(),
                       url.getPath(),
                       url.getQuery(),
                       url.getRef());
               referrerValue = uri.toASCIIString();
            }

            String nameString = holder.platformHolder.platform.getNameString();
            int segmentCount = contextEntity.segmentCount;
            int eventsCount = contextEntity.eventCount;
            MetricContext context = new MetricContext(nameString, eventsCount,
                    segmentCount);

            // Presized to the entity count when it is a Collection, else to 10.
            ArrayList<MetricItem> items = new ArrayList<>(
                    kotlin.collections.CollectionsKt.collectionSizeOrDefault(metricEntities, 10)
            );

            for (Object o : (Iterable) metricEntities) {
               MetricEntity entity = (MetricEntity) o;
               // the time is only sent when the holder is configured to include it
               MetricItem item = new MetricItem(entity.name, entity.value, entity.dimensions,
                       holder.includeTime ? entity.time : null);
               items.add(item);
            }

            MetricBody body = new MetricBody(context, items);
            return api.trackMetrics(referrerValue, body);

         case 0:
            ExecutorHolder holder2 = (ExecutorHolder) result;
            Callable taskToRun = (Callable) taskRef;
            ProxyHolder holderRef = (ProxyHolder) listener;

            java.util.concurrent.ExecutorService execService = holder2.executor;
            // The Future from submit is returned, so the caller waits on the DispatchTask wrapper
            // rather than on taskToRun directly.
            DispatchTask dispatchTask = new DispatchTask(2, taskToRun, holderRef);
            return execService.submit(dispatchTask);

         case 2:
            WorkProcessor processor = (WorkProcessor) result;
            ArrayList workIds = (ArrayList) taskRef;
            String workName = (String) listener;

            WorkDatabase database = processor.workDatabase;
            WorkIdDao dao = database
                    .F();
            StringQuery workSpecIdQuery = new StringQuery(workName, 1);
            androidx.room.RoomDatabase roomDB = dao.database;
            boolean inTransaction = true;
            boolean inReadMode = false;
            Object workSpecIds =
                    androidx.room.util.a.b(roomDB, inTransaction, inReadMode,
                            workSpecIdQuery);
            // Results go into the caller-supplied workIds list as a side effect; call itself
            // returns the next lookup's result.
            workIds.addAll((List) workSpecIds);

            return database.E().d(workName);

         case 3:
            SegmentIdMapper mapper = (SegmentIdMapper) result;
            String input = (String) taskRef;
            ObservableRepository observableRepository = (ObservableRepository) listener;
            // Returns whatever the resolver yields for the input and repository.
            return mapper.resolver.resolve(input, observableRepository);
      }
   }

   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
}

/*
 * Builds one of two objects, chosen by variant, from five injected providers each time get() is
 * called. Variant 0 assembles a NetworkRepository from a Moshi instance, an Rx scheduler, an error
 * reporter and a cache store; any other variant assembles a SubjectContainer from remote and local
 * data sources, a client info builder, a dispatcher provider and an error reporter.
 */
package unnamed;

import at.syrodor.stores.CacheStore;
import com.oblera.domain.messaging.ui.utils.DispatcherProvider;
import com.fenlelia.trust.common.core.repository.RemoteDataSource;

public final class DependencyProvider implements InstanceFactory {
   public final int variant;
   public final InstanceProvider first;
   public final InstanceProvider second;
   public final InstanceProvider third;
   public final InstanceProvider fourth;
   public final InstanceProvider fifth;

   public DependencyProvider(InstanceProvider first, InstanceProvider second, InstanceProvider third, InstanceProvider fourth, InstanceProvider fifth, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object get() {
      // Providers are read in constructor order, and each call constructs a new result instead of
      // reusing an earlier one.
      switch (variant) {
         case 0:
            {
               com.squareup.moshi.Moshi moshi = (com.squareup.moshi.Moshi) first.get();
               io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) second.get();
               ErrorReporter errorReporter = (ErrorReporter) third.get();
               CacheStore cacheStore = (CacheStore) fourth.get();
               NetworkRepository repository;
               // The fifth provider is still queried in variant 0; the repository is built only
               // when it yields null, otherwise ThrowHelper.fail runs and null is returned.
               if (fifth.get() == null) {
                  repository = new NetworkRepository(moshi, scheduler, errorReporter, cacheStore);
               } else {
                  ThrowHelper.fail();
                  repository = null;
               }
               return repository;
            }
         default:
            {
               RemoteDataSource remoteDataSource = (RemoteDataSource) first.get();
               LocalDataSource localDataSource = (LocalDataSource) second.get();
               ClientInfoBuilder clientInfoBuilder = (ClientInfoBuilder) third.get();
               DispatcherProvider dispatcherProvider = (DispatcherProvider) fourth.get();
               ErrorReporter errorReporter = (ErrorReporter) fifth.get();
               return new SubjectContainer(remoteDataSource, localDataSource, clientInfoBuilder, dispatcherProvider, errorReporter);
            }
      }
   }
}

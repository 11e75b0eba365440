/*
 * A supplier whose kind selects the result. Kind 0 returns the model's paging flow. Any other kind
 * takes the my-ads link from the user context links and returns it with a rows query parameter set
 * to the page size, or null if the link cannot be parsed.
 */
package unnamed;

import at.syrodor.models.user.UserContextLinks;
import at.syrodor.myads.parcel.MyAdsPagingFlowUseCaseModel;
import at.syrodor.stores.impl.UserCredentialStoreImpl;

public final class MyAdsPagingSupplier implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final MyAdsPagingFlowUseCaseModel model;

   public MyAdsPagingSupplier(MyAdsPagingFlowUseCaseModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      MyAdsPagingFlowUseCaseModel model = this.model;
      switch(kind) {
         case 0:
            return model.pagingFlow;
         default:
            UserContextLinks links = ((UserCredentialStoreImpl)model.getStore()).userContextLinks;
            String result = null;
            String link;
            if (links != null) {
               link = links.getMyAdsLink();
            } else {
               link = null;
            }
            // If the links object or its link is missing, this throws NullPointerException before
            // any parsing.
            link.getClass();

            ParsedUrl parsed = null;
            try {
               UrlBuilder builder = new UrlBuilder();
               builder.parse(null, link);
               parsed = builder.build();
            } catch (IllegalArgumentException e) {
               // An unparsable link leaves the result null.
            }

            if (parsed != null) {
               UrlBuilder builder = parsed.newBuilder();
               // With pageSize 20 the built URL carries rows=20.
               builder.setQueryParameter("rows", String.valueOf(model.pageSize));
               result = builder.build().url;
            }

            return result;
      }
   }
}

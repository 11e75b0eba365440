/*
 * Deferred task run through invoke, in one of two forms chosen by the constructor used. Variant 0
 * builds a ViewFactoryHolder from stored Compose arguments and returns its layout node. Variant 1
 * checks an in-app purchase step by step through Braze and logs it, returning Unit. The six Object
 * fields are shared by both forms with different types, so invoke must cast each field back
 * according to the variant.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import android.content.Context;
import android.view.View;

import com.braze.support.BrazeLogger;

import java.math.BigDecimal;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DeferredAction implements Function0 {
   /**
    * Set only by the constructors: 0 for the view-holder form, 1 for the purchase form; invoke
    * treats any value other than 0 as the purchase form.
    */
   public final int variant;
   public final Object context;
   public final Object callback;
   public final Object value;
   public final Object owner;
   /**
    * Holds compositeKeyHash in variant 0 and the purchase quantity in variant 1.
    */
   public final int maxSize;
   public final Object view;

   public DeferredAction(Context context, Function1 factory, CompositionContext compositionContext, SaveableStateRegistry stateRegistry, int compositeKeyHash, View view) {
      this.variant = 0;
      this.context = context;
      this.callback = factory;
      this.value = compositionContext;
      this.owner = stateRegistry;
      this.maxSize = compositeKeyHash;
      this.view = view;
   }

   /**
    * Here context holds the product id, callback the currency code, value the price, owner the
    * ActionContext and view the EventProperties.
    */
   public DeferredAction(String productId, String currencyCode, BigDecimal price, int quantity, ActionContext actionContext, EventProperties properties) {
      this.variant = 1;
      this.context = productId;
      this.callback = currencyCode;
      this.value = price;
      this.maxSize = quantity;
      this.owner = actionContext;
      this.view = properties;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         ViewFactoryHolder holder = new ViewFactoryHolder((Context)this.context, (Function1)this.callback, (CompositionContext)this.value, (SaveableStateRegistry)this.owner, this.maxSize, (Owner)(View)this.view);
         return holder.getLayoutNode();
      default:
         String productId = (String)this.context;
         String currencyCode = (String)this.callback;
         BigDecimal price = (BigDecimal)this.value;
         ActionContext actionContext = (ActionContext)this.owner;
         EventProperties properties = (EventProperties)this.view;
         bo.app.sg storage = ((bo.app.cj)actionContext.getManager()).k;
         PurchaseValidation validation = PurchaseValidation.INSTANCE;
         storage.getClass();
         BrazeLogger.Priority priority;
         // Checks run in order, and the first failure logs a warning and falls through to the
         // final warning at the end: a non-blank product id, a product id not contained in
         // storage.h(), a non-blank currency code, a known currency code, and a quantity from 1 to
         // 100. For example, quantity 0 logs at the quantity check, then logs again at the end,
         // and returns Unit.
         if (productId != null && !StringsKt.isBlank(productId)) {
            if (storage.h().contains(productId)) {
               priority = BrazeLogger.Priority.W;
               com.braze.support.BrazeLogger.INSTANCE.brazelog(validation, priority, (Throwable)null, new TriggerEntryLogMessage(productId, 21));
            } else if (currencyCode != null && !StringsKt.isBlank(currencyCode)) {
               // The code is trimmed and upper-cased with Locale.US before the lookup, so " usd "
               // is tested as "USD".
               if (!PurchaseValidation.validCurrencyCodes.contains(StringsKt.trim(currencyCode).toString().toUpperCase(Locale.US))) {
                  priority = BrazeLogger.Priority.W;
                  com.braze.support.BrazeLogger.INSTANCE.brazelog(validation, priority, (Throwable)null, new TriggerEntryLogMessage(currencyCode, 22));
               } else {
                  int quantity = this.maxSize;
                  if (quantity <= 0) {
                     priority = BrazeLogger.Priority.W;
                     com.braze.support.BrazeLogger.INSTANCE.brazelog(validation, priority, (Throwable)null, new IntLogMessage(quantity, 18));
                  } else if (quantity > 100) {
                     priority = BrazeLogger.Priority.W;
                     com.braze.support.BrazeLogger.INSTANCE.brazelog(validation, priority, (Throwable)null, new IntLogMessage(quantity, 19));
                  } else {
                     if (properties != null) {
                        String json = properties.json.toString();
                        // Properties whose JSON exceeds 51200 bytes stop the purchase here with a
                        // direct return, so the shared warning at the end is not logged.
                        if (StringSizeUtil.byteSize(json) > 51200L) {
                           com.braze.support.BrazeLogger.INSTANCE.brazelog(actionContext, BrazeLogger.Priority.W, (Throwable)null, new MessageSupplier(12));
                           return Unit.INSTANCE;
                        }
                     }

                     // The sanitized id is used both to build the event and in the object handed
                     // to C.h.
                     String sanitizedProductId = PurchaseValidation.sanitize(productId);
                     bo.app.ka purchaseEvent = bo.app.e2.g.a(sanitizedProductId, currencyCode, price, quantity, properties);
                     // The qd object is handed to C.h only when an event was built and u.a accepts
                     // it; either way invoke returns Unit.
                     if (purchaseEvent != null && ((bo.app.cj)actionContext.getManager()).u.a(purchaseEvent)) {
                        ((bo.app.cj)actionContext.getManager()).C.h(new bo.app.qd(sanitizedProductId, properties, purchaseEvent));
                     }

                     return Unit.INSTANCE;
                  }
               }
            } else {
               priority = BrazeLogger.Priority.W;
               com.braze.support.BrazeLogger.INSTANCE.brazelog(validation, priority, (Throwable)null, (kotlin.jvm.functions.Function0<String>) () -> "The currencyCode is empty. Expected one of " + CurrencyCodeValidator.allowedCodes);
            }
         } else {
            priority = BrazeLogger.Priority.W;
            com.braze.support.BrazeLogger.INSTANCE.brazelog(validation, priority, (Throwable)null, (kotlin.jvm.functions.Function0<String>) () -> "The productId is empty, not logging in-app purchase to Braze.");
         }

         // Reached after every failed check except the properties-size check, which returns
         // earlier.
         com.braze.support.BrazeLogger.INSTANCE.brazelog((Object)actionContext, priority, (Throwable)null, new MessageSupplier(11));
         return Unit.INSTANCE;
      }
   }
}

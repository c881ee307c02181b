/*
 * A coroutine body that picks at most one inbox item to show as a popup, and only when it is
 * enabled and no popup is currently shown. It reads the inbox list, the "popped" id set and the
 * last "popup_at" time from InboxManager, then applies the rate limit and chooses the best
 * eligible item. It records that item as popped and notified, has it marked seen in the view-model
 * scope, cancels its system notification and publishes its id to popupState. j() builds a fresh
 * instance through a() and runs f() at once with Unit.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import app.embedded.ResponseMapper;
import app.inbox.InboxItem;
import app.inbox.InboxManager;
import app.inbox2.MarkSeenDeferredCoroutine;
import app.inbox2.PromoViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class SuppressedPopupCoroutine extends C4.j_2 implements J4.e_2 {
   public final boolean checkEnabled;
   public final PromoViewModel repository;
   public final J.a0_2 popupState;
   public final Context context;

   public SuppressedPopupCoroutine(boolean z, PromoViewModel promoViewModel, J.a0_2 mutableState2, Context context, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.checkEnabled = z;
      this.repository = promoViewModel;
      this.popupState = mutableState2;
      this.context = context;
   }

   @Override
   public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
      return new SuppressedPopupCoroutine(this.checkEnabled, this.repository, this.popupState, this.context, completion);
   }

   @Override
   public final Object f(Object obj) {
      ResultKt.throwOnFailure(obj);
      if (this.checkEnabled) {
         J.a0_2 mutableState2 = this.popupState;
         // A non-null value means a popup id is already shown, so nothing is picked until
         // popupState is cleared.
         if (((Long) mutableState2.getValue()) == null) {
            long currentTimeMillis = System.currentTimeMillis();
            PromoViewModel promoViewModel = this.repository;
            InboxManager inboxManager = promoViewModel.repository;
            Iterable iterable = (List) ((X4.X_2) inboxManager.inboxStateFlow.e).getValue();
            Set collection = inboxManager.loadIdSet("popped");
            long j = inboxManager.getPreferences().getLong("popup_at", 0L);
            Intrinsics.checkNotNullParameter(iterable, "items");
            InboxItem inboxItem;
            // at most one popup every 30 minutes
            if (j > 0L && 0L <= currentTimeMillis - j && currentTimeMillis - j < 1800000L) {
               inboxItem = null;
            } else {
               ArrayList candidates = new ArrayList();
               for (Object element : iterable) {
                  InboxItem item = (InboxItem) element;
                  // Eligible items show as popup or popup_notification, are unseen and are not yet
                  // in the popped set.
                  if ((Intrinsics.areEqual(item.showAs, "popup") || Intrinsics.areEqual(item.showAs, "popup_notification")) && !item.seen && !collection.contains(item.id)) {
                     candidates.add(element);
                  }
               }
               // maxWithOrNull returns null when no candidate qualifies. Otherwise it returns the
               // greatest item under the comparator built from two ResponseMapper keys.
               inboxItem = (InboxItem) CollectionsKt.maxWithOrNull(candidates, r0.a_2.b(new ResponseMapper(23), new ResponseMapper(24)));
            }

            if (inboxItem != null) {
               long id = inboxItem.id;
               // The popped set and popup_at are written before the popup appears, so the same
               // item is not picked again and the rate-limit window starts now.
               inboxManager.saveDismissedIds(id, "popped");
               inboxManager.getPreferences().edit().putLong("popup_at", currentTimeMillis).apply();
               inboxManager.saveDismissedIds(id, "notified");
               U4.z_2.u(ViewModelKt.getViewModelScope(promoViewModel), null, 0, new MarkSeenDeferredCoroutine(promoViewModel, inboxItem, null), 3);
            }

            if (inboxItem != null) {
               Context context = this.context;
               Intrinsics.checkNotNullParameter(context, "context");
               W0.v_2 notificationManagerWrapper = new W0.v_2(context);
               // drop the system notification already posted for this item
               int i = (int) (inboxItem.id % 1000) + 3000;
               notificationManagerWrapper.b.cancel(null, i);
               mutableState2.setValue(new Long(inboxItem.id));
            }
         }
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object j(Object obj, Object obj2) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
      SuppressedPopupCoroutine coroutine = (SuppressedPopupCoroutine) a((kotlin.coroutines.Continuation) obj2, coroutineScope);
      kotlin.Unit unit = Unit.INSTANCE;
      coroutine.f(unit);
      return unit;
   }
}

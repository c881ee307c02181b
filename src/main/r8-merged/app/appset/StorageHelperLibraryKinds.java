/*
 * Packs several unrelated helpers into one type, told apart by kind, and each reuses the two
 * untyped fields primary and secondary for its own state. Kind 0 holds a context and an executor
 * and starts a daily refresh. Kind 5 holds a logging value and a logger that every log method
 * below builds records for. Kind 10 holds a lifecycle owner and a LoaderViewModel, which
 * dumpLoaders and toString read. Kind 7 comes from acquireFileLock and holds a channel and its
 * lock, and kinds 4 and 9 hold paired counters or synchronized weak maps. A method called on an
 * instance of the wrong kind fails its casts with ClassCastException.
 */
package app.appset;

import activation.ActivationState;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.B_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;

import app.di.ApplicationComponentImpl;
import app.di.ServiceComponentImpl;

import callbacks.ResultCallback;

import checks.ResultUtils;

import collections.LaunchGate;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.play_billing.Y0_2;
import com.google.android.gms.internal.play_billing.Z0_2;
import com.google.android.gms.internal.play_billing.c1_2;
import com.google.android.gms.internal.play_billing.f1_2;
import com.google.android.gms.internal.play_billing.i1_2;
import com.google.android.gms.internal.play_billing.j1_2;
import com.google.android.gms.internal.play_billing.m1_2;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.gms.internal.play_billing.q1_2;
import com.google.android.gms.internal.play_billing.s0_2;
import com.google.android.gms.internal.play_billing.t1;
import com.google.android.gms.internal.play_billing.t_2;
import com.google.android.gms.internal.play_billing.u1_2;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import destinations.LogDestination;

import dispatch.TaskDispatcher;

import encoding.ProtoSerializer;

import history.HistoryRow;

import loadercontent.Loader;

import loadermanager.LoaderInfo;
import loadermanager.LoaderViewModel;

import payments.CreatePaymentLambda;

import scheduling.PeriodicRefresh;

import tasks.TaskKey;
import tasks.TaskRunner;

import transforms.EventTransform;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The kinds of StorageHelper that are library code R8 merged into it: the app set ID store (kind 0),
 * the Play Billing logger (kind 5), androidx.loader LoaderManager (kind 10), a file lock (kind 7) and
 * maps and counters (kinds 4 and 9). Kept aside and out of the build; the build takes the libraries.
 */
final class StorageHelperLibraryKinds implements TaskRunner, CreatePaymentLambda {
   public static StorageHelper sInstance;
   // What primary and secondary hold depends on kind.
   public final int kind;
   public Object primary;
   public Object secondary;

   /**
    * Kind 0: primary is the context and secondary a single-thread executor. The scheduler is
    * local, so nothing on this object holds it.
    */
   public StorageHelperLibraryKinds(Context context) {
      this.kind = 0;
      ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
      this.secondary = Executors.newSingleThreadExecutor();
      this.primary = context;
      // With an initial delay of 0, PeriodicRefresh(1, this) runs at once on the scheduler's
      // thread and then every 86400 s, which is 24 hours.
      scheduler.scheduleAtFixedRate(new PeriodicRefresh(1, this), 0L, 86400L, TimeUnit.SECONDS);
   }

   /**
    * Kind 5: primary is logContext, which the log methods read and some replace, and secondary is
    * the ActivationState logger that receives every built record.
    */
   public StorageHelperLibraryKinds(Context context, j1_2 logContext) {
      this.kind = 5;
      ActivationState logger = new ActivationState();

      // Any Throwable during transport setup, including from initialize, is caught and only sets
      // logger.failed, so this constructor does not throw from that setup.
      try {
         HistoryRow.initialize(context);
         logger.transport = HistoryRow.getInstance().withOptions(LogDestination.DEFAULT).send("PLAY_BILLING_LIBRARY", new ProtoSerializer("proto"), new EventTransform(28));
      } catch (Throwable e) {
         logger.failed = true;
      }

      this.secondary = logger;
      this.primary = logContext;
   }

   /**
    * Kind 10: the LoaderViewModel is fetched from store with LoaderViewModel.FACTORY, keyed by its
    * class, so owners sharing a store share one view model.
    */
   public StorageHelperLibraryKinds(androidx.lifecycle.t_2 owner, g0_2 store) {
      this.kind = 10;
      this.primary = owner;
      this.secondary = (LoaderViewModel)(new f0_2(store, LoaderViewModel.FACTORY)).a(LaunchGate.forClass(LoaderViewModel.class));
   }

   /**
    * Kind 4 gets two AtomicIntegers and kind 9 two synchronized WeakHashMaps, the shape
    * notifyPendingResults expects. Any other kind gets two LinkedHashMaps.
    */
   public StorageHelperLibraryKinds(int kind) {
      this.kind = kind;
      switch(kind) {
      case 4:
         this.primary = new AtomicInteger();
         this.secondary = new AtomicInteger();
         return;
      case 9:
         this.primary = Collections.synchronizedMap(new WeakHashMap());
         this.secondary = Collections.synchronizedMap(new WeakHashMap());
         return;
      default:
         this.primary = new LinkedHashMap();
         this.secondary = new LinkedHashMap();
      }
   }

   /**
    * Takes both fields as given, with no check that they match kind. execute, for example, needs
    * primary to be a TaskDispatcher.
    */
   public StorageHelperLibraryKinds(Object primary, int kind, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   // Returns null when the lock file cannot be opened or locked.
   public static StorageHelper acquireFileLock(Context context) {
      // Both references start as null so that the failure path releases only what was actually
      // acquired.
      FileChannel channel = null;
      FileLock lock = null;

      try {
         File lockFile = new File(context.getFilesDir(), "generatefid.lock");
         channel = new RandomAccessFile(lockFile, "rw").getChannel();
         // FileChannel.lock blocks until this process holds an exclusive lock on the whole file.
         // OverlappingFileLockException means this JVM already holds an overlapping lock on it.
         lock = channel.lock();
         // Kind 7 puts the channel in primary and the lock in secondary, the order releaseFileLock
         // casts them in.
         return new StorageHelper(channel, 7, lock);
      } catch (IOException | Error | OverlappingFileLockException e) {
         Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
         // Release happens in reverse order of acquiring, the lock before the channel, and errors
         // here are ignored so null is still returned.
         if (lock != null) {
            try {
               lock.release();
            } catch (IOException ignored) {
            }
         }

         if (channel != null) {
            try {
               channel.close();
            } catch (IOException ignored) {
            }
         }

         return null;
      }
   }

   public static final SharedPreferences getAppSetPreferences(Context context) {
      return context.getSharedPreferences("app_set_id_storage", 0);
   }

   public static final void storeLastUsedTime(Context context) throws PlanUnknown {
      SharedPreferences preferences = getAppSetPreferences(context);
      long now = System.currentTimeMillis();
      // commit writes synchronously and returns false on failure, which is what lets this method
      // report a failed write by throwing PlanUnknown.
      if (!preferences.edit().putLong("app_set_id_last_used_time", now).commit()) {
         StringBuilder message = new StringBuilder(String.valueOf(context.getPackageName()).length() + 57);
         message.append("Failed to store app set ID last used time for App ");
         message.append(context.getPackageName());
         Log.e("AppSet", message.toString());
         throw new PlanUnknown("Failed to store the app set ID last used time.");
      }
   }

   @Override
   public final Object execute(TaskKey key, Object value) {
      return ((TaskDispatcher)this.primary).dispatch(key, value);
   }

   /**
    * Only for kind 10, and it prints nothing when the view model holds no loaders. Indentation
    * nests: innerPrefix is prefix plus four spaces and the loader and callbacks prefixes add two
    * more. With prefix "", lines read "  #key: …", "    mLoader=…" and "      mListener=…".
    */
   public final void dumpLoaders(String prefix, PrintWriter writer) {
      LoaderViewModel viewModel = (LoaderViewModel)this.secondary;
      if (viewModel.loaders.size > 0) {
         writer.print(prefix);
         writer.println("Loaders:");
         String innerPrefix = prefix + "    ";

         for(int index = 0; index < viewModel.loaders.size; ++index) {
            LoaderInfo info = (LoaderInfo)viewModel.loaders.values[index];
            writer.print(prefix);
            writer.print("  #");
            writer.print(viewModel.loaders.keys[index]);
            writer.print(": ");
            writer.println(info.toString());
            writer.print(innerPrefix);
            writer.print("mId=");
            // mId and mArgs are printed as the constants 0 and null rather than read from info.
            writer.print(0);
            writer.print(" mArgs=");
            writer.println((Object)null);
            writer.print(innerPrefix);
            writer.print("mLoader=");
            writer.println(info.loader);
            Loader loader = info.loader;
            String loaderPrefix = innerPrefix + "  ";
            // This getClass call, like the later ones, only forces a NullPointerException if the
            // reference is null.
            loader.getClass();
            writer.print(loaderPrefix);
            writer.print("mId=");
            writer.print(0);
            writer.print(" mListener=");
            writer.println(loader.listener);
            // The state lines are printed only when one of their flags is set, so an idle loader
            // shows neither line.
            if (loader.started || loader.contentChanged) {
               writer.print(loaderPrefix);
               writer.print("mStarted=");
               writer.print(loader.started);
               writer.print(" mContentChanged=");
               writer.print(loader.contentChanged);
               writer.print(" mProcessingChange=");
               writer.println(false);
            }

            if (loader.abandoned || loader.reset) {
               writer.print(loaderPrefix);
               writer.print("mAbandoned=");
               writer.print(loader.abandoned);
               writer.print(" mReset=");
               writer.println(loader.reset);
            }

            if (loader.task != null) {
               writer.print(loaderPrefix);
               writer.print("mTask=");
               writer.print(loader.task);
               writer.print(" waiting=");
               loader.task.getClass();
               writer.println(false);
            }

            if (loader.cancellingTask != null) {
               writer.print(loaderPrefix);
               writer.print("mCancellingTask=");
               writer.print(loader.cancellingTask);
               writer.print(" waiting=");
               loader.cancellingTask.getClass();
               writer.println(false);
            }

            if (info.callbacks != null) {
               writer.print(innerPrefix);
               writer.print("mCallbacks=");
               writer.println(info.callbacks);
               ActivationState callbacks = info.callbacks;
               String callbacksPrefix = innerPrefix + "  ";
               callbacks.getClass();
               writer.print(callbacksPrefix);
               writer.print("mDeliveredData=");
               writer.println(callbacks.failed);
            }

            writer.print(innerPrefix);
            writer.print("mData=");
            Loader dataLoader = info.loader;
            Object rawData = info.data;
            Object data;
            // A value identical to B_2.k is shown as null, the same as a missing value.
            if (rawData == B_2.k) {
               data = null;
            } else {
               data = rawData;
            }

            dataLoader.getClass();
            StringBuilder builder = new StringBuilder(64);
            // Non-null data prints as SimpleName{hex}, for example "String{1b6d3586}", where the
            // hex comes from System.identityHashCode of the value's class.
            if (data == null) {
               builder.append("null");
            } else {
               Class dataClass = data.getClass();
               builder.append(dataClass.getSimpleName());
               builder.append("{");
               builder.append(Integer.toHexString(System.identityHashCode(dataClass)));
               builder.append("}");
            }

            writer.println(builder.toString());
            writer.print(innerPrefix);
            writer.print("mStarted=");
            // started is a count, and any value above zero prints true.
            writer.println(info.started > 0);
         }
      }

   }

   /**
    * Only for kind 7. The lock is released before its channel closes, and an IOException from
    * either is logged and swallowed, so a failed release leaves no error for the caller.
    */
   public final void releaseFileLock() {
      try {
         ((FileLock)this.secondary).release();
         ((FileChannel)this.primary).close();
      } catch (IOException e) {
         Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
      }
   }

   /**
    * Only for kind 9, where primary maps pending results and secondary maps callbacks to Boolean
    * flags. When all is false, only entries flagged true are notified. Each map is copied under
    * its own lock, so the notifications run with no lock held. A null flag would throw on
    * unboxing.
    */
   public final void notifyPendingResults(boolean all, Status status) {
      HashMap pendingResults;
      synchronized((Map)this.primary) {
         pendingResults = new HashMap((Map)this.primary);
      }

      HashMap pendingCallbacks;
      synchronized((Map)this.secondary) {
         pendingCallbacks = new HashMap((Map)this.secondary);
      }

      for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
         if (!all && !(Boolean)entry.getValue()) {
            continue;
         }

         ((BasePendingResult)entry.getKey()).m(status);
      }

      // Callbacks are notified after all results, each receiving a new ApiException that wraps the
      // same status.
      for (Map.Entry entry : (Set<Map.Entry>) pendingCallbacks.entrySet()) {
         if (!all && !(Boolean)entry.getValue()) {
            continue;
         }

         ((ResultCallback)entry.getKey()).fail(new ApiException(status));
      }
   }

   /**
    * Uses the current primary unchanged. This method and every other log method catch any
    * Throwable and report it under "BillingLogger", so logging never throws to the caller.
    */
   public final void logEvent(Z0_2 event) {
      try {
         this.logToService(event, (j1_2)this.primary);
      } catch (Throwable e) {
         StringBuilder message = new StringBuilder("Unable to log.");
         t_2.i("BillingLogger", message.toString(), e);
      }
   }

   /**
    * The value derived with code is stored back in primary, so the code also applies to every
    * later event logged through this object.
    */
   public final void logEventWithCode(Z0_2 event, int code) {
      try {
         s0_2 contextBuilder = (i1_2)((j1_2)this.primary).l();
         contextBuilder.c();
         j1_2.C((j1_2)contextBuilder.f, code);
         this.primary = (j1_2)contextBuilder.a();
         this.logEvent(event);
      } catch (Throwable e) {
         StringBuilder message = new StringBuilder("Unable to log.");
         t_2.i("BillingLogger", message.toString(), e);
      }
   }

   /**
    * code is stored in primary as in logEventWithCode, but the duration goes only into a local
    * copy for this one event. A duration of 0 means none is set.
    */
   public final void logEventWithDuration(Z0_2 event, int code, long durationMillis) {
      try {
         s0_2 contextBuilder = (i1_2)((j1_2)this.primary).l();
         contextBuilder.c();
         j1_2.C((j1_2)contextBuilder.f, code);
         j1_2 logContext = (j1_2)contextBuilder.a();
         this.primary = logContext;
         if (durationMillis != 0L) {
            s0_2 durationBuilder = (i1_2)logContext.l();
            durationBuilder.c();
            j1_2.E((j1_2)durationBuilder.f, durationMillis);
            logContext = (j1_2)durationBuilder.a();
         }

         this.logToService(event, logContext);
      } catch (Throwable e) {
         StringBuilder message = new StringBuilder("Unable to log.");
         t_2.i("BillingLogger", message.toString(), e);
      }
   }

   /**
    * Sets flag on a copy of the event's nested u() part and rebuilds the event from it. primary is
    * never replaced here, and a non-zero duration applies to this call only.
    */
   public final void logEventWithFlag(Z0_2 event, long durationMillis, boolean flag) {
      try {
         s0_2 eventBuilder = (Y0_2)event.l();
         s0_2 flagsBuilder = (m1_2)event.u().l();
         flagsBuilder.c();
         o1_2.q((o1_2)flagsBuilder.f, flag);
         eventBuilder.c();
         Z0_2.p((Z0_2)eventBuilder.f, (o1_2)flagsBuilder.a());
         event = (Z0_2)eventBuilder.a();
         if (durationMillis != 0L) {
            s0_2 contextBuilder = (i1_2)((j1_2)this.primary).l();
            contextBuilder.c();
            j1_2.E((j1_2)contextBuilder.f, durationMillis);
            this.logToService(event, (j1_2)contextBuilder.a());
            return;
         }

         this.logToService(event, (j1_2)this.primary);
      } catch (Throwable e) {
         StringBuilder message = new StringBuilder("Unable to log.");
         t_2.i("BillingLogger", message.toString(), e);
      }
   }

   /**
    * Combines the rules above: code is stored in primary for later events, flag is set on this
    * event, and a non-zero duration applies only to this record.
    */
   public final void logEventFull(Z0_2 event, int code, long durationMillis, boolean flag) {
      try {
         s0_2 contextBuilder = (i1_2)((j1_2)this.primary).l();
         contextBuilder.c();
         j1_2.C((j1_2)contextBuilder.f, code);
         this.primary = (j1_2)contextBuilder.a();
         s0_2 eventBuilder = (Y0_2)event.l();
         s0_2 flagsBuilder = (m1_2)event.u().l();
         flagsBuilder.c();
         o1_2.q((o1_2)flagsBuilder.f, flag);
         eventBuilder.c();
         Z0_2.p((Z0_2)eventBuilder.f, (o1_2)flagsBuilder.a());
         event = (Z0_2)eventBuilder.a();
         if (durationMillis != 0L) {
            contextBuilder = (i1_2)((j1_2)this.primary).l();
            contextBuilder.c();
            j1_2.E((j1_2)contextBuilder.f, durationMillis);
            this.logToService(event, (j1_2)contextBuilder.a());
            return;
         }

         this.logToService(event, (j1_2)this.primary);
      } catch (Throwable e) {
         StringBuilder message = new StringBuilder("Unable to log.");
         t_2.i("BillingLogger", message.toString(), e);
      }
   }

   /**
    * Builds the record with the current primary, sets purchase on it and hands it to the kind 5
    * logger.
    */
   public final void logPurchase(f1_2 purchase) {
      try {
         p1_2 builder = q1_2.q();
         builder.d((j1_2)this.primary);
         builder.c();
         q1_2.t((q1_2)builder.f, purchase);
         q1_2 clientEvent = (q1_2)builder.a();
         ((ActivationState)this.secondary).record(clientEvent);
      } catch (Throwable e) {
         StringBuilder message = new StringBuilder("Unable to log.");
         t_2.i("BillingLogger", message.toString(), e);
      }
   }

   public final void logBillingEvent(t1 billingEvent) {
      try {
         ActivationState logger = (ActivationState)this.secondary;
         p1_2 builder = q1_2.q();
         builder.d((j1_2)this.primary);
         builder.c();
         q1_2.v((q1_2)builder.f, billingEvent);
         logger.record((q1_2)builder.a());
      } catch (Throwable e) {
         StringBuilder message = new StringBuilder("Unable to log.");
         t_2.i("BillingLogger", message.toString(), e);
      }
   }

   /**
    * A null userAction is skipped without logging anything.
    */
   public final void logUserAction(u1_2 userAction) {
      if (userAction != null) {
         try {
            p1_2 builder = q1_2.q();
            builder.d((j1_2)this.primary);
            builder.c();
            q1_2.p((q1_2)builder.f, userAction);
            ((ActivationState)this.secondary).record((q1_2)builder.a());
         } catch (Throwable e) {
            StringBuilder message = new StringBuilder("Unable to log.");
            t_2.i("BillingLogger", message.toString(), e);
         }
      }

   }

   /**
    * A null event is skipped. The logContext passed in is used instead of primary, which lets
    * callers attach a one-off duration.
    */
   public final void logToService(Z0_2 event, j1_2 logContext) {
      if (event != null) {
         try {
            p1_2 builder = q1_2.q();
            builder.d(logContext);
            builder.c();
            q1_2.r((q1_2)builder.f, event);
            q1_2 clientEvent = (q1_2)builder.a();
            ((ActivationState)this.secondary).record(clientEvent);
         } catch (Throwable e) {
            StringBuilder message = new StringBuilder("Unable to log.");
            t_2.i("BillingLogger", message.toString(), e);
         }
      }

   }

   /**
    * Same flow as logToService, but the errorEvent is set on the record through q1_2.s. A null
    * errorEvent is skipped.
    */
   public final void logCode(c1_2 errorEvent, j1_2 logContext) {
      if (errorEvent != null) {
         try {
            p1_2 builder = q1_2.q();
            builder.d(logContext);
            builder.c();
            q1_2.s((q1_2)builder.f, errorEvent);
            ((ActivationState)this.secondary).record((q1_2)builder.a());
         } catch (Throwable e) {
            StringBuilder message = new StringBuilder("Unable to log.");
            t_2.i("BillingLogger", message.toString(), e);
         }
      }

   }


   /**
    * Only kind 10 gets its own text, for example "LoaderManager{6d06d69c in
    * OwnerClass{7852e922}}". Both hex parts are identity hash codes, the second taken from the
    * owner's class. Every other kind falls back to Object.toString.
    */
   @Override
   public final String toString() {
      StringBuilder builder;
      switch(this.kind) {
      case 10:
         builder = new StringBuilder(128);
         builder.append("LoaderManager{");
         builder.append(Integer.toHexString(System.identityHashCode(this)));
         builder.append(" in ");
         Class ownerClass = ((androidx.lifecycle.t_2)this.primary).getClass();
         builder.append(ownerClass.getSimpleName());
         builder.append("{");
         builder.append(Integer.toHexString(System.identityHashCode(ownerClass)));
         builder.append("}}");
         return builder.toString();
      default:
         return super.toString();
      }
   }
}

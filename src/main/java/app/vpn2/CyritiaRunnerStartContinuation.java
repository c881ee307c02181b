/*
 * Holds the saved locals and resume state of CyritiaRunner.start between suspensions; resuming
 * re-enters start with this object.
 */
package app.vpn2;

import android.content.Context;

import com.drarirel.app.vpn.CyritiaRunner;

public final class CyritiaRunnerStartContinuation extends C4.c_2 {
   public Object config;
   public Context context;
   public long deadline;
   public long startedAt;
   public Object state;
   public int label;
   public Object result;
   public final CyritiaRunner runner;

   public CyritiaRunnerStartContinuation(CyritiaRunner runner, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.runner = runner;
   }

   @Override
   public final Object f(Object obj) {
      this.result = obj;
      // Stores the resume value and sets the sign bit of label, keeping its low bits, before
      // re-entering start with null arguments.
      this.label |= Integer.MIN_VALUE;
      return this.runner.start(null, null, this);
   }
}

package app.worker;

import app.di.ActionTask;

public final class TaskThread extends Thread {

   public final ActionTask task;

   public TaskThread(ActionTask task) {
      this.task = task;
   }

   @Override public final void run() {
      // Executes the wrapped task on this thread once start() is invoked.
      task.call();
   }
}

/*
 * Adapts a Runnable into a Choreographer frame callback, running it on each delivered frame and
 * ignoring the frame time.
 */
package dop;

import android.view.Choreographer;

public final class FrameRunner implements Choreographer.FrameCallback {
   public final Runnable task;

   public FrameRunner(Runnable task) {
      this.task = task;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      this.task.run();
   }
}

/*
 * Ended actions are skipped here, while libGDX's ParallelAction runs each one until all end.
 */
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.b_2;

import java.util.Arrays;
import java.util.List;

/** Stand-in for libGDX's ParallelAction: runs its actions together until all have ended. */
public class f extends Job {
   private final List<Job> jobs;
   private final boolean[] ended;

   /** Runs the given actions together. */
   public f (Job... jobs) {
      this.jobs = Arrays.asList(jobs.clone());
      this.ended = new boolean[jobs.length];
   }

   @Override
   public boolean act (float delta) {
      boolean all = true;
      for (int k = 0; k < jobs.size(); k++) {
         if (!ended[k]) ended[k] = jobs.get(k).act(delta);
         all &= ended[k];
      }
      return all;
   }

   @Override
   public void restart () {
      Arrays.fill(ended, false);
      for (Job job : jobs)
         job.restart();
   }

   @Override
   public void setActor (b_2 actor) {
      super.setActor(actor);
      for (Job job : jobs)
         job.setActor(actor);
   }
}

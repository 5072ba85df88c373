package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.b_2;

import java.util.Arrays;
import java.util.List;

/** Stand-in for libGDX's SequenceAction: runs its actions one after another. When one ends, the next starts in the same
 * run: with the same delta after one that takes no time, with none after a timed one. */
public class j extends Job {
   private final List<Job> jobs;
   private int index;

   /** Runs the given actions in turn. */
   public j (Job... jobs) {
      this.jobs = Arrays.asList(jobs.clone());
   }

   @Override
   public boolean act (float delta) {
      while (index < jobs.size()) {
         Job current = jobs.get(index);
         if (!current.act(delta)) return false;
         index++;
         // The next one starts in the same run; it gets the time left only after one that took no time.
         if (!current.instant()) delta = 0;
      }
      return true;
   }

   @Override
   public void restart () {
      index = 0;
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

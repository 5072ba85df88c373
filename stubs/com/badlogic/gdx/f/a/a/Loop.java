package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.b_2;

/** Stand-in for libGDX's RepeatAction run forever: restarts its action each time it ends (at most once per run). It
 * ends, and never runs again, once its actor is no longer on a stage. */
public class Loop extends Job {
   private final Job job;

   /** Repeats the given action. */
   public Loop (Job job) {
      this.job = job;
   }

   @Override
   public boolean act (float delta) {
      if (getActor() == null || getActor().getStage() == null) return true;
      if (job.act(delta)) job.restart();
      return false;
   }

   @Override
   public void restart () {
      job.restart();
   }

   @Override
   public void setActor (b_2 actor) {
      super.setActor(actor);
      job.setActor(actor);
   }
}

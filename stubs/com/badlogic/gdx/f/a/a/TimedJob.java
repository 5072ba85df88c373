package com.badlogic.gdx.f.a.a;

/** Stand-in for libGDX's TemporalAction: runs for a duration, reporting the linear progress from 0 to 1. */
public abstract class TimedJob extends Job {
   private float duration, time;
   private boolean began;

   /** Sets the duration in seconds. */
   void setDuration (float duration) {
      this.duration = duration;
   }

   @Override
   public boolean act (float delta) {
      if (!began) {
         began = true;
         begin();
      }
      time += delta;
      boolean ended = time >= duration;
      update(ended ? 1 : time / duration);
      if (ended) end();
      return ended;
   }

   @Override
   public void restart () {
      time = 0;
      began = false;
   }

   @Override
   public boolean instant () {
      return duration <= 0;
   }

   /** Called on the first run. */
   protected void begin () {
   }

   /** Called on each run with the progress, from 0 to 1. */
   protected void update (float progress) {
   }

   /** Called once, when it ends. */
   protected void end () {
   }
}

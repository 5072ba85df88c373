package com.badlogic.gdx.f.a.a;

/** Stand-in for libGDX's RunnableAction: runs a Runnable once and ends. */
public class Call extends Job {
   private final Runnable runnable;
   private boolean ran;

   /** Runs the given Runnable. */
   public Call (Runnable runnable) {
      this.runnable = runnable;
   }

   @Override
   public boolean act (float delta) {
      if (!ran) {
         ran = true;
         runnable.run();
      }
      return true;
   }

   @Override
   public void restart () {
      ran = false;
   }

   @Override
   public boolean instant () {
      return true;
   }
}

package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.b_2;

/** Stand-in for libGDX's Action: something an actor does over time, run each time the actor is acted. */
public abstract class Job {
   private b_2 actor;

   /** Runs for the given delta time (seconds).
    * @return true when it has ended */
   public abstract boolean act (float delta);

   /** Makes it start over the next time it is run. */
   public void restart () {
   }

   /** Whether it ends as soon as it runs, taking no time. */
   public boolean instant () {
      return false;
   }

   /** The actor it acts on. */
   public b_2 getActor () {
      return actor;
   }

   /** Sets the actor it acts on. */
   public void setActor (b_2 actor) {
      this.actor = actor;
   }
}

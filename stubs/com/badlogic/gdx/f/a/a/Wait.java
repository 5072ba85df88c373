package com.badlogic.gdx.f.a.a;

/** Stand-in for libGDX's DelayAction: does nothing for a duration. */
public class Wait extends TimedJob {
   /** Waits for the given seconds. */
   public Wait (float duration) {
      setDuration(duration);
   }
}

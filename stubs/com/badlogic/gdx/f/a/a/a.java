package com.badlogic.gdx.f.a.a;

/** Stand-in for libGDX's Actions: static factories for actions. */
public class a {
   /** Waits for the given seconds (delay). */
   public static Job a (float duration) {
      return new Wait(duration);
   }

   /** Runs the Runnable once (run). */
   public static Job a (Runnable runnable) {
      return new Call(runnable);
   }

   /** Repeats the action forever (forever). */
   public static Job a (Job action) {
      return new Loop(action);
   }

   /** Runs the two actions in turn (sequence). */
   public static Job a (Job first, Job second) {
      return new j(first, second);
   }

   /** Scales the actor to (x, y) over the given seconds (scale to). */
   public static i b (float x, float y, float duration) {
      i action = new i();
      action.a(x, y);
      action.d(duration);
      return action;
   }

   /** Moves the actor to (x, y) over the given seconds (move to). */
   public static Job a (float x, float y, float duration) {
      return new Move(x, y, duration);
   }

   /** Changes the actor's alpha over the given seconds (alpha). */
   public static Job a (float alpha, float duration) {
      return new Fade(alpha, duration);
   }
}

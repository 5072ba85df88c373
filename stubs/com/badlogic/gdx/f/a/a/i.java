package com.badlogic.gdx.f.a.a;

/** Stand-in for libGDX's ScaleToAction: scales the actor linearly to a target scale over a duration, then calls
 * {@link #f()} once. */
public class i extends TimedJob {
   private float endX = 1, endY = 1;
   private float startX, startY;

   /** Sets the target scale. */
   public void a (float x, float y) {
      this.endX = x;
      this.endY = y;
   }

   /** Sets the duration in seconds. */
   public void d (float duration) {
      setDuration(duration);
   }

   @Override
   protected void begin () {
      startX = getActor().r();
      startY = getActor().s();
   }

   @Override
   protected void update (float progress) {
      getActor().setScale(startX + (endX - startX) * progress, startY + (endY - startY) * progress);
   }

   @Override
   protected void end () {
      f();
   }

   /** Called once when the action ends. Empty here; the game overrides it. */
   protected void f () {
   }
}

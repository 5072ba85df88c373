package com.badlogic.gdx.f.a.a;

/** Stand-in for libGDX's MoveToAction: moves the actor linearly to a position over a duration. */
public class Move extends TimedJob {
   private final float endX, endY;
   private float startX, startY;

   /** Moves to (x, y) in the given seconds. */
   public Move (float x, float y, float duration) {
      this.endX = x;
      this.endY = y;
      setDuration(duration);
   }

   @Override
   protected void begin () {
      startX = getActor().i();
      startY = getActor().j();
   }

   @Override
   protected void update (float progress) {
      getActor().a(startX + (endX - startX) * progress, startY + (endY - startY) * progress);
   }
}

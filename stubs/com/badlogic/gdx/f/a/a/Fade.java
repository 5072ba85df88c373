package com.badlogic.gdx.f.a.a;

/** Stand-in for libGDX's AlphaAction: changes the actor's alpha linearly over a duration (at once for 0). */
public class Fade extends TimedJob {
   private final float endAlpha;
   private float startAlpha;

   /** Changes the alpha to the given value in the given seconds. */
   public Fade (float alpha, float duration) {
      this.endAlpha = alpha;
      setDuration(duration);
   }

   @Override
   protected void begin () {
      startAlpha = getActor().getAlpha();
   }

   @Override
   protected void update (float progress) {
      getActor().setAlpha(startAlpha + (endAlpha - startAlpha) * progress);
   }
}

package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

/**
 * A viewport that scales the world to fit the screen using a {@link Scaling}.
 */
public class b extends c {
   /**
    * Decides the on-screen size. The world size never changes on resize.
    */
   private Scaling scaling;

   /** Creates a new viewport using the specified scaling and camera. */
   public b (Scaling scaling, float worldWidth, float worldHeight, com.badlogic.gdx.graphics.a camera) {
      super();
      this.scaling = scaling;
      // The camera is not touched here. Nothing is applied until a resize call.
      a(worldWidth, worldHeight);
      a(camera);
   }

   @Override
   public void a (int screenWidth, int screenHeight, boolean centerCamera) {
      // The world size is scaled to the screen. Only the screen bounds change.
      Vector2 scaled = scaling.apply(b(), c(), screenWidth,
              screenHeight);
      int viewportWidth = Math.round(scaled.x);
      int viewportHeight = Math.round(scaled.y);

      // Center.
      a((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);

      a(centerCamera);
   }
}

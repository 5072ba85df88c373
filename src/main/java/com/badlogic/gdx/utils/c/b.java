package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.math.i;
import com.badlogic.gdx.utils.w;

/**
 * A viewport that scales the world to fit the screen using a {@link w}.
 */
public class b extends c {
   /**
    * Decides the on-screen size. The world size never changes on resize.
    */
   private w a;

   /** Creates a new viewport using the specified scaling and camera. */
   public b (w scaling, float worldWidth, float worldHeight, com.badlogic.gdx.graphics.a camera) {
      super();
      this.a = scaling;
      // The camera is not touched here. Nothing is applied until a resize call.
      a(worldWidth, worldHeight);
      a(camera);
   }

   @Override
   public void a (int screenWidth, int screenHeight, boolean centerCamera) {
      // The world size is scaled to the screen. Only the screen bounds change.
      i scaled = a.a(b(), c(), screenWidth,
              screenHeight);
      int viewportWidth = Math.round(scaled.d);
      int viewportHeight = Math.round(scaled.e);

      // Center.
      a((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);

      a(centerCamera);
   }
}

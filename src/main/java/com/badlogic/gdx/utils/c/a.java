package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

/**
 * A viewport that keeps the aspect ratio by fitting the minimum world size to the screen, then extending the world in the
 * short direction.
 * @see Scaling#apply
 */
public class a extends c {
   /**
    * Minimum world width and height, then maximum world width and height. A maximum of 0 or less
    * means no cap.
    */
   private float minWorldWidth;
   private float minWorldHeight;
   private float maxWorldWidth;
   private float maxWorldHeight;

   /** Creates a new viewport using a new {@link j} with no maximum world size. */
   public a (float minWorldWidth, float minWorldHeight) {
      this(minWorldWidth, minWorldHeight, 0, 0, new j());
   }

   /** Creates a new viewport using the specified camera.
    * @param maxWorldWidth If greater than 0, the world is not extended beyond this width. */
   public a (float minWorldWidth, float minWorldHeight, float maxWorldWidth, float maxWorldHeight,
                          com.badlogic.gdx.graphics.a camera) {
      super();

      this.minWorldWidth = minWorldWidth;
      this.minWorldHeight = minWorldHeight;
      this.maxWorldWidth = maxWorldWidth;
      this.maxWorldHeight = maxWorldHeight;

      a(camera);
   }

   @Override
   public void a (int screenWidth, int screenHeight, boolean centerCamera) {
      // Fit min size to the screen.
      float worldWidth = minWorldWidth;
      float worldHeight = minWorldHeight;
      // The fitted size keeps the min aspect ratio, so at most one side comes out shorter than the
      // screen.
      Vector2 scaled = Scaling.fit.apply(worldWidth, worldHeight, screenWidth, screenHeight);
      // Rounded to whole pixels, so a later comparison with the screen size is exact.
      int screenWidth2 = Math.round(scaled.x);
      int screenHeight2 = Math.round(scaled.y);

      // Extend in the short direction.
      if (screenWidth2 < screenWidth) {
         // Both ratios come from the same fit, so one scale holds in both directions.
         float toViewportSpace = screenHeight2 / worldHeight;
         float toWorldSpace = worldHeight / screenHeight2;
         float lengthen = (screenWidth - screenWidth2) * toWorldSpace;
         // The cap limits only the extension. The min size is always kept.
         if (maxWorldWidth > 0) lengthen = Math.min(lengthen, maxWorldWidth - minWorldWidth);
         worldWidth = minWorldWidth + lengthen;
         screenWidth2 += Math.round(lengthen * toViewportSpace);
      } else if (screenHeight2 < screenHeight) {
         float toViewportSpace = screenWidth2 / worldWidth;
         float toWorldSpace = worldWidth / screenWidth2;
         float lengthen = (screenHeight - screenHeight2) * toWorldSpace;
         if (maxWorldHeight > 0) lengthen = Math.min(lengthen, maxWorldHeight - minWorldHeight);
         worldHeight = minWorldHeight + lengthen;
         // With no cap this restores the full screen size. With a cap the viewport stays smaller
         // and gutters remain.
         screenHeight2 += Math.round(lengthen * toViewportSpace);
      }

      a(worldWidth, worldHeight);
      // Integer division centers the viewport. An odd leftover pixel goes to the right or top
      // gutter.
      a((screenWidth - screenWidth2) / 2, (screenHeight - screenHeight2) / 2, screenWidth2, screenHeight2);

      // Must come after the world size and bounds are set, because the update reads both.
      a(centerCamera);
   }
}

package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.e;

/** Stand-in for libGDX's TextureRegionDrawable: a drawable showing a texture region. */
public class i {
   private final e region;

   /** A drawable showing the given region. */
   public i (e region) {
      this.region = region;
   }

   /** The region shown. */
   public e getRegion () {
      return region;
   }
}

package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.c.i;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.m;

/** Stand-in for libGDX's Image: an actor showing a drawable, sized to its texture when made. */
public class b extends b_2 {
   private i drawable;

   /** An image of the whole texture, sized to it. */
   public b (m texture) {
      this.drawable = new i(new e(texture));
      b(texture.a(), texture.b());
   }

   /** Sets the drawable; the size stays. */
   public void a (i drawable) {
      this.drawable = drawable;
   }

   /** The texture of the current drawable. */
   public m getTexture () {
      return drawable.getRegion().e();
   }
}

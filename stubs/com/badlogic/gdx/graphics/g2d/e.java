package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's TextureRegion: here always the whole texture. */
public class e {
   private final com.badlogic.gdx.graphics.m a;

   /** A region covering the whole texture. */
   public e (com.badlogic.gdx.graphics.m texture) {
      this.a = texture;
   }

   /** The texture. */
   public com.badlogic.gdx.graphics.m e () {
      return a;
   }
}

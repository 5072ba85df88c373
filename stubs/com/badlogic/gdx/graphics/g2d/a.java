package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's Batch: draws nothing. */
public class a {
   /** Would draw part of a texture; does nothing. */
   public void a (com.badlogic.gdx.graphics.m texture, float x, float y, float originX, float originY, float width,
                  float height, float scaleX, float scaleY, float rotation, int srcX, int srcY, int srcWidth,
                  int srcHeight, boolean flipX, boolean flipY) {
   }
}

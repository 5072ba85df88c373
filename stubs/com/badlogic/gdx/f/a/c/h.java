package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;

/** Stand-in for libGDX's ScissorStack: nothing is drawn, so nothing is clipped. */
public class h {
   /** Would compute the screen scissor rectangle of an area; leaves the scissor rectangle as it is. */
   public static void a (com.badlogic.gdx.graphics.a camera, float viewportX, float viewportY, float viewportWidth,
                         float viewportHeight, Matrix4 batchTransform, Rectangle area,
                         Rectangle scissor) {
   }
}

package com.badlogic.gdx.f.a;

import com.badlogic.gdx.f.a.a.Job;
import com.badlogic.gdx.f.a.c.c;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for libGDX's Actor: bounds, origin, scale, rotation, a name, actions and listeners. Drawing draws nothing.
 * Scale and rotation are kept but do not affect hit tests. */
public class b_2 {
   private float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation, alpha = 1;
   private String name;
   private boolean visible = true;
   private Touchable touchable = Touchable.enabled;
   private e parent;
   private final List<Job> actions = new ArrayList<>();
   final List<c> listeners = new ArrayList<>();

   /** Sets the position (bottom left corner, in the parent's coordinates). */
   public void a (float x, float y) {
      this.x = x;
      this.y = y;
   }

   /** Sets the position and size. */
   public void a (float x, float y, float width, float height) {
      a(x, y);
      b(width, height);
   }

   /** Sets the size. */
   public void b (float width, float height) {
      this.width = width;
      this.height = height;
   }

   /** Sets the height. */
   public void c (float height) {
      b(width, height);
   }

   /** Sets the origin, the point that scaling and rotation are around. */
   public void c (float originX, float originY) {
      this.originX = originX;
      this.originY = originY;
   }

   /** Sets the scale in both directions. */
   public void d (float scale) {
      setScale(scale, scale);
   }

   /** Sets the scale in each direction. */
   public void setScale (float scaleX, float scaleY) {
      this.scaleX = scaleX;
      this.scaleY = scaleY;
   }

   /** Sets the rotation in degrees. */
   public void e (float degrees) {
      this.rotation = degrees;
   }

   /** The x position. */
   public float i () {
      return x;
   }

   /** The y position. */
   public float j () {
      return y;
   }

   /** The width. */
   public float k () {
      return width;
   }

   /** The height. */
   public float l () {
      return height;
   }

   /** The x scale. */
   public float r () {
      return scaleX;
   }

   /** The y scale. */
   public float s () {
      return scaleY;
   }

   /** The rotation in degrees. */
   public float t () {
      return rotation;
   }

   /** The alpha of its colour. */
   public float getAlpha () {
      return alpha;
   }

   /** Sets the alpha of its colour. */
   public void setAlpha (float alpha) {
      this.alpha = alpha;
   }

   /** Sets the name. */
   public void a (String name) {
      this.name = name;
   }

   /** The name, or null. */
   public String v () {
      return name;
   }

   /** Sets whether it is drawn and can be hit. */
   public void a (boolean visible) {
      this.visible = visible;
   }

   /** Whether it is drawn and can be hit. */
   public boolean isVisible () {
      return visible;
   }

   /** Sets whether it can be hit. */
   public void a (Touchable touchable) {
      this.touchable = touchable;
   }

   /** Whether it can be hit. */
   public Touchable getTouchable () {
      return touchable;
   }

   /** Adds an action, which runs each time this actor is acted until it ends. */
   public void a (Job action) {
      action.setActor(this);
      actions.add(action);
   }

   /** Adds a listener for touches and keys. */
   public void a (c listener) {
      listeners.add(listener);
   }

   /** Removes it from its parent, if any. */
   public void a () {
      if (parent != null) parent.removeChild(this);
   }

   /** The group it is in, or null. */
   public e getParent () {
      return parent;
   }

   void setParent (e parent) {
      this.parent = parent;
   }

   /** The stage it is on (through its parents), or null. */
   public h getStage () {
      b_2 top = this;
      while (top.parent != null)
         top = top.parent;
      return top instanceof e ? ((e)top).stage : null;
   }

   /** Acts: runs its actions with the given delta time (seconds); an action that ends is removed. */
   public void a (float delta) {
      for (Job action : new ArrayList<>(actions)) {
         if (!actions.contains(action)) continue;
         if (action.act(delta)) actions.remove(action);
      }
   }

   /** Draws it; nothing is drawn. */
   public void a (com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
   }

   /** Returns the actor hit at the given point in its own coordinates (this one, inside 0..width, 0..height), or null.
    * Scale and rotation are ignored. */
   public b_2 hit (float x, float y) {
      if (!visible || touchable != Touchable.enabled) return null;
      return x >= 0 && x < width && y >= 0 && y < height ? this : null;
   }
}

package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for libGDX's Group: an actor holding child actors, whose positions are in the group's coordinates. */
public class e extends b_2 {
   private final List<b_2> children = new ArrayList<>();
   /** The stage, when this group is a stage's root. */
   h stage;

   /** Adds an actor on top, first taking it from its former parent. */
   public void b (b_2 actor) {
      actor.a();
      children.add(actor);
      actor.setParent(this);
   }

   /** Removes all children. */
   public void d () {
      for (b_2 child : children)
         child.setParent(null);
      children.clear();
   }

   void removeChild (b_2 actor) {
      children.remove(actor);
      actor.setParent(null);
   }

   /** The children, bottom first (a read-only view). */
   public List<b_2> getChildren () {
      return Collections.unmodifiableList(children);
   }

   /** Acts itself, then each child that is still in this group. */
   @Override
   public void a (float delta) {
      super.a(delta);
      for (b_2 child : new ArrayList<>(children))
         if (child.getParent() == this) child.a(delta);
   }

   /** Draws each visible child. */
   @Override
   public void a (com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
      for (b_2 child : new ArrayList<>(children))
         if (child.isVisible()) child.a(batch, parentAlpha);
   }

   /** Tests the children top first, each in its own coordinates; then the group itself, unless its size is 0. */
   @Override
   public b_2 hit (float x, float y) {
      if (!isVisible() || getTouchable() != Touchable.enabled) return null;
      for (int k = children.size() - 1; k >= 0; k--) {
         b_2 child = children.get(k);
         b_2 hit = child.hit(x - child.i(), y - child.j());
         if (hit != null) return hit;
      }
      return super.hit(x, y);
   }
}

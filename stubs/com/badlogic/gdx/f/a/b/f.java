package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.e;

/** Stand-in for libGDX's Table: a group whose cell puts its actor at (0, 0) with the cell's size, and the table takes
 * that size too. */
public class f extends e {
   /** Stand-in for libGDX's Cell: sets the size of its actor and of the table. */
   public class Slot {
      private final b_2 actor;

      Slot (b_2 actor) {
         this.actor = actor;
      }

      /** Sets the width. */
      public Slot a (float width) {
         actor.b(width, actor.l());
         f.this.b(width, f.this.l());
         return this;
      }

      /** Sets the height. */
      public Slot b (float height) {
         actor.b(actor.k(), height);
         f.this.b(f.this.k(), height);
         return this;
      }
   }

   /** Adds the actor at (0, 0) in a new cell. */
   public Slot d (b_2 actor) {
      b(actor);
      actor.a(0, 0);
      return new Slot(actor);
   }
}

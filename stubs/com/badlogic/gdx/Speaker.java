package com.badlogic.gdx;

/** Stand-in for libGDX's Audio ({@code g.c}). */
public class Speaker {
   /** A new music or sound for the given file. */
   public com.badlogic.gdx.b.b a (DataFile file) {
      return new com.badlogic.gdx.b.b(file);
   }
}

package com.badlogic.gdx.b;

import com.badlogic.gdx.DataFile;

/** Stand-in for libGDX's Music and Sound: no sound is output, it keeps its volume, whether it plays and how often it was
 * played. */
public class b {
   private float volume = 1;
   private boolean playing;
   private int plays;

   /** A music or sound for the given file. */
   public b (DataFile file) {
   }

   /** Plays at the given volume. */
   public void a (float volume) {
      this.volume = volume;
      a();
   }

   /** Plays. */
   public void a () {
      playing = true;
      plays++;
   }

   /** Pauses. */
   public void b () {
      playing = false;
   }

   /** Whether it is playing. */
   public boolean isPlaying () {
      return playing;
   }

   /** The volume last set. */
   public float getVolume () {
      return volume;
   }

   /** How many times it was played. */
   public int getPlays () {
      return plays;
   }
}

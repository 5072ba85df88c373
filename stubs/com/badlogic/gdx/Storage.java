package com.badlogic.gdx;

import android.content.Context;

/** Stand-in for libGDX's Files ({@code g.e}): internal files are the app's assets, local ones are in its files dir. */
public class Storage {
   private final Context context;

   /** Files of the given context. */
   public Storage (Context context) {
      this.context = context;
   }

   /** An internal (asset) file. */
   public DataFile b (String path) {
      return new DataFile(context, path, false);
   }

   /** A local file, in the app's files dir. */
   public DataFile c (String path) {
      return new DataFile(context, path, true);
   }
}

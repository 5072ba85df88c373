package com.badlogic.gdx;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Stand-in for libGDX's FileHandle: an internal file (read through the context's assets) or a local one (in its files
 * dir). */
public class DataFile {
   private final Context context;
   private final String path;
   private final boolean local;

   /** A file at the given path: local (files dir) or internal (assets). */
   public DataFile (Context context, String path, boolean local) {
      this.context = context;
      this.path = path;
      this.local = local;
   }

   /** The path, as given. */
   public String path () {
      return path;
   }

   /** The file of the given name in the same folder, of the same kind. */
   public DataFile beside (String name) {
      int slash = path.lastIndexOf('/');
      return new DataFile(context, slash < 0 ? name : path.substring(0, slash + 1) + name, local);
   }

   /** Whether the file exists (can be opened). */
   public boolean d () {
      if (local) return file().isFile();
      try {
         open().close();
         return true;
      } catch (IOException ex) {
         return false;
      }
   }

   /** Reads the whole file as UTF-8 text. */
   public String m () {
      return new String(bytes(), StandardCharsets.UTF_8);
   }

   /** Reads the whole file. */
   public byte[] bytes () {
      try (InputStream in = open()) {
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         byte[] buffer = new byte[8192];
         for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
         return out.toByteArray();
      } catch (IOException ex) {
         throw new RuntimeException("Cannot read " + (local ? "local" : "internal") + " file: " + path, ex);
      }
   }

   /** Writes the text as UTF-8, appending or replacing. Only local files can be written. */
   public void a (String text, boolean append) {
      if (!local) throw new RuntimeException("Cannot write an internal file: " + path);
      File file = file();
      File parent = file.getParentFile();
      if (parent != null) parent.mkdirs();
      try (OutputStream out = new FileOutputStream(file, append)) {
         out.write(text.getBytes(StandardCharsets.UTF_8));
      } catch (IOException ex) {
         throw new RuntimeException("Cannot write local file: " + path, ex);
      }
   }

   private InputStream open () throws IOException {
      return local ? new FileInputStream(file()) : context.getAssets().open(path);
   }

   private File file () {
      return new File(context.getFilesDir(), path);
   }
}

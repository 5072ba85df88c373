package com.badlogic.gdx.utils;

/** Stand-in for libGDX's Json: hands on to the served {@link Json}. */
public class i {
   private final Json a = new Json();

   /** Sets the output type used by {@link #c(Object)}. */
   public void a (l.b outputType) {
      a.setOutputType(outputType.a);
   }

   /** Reads an object of the given type from JSON text. */
   public <T> T a (Class<T> type, String json) {
      return a.fromJson(type, json);
   }

   /** Writes the object as JSON text. */
   public String c (Object object) {
      return a.toJson(object);
   }
}

package com.badlogic.gdx.f.a;

/** Stand-in for libGDX's InputEvent: handed to listeners, with the stage and the actor whose listener gets it. */
public class f {
   private final h stage;
   private b_2 listenerActor;

   f (h stage) {
      this.stage = stage;
   }

   /** The stage the event happens on. */
   public h getStage () {
      return stage;
   }

   /** The actor whose listener is being called. */
   public b_2 getListenerActor () {
      return listenerActor;
   }

   void setListenerActor (b_2 actor) {
      this.listenerActor = actor;
   }
}

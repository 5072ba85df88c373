package com.badlogic.gdx;

/** Stand-in for libGDX's InputProcessor: receives touches (screen pixels, y down) and key presses (Android key codes). */
public interface InputTarget {
   /** A finger went down. */
   boolean touchDown (int screenX, int screenY, int pointer, int button);

   /** A finger moved while down. */
   boolean touchDragged (int screenX, int screenY, int pointer, int button);

   /** A finger went up. */
   boolean touchUp (int screenX, int screenY, int pointer, int button);

   /** A key was pressed. */
   boolean keyDown (int keycode);
}

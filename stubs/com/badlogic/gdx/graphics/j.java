package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's OrthographicCamera. */
public class j extends a {
}

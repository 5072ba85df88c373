package com.badlogic.gdx.f.a;

/** Stand-in for libGDX's Touchable: whether an actor (and, for a group, its children) can be hit by a touch. */
public enum i {
   enabled, disabled
}

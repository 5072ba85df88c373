package com.badlogic.gdx.math;

/** Stand-in for libGDX's Rectangle: only a type here, since the scissor calculation that takes it leaves it as it is. */
public class h {
}

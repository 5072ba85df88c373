/*
 * Loads textures, fonts and sounds into public static fields that other classes read directly,
 * such as PegBoard's peg textures and LevelManager's button sound. loadAssets fills every field
 * and must run before any is read; MainGame.a calls it before switching to LoadingScreen.
 * loadTexture is the shared helper that builds a texture from a file name with Linear passed for
 * both filter arguments.
 */
package com.garmerel.solitaire.prn_gaming_world.game;

import com.badlogic.gdx.graphics.Texture;

public class Assets {
    /**
     * Every call creates a new object, so two calls with the same file give two separate textures;
     * LevelManager.addImage relies on this per image.
     */
    public static com.badlogic.gdx.graphics.m loadTexture(String file) {
        com.badlogic.gdx.graphics.m texture = new com.badlogic.gdx.graphics.m(file);
        texture.a(Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);
        return texture;
    }


    public static com.badlogic.gdx.graphics.m emptyPegTexture;
    public static com.badlogic.gdx.graphics.m pegTexture;
    public static com.badlogic.gdx.graphics.m homeTexture;
    public static com.badlogic.gdx.graphics.m backgroundTexture;
    public static com.badlogic.gdx.graphics.m pointedPeg3Texture;
    public static com.badlogic.gdx.graphics.m pointedPegTexture;
    public static com.badlogic.gdx.graphics.m undoTexture;

    public static com.badlogic.gdx.graphics.m topPanelTexture;
    public static com.badlogic.gdx.graphics.g2d.b boldFont;
    public static com.badlogic.gdx.graphics.g2d.b regularFont;
    public static com.badlogic.gdx.graphics.g2d.b scoreTimeFont;
    public static com.badlogic.gdx.graphics.g2d.b panelFont;

    public static com.badlogic.gdx.b.b backgroundMusic;
    public static com.badlogic.gdx.b.b buttonSound;
    public static com.badlogic.gdx.b.b moveSound;
    public static com.badlogic.gdx.b.b failedSound;
    public static com.badlogic.gdx.b.b winSound;

    /**
     * Each call replaces every field with newly created objects. A caller that is still holding an
     * earlier object keeps that old one.
     */
    public static void loadAssets() {

        emptyPegTexture = loadTexture("empty_peg.png");
        pegTexture = loadTexture("peg4.png");
        homeTexture = loadTexture("home.png");
        backgroundTexture = loadTexture("bgblack.png");
        pointedPeg3Texture = loadTexture("pointedpeg3.png");
        pointedPegTexture=loadTexture("pointedPeg.png");
        undoTexture=loadTexture("undo.png");
        topPanelTexture=loadTexture("toppanel.png");


        // Each font is built from its .fnt file, then the same Linear, Linear filter pair is
        // applied through e().e(), matching loadTexture.
        boldFont=new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.g.e.b("bold font/boldfont.fnt"));
        boldFont.e().e().a(Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);

        regularFont=new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.g.e.b("regular font/basicfont.fnt"));
        regularFont.e().e().a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        scoreTimeFont=new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.g.e.b("gameplay font/scoretimefont.fnt"));
        scoreTimeFont.e().e().a(Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);

        panelFont=new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.g.e.b("panel font/panelfont.fnt"));
        panelFont.e().e().a(Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);

        // Sounds and music are all created through g.c.a from a path under sound/, in both mp3 and
        // wav formats.
        backgroundMusic=com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("sound/background.mp3"));
        buttonSound=com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("sound/button.mp3"));
        moveSound=com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("sound/move.wav"));
        failedSound=com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("sound/failed.wav"));
        winSound=com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("sound/win.wav"));


    }
}

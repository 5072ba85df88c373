/*
 * Shows a loading bar over a full-screen background, then starts the background music and switches
 * to MainMenuScreen. show builds backgroundStage and a rootStage with a 720 by 1280 argument,
 * centers the base bar on 360, 640, and gives an AnimatedImage an action that advances progress
 * and passes the fill offset to setOffsetX. render calls both stages each frame, and hide disposes
 * them through disposeStages.
 */
package com.garmerel.solitaire.prn_gaming_world.game;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.f_2;
import com.badlogic.gdx.graphics.Texture;

public class LoadingScreen implements Screen {

    float barWidth = 0;
    public com.badlogic.gdx.f.a.h rootStage;
    public com.badlogic.gdx.f.a.h backgroundStage;
    public com.badlogic.gdx.f.a.e progressTable;
    /**
     * Goes from 0 to 1 in steps of 0.01, and is reset to 0 each time show runs.
     */
    private float progress;

    @Override
    public void show() {
        rootStage = new com.badlogic.gdx.f.a.h();
        progressTable = new com.badlogic.gdx.f.a.e();
        rootStage.c();
        // 720 by 1280 is the size that the 360, 640 centering here and in resize is based on.
        rootStage = new com.badlogic.gdx.f.a.h(new com.badlogic.gdx.utils.c.a(720, 1280));
        backgroundStage = new com.badlogic.gdx.f.a.h();
        MainGame.drawFullscreenBackground("background.jpg", backgroundStage);
        final com.badlogic.gdx.f.a.b.b baseBar = new com.badlogic.gdx.f.a.b.b(Assets.loadTexture("loading page/bottom_bar.png"));
        // Centers the bar on 360, 640: a bar 500 wide is placed at x = 110.
        baseBar.a(360-baseBar.k()/2,640-baseBar.l()/2);
        progressTable.b(baseBar);

        final com.badlogic.gdx.graphics.m movingTexture = new com.badlogic.gdx.graphics.m(com.badlogic.gdx.g.e.b("loading page/top_bar.png"));
        movingTexture.a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        final AnimatedImage animatedImage = new AnimatedImage(progressTable, movingTexture,
                360 - movingTexture.a() / 2, 640 - movingTexture.b() / 2, baseBar.k(), baseBar.l());

        barWidth =baseBar.k();
        progress=0f;
        // advance the bar every 0.01 s; when full, start the music and open the main menu
        animatedImage.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.01f),
                com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        // About 100 runs are needed to reach 1; float rounding in the running sum
                        // can shift the count by one, which the >= test tolerates.
                        progress+=0.01f;

                                // The offset grows with progress: with a 500 px bar, progress 0.25
                                // gives an offset of 125.
                                animatedImage.setOffsetX(progress * barWidth);

                                if (progress >= 1f) {
                                    Assets.backgroundMusic.a(0.5f);
                                    Assets.backgroundMusic.a();

                                    ((f_2) com.badlogic.gdx.g.a.a()).a(new MainMenuScreen());
                                }
                            }

                }))));

        rootStage.b(progressTable);
        com.badlogic.gdx.g.d.a(rootStage);

    }

    @Override
    public void render(float delta) {
        backgroundStage.a();
        // Drawn before acting: the full bar's action switches the screen, which disposes both stages.
        rootStage.a();
        rootStage.b();
    }

    @Override
    public void resize(int width, int height) {
        rootStage.g().a(width, height);
        // 360, 640 is the middle of the 720 by 1280 size that rootStage was built with.
        rootStage.j().a.x=360;
        rootStage.j().a.y=640;
        rootStage.j().a();
        backgroundStage.j().a();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        disposeStages();
    }

    @Override
    public void dispose() {
    }

    /**
     * Both stages are created in show(), so this must not run before it.
     */
    public void disposeStages() {
        backgroundStage.e();
        backgroundStage.c();
        rootStage.e();
        rootStage.c();
    }
}

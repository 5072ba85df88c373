package com.garmerel.solitaire.prn_gaming_world.game;

import com.badlogic.gdx.f_2;
import com.badlogic.gdx.graphics.Texture;

public class MainGame extends f_2 {

    /**
     * Static so any screen can reach it; each new MainGame replaces it.
     */
    public static PlatformCallbacks platform;

    public MainGame(PlatformCallbacks platformCallbacks) {
        platform=platformCallbacks;
    }



    @Override
    public void a() {

        // Assets are loaded first because the loading screen reads Assets.backgroundMusic.
        Assets.loadAssets();
        a(new LoadingScreen());


    }
    public static void drawFullscreenBackground(String fileLocation, com.badlogic.gdx.f.a.h stage) {

        com.badlogic.gdx.graphics.m texture = new com.badlogic.gdx.graphics.m(fileLocation);
        texture.a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        com.badlogic.gdx.f.a.b.b image = new com.badlogic.gdx.f.a.b.b(texture);

        float bgHeight = image.l();
        float bgWidth = image.k();

        float screenHeight = com.badlogic.gdx.g.b.c();
        float screenWidth = com.badlogic.gdx.g.b.b();

        float heightRatio = screenHeight / bgHeight;
        float widthRatio = screenWidth / bgWidth;

        float finalImgW;
        float finalImgH;

        // Uses the larger of the two ratios so the image covers screenWidth x screenHeight and the
        // overflow is cut off. For example, a 1000x1000 image on 1080x1920 scales by 1.92 to 1920x1920,
        // then x = 540 - 960 = -420.
        if (widthRatio < heightRatio) {
            finalImgW = image.k() * heightRatio;
            finalImgH = image.l() * heightRatio;
        } else {
            finalImgW = image.k() * widthRatio;
            finalImgH = image.l() * widthRatio;
        }
        //set the width and height to the calculated values
        image.b(finalImgW, finalImgH);


        image.a(com.badlogic.gdx.g.b.b() / 2 - image.k() / 2, com.badlogic.gdx.g.b.c() / 2 - image.l() / 2);
        //Add to stage
        stage.b(image);
    }
}

/*
 * Shows a texture as a horizontal wipe: the further the image is pushed right from where it was
 * created, the more of the texture appears. setOffsetX moves posX and calls updateFrame, which
 * turns the offset into a fraction that sets both the source region width and the drawn width. The
 * override a(float) stores the values of t(), r() and s() as rotation and scale and then
 * recomputes the frame, and draw passes all of these to the batch.
 */
package com.garmerel.solitaire.prn_gaming_world.game;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.Texture;

public class AnimatedImage extends b_2 {

    com.badlogic.gdx.graphics.m texture;
    public float startX, startY;
    public float posX, posY, width, height;
    public float scaleX, scaleY, rotation;
    float progress = 0;
    int regionX, regionY;
    public float drawWidth, drawHeight;
    int regionWidth, regionHeight;
    public AnimatedImage(com.badlogic.gdx.f.a.e parent, com.badlogic.gdx.graphics.m textureSheet, float x, float y, float width, float height) {
        texture = textureSheet;
        posX = x;
        posY = y;
        startX = x;
        startY = y;
        this.width = width;
        this.height = height;
        textureSheet.a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        parent.b(this);
        d(1);
        e(0);
        b(width, height);
        c(k() / 2.0F, l() / 2.0F);
        // Starts hidden: posX equals startX here, so updateFrame gives progress 0 and both widths
        // stay 0 until an offset is applied.
        regionWidth = 0;
        regionHeight = textureSheet.b();
        drawWidth = 0;
        drawHeight = height;
        updateFrame();
        a(x,y);
        b(width, height);
    }
    // The horizontal offset from the start position, as a fraction of the width, decides how much of the texture is shown.
    private void updateFrame(){
        // With width 200 and posX 50 past startX, progress is 0.25 and drawWidth is 50, while
        // regionWidth is a quarter of texture.a(), truncated by the int cast.
        progress = (posX - startX) / width;
        // An offset of 300 on width 200 clamps to 1, giving the full texture.a() and drawWidth
        // 200.
        if(progress >= 1){
            regionWidth = texture.a();
            progress = 1;
        } else {
            regionWidth = (int) (texture.a() * progress);
        }
        drawWidth = progress * width;
        texture.a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    @Override
    public void a(float delta){
        super.a(delta);
        rotation = t();
        scaleX = r();
        scaleY = s();
        updateFrame();
    }

    /**
     * Draws the visible part of the texture.
     */
    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        // Passes startX and startY rather than posX and posY, so the drawn image stays put as the
        // offset grows; regionX and regionY keep their default 0.
        super.a(batch, parentAlpha);
        // Hard coded to not flip.
        batch.a(texture, startX, startY, width/2, height/2, drawWidth, drawHeight, scaleX, scaleY, rotation, regionX, regionY, regionWidth, regionHeight, false, false
        );
    }

    // Hard coded to have no Y drift.
    public void setOffsetX(float offX){
        // Recomputes progress at once instead of waiting for the next a(float) call, so the next
        // draw uses the new width.
        posX = startX + offX;
        a(posX, posY);
        updateFrame();
    }
}

/*
 * Provides helpers that put images and centered labels on a group or a stage, plus the per-level
 * score store. loadLevelData fills MainMenuScreen.scoreRecords either with 22 zeroed records or
 * with the list last saved under the name LevelDataJson. saveResult updates the record at
 * PegBoard.currentLevel from the finished board and writes the whole list back under that name.
 * addInfoButton adds a button whose tap opens a full-screen panel closed by an OK label, turning
 * MainMenuScreen.backKeyEnabled off and back on around it.
 */
package com.garmerel.solitaire.prn_gaming_world.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;

import java.util.ArrayList;

public class LevelManager {

    /**
     * Both overloads load a fresh texture through Assets.loadTexture, set position and size with
     * one a(x, y, width, height) call, and add the image to the target. The only difference
     * between them is whether the target is a group or a stage.
     */
    public static com.badlogic.gdx.f.a.b.b addImage(com.badlogic.gdx.f.a.e group, String textureFileName, float x, float y,
                                                    float width, float height) {

        final com.badlogic.gdx.f.a.b.b image = new com.badlogic.gdx.f.a.b.b(Assets.loadTexture(textureFileName));
        image.a(x, y, width, height);
        group.b(image);
        return image;

    }

    public static com.badlogic.gdx.f.a.b.b addImage(com.badlogic.gdx.f.a.h stage, String textureFileName, float x, float y,
                                                    float width, float height) {

        final com.badlogic.gdx.f.a.b.b image = new com.badlogic.gdx.f.a.b.b(Assets.loadTexture(textureFileName));
        image.a(x, y, width, height);
        stage.b(image);
        return image;
    }


    /**
     * The label is placed at x, y, given Align.center and the scale, then added. The stage
     * overload below follows the same steps.
     */
    public static com.badlogic.gdx.f.a.b.c addLabel(com.badlogic.gdx.f.a.e group, String text, com.badlogic.gdx.graphics.g2d.b font,
                                                    Color lblColor, float x, float y, float scale) {


        final com.badlogic.gdx.f.a.b.c label = new com.badlogic.gdx.f.a.b.c(text,
                new com.badlogic.gdx.f.a.b.c.a(font, lblColor));
        label.a(x, y);
        label.c(Align.center);
        label.f(scale);
        group.b(label);
        return label;

    }


    public static com.badlogic.gdx.f.a.b.c addLabel(com.badlogic.gdx.f.a.h stage, String text, com.badlogic.gdx.graphics.g2d.b font,
                                                    Color lblColor, float x, float y, float scale) {


        final com.badlogic.gdx.f.a.b.c label = new com.badlogic.gdx.f.a.b.c(text,
                new com.badlogic.gdx.f.a.b.c.a(font, lblColor));
        label.a(x, y);
        label.c(Align.center);
        label.f(scale);
        stage.b(label);
        return label;
    }

    /**
     * Must run before saveResult, which indexes scoreRecords by PegBoard.currentLevel. A new list
     * is created each time, so any earlier records are dropped.
     */
    public void loadLevelData() {

        //if no saved file exists, start with default records
        MainMenuScreen.scoreRecords = new ArrayList<StringRecord>();

        if (!com.badlogic.gdx.g.e.c("LevelDataJson").d()) {

            // i <= 21 makes 22 records, indices 0 to 21. As saveResult uses them: label is the
            // play count, soundPath the pegs removed, detail the total pegs, summary the minutes and
            // imagePath the seconds.
            for (int i = 0; i <= 21; i++) {

                StringRecord scoreRecord = new StringRecord();
                scoreRecord.setLabel("0");
                scoreRecord.setSummary("00");
                scoreRecord.setImagePath("00");
                scoreRecord.setSoundPath("00");
                scoreRecord.setDetail("00");
                MainMenuScreen.scoreRecords.add(scoreRecord);
            }
        }

        //if file with key exists load its contents
        else {

            Json json = new Json();
            json.setOutputType(JsonWriter.OutputType.json);
            // Reads the text that saveResult writes under the same name and copies each element
            // into the new list.
            ArrayList<StringRecord> tempList = json.fromJson(ArrayList.class, com.badlogic.gdx.g.e.c("LevelDataJson").m());

            for (int j = 0; j < tempList.size(); j++) {
                MainMenuScreen.scoreRecords.add(tempList.get(j));
            }
        }
        //scoreRecords contain play count, pegs removed, total pegs, minutes and seconds of the best result
    }

    /**
     * The button sits at 20, 1041 with an 85 by 85 size. The panel is not built until the Runnable
     * at the end of the tap's action sequence runs.
     */
    public void addInfoButton(final com.badlogic.gdx.f.a.h stage) {

        final com.badlogic.gdx.f.a.b.b infoButton = addImage(stage, "mainpage/info.png", 20f, 1041f
                , 85f, 85f);

        infoButton.a(new com.badlogic.gdx.f.a.c.c() {

            @Override
            public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {

                if (MainMenuScreen.soundEnabled) {
                    Assets.buttonSound.a(1f);
                }
                // Stays false while the panel is open; only the OK handler sets it back to true.
                MainMenuScreen.backKeyEnabled = false;

                // 42.5 is half of the 85 px button side.
                infoButton.c(42.5f, 42.5f);

                infoButton.a(new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(0.8f, 0.8f, 0.1f),
                        com.badlogic.gdx.f.a.a.a.b(1f, 1f, 0.1f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        final com.badlogic.gdx.f.a.e panelTable = new com.badlogic.gdx.f.a.e();
                        stage.b(panelTable);

                        //table backgrounds
                        addImage(panelTable, "bgblack.png", 0f, 0f, 720f, 1280f);
                        // The panel is centered within the 720 by 1280 backdrop: 60 + 600/2 = 360
                        // and 265 + 750/2 = 640.
                        addImage(panelTable, "mainpage/info_panel.png", 60f, 265f, 600f, 750f);

                        com.badlogic.gdx.f.a.b.c okLabel = addLabel(panelTable, "OK",
                                Assets.scoreTimeFont, Color.WHITE, 590f, 295f, 1f);

                        okLabel.a(new com.badlogic.gdx.f.a.c.c() {
                            @Override
                            public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {

                                if (MainMenuScreen.soundEnabled) {
                                    Assets.buttonSound.a(1f);
                                }
                                MainMenuScreen.backKeyEnabled = true;

                                // Closing calls a() on panelTable, the group that holds the
                                // backdrop, the panel and this label.
                                panelTable.a();
                                return super.a(event, x, y, pointer, button);
                            }
                        });


                    }
                })));

                return super.a(event, x, y, pointer, button);
            }
        });

    }

    /**
     * Only a strictly higher count of removed pegs replaces the stored best, so a tie keeps the
     * old time. For example, with 32 total pegs, 25 left and a stored "05", 7 > 5. The count then
     * goes up by one, and the record gets "07", "32" and the padded minutes and seconds. With a
     * stored "09" only the count goes up. PegBoard.currentLevel must be a valid index into
     * scoreRecords.
     */
    public void saveResult(PegBoard pegBoard, long minutes, long seconds) {
        if (PegGameScreen.totalPegs - pegBoard.pegImages.size() >
                Integer.parseInt(MainMenuScreen.scoreRecords.get(PegBoard.currentLevel).getSoundPath())) {

            MainMenuScreen.scoreRecords.get(PegBoard.currentLevel).setLabel("" +
                    (Integer.parseInt(MainMenuScreen.scoreRecords.get(PegBoard.currentLevel).getLabel()) + 1));
            // Pads to two digits so the comparison above still parses correctly: 7 becomes "07"
            // and 12 stays "12".
            if(PegGameScreen.totalPegs - pegBoard.pegImages.size()>9){
                MainMenuScreen.scoreRecords.get(PegBoard.currentLevel).setSoundPath("" +
                        (PegGameScreen.totalPegs - pegBoard.pegImages.size()));
            }
            else{
                MainMenuScreen.scoreRecords.get(PegBoard.currentLevel).setSoundPath("0" +
                        (PegGameScreen.totalPegs - pegBoard.pegImages.size()));
            }
            MainMenuScreen.scoreRecords.get(PegBoard.currentLevel).setDetail("" +
                    PegGameScreen.totalPegs);

            //Minutes, padded to two digits
            if (minutes < 10)
                MainMenuScreen.scoreRecords.get(PegBoard.currentLevel).setSummary("0" +
                        minutes);
            else
                MainMenuScreen.scoreRecords.get(PegBoard.currentLevel).setSummary("" +
                        minutes);

            //seconds
            if (seconds < 10)
                MainMenuScreen.scoreRecords.get(PegBoard.currentLevel).setImagePath("0" +
                        seconds);
            else
                MainMenuScreen.scoreRecords.get(PegBoard.currentLevel).setImagePath("" +
                        seconds);


        } else if (PegGameScreen.totalPegs - pegBoard.pegImages.size() > 0) {

            // Counts a play that removed at least one peg without beating the best; removing none
            // changes nothing.
            MainMenuScreen.scoreRecords.get(PegBoard.currentLevel).setLabel("" +
                    (Integer.parseInt(MainMenuScreen.scoreRecords.get(PegBoard.currentLevel).getLabel()) + 1));
        }
        // The whole list is written back every time, even when neither branch above changed a
        // record.
        Json json = new Json();
        json.setOutputType(JsonWriter.OutputType.json);
        com.badlogic.gdx.g.e.c("LevelDataJson").a(json.toJson(MainMenuScreen.scoreRecords), false);

    }
}

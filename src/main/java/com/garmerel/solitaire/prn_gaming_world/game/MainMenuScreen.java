/*
 * Builds and runs the level-select menu. show() creates two stages, adds one row per
 * PegGameScreen.levelNames entry with stats read from scoreRecords, attaches the bottom buttons,
 * then routes input to rootStage. Tapping a row stores its level in PegBoard.currentLevel and
 * opens a PegGameScreen; the back or escape key opens an exit dialog. The static flags
 * soundEnabled, musicEnabled and backKeyEnabled are shared across instances and across every
 * handler: soundEnabled gates each click sound, and backKeyEnabled stops a second exit dialog from
 * opening over the first.
 */
package com.garmerel.solitaire.prn_gaming_world.game;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.f_2;
import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;

public class MainMenuScreen implements Screen {
   /**
    * Must hold at least levelNames.length entries before show() runs, or get(i) throws.
    */
   public static ArrayList<StringRecord> scoreRecords;
   public com.badlogic.gdx.f.a.e levelList;
   public com.badlogic.gdx.f.a.e listGroup;
   public com.badlogic.gdx.f.a.b.d scrollPane;
   /**
    * Static, so the choice outlives this screen; addMenuButtons reads this flag and musicEnabled
    * to pick each toggle button's starting icon.
    */
   public static boolean soundEnabled = true;
   public static boolean musicEnabled = true;
   /**
    * Cleared by showExitDialog and set again by the Runnable of either dialog button; while it is
    * false the key listener opens nothing.
    */
   public static boolean backKeyEnabled = true;
   public com.badlogic.gdx.f.a.h rootStage, backgroundStage;
   public com.badlogic.gdx.f.a.b.b soundButton, musicButton;

   @Override
   public void show() {
      // The viewport's minimum world is 720 by 1280 with no maximum, so the world grows along the
      // short axis to fill the screen. For a 1080 by 2400 screen the fit gives 1080 by 1920, the
      // missing 480 pixels become 320 world units, and the world is 720 by 1600.
      rootStage = new com.badlogic.gdx.f.a.h(new com.badlogic.gdx.utils.c.a(720, 1280));
      backgroundStage = new com.badlogic.gdx.f.a.h();
      MainGame.drawFullscreenBackground("background.jpg", backgroundStage);
      LevelManager.addImage(rootStage, "top.png", 0, 1100, 720, 180);
      LevelManager.addImage(rootStage, "title1.png", 28.5f, 1122.5f, 663, 135);
      LevelManager.addImage(rootStage, "bottom.png", 0, 116, 720, 159);

      listGroup = new com.badlogic.gdx.f.a.e();
      rootStage.b(listGroup);
      levelList = new com.badlogic.gdx.f.a.e();

      levelList.a(40, 300, 640, 781);
      rootStage.b(levelList);
      levelList.c(6065);
      listGroup.b(levelList);

      com.badlogic.gdx.f.a.b.f listTable = new com.badlogic.gdx.f.a.b.f();
      listTable.d(levelList).a(levelList.k()).b(levelList.l());
      scrollPane = new com.badlogic.gdx.f.a.b.d(listTable);
      scrollPane.b(640, 791);
      scrollPane.a(40, 300);
      scrollPane.c(0, 0, 640, levelList.l());
      listGroup.b(scrollPane);

      // The first row sits 270 below the value levelList.l() returns, and each later row 290
      // lower: rows are 270 tall with gaps of 20, so for l() of 1000 the rows start at 730, 440
      // and 150.
      int rowY=(int) (levelList.l() - 270);
      LevelManager levelManager = new LevelManager();
      levelManager.loadLevelData();
      for (int i = 0; i < PegGameScreen.levelNames.length; i++) {
         com.badlogic.gdx.f.a.e listItem = new com.badlogic.gdx.f.a.e();
         // A copy of i for each pass, because the anonymous listener below can capture only an
         // effectively final local, which the loop counter is not.
         int level = i;
         listItem.a("" + level);
         listItem.a(0, rowY, 640, 270);
         levelList.b(listItem);
         com.badlogic.gdx.graphics.g2d.d gLayout = new com.badlogic.gdx.graphics.g2d.d();
         LevelManager.addImage(listItem, "menu.png", 0, 0, 640, 270);
         LevelManager.addImage(listItem, "menu icons/" + (i + 1) + ".png", 20, 15, 240, 240);
         LevelManager.addLabel(listItem, (i + 1) + "." + PegGameScreen.levelNames[i], Assets.boldFont, Color.WHITE, 300, 200, 1.2f);
         LevelManager.addLabel(listItem, "Total Played:", Assets.regularFont, Color.WHITE, 285, 130, 1.0f);

         // Every value in the row comes from scoreRecords.get(i), so entry i has to match
         // levelNames[i]; each value is passed to gLayout with the same text before its label is
         // added.
         gLayout.a(Assets.regularFont, scoreRecords.get(i).getLabel());
         // Sets x to 534 plus half of what 70 exceeds gLayout.b_3 by, for the text just passed in;
         // a b_3 of 30 gives 554. The later value labels in the row use the same formula.
         float startX = (70 - gLayout.b_3) / 2 + 534;
         LevelManager.addLabel(listItem, scoreRecords.get(i).getLabel(), Assets.regularFont, Color.WHITE, startX, 130, 1.0f);

         LevelManager.addLabel(listItem, "Best Score:", Assets.regularFont, Color.WHITE, 290, 90, 1.0f);
         // A best score of 0 shows -/- instead of the two numbers; Integer.parseInt throws
         // NumberFormatException if getSoundPath returns anything but an integer.
         if (Integer.parseInt(scoreRecords.get(i).getSoundPath()) == 0) {
            gLayout.a(Assets.regularFont, "-/-");
            startX = (70 - gLayout.b_3) / 2 + 534;
            LevelManager.addLabel(listItem, "-/-", Assets.regularFont, Color.WHITE, startX, 90, 1.0f);
         } else {
            gLayout.a(Assets.regularFont, scoreRecords.get(i).getSoundPath() + "/" + scoreRecords.get(i).getDetail());
            startX = (70 - gLayout.b_3) / 2 + 534;
            LevelManager.addLabel(listItem, scoreRecords.get(i).getSoundPath() + "/" + scoreRecords.get(i).getDetail(), Assets.regularFont, Color.WHITE, startX, 90, 1.0f);
         }

         LevelManager.addLabel(listItem, "Time Taken:", Assets.regularFont, Color.WHITE, 285, 45, 1.0f);

         gLayout.a(Assets.regularFont, scoreRecords.get(i).getSummary() + ":" + scoreRecords.get(i).getImagePath());
         startX = (70 - gLayout.b_3) / 2 + 534;
         LevelManager.addLabel(listItem, scoreRecords.get(i).getSummary() + ":" + scoreRecords.get(i).getImagePath(), Assets.regularFont, Color.WHITE, startX, 45, 1.0f);

         rowY = rowY - 290;
         listItem.a(new com.badlogic.gdx.f.a.c.c() {
            @Override
            public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
               System.out.println("==================================level========================" + level);
               MainGame.platform.showAds();
               if (soundEnabled) Assets.buttonSound.a(1.0f);
               // Stored before the PegGameScreen is constructed on the next line, so the new
               // screen is built after the tapped level is recorded; showAds runs first on every
               // tap.
               PegBoard.currentLevel = level;
               ((f_2) com.badlogic.gdx.g.a.a()).a(new PegGameScreen());
               super.b(event, x, y);
            }
         });
      }


      addMenuButtons();
      com.badlogic.gdx.g.d.a(true);

      rootStage.a(new com.badlogic.gdx.f.a.c.c() {
         @Override
         public boolean a(com.badlogic.gdx.f.a.f event, int keycode) {
            // Both keys lead to the same check, and the nested ifs have no braces, so super.a runs
            // for every key whether or not a dialog opened.
            if (keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK)
               if (backKeyEnabled)
                  showExitDialog();
            return super.a(event, keycode);
         }
      });
      // Set after all listeners are attached, so input reaches rootStage with them in place.
      com.badlogic.gdx.g.d.a(rootStage);
   }

   @Override
   public void render(float delta) {
      // backgroundStage is handled before rootStage each frame, so the menu renders over the
      // background.
      backgroundStage.a();
      rootStage.b();
      rootStage.a();
   }

   @Override
   public void resize(int width, int height) {
      rootStage.g().a(width, height);
      // 360 and 640 are half of the 720 by 1280 minimum world, the same values the viewport's
      // centerCamera path would write, set just before the update call.
      rootStage.j().a.x = 360;
      rootStage.j().a.y = 640;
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
      // show() builds both stages anew on each call, so these fields are replaced the next time
      // the screen is shown.
      rootStage.c();
      backgroundStage.c();
   }

   @Override
   public void dispose() {
   }

   public void showExitDialog() {
      // Cleared first so that further back presses add no second dialog while this one is on
      // screen.
      backKeyEnabled = false;
      com.badlogic.gdx.f.a.e exitDialog = new com.badlogic.gdx.f.a.e();
      rootStage.b(exitDialog);
      LevelManager.addImage(exitDialog, "bgblack.png", 0, 0, 720, 1280);
      LevelManager.addImage(exitDialog, "epanel.png", 25.5f, 331, 669, 618);

      com.badlogic.gdx.graphics.g2d.d glayout = new com.badlogic.gdx.graphics.g2d.d();
      glayout.a(Assets.panelFont,"Do you really want to");
      // Same formula as the row values, but across the full 720 width plus 10: a b_3 of 400 gives
      // 170.
      float startx=(720-glayout.b_3)/2+10;
      LevelManager.addLabel(exitDialog,"Do you really want to",Assets.panelFont,Color.WHITE,startx,698,1.1f);
      glayout.a(Assets.panelFont,"exit the game?");
      startx=(720-glayout.b_3)/2+10;
      LevelManager.addLabel(exitDialog,"exit the game?",Assets.panelFont,Color.WHITE,startx,648,1.1f);

      com.badlogic.gdx.f.a.b.b yesButton = LevelManager.addImage(exitDialog, "yes.png", 118, 488, 227, 97);
      yesButton.a(new com.badlogic.gdx.f.a.c.c() {
         @Override
         public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
            if (soundEnabled) Assets.buttonSound.a(1.0f);
            // 113.5 and 48.5 are half the 227 by 97 size given to addImage; the handler body only
            // starts the sequence, and the Runnable passed in last does the work.
            yesButton.c(113.5f, 48.5f);
            yesButton.a(new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(0.8f, 0.8f, 0.1f), com.badlogic.gdx.f.a.a.a.b(1, 1.0f, 0.1f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
               @Override
               public void run() {
                  backKeyEnabled = true;
                  com.badlogic.gdx.g.a.d();
               }
            })));
            return super.a(event, x, y, pointer, button);
         }
      });
      com.badlogic.gdx.f.a.b.b noButton = LevelManager.addImage(exitDialog, "no.png", 385, 488, 227, 97);
      noButton.a(new com.badlogic.gdx.f.a.c.c() {
         @Override
         public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
            if (soundEnabled) Assets.buttonSound.a(1.0f);
            noButton.c(113.5f, 48.5f);
            noButton.a(new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(0.8f, 0.8f, 0.1f), com.badlogic.gdx.f.a.a.a.b(1, 1.0f, 0.1f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
               @Override
               public void run() {
                  // Reset here as well as in the yes button, so the flag is true again whichever
                  // button ends the dialog.
                  backKeyEnabled = true;
                  exitDialog.a();
               }
            })));
            return super.a(event, x, y, pointer, button);
         }
      });
   }

   public void addMenuButtons() {
      // Each of the five bottom buttons is 85 by 85, and their x values step by 134: 49, 183, 317,
      // 451, 585.
      musicButton = LevelManager.addImage(rootStage, musicEnabled ? "mainpage/musicon.png" : "mainpage/musicoff.png", 49, 148, 85, 85);
      musicButton.a(new com.badlogic.gdx.f.a.c.c() {
         @Override
         public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
            if (soundEnabled) Assets.buttonSound.a(1.0f);
            // 42.5 is half of the 85 size; every button below repeats this press pattern with its
            // own Runnable.
            musicButton.c(42.5f, 42.5f);
            musicButton.a(new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(0.8f, 0.8f, 0.1f), com.badlogic.gdx.f.a.a.a.b(1, 1.0f, 0.1f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
               @Override
               public void run() {
                  // musicEnabled flips each time this Runnable runs and the icon swaps to match
                  // the new state; because the flag is static, a rebuilt menu starts with the
                  // matching icon.
                  if (musicEnabled) {
                     Assets.backgroundMusic.b();
                     musicButton.a(new com.badlogic.gdx.f.a.c.i(new com.badlogic.gdx.graphics.g2d.e(Assets.loadTexture("mainpage/musicoff.png"))));
                     musicEnabled = false;
                  } else {
                     Assets.backgroundMusic.a(0.5f);
                     Assets.backgroundMusic.a();
                     musicButton.a(new com.badlogic.gdx.f.a.c.i(new com.badlogic.gdx.graphics.g2d.e(Assets.loadTexture("mainpage/musicon.png"))));
                     musicEnabled = true;
                  }
               }
            })));
            return super.a(event, x, y, pointer, button);
         }
      });
      soundButton = LevelManager.addImage(rootStage, soundEnabled ? "mainpage/soundon.png" : "mainpage/soundoff.png", 183, 148, 85, 85);
      soundButton.a(new com.badlogic.gdx.f.a.c.c() {
         @Override
         public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
            // The click sound is checked here before the Runnable flips the flag, so turning sound
            // off still plays one click and turning it back on plays none.
            if (soundEnabled) Assets.buttonSound.a(1.0f);
            soundButton.c(42.5f, 42.5f);
            soundButton.a(new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(0.8f, 0.8f, 0.1f), com.badlogic.gdx.f.a.a.a.b(1, 1.0f, 0.1f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
               @Override
               public void run() {

                  // Only the flag and icon change; every handler in this class reads soundEnabled
                  // before playing buttonSound.
                  if (soundEnabled) {
                     soundButton.a(new com.badlogic.gdx.f.a.c.i(new com.badlogic.gdx.graphics.g2d.e(Assets.loadTexture("mainpage/soundoff.png"))));
                     soundEnabled = false;
                  } else {
                     soundButton.a(new com.badlogic.gdx.f.a.c.i(new com.badlogic.gdx.graphics.g2d.e(Assets.loadTexture("mainpage/soundon.png"))));
                     soundEnabled = true;
                  }

               }
            })));
            return super.a(event, x, y, pointer, button);
         }
      });
      // Like button opens the store page supplied by the platform
      final com.badlogic.gdx.f.a.b.b likeButton = LevelManager.addImage(rootStage, "mainpage/like.png", 317, 148, 85, 85);
      likeButton.a(new com.badlogic.gdx.f.a.c.c() {
         @Override
         public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
            if (soundEnabled) Assets.buttonSound.a(1.0f);
            likeButton.c(42.5f, 42.5f);
            likeButton.a(new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(0.8f, 0.8f, 0.1f), com.badlogic.gdx.f.a.a.a.b(1, 1.0f, 0.1f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
               @Override
               public void run() {
                  // Opens the store URL from getStoreUrl, which is null before the launcher's
                  // onCreate.
                  com.badlogic.gdx.g.f.a(MainGame.platform.getStoreUrl());
               }
            })));
            return super.a(event, x, y, pointer, button);
         }
      });
      final com.badlogic.gdx.f.a.b.b shareButton = LevelManager.addImage(rootStage, "mainpage/share.png", 451, 148, 85, 85);
      shareButton.a(new com.badlogic.gdx.f.a.c.c() {
         @Override
         public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
            if (soundEnabled) Assets.buttonSound.a(1.0f);
            shareButton.c(42.5f, 42.5f);
            shareButton.a(new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(0.8f, 0.8f, 0.1f), com.badlogic.gdx.f.a.a.a.b(1, 1.0f, 0.1f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
               @Override
               public void run() {
                  // On the launcher, shareApp opens the share chooser.
                  MainGame.platform.shareApp();
               }
            })));
            return super.a(event, x, y, pointer, button);
         }
      });
      final com.badlogic.gdx.f.a.b.b privacyButton = LevelManager.addImage(rootStage, "mainpage/privacy.png", 585, 148, 85, 85);
      // On the launcher, getPrivacyPolicyUrl, like getStoreUrl, returns null until its adManager
      // is set in onCreate.
      privacyButton.a(new com.badlogic.gdx.f.a.c.c() {
         @Override
         public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
            if (soundEnabled) Assets.buttonSound.a(1.0f);
            privacyButton.c(42.5f, 42.5f);
            privacyButton.a(new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(0.8f, 0.8f, 0.1f), com.badlogic.gdx.f.a.a.a.b(1, 1.0f, 0.1f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
               @Override
               public void run() {
                  // Open privacy policy link in browser
                  com.badlogic.gdx.g.f.a(MainGame.platform.getPrivacyPolicyUrl());
               }
            })));
            return super.a(event, x, y, pointer, button);
         }
      });
   }

}

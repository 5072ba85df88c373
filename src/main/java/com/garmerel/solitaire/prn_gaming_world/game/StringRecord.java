/*
 * Mutable holder for five independent strings (label, summary, image path, sound path and detail),
 * each exposed through a getter and setter pair.
 */
package com.garmerel.solitaire.prn_gaming_world.game;

public class StringRecord {
    /**
     * No constructor sets these fields, so each getter returns null until its setter runs; setters
     * store any value, including null or empty, without checks.
     */
    private String label;
    private String summary;
    private String imagePath;
    private String soundPath;
    private String detail;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getSoundPath() {
        return soundPath;
    }

    public void setSoundPath(String soundPath) {
        this.soundPath = soundPath;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}

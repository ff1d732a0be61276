/*
 * Carries one record of eight string values, all supplied to the constructor and afterwards read
 * or replaced through paired getters and setters, with no validation or conversion.
 */
package com.callevex.games.freegames.allgames.newgame.Model;

public class HomeTrendsList {
    String hometrendsid;
    String hometrendstitle;
    String hometrendscoverimage;
    String hometrendsrelated;
    String hometrendspublished;
    /**
     * Views and published are kept as text, not numbers or dates, so sorting or summing them needs
     * parsing by the caller. For example, "900" sorts after "1000" when compared as strings.
     */
    String hometrendsviews;
    String hometrendscategory;
    String hometrendssummary;

    /**
     * This is the only constructor, so Java provides no empty one and every instance needs all
     * eight values up front, although null is accepted for any of them. Parameters map to fields
     * by position. Because all of them are String, a misordered call compiles and stores values in
     * the wrong fields.
     */
    public HomeTrendsList(String hometrendsid, String hometrendstitle, String hometrendscoverimage, String hometrendsrelated, String hometrendspublished, String hometrendsviews, String hometrendscategory, String hometrendssummary) {
        this.hometrendsid = hometrendsid;
        this.hometrendstitle = hometrendstitle;
        this.hometrendscoverimage = hometrendscoverimage;
        this.hometrendsrelated = hometrendsrelated;
        this.hometrendspublished = hometrendspublished;
        this.hometrendsviews = hometrendsviews;
        this.hometrendscategory = hometrendscategory;
        this.hometrendssummary = hometrendssummary;
    }

    /**
     * Getters return the stored reference, and setters overwrite it without checks, so any field
     * can be reset to null at any time.
     */
    public String getHometrendsid() {
        return hometrendsid;
    }

    public void setHometrendsid(String hometrendsid) {
        this.hometrendsid = hometrendsid;
    }

    public String getHometrendstitle() {
        return hometrendstitle;
    }

    public void setHometrendstitle(String hometrendstitle) {
        this.hometrendstitle = hometrendstitle;
    }

    public String getHometrendscoverimage() {
        return hometrendscoverimage;
    }

    public void setHometrendscoverimage(String hometrendscoverimage) {
        this.hometrendscoverimage = hometrendscoverimage;
    }

    public String getHometrendsrelated() {
        return hometrendsrelated;
    }

    public void setHometrendsrelated(String hometrendsrelated) {
        this.hometrendsrelated = hometrendsrelated;
    }

    public String getHometrendspublished() {
        return hometrendspublished;
    }

    public void setHometrendspublished(String hometrendspublished) {
        this.hometrendspublished = hometrendspublished;
    }

    public String getHometrendsviews() {
        return hometrendsviews;
    }

    public void setHometrendsviews(String hometrendsviews) {
        this.hometrendsviews = hometrendsviews;
    }

    public String getHometrendscategory() {
        return hometrendscategory;
    }

    public void setHometrendscategory(String hometrendscategory) {
        this.hometrendscategory = hometrendscategory;
    }

    public String getHometrendssummary() {
        return hometrendssummary;
    }

    public void setHometrendssummary(String hometrendssummary) {
        this.hometrendssummary = hometrendssummary;
    }
}

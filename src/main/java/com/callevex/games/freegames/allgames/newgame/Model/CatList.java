/*
 * Holds four strings for a category entry (title, href, image and count) with getters and setters,
 * and implements Serializable.
 */
package com.callevex.games.freegames.allgames.newgame.Model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * renaming fields makes instances serialized earlier unreadable.
 */
public class CatList implements Serializable {
    String cattitle;
    String cathref;
    String catimage;
    String catcount;

    /**
     * Stores the arguments as given, with no null or format check, and catcount stays a String.
     */
    public CatList(String cattitle, String cathref, String catimage, String catcount) {
        this.cattitle = cattitle;
        this.cathref = cathref;
        this.catimage = catimage;
        this.catcount = catcount;
    }

    public String getCattitle() {
        return cattitle;
    }

    public void setCattitle(String cattitle) {
        this.cattitle = cattitle;
    }

    public String getCathref() {
        return cathref;
    }

    public void setCathref(String cathref) {
        this.cathref = cathref;
    }

    public String getCatimage() {
        return catimage;
    }

    public void setCatimage(String catimage) {
        this.catimage = catimage;
    }

    public String getCatcount() {
        return catcount;
    }

    public void setCatcount(String catcount) {
        this.catcount = catcount;
    }
}

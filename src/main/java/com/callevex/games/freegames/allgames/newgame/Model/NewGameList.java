/*
 * Carries one record of ten string values, all passed to the single constructor and then read or
 * replaced through paired getters and setters. Nothing is parsed, checked or defaulted.
 */
package com.callevex.games.freegames.allgames.newgame.Model;

public class NewGameList {
    String newgameid;
    String newgametitle;
    String newgamethumb;
    String newgamelink;
    String newgamedesc;
    String newgametags;
    /**
     * Width, height and size are strings, so a value such as "800" or "800px" is stored exactly as
     * given. Any numeric use requires the caller to parse it and to handle text that is not a
     * number.
     */
    String newgamewidth;
    String newgameheight;
    String newgamesize;
    /**
     * newgamedate is plain text with no format enforced, so two dates compare only as strings
     * unless a caller parses them.
     */
    String newgamedate;

    /**
     * This is the only constructor, so no empty instance can be created. Its ten String parameters
     * are assigned by position, so the argument order must follow the field declarations, or
     * values land in the wrong fields without any compile error. Null is accepted for any
     * argument.
     */
    public NewGameList(String newgameid, String newgametitle, String newgamethumb, String newgamelink, String newgamedesc, String newgametags, String newgamewidth, String newgameheight, String newgamesize, String newgamedate) {
        this.newgameid = newgameid;
        this.newgametitle = newgametitle;
        this.newgamethumb = newgamethumb;
        this.newgamelink = newgamelink;
        this.newgamedesc = newgamedesc;
        this.newgametags = newgametags;
        this.newgamewidth = newgamewidth;
        this.newgameheight = newgameheight;
        this.newgamesize = newgamesize;
        this.newgamedate = newgamedate;
    }

    public String getNewgameid() {
        return newgameid;
    }

    public void setNewgameid(String newgameid) {
        this.newgameid = newgameid;
    }

    public String getNewgametitle() {
        return newgametitle;
    }

    public void setNewgametitle(String newgametitle) {
        this.newgametitle = newgametitle;
    }

    public String getNewgamethumb() {
        return newgamethumb;
    }

    public void setNewgamethumb(String newgamethumb) {
        this.newgamethumb = newgamethumb;
    }

    public String getNewgamelink() {
        return newgamelink;
    }

    public void setNewgamelink(String newgamelink) {
        this.newgamelink = newgamelink;
    }

    public String getNewgamedesc() {
        return newgamedesc;
    }

    public void setNewgamedesc(String newgamedesc) {
        this.newgamedesc = newgamedesc;
    }

    public String getNewgametags() {
        return newgametags;
    }

    public void setNewgametags(String newgametags) {
        this.newgametags = newgametags;
    }

    public String getNewgamewidth() {
        return newgamewidth;
    }

    public void setNewgamewidth(String newgamewidth) {
        this.newgamewidth = newgamewidth;
    }

    public String getNewgameheight() {
        return newgameheight;
    }

    public void setNewgameheight(String newgameheight) {
        this.newgameheight = newgameheight;
    }

    public String getNewgamesize() {
        return newgamesize;
    }

    public void setNewgamesize(String newgamesize) {
        this.newgamesize = newgamesize;
    }

    public String getNewgamedate() {
        return newgamedate;
    }

    /**
     * Like every setter here, this replaces the stored value without checks, so it can overwrite a
     * date with null or an empty string.
     */
    public void setNewgamedate(String newgamedate) {
        this.newgamedate = newgamedate;
    }
}

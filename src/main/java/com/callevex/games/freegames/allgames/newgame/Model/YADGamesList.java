/*
 * Carries one record of eight string values, set together by the single constructor and then read
 * or replaced field by field through getters and setters, with nothing checked or converted.
 */
package com.callevex.games.freegames.allgames.newgame.Model;

public class YADGamesList {
    String yadgamename;
    String yadgamedesc;
    String yadgamecontrol;
    String yadgamethumb;
    String yadgamefile;
    String yadgamecode;
    /**
     * Width and height are text. A value such as "640" must be parsed by the caller before it can
     * be used as a number, and non-numeric text is stored unchanged.
     */
    String yadgamewidth;
    String yadgameheight;

    /**
     * This is the only constructor, so no empty instance exists. Arguments map by position to the
     * fields in declaration order, and because all of them are String, a misordered call compiles
     * silently. Null is accepted for any argument.
     */
    public YADGamesList(String yadgamename, String yadgamedesc, String yadgamecontrol, String yadgamethumb, String yadgamefile, String yadgamecode, String yadgamewidth, String yadgameheight) {
        this.yadgamename = yadgamename;
        this.yadgamedesc = yadgamedesc;
        this.yadgamecontrol = yadgamecontrol;
        this.yadgamethumb = yadgamethumb;
        this.yadgamefile = yadgamefile;
        this.yadgamecode = yadgamecode;
        this.yadgamewidth = yadgamewidth;
        this.yadgameheight = yadgameheight;
    }

    /**
     * Each getter returns the stored reference as it is, and each setter replaces it without any
     * check, so null can be stored at any time.
     */
    public String getYadgamename() {
        return yadgamename;
    }

    public void setYadgamename(String yadgamename) {
        this.yadgamename = yadgamename;
    }

    public String getYadgamedesc() {
        return yadgamedesc;
    }

    public void setYadgamedesc(String yadgamedesc) {
        this.yadgamedesc = yadgamedesc;
    }

    public String getYadgamecontrol() {
        return yadgamecontrol;
    }

    public void setYadgamecontrol(String yadgamecontrol) {
        this.yadgamecontrol = yadgamecontrol;
    }

    public String getYadgamethumb() {
        return yadgamethumb;
    }

    public void setYadgamethumb(String yadgamethumb) {
        this.yadgamethumb = yadgamethumb;
    }

    public String getYadgamefile() {
        return yadgamefile;
    }

    public void setYadgamefile(String yadgamefile) {
        this.yadgamefile = yadgamefile;
    }

    public String getYadgamecode() {
        return yadgamecode;
    }

    public void setYadgamecode(String yadgamecode) {
        this.yadgamecode = yadgamecode;
    }

    public String getYadgamewidth() {
        return yadgamewidth;
    }

    public void setYadgamewidth(String yadgamewidth) {
        this.yadgamewidth = yadgamewidth;
    }

    public String getYadgameheight() {
        return yadgameheight;
    }

    public void setYadgameheight(String yadgameheight) {
        this.yadgameheight = yadgameheight;
    }
}

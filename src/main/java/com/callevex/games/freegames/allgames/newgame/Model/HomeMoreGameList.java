package com.callevex.games.freegames.allgames.newgame.Model;

public class HomeMoreGameList {

    String homemoregameid;
    String homemoregametitle;
    String homemoregametype;
    String homemoregamedesc;
    String homemoregamecontrol;
    String homemoregametags;
    String homemoregamecategory;
    String homemoregamethumb;
    String homemoregamefiletype;
    String homemoregamelink;
    /**
     * width/height and m_width/m_height are two separate dimension pairs, and the class never
     * derives one from the other.
     */
    String homemoregamewidth;
    String homemoregameheight;
    String homemoregamesize;
    String homemoregamead;
    String homemoregamecopyright;
    String homemoregameresize;
    String homemoregamewmode_direct;
    String homemoregamemobile;
    String homemoregamesite;
    /**
     * publishDate is raw text, and no date format is assumed or checked here.
     */
    String homemoregamepublishDate;
    String homemoregamem_width;
    String homemoregamem_height;

    /**
     * Takes twenty-two positional String parameters, so the compiler cannot catch a swap; passing
     * m_width where width belongs would store the second pair's value in the first pair with no
     * error.
     */
    public HomeMoreGameList(String homemoregameid, String homemoregametitle, String homemoregametype, String homemoregamedesc, String homemoregamecontrol, String homemoregametags, String homemoregamecategory, String homemoregamethumb, String homemoregamefiletype, String homemoregamelink, String homemoregamewidth, String homemoregameheight, String homemoregamesize, String homemoregamead, String homemoregamecopyright, String homemoregameresize, String homemoregamewmode_direct, String homemoregamemobile, String homemoregamesite, String homemoregamepublishDate, String homemoregamem_width, String homemoregamem_height) {
        // Each assignment copies only the reference, and Strings are immutable, so later changes
        // by the caller cannot reach these fields.
        this.homemoregameid = homemoregameid;
        this.homemoregametitle = homemoregametitle;
        this.homemoregametype = homemoregametype;
        this.homemoregamedesc = homemoregamedesc;
        this.homemoregamecontrol = homemoregamecontrol;
        this.homemoregametags = homemoregametags;
        this.homemoregamecategory = homemoregamecategory;
        this.homemoregamethumb = homemoregamethumb;
        this.homemoregamefiletype = homemoregamefiletype;
        this.homemoregamelink = homemoregamelink;
        this.homemoregamewidth = homemoregamewidth;
        this.homemoregameheight = homemoregameheight;
        this.homemoregamesize = homemoregamesize;
        this.homemoregamead = homemoregamead;
        this.homemoregamecopyright = homemoregamecopyright;
        this.homemoregameresize = homemoregameresize;
        this.homemoregamewmode_direct = homemoregamewmode_direct;
        this.homemoregamemobile = homemoregamemobile;
        this.homemoregamesite = homemoregamesite;
        this.homemoregamepublishDate = homemoregamepublishDate;
        this.homemoregamem_width = homemoregamem_width;
        this.homemoregamem_height = homemoregamem_height;
    }

    public String getHomemoregameid() {
        return homemoregameid;
    }

    public void setHomemoregameid(String homemoregameid) {
        this.homemoregameid = homemoregameid;
    }

    public String getHomemoregametitle() {
        return homemoregametitle;
    }

    public void setHomemoregametitle(String homemoregametitle) {
        this.homemoregametitle = homemoregametitle;
    }

    /**
     * type, like filetype, is free text, and any branching on it happens outside this class.
     */
    public String getHomemoregametype() {
        return homemoregametype;
    }

    public void setHomemoregametype(String homemoregametype) {
        this.homemoregametype = homemoregametype;
    }

    public String getHomemoregamedesc() {
        return homemoregamedesc;
    }

    public void setHomemoregamedesc(String homemoregamedesc) {
        this.homemoregamedesc = homemoregamedesc;
    }

    public String getHomemoregamecontrol() {
        return homemoregamecontrol;
    }

    public void setHomemoregamecontrol(String homemoregamecontrol) {
        this.homemoregamecontrol = homemoregamecontrol;
    }

    /**
     * Tags and category are single strings, not lists, so splitting them is left to callers.
     */
    public String getHomemoregametags() {
        return homemoregametags;
    }

    public void setHomemoregametags(String homemoregametags) {
        this.homemoregametags = homemoregametags;
    }

    public String getHomemoregamecategory() {
        return homemoregamecategory;
    }

    public void setHomemoregamecategory(String homemoregamecategory) {
        this.homemoregamecategory = homemoregamecategory;
    }

    public String getHomemoregamethumb() {
        return homemoregamethumb;
    }

    public void setHomemoregamethumb(String homemoregamethumb) {
        this.homemoregamethumb = homemoregamethumb;
    }

    public String getHomemoregamefiletype() {
        return homemoregamefiletype;
    }

    public void setHomemoregamefiletype(String homemoregamefiletype) {
        this.homemoregamefiletype = homemoregamefiletype;
    }

    /**
     * Returns the link exactly as stored, with no URL check or encoding applied.
     */
    public String getHomemoregamelink() {
        return homemoregamelink;
    }

    public void setHomemoregamelink(String homemoregamelink) {
        this.homemoregamelink = homemoregamelink;
    }

    /**
     * Returns the text as stored; converting it to a number, for example Integer.parseInt("640"),
     * is up to the caller and throws NumberFormatException on non-numeric text.
     */
    public String getHomemoregamewidth() {
        return homemoregamewidth;
    }

    public void setHomemoregamewidth(String homemoregamewidth) {
        this.homemoregamewidth = homemoregamewidth;
    }

    public String getHomemoregameheight() {
        return homemoregameheight;
    }

    public void setHomemoregameheight(String homemoregameheight) {
        this.homemoregameheight = homemoregameheight;
    }

    /**
     * size is an unparsed string, and this class defines no unit for it.
     */
    public String getHomemoregamesize() {
        return homemoregamesize;
    }

    public void setHomemoregamesize(String homemoregamesize) {
        this.homemoregamesize = homemoregamesize;
    }

    public String getHomemoregamead() {
        return homemoregamead;
    }

    public void setHomemoregamead(String homemoregamead) {
        this.homemoregamead = homemoregamead;
    }

    public String getHomemoregamecopyright() {
        return homemoregamecopyright;
    }

    public void setHomemoregamecopyright(String homemoregamecopyright) {
        this.homemoregamecopyright = homemoregamecopyright;
    }

    public String getHomemoregameresize() {
        return homemoregameresize;
    }

    public void setHomemoregameresize(String homemoregameresize) {
        this.homemoregameresize = homemoregameresize;
    }

    public String getHomemoregamewmode_direct() {
        return homemoregamewmode_direct;
    }

    public void setHomemoregamewmode_direct(String homemoregamewmode_direct) {
        this.homemoregamewmode_direct = homemoregamewmode_direct;
    }

    public String getHomemoregamemobile() {
        return homemoregamemobile;
    }

    public void setHomemoregamemobile(String homemoregamemobile) {
        this.homemoregamemobile = homemoregamemobile;
    }

    public String getHomemoregamesite() {
        return homemoregamesite;
    }

    public void setHomemoregamesite(String homemoregamesite) {
        this.homemoregamesite = homemoregamesite;
    }

    /**
     * Returns the date text unchanged, so comparing two records by date as strings orders them
     * correctly only if both use the same sortable format.
     */
    public String getHomemoregamepublishDate() {
        return homemoregamepublishDate;
    }

    public void setHomemoregamepublishDate(String homemoregamepublishDate) {
        this.homemoregamepublishDate = homemoregamepublishDate;
    }

    /**
     * m_width and m_height parallel width and height but are stored independently, so setting one
     * pair leaves the other unchanged.
     */
    public String getHomemoregamem_width() {
        return homemoregamem_width;
    }

    public void setHomemoregamem_width(String homemoregamem_width) {
        this.homemoregamem_width = homemoregamem_width;
    }

    public String getHomemoregamem_height() {
        return homemoregamem_height;
    }

    /**
     * Like every setter here, it replaces the field with any value, including null, and returns
     * nothing.
     */
    public void setHomemoregamem_height(String homemoregamem_height) {
        this.homemoregamem_height = homemoregamem_height;
    }
}

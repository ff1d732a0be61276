/*
 * Holds a game category's title, href, image and count as strings and implements Serializable; it
 * has the same shape as CatList under different field names.
 */
package com.callevex.games.freegames.allgames.newgame.Model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so renaming or adding fields changes the computed one.
 */
public class GameCategoryList implements Serializable {
    String gameCatTitle;
    String gameCatHref;
    String gameCatImage;
    String gameCatCount;

    /**
     * Stores the four arguments unchanged with no null checks, and gameCatCount is kept as text,
     * so any numeric use needs parsing by the caller.
     */
    public GameCategoryList(String gameCatTitle, String gameCatHref, String gameCatImage, String gameCatCount) {
        this.gameCatTitle = gameCatTitle;
        this.gameCatHref = gameCatHref;
        this.gameCatImage = gameCatImage;
        this.gameCatCount = gameCatCount;
    }

    public String getGameCatTitle() {
        return gameCatTitle;
    }

    public void setGameCatTitle(String gameCatTitle) {
        this.gameCatTitle = gameCatTitle;
    }

    public String getGameCatHref() {
        return gameCatHref;
    }

    public void setGameCatHref(String gameCatHref) {
        this.gameCatHref = gameCatHref;
    }

    public String getGameCatImage() {
        return gameCatImage;
    }

    public void setGameCatImage(String gameCatImage) {
        this.gameCatImage = gameCatImage;
    }

    public String getGameCatCount() {
        return gameCatCount;
    }

    public void setGameCatCount(String gameCatCount) {
        this.gameCatCount = gameCatCount;
    }
}

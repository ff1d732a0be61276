/*
 * Mutable holder for one game record of nineteen fields: eighteen strings plus an ArrayList of
 * screen strings. Values arrive only through the all-arguments constructor or the setters, and
 * nothing is parsed, so the isPortrait and privateAllowed values, sizes, colors, rating and play
 * count all stay text. The class implements neither Serializable nor Parcelable, so it cannot
 * travel in an Intent or Bundle as it is.
 */
package com.callevex.games.freegames.allgames.newgame.Model;

import java.util.ArrayList;

public class GameZopGameList {

    String gamezop_code;
    String gamezop_url;
    String gamezop_name;
    String gamezop_isPortrait;
    String gamezop_description;
    String gamezop_gamePreviews;
    String gamezop_thumb;
    String gamezop_wall;
    String gamezop_square;
    /**
     * This list reference is stored and returned as it is, so changes a caller later makes to the
     * list show up in this object too.
     */
    ArrayList<String> gamezop_screen;
    /**
     * Categories and tags are single strings here, unlike gamezop_screen, which is a list.
     */
    String gamezop_categories;
    String gamezop_tags;
    String gamezop_width;
    String gamezop_height;
    String gamezop_colorMuted;
    String gamezop_colorVibrant;
    String gamezop_privateAllowed;
    String gamezop_rating;
    String gamezop_gamePlays;

    /**
     * Nineteen positional parameters, most of them String, so a swapped argument still compiles;
     * for a 400x600 game, passing height before width would store "600" as the width.
     */
    public GameZopGameList(String gamezop_code, String gamezop_url, String gamezop_name, String gamezop_isPortrait, String gamezop_description, String gamezop_gamePreviews, String gamezop_thumb, String gamezop_wall, String gamezop_square, ArrayList<String> gamezop_screen, String gamezop_categories, String gamezop_tags, String gamezop_width, String gamezop_height, String gamezop_colorMuted, String gamezop_colorVibrant, String gamezop_privateAllowed, String gamezop_rating, String gamezop_gamePlays) {
        this.gamezop_code = gamezop_code;
        this.gamezop_url = gamezop_url;
        this.gamezop_name = gamezop_name;
        this.gamezop_isPortrait = gamezop_isPortrait;
        this.gamezop_description = gamezop_description;
        this.gamezop_gamePreviews = gamezop_gamePreviews;
        this.gamezop_thumb = gamezop_thumb;
        this.gamezop_wall = gamezop_wall;
        this.gamezop_square = gamezop_square;
        // Keeps the caller's list without copying it, and a null list is stored as null.
        this.gamezop_screen = gamezop_screen;
        this.gamezop_categories = gamezop_categories;
        this.gamezop_tags = gamezop_tags;
        this.gamezop_width = gamezop_width;
        this.gamezop_height = gamezop_height;
        this.gamezop_colorMuted = gamezop_colorMuted;
        this.gamezop_colorVibrant = gamezop_colorVibrant;
        this.gamezop_privateAllowed = gamezop_privateAllowed;
        this.gamezop_rating = gamezop_rating;
        this.gamezop_gamePlays = gamezop_gamePlays;
    }

    public String getGamezop_code() {
        return gamezop_code;
    }

    public void setGamezop_code(String gamezop_code) {
        this.gamezop_code = gamezop_code;
    }

    public String getGamezop_url() {
        return gamezop_url;
    }

    public void setGamezop_url(String gamezop_url) {
        this.gamezop_url = gamezop_url;
    }

    public String getGamezop_name() {
        return gamezop_name;
    }

    public void setGamezop_name(String gamezop_name) {
        this.gamezop_name = gamezop_name;
    }

    /**
     * isPortrait is held as a string, so callers compare text rather than a boolean.
     */
    public String getGamezop_isPortrait() {
        return gamezop_isPortrait;
    }

    public void setGamezop_isPortrait(String gamezop_isPortrait) {
        this.gamezop_isPortrait = gamezop_isPortrait;
    }

    public String getGamezop_description() {
        return gamezop_description;
    }

    public void setGamezop_description(String gamezop_description) {
        this.gamezop_description = gamezop_description;
    }

    public String getGamezop_gamePreviews() {
        return gamezop_gamePreviews;
    }

    public void setGamezop_gamePreviews(String gamezop_gamePreviews) {
        this.gamezop_gamePreviews = gamezop_gamePreviews;
    }

    public String getGamezop_thumb() {
        return gamezop_thumb;
    }

    public void setGamezop_thumb(String gamezop_thumb) {
        this.gamezop_thumb = gamezop_thumb;
    }

    public String getGamezop_wall() {
        return gamezop_wall;
    }

    public void setGamezop_wall(String gamezop_wall) {
        this.gamezop_wall = gamezop_wall;
    }

    public String getGamezop_square() {
        return gamezop_square;
    }

    public void setGamezop_square(String gamezop_square) {
        this.gamezop_square = gamezop_square;
    }

    /**
     * Returns the internal list itself, so adding or removing entries changes this object's state.
     */
    public ArrayList<String> getGamezop_screen() {
        return gamezop_screen;
    }

    /**
     * Replaces the list reference without clearing or copying the previous list.
     */
    public void setGamezop_screen(ArrayList<String> gamezop_screen) {
        this.gamezop_screen = gamezop_screen;
    }

    public String getGamezop_categories() {
        return gamezop_categories;
    }

    public void setGamezop_categories(String gamezop_categories) {
        this.gamezop_categories = gamezop_categories;
    }

    public String getGamezop_tags() {
        return gamezop_tags;
    }

    public void setGamezop_tags(String gamezop_tags) {
        this.gamezop_tags = gamezop_tags;
    }

    /**
     * Width and height are strings, so arithmetic on them needs parsing first, and
     * Integer.parseInt throws NumberFormatException on non-numeric text.
     */
    public String getGamezop_width() {
        return gamezop_width;
    }

    public void setGamezop_width(String gamezop_width) {
        this.gamezop_width = gamezop_width;
    }

    public String getGamezop_height() {
        return gamezop_height;
    }

    public void setGamezop_height(String gamezop_height) {
        this.gamezop_height = gamezop_height;
    }

    /**
     * Color values are opaque strings here, and no format is checked.
     */
    public String getGamezop_colorMuted() {
        return gamezop_colorMuted;
    }

    public void setGamezop_colorMuted(String gamezop_colorMuted) {
        this.gamezop_colorMuted = gamezop_colorMuted;
    }

    public String getGamezop_colorVibrant() {
        return gamezop_colorVibrant;
    }

    public void setGamezop_colorVibrant(String gamezop_colorVibrant) {
        this.gamezop_colorVibrant = gamezop_colorVibrant;
    }

    public String getGamezop_privateAllowed() {
        return gamezop_privateAllowed;
    }

    public void setGamezop_privateAllowed(String gamezop_privateAllowed) {
        this.gamezop_privateAllowed = gamezop_privateAllowed;
    }

    /**
     * Rating and play count are unparsed text, so sorting them as strings orders "9" after "10".
     */
    public String getGamezop_rating() {
        return gamezop_rating;
    }

    public void setGamezop_rating(String gamezop_rating) {
        this.gamezop_rating = gamezop_rating;
    }

    public String getGamezop_gamePlays() {
        return gamezop_gamePlays;
    }

    /**
     * Like every setter in this class, it accepts null and any text without checks.
     */
    public void setGamezop_gamePlays(String gamezop_gamePlays) {
        this.gamezop_gamePlays = gamezop_gamePlays;
    }
}

/*
 * Carries one record of eight string values with the same layout as HomeTrendsList. It is filled
 * by the single constructor and then read or replaced through paired getters and setters, with no
 * validation, parsing or defaults.
 */
package com.callevex.games.freegames.allgames.newgame.Model;

public class RelatedGameList {
    String relatedgameid;
    String relatedgametitle;
    String relatedgamecoverImage;
    String relatedgamerelated;
    String relatedgamepublished;
    /**
     * relatedgamenewsViews and relatedgamepublished are kept as text, so ordering by them as
     * strings differs from numeric order: "95" sorts after "120".
     */
    String relatedgamenewsViews;
    String relatedgamecategory;
    String relatedgamesummary;

    /**
     * This is the only constructor, so every instance needs all eight values, though null is
     * accepted for each. Arguments map to fields by position. Because all of them are String, a
     * call that swaps title and summary still compiles and stores them reversed.
     */
    public RelatedGameList(String relatedgameid, String relatedgametitle, String relatedgamecoverImage, String relatedgamerelated, String relatedgamepublished, String relatedgamenewsViews, String relatedgamecategory, String relatedgamesummary) {
        this.relatedgameid = relatedgameid;
        this.relatedgametitle = relatedgametitle;
        this.relatedgamecoverImage = relatedgamecoverImage;
        this.relatedgamerelated = relatedgamerelated;
        this.relatedgamepublished = relatedgamepublished;
        this.relatedgamenewsViews = relatedgamenewsViews;
        this.relatedgamecategory = relatedgamecategory;
        this.relatedgamesummary = relatedgamesummary;
    }

    /**
     * Getters return the stored reference, and setters overwrite it without any check, so a field
     * can be replaced with null after construction.
     */
    public String getRelatedgameid() {
        return relatedgameid;
    }

    public void setRelatedgameid(String relatedgameid) {
        this.relatedgameid = relatedgameid;
    }

    public String getRelatedgametitle() {
        return relatedgametitle;
    }

    public void setRelatedgametitle(String relatedgametitle) {
        this.relatedgametitle = relatedgametitle;
    }

    public String getRelatedgamecoverImage() {
        return relatedgamecoverImage;
    }

    public void setRelatedgamecoverImage(String relatedgamecoverImage) {
        this.relatedgamecoverImage = relatedgamecoverImage;
    }

    public String getRelatedgamerelated() {
        return relatedgamerelated;
    }

    public void setRelatedgamerelated(String relatedgamerelated) {
        this.relatedgamerelated = relatedgamerelated;
    }

    public String getRelatedgamepublished() {
        return relatedgamepublished;
    }

    public void setRelatedgamepublished(String relatedgamepublished) {
        this.relatedgamepublished = relatedgamepublished;
    }

    public String getRelatedgamenewsViews() {
        return relatedgamenewsViews;
    }

    public void setRelatedgamenewsViews(String relatedgamenewsViews) {
        this.relatedgamenewsViews = relatedgamenewsViews;
    }

    public String getRelatedgamecategory() {
        return relatedgamecategory;
    }

    public void setRelatedgamecategory(String relatedgamecategory) {
        this.relatedgamecategory = relatedgamecategory;
    }

    public String getRelatedgamesummary() {
        return relatedgamesummary;
    }

    /**
     * These accessors match HomeTrendsList one for one under different names, and no shared type
     * links the two classes. Turning one into the other means copying each of the eight fields
     * individually.
     */
    public void setRelatedgamesummary(String relatedgamesummary) {
        this.relatedgamesummary = relatedgamesummary;
    }
}

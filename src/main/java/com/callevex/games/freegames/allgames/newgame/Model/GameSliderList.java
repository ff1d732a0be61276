/*
 * Holds one slider entry (id, image, URL, rating and play count) as strings with getters and
 * setters. It implements neither Serializable nor Parcelable, so it cannot be put into an Intent
 * or Bundle as it is.
 */
package com.callevex.games.freegames.allgames.newgame.Model;

public class GameSliderList {
    String sliderid;
    String sliderimage;
    String slideurl;
    String sliderrating;
    String slidergamePlays;

    /**
     * Assigns the five values in argument order without validation, and rating and play count
     * remain unparsed strings.
     */
    public GameSliderList(String sliderid, String sliderimage, String slideurl, String sliderrating, String slidergamePlays) {
        this.sliderid = sliderid;
        this.sliderimage = sliderimage;
        this.slideurl = slideurl;
        this.sliderrating = sliderrating;
        this.slidergamePlays = slidergamePlays;
    }

    public String getSliderid() {
        return sliderid;
    }

    public void setSliderid(String sliderid) {
        this.sliderid = sliderid;
    }

    public String getSliderimage() {
        return sliderimage;
    }

    public void setSliderimage(String sliderimage) {
        this.sliderimage = sliderimage;
    }

    /**
     * The getter is getSlideurl, not getSliderurl, which matches the field name slideurl.
     */
    public String getSlideurl() {
        return slideurl;
    }

    public void setSlideurl(String slideurl) {
        this.slideurl = slideurl;
    }

    public String getSliderrating() {
        return sliderrating;
    }

    public void setSliderrating(String sliderrating) {
        this.sliderrating = sliderrating;
    }

    public String getSlidergamePlays() {
        return slidergamePlays;
    }

    public void setSlidergamePlays(String slidergamePlays) {
        this.slidergamePlays = slidergamePlays;
    }
}

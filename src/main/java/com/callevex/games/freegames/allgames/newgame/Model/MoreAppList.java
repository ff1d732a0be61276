package com.callevex.games.freegames.allgames.newgame.Model;

/**
 * One app of the more-apps screen: its store link and a bundled drawable as its icon.
 */
public class MoreAppList {
    String appId;
    String appDescription;
    String appName;
    String appURL;
    int appImage;

    public MoreAppList(String appId, String appDescription, String appName, String appURL, int appImage) {
        this.appId = appId;
        this.appDescription = appDescription;
        this.appName = appName;
        this.appURL = appURL;
        this.appImage = appImage;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppURL() {
        return appURL;
    }

    public int getAppImage() {
        return appImage;
    }
}

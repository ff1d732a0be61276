package com.callevex.games.freegames.allgames.newgame.Utils;

public class Ads_Utils {
    /**
     * The app open ad id from the ad configuration, set by SplashActivity.
     */
    public static String APP_OPEN_ADS = "";
}

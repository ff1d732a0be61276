/*
 * Stores the AdsList model as one Gson JSON string in the private preferences file "ads_settings".
 * setSettingModel overwrites it whole, and getSettingModel parses a fresh object on every call.
 */
package com.callevex.games.freegames.allgames.newgame.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.callevex.games.freegames.allgames.newgame.Model.Ads.AdsList;
import com.google.gson.Gson;

/**
 * Keeps the ad and app settings that SplashActivity fetched. Until some are stored, the model
 * returned has every field empty.
 */
public class AdsSharedPreferences {
    public static final String PREFS_NAME = "ads_settings";
    public static final String KEY_SETTING_MODEL = "setting_model";

    public static void setSettingModel(AdsList adsList, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Replaces any earlier model; apply persists it asynchronously but later reads see it at
        // once.
        preferences.edit().putString(KEY_SETTING_MODEL, new Gson().toJson(adsList)).apply();
    }

    public static AdsList getSettingModel(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String json = preferences.getString(KEY_SETTING_MODEL, null);
        if (json == null) {
            return new AdsList("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
        }
        // A new object per call; changing it does not change what is stored until setSettingModel
        // is called with it.
        return new Gson().fromJson(json, AdsList.class);
    }
}

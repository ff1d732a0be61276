/*
 * Keeps the recently played games as one Gson JSON string in the private preferences file
 * "recent_games". saveList reads the stored list through getSettingModel, removes every entry with
 * the new game's id, puts the game first and writes the whole list back. The list has no size cap.
 */
package com.callevex.games.freegames.allgames.newgame.Preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.callevex.games.freegames.allgames.newgame.Model.GameCatList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The recently played games, newest first. A game played again moves to the front.
 */
public class RecentGameSharedPreferences {
    public static final String PREFS_NAME = "recent_games";
    public static final String KEY_RECENT_LIST = "recent_list";

    public static void saveList(GameCatList gameCatList, Context context) {
        ArrayList<GameCatList> mrecentlist = getSettingModel(context);
        // Walking backwards lets remove(i) shift only indices already visited, so every duplicate
        // goes: [A, B, A'] saving A again leaves [B], then [A, B].
        for (int i = mrecentlist.size() - 1; i >= 0; i--) {
            if (mrecentlist.get(i).getGamecatid().equals(gameCatList.getGamecatid())) {
                mrecentlist.remove(i);
            }
        }
        mrecentlist.add(0, gameCatList);
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply writes to disk later, but the in-memory value is updated at once, so an immediate
        // getSettingModel already sees it.
        preferences.edit().putString(KEY_RECENT_LIST, new Gson().toJson(mrecentlist)).apply();
    }

    public static ArrayList<GameCatList> getSettingModel(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String json = preferences.getString(KEY_RECENT_LIST, null);
        // Nothing saved yet: an empty, modifiable list, which saveList then extends.
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<GameCatList>>() {
        }.getType());
    }
}

/*
 * Builds the app's server endpoints by appending paths to one base URL: the api.php entries select
 * a feed through the "get" query parameter, and the rest name JSON files. The public constants are
 * computed once when the class is initialised, so reassigning SERVER_URL afterwards would not
 * change them.
 */
package com.callevex.games.freegames.allgames.newgame.Constans;

public class Constant {
    private static String SERVER_URL = "https://gameserver.example/";
    public static final String URL_CATEGORY = SERVER_URL + "api.php?get=top";
    public static final String URL_TRENDING_GAMES=SERVER_URL + "api.php?get=trends";
    public static final String URL_BREAKING_GAMES=SERVER_URL + "api.php?get=breaking";
    public static final String URL_RELATED_GAMES=SERVER_URL+"api.php?get=related";
    public static final String URL_SEARCH_GAMES=SERVER_URL+"api.php?get=search";
    public static final String URL_YIV_GAMES=SERVER_URL+"data.json";
    // GameZop Games API
    public static final String URL_GAMEZOP_GAMES=SERVER_URL+"game_zop_games.json";
    // YAD Games API
    public static final String URL_YAD_GAMES=SERVER_URL+"yad_games.json";
    // 4JG Games API
    public static final String URL_4JG_GAMES=SERVER_URL+"four_j_games.json";
    public static final String URL_NEW_GAMES=SERVER_URL+"new_game.json";
}

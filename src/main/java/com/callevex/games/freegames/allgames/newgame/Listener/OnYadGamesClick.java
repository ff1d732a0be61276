/*
 * Single-method callback taking a YADGamesList, with the same signature as OnNewGameClick.
 */
package com.callevex.games.freegames.allgames.newgame.Listener;

import com.callevex.games.freegames.allgames.newgame.Model.YADGamesList;

public interface OnYadGamesClick {
    public void onItemClick(YADGamesList yadGamesList);
}

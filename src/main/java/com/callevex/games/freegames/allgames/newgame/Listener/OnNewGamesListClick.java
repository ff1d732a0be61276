/*
 * Single-method callback whose onItemClick passes one NewGameList to the implementer.
 */
package com.callevex.games.freegames.allgames.newgame.Listener;

import com.callevex.games.freegames.allgames.newgame.Model.NewGameList;

public interface OnNewGamesListClick {
    public void onItemClick(NewGameList newGameList);
}

/*
 * Single-method callback whose onItemClick passes one HomeMoreGameList to the implementer.
 */
package com.callevex.games.freegames.allgames.newgame.Listener;

import com.callevex.games.freegames.allgames.newgame.Model.HomeMoreGameList;

public interface OnMoreGameClick {
    public void onItemClick(HomeMoreGameList homeMoreGameList);
}

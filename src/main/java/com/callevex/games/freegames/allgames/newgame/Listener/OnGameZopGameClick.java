/*
 * Single-method callback whose onItemClick passes one GameZopGameList to the implementer.
 */
package com.callevex.games.freegames.allgames.newgame.Listener;

import com.callevex.games.freegames.allgames.newgame.Model.GameZopGameList;

public interface OnGameZopGameClick {
    public void onItemClick(GameZopGameList gameZopGameList);
}

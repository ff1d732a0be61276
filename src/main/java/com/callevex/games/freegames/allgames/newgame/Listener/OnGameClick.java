/*
 * Single-method callback whose onItemClick passes one GameCatList onward.
 */
package com.callevex.games.freegames.allgames.newgame.Listener;

import com.callevex.games.freegames.allgames.newgame.Model.GameCatList;

public interface OnGameClick {
    public void onItemClick(GameCatList gameCatList);
}

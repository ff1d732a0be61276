/*
 * Single-method callback whose onItemClick passes one GameCategoryList to the implementer.
 */
package com.callevex.games.freegames.allgames.newgame.Listener;

import com.callevex.games.freegames.allgames.newgame.Model.GameCategoryList;

public interface OnCategoryClick {
    public void onItemClick(GameCategoryList gameCategoryList);
}

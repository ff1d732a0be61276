/*
 * Single-method callback whose onItemClick passes one HomeTrendsList to the implementer.
 */
package com.callevex.games.freegames.allgames.newgame.Listener;

import com.callevex.games.freegames.allgames.newgame.Model.HomeTrendsList;

public interface OnTrendingClick {
    public void onItemClick(HomeTrendsList homeTrendsList);
}

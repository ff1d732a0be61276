/*
 * Single-method callback whose onItemClick passes one RelatedGameList to the implementer.
 */
package com.callevex.games.freegames.allgames.newgame.Listener;

import com.callevex.games.freegames.allgames.newgame.Model.RelatedGameList;

public interface OnRelatedGameClick {
    public void onItemClick(RelatedGameList relatedGameList);
}

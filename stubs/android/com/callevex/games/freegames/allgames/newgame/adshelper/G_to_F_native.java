package com.callevex.games.freegames.allgames.newgame.adshelper;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the app's native ad helper. Ad networks are not rebuilt here: the given slot stays
 * empty.
 */
public class G_to_F_native {

    public G_to_F_native(Context context, FrameLayout frameLayout, String fbNativeId, String googleNativeId) {
    }
}

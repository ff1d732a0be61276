package com.callevex.games.freegames.allgames.newgame.adshelper;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the app's interstitial ad helper. Ad networks are not rebuilt here: it keeps the
 * placement ids it is given and showAd() shows no ad.
 */
public class InterstitialAds {
    public static final String TAG = "InterstitialAds";
    String mFbPlacementId, mGoogleAdId;

    public InterstitialAds(Context context, String fbPlacementId, String googleAdId) {
        mFbPlacementId = fbPlacementId;
        mGoogleAdId = googleAdId;
    }

    public void showAd() {
        Log.e(TAG, "showAd: no ad network here (" + mFbPlacementId + ", " + mGoogleAdId + ")");
    }
}

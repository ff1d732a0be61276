/*
 * Shows the launch screen, checks for an active network, then fetches this package's ad settings
 * with a Volley GET and parses them into an AdsList model. After a fixed delay it opens
 * MainActivity and shows an interstitial. The offline path, the network-error path and the
 * JSON-error path all show the Exit/Retry dialog that createDialogBox rebuilds each time, and
 * Retry runs the connectivity check and the fetch again. Each parsed entry is appended to the
 * static adsLists and saved through AdsSharedPreferences, and every later read in this class goes
 * back through AdsSharedPreferences.getSettingModel. The delayed navigation is posted on the
 * handler field, which onDestroy clears.
 */
package com.callevex.games.freegames.allgames.newgame.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.callevex.games.freegames.allgames.newgame.Model.Ads.AdsList;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.Utils.Ads_Utils;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash screen that checks connectivity, fetches the ad configuration for this package, stores it
 * and then opens MainActivity. Only a parsed response with a "message" array leads on; a network
 * error or a JSON error shows the Exit/Retry dialog, and a null body or a missing "message" key
 * leave this screen open.
 */
public class SplashActivity extends AppCompatActivity {
    public static final String TAG = "SplashActivity";
    /**
     * Holds the dialog most recently built by createDialogBox, so each show() call here comes
     * after a createDialogBox call.
     */
    AlertDialog alertDialog;
    AlertDialog.Builder builder;
    boolean dialogStatus = false;
    /**
     * Milliseconds between a parsed response and opening MainActivity: 4000 ms is four seconds.
     */
    private static int SPLASH_SCREEN_TIME_OUT = 4000;
    /**
     * Static, so it outlives this activity; nothing in this class clears it, so entries from each
     * fetch that gets into the loop pile up, including fetches made through Retry.
     */
    public static ArrayList<AdsList> adsLists = new ArrayList<>();
    Integer mCateType = 0;
    /**
     * Set only after a parsed "message" array, just before the delayed Runnable that calls showAd
     * on it is posted.
     */
    InterstitialAds interstitialAds;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // getSupportActionBar returns null when the theme has no action bar, hence the check.
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        if (isNetworkConnectionAvailable()) {
            GetAdId();
        } else {
            createDialogBox();
            alertDialog.show();
            dialogStatus = false;
        }
    }

    /**
     * Counts as online only when an active network exists and reports connected. The offline
     * branch also rebuilds alertDialog without showing it and leaves showing to the caller.
     */
    public boolean isNetworkConnectionAvailable() {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the null check
        // below turns into "not connected".
        NetworkInfo info = connManager.getActiveNetworkInfo();
        boolean isConnected = (info != null && info.isConnected());
        if (isConnected) {
            Log.d("Network", "Connected");
            return true;
        } else {
            createDialogBox();
            Log.d("Network", "Not Connected");
            return false;
        }
    }

    /**
     * Each call builds a new dialog and replaces both builder and alertDialog but does not show
     * it. The dialog's buttons dismiss it on click by the platform's default behaviour.
     */
    public void createDialogBox() {
        builder = new AlertDialog.Builder(this);
        builder.setMessage("Please turn on your internet connection then use our app and enjoy it!");
        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes only this splash activity.
                finish();
            }
        });
        builder.setNegativeButton("Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // On success the fetch restarts with no dialog showing, because the tapped button
                // has already dismissed this one; on failure a new dialog keeps the user in the
                // Exit/Retry loop.
                boolean isConnected = isNetworkConnectionAvailable();
                if (isConnected) {
                    GetAdId();
                } else {
                    createDialogBox();
                    alertDialog.show();
                    dialogStatus = false;
                }
            }
        });
        // Back presses and outside taps can't dismiss it, so the user must choose Exit or Retry.
        builder.setCancelable(false);
        alertDialog = builder.create();
    }


    /**
     * Each call creates a new RequestQueue and sends one GET. Volley delivers the result to one of
     * the two listeners below on the main thread.
     */
    private void GetAdId() {
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The application's package name is appended unencoded as the appid query value.
        String URL = "https://ads-config.example/" + "api_get_appData.php?appid=" + getApplicationContext().getPackageName();
        Log.e(TAG, "URL:" + URL);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Log.e(TAG, "Response Get Successfully->" + response);
                    try {
                        // Throws JSONException when the body is not a JSON object, for example a
                        // bare array or an HTML page, which lands in the catch and shows the
                        // dialog.
                        JSONObject jsonRootObject = new JSONObject(response);
                        // has also returns true when the value is JSON null; getJSONArray then
                        // throws and the catch shows the dialog.
                        if (jsonRootObject.has("message")) {
                            JSONArray jsonArray = jsonRootObject.getJSONArray("message");
                            Log.e(TAG, "Get Category Array->" + jsonArray.length());
                            // Declared outside the loop so the code after it sees the last entry's
                            // values. With an empty array nothing is stored, yet the code after
                            // the loop still runs and reads whatever AdsSharedPreferences already
                            // holds.
                            String setGoogle_app_id = "", setGoogle_banner_id = "", setGoogle_intertital_id = "", setGoogle_two_intertital_id = "", setGoogle_native_banner_id = "", setGoogle_reward_id = "";
                            String setFb_banner_placementID = "", setFb_interstitial_placementID = "", setFb_two_interstitial_placementID = "", setFb_three_interstitial_placementID = "", setFb_four_interstitial_placementID = "", setFb_five_interstitial_placementID = "", setFb_native_placementID = "", setFb_rewareded_placementID = "";

                            // Every entry overwrites the stored model, so the last entry in the
                            // array is the one the rest of the app reads. getString throws if any
                            // key is missing, which skips the rest of the parse and the
                            // navigation and shows the Exit/Retry dialog.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Log.e(TAG, "Get Category Object->" + i);
                                JSONObject object = jsonArray.getJSONObject(i);
                                String appId = object.getString("Appid");
                                setGoogle_app_id = object.getString("AdMob_AppID");
                                setGoogle_banner_id = object.getString("AdMob_BannerID");
                                setGoogle_intertital_id = object.getString("AdMob_InterstitialID");
                                setGoogle_two_intertital_id = object.getString("AdMob_InterstitialID2");
                                setGoogle_native_banner_id = object.getString("AdMob_NativeID");
                                setGoogle_reward_id = object.getString("AdMob_Rewarded");
                                // The app-open id goes into the static Ads_Utils.APP_OPEN_ADS
                                // rather than into the model, whose own app-open field is set to
                                // an empty string further down.
                                Ads_Utils.APP_OPEN_ADS = object.getString("AdMob_AppOpen");

                                setFb_banner_placementID = object.getString("FB_BannerID");
                                setFb_interstitial_placementID = object.getString("FB_InterstitialID");
                                setFb_two_interstitial_placementID = object.getString("FB_InterstitialID2");
                                setFb_three_interstitial_placementID = object.getString("FB_InterstitialID3");
                                setFb_four_interstitial_placementID = object.getString("FB_InterstitialID4");
                                setFb_five_interstitial_placementID = object.getString("FB_InterstitialID5");
                                setFb_native_placementID = object.getString("FB_NativeID");
                                setFb_rewareded_placementID = object.getString("Fb_Rewarded");

                                // Keys must match the server's spelling exactly, such as
                                // "Ironsorsource". getString also accepts numbers and booleans and
                                // returns their text, so a value of 1 becomes "1".
                                String  setIronSource_ID = object.getString("Ironsorsource"),
                                        setStartApp_ID = object.getString("StartApp"),
                                        setIsAllow = object.getString("Allowtype"),
                                        setADMOB_STOP = object.getString("admob_stop"),
                                        setAPP_VERSION = object.getString("App_Version"),
                                        setUnder_development = object.getString("under_development");

                                AdsList adsList = new AdsList();
                                adsList.setAppId(appId);

                                adsList.setGoogle_app_id(setGoogle_app_id);
                                adsList.setGoogle_banner_id(setGoogle_banner_id);
                                adsList.setGoogle_intertital_id(setGoogle_intertital_id);
                                adsList.setGoogle_two_intertital_id(setGoogle_two_intertital_id);
                                adsList.setGoogle_native_banner_id(setGoogle_native_banner_id);
                                adsList.setGoogle_reward_id(setGoogle_reward_id);
                                adsList.setGoogle_app_open_id("");

                                adsList.setFb_banner_placementID(setFb_banner_placementID);
                                adsList.setFb_interstitial_placementID(setFb_interstitial_placementID);
                                adsList.setFb_two_interstitial_placementID(setFb_two_interstitial_placementID);
                                adsList.setFb_three_interstitial_placementID(setFb_three_interstitial_placementID);
                                adsList.setFb_four_interstitial_placementID(setFb_four_interstitial_placementID);
                                adsList.setFb_five_interstitial_placementID(setFb_five_interstitial_placementID);

                                adsList.setFb_native_placementID(setFb_native_placementID);
                                adsList.setFb_rewareded_placementID(setFb_rewareded_placementID);

                                adsList.setIronSource_ID(setIronSource_ID);
                                adsList.setStartApp_ID(setStartApp_ID);
                                adsList.setIsAllow(setIsAllow);
                                adsList.setADMOB_STOP(setADMOB_STOP);
                                adsList.setAPP_VERSION(setAPP_VERSION);
                                adsList.setUnder_development(setUnder_development);
                                adsLists.add(adsList);
                                // Saved only after every getString for this entry has succeeded,
                                // so an entry that fails part-way never replaces the stored model.
                                AdsSharedPreferences.setSettingModel(adsList, getApplicationContext());
                                AdsSharedPreferences.getSettingModel(getApplicationContext());

                            }

                            // These logs read the stored model back rather than the loop's locals,
                            // so they show what AdsSharedPreferences returns after the last save.
                            Log.e(TAG, "onResponse: setAppId" + Ads_Utils.APP_OPEN_ADS);
                            Log.e(TAG, "onResponse: setGoogle_app_id: " + AdsSharedPreferences.getSettingModel(getApplicationContext()).getGoogle_app_id());
                            Log.e(TAG, "onResponse: setGoogle_banner_id: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getGoogle_banner_id());
                            Log.e(TAG, "onResponse: setGoogle_intertital_id: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getGoogle_intertital_id());
                            Log.e(TAG, "onResponse: setGoogle_two_intertital_id: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getGoogle_two_intertital_id());
                            Log.e(TAG, "onResponse: setGoogle_native_banner_id: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getGoogle_native_banner_id());
                            Log.e(TAG, "onResponse: setGoogle_reward_id: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getGoogle_reward_id());
                            Log.e(TAG, "onResponse: setGoogle_app_open_id: "+Ads_Utils.APP_OPEN_ADS);
                            Log.e(TAG, "onResponse: setFb_banner_placementID: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getFb_banner_placementID());
                            Log.e(TAG, "onResponse: setFb_interstitial_placementID: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getFb_interstitial_placementID());
                            Log.e(TAG, "onResponse: setFb_two_interstitial_placementID: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getFb_two_interstitial_placementID());
                            Log.e(TAG, "onResponse: setFb_three_interstitial_placementID: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getFb_three_interstitial_placementID());
                            Log.e(TAG, "onResponse: setFb_four_interstitial_placementID: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getFb_four_interstitial_placementID());
                            Log.e(TAG, "onResponse: setFb_five_interstitial_placementID: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getFb_five_interstitial_placementID());
                            Log.e(TAG, "onResponse: setFb_native_placementID: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getFb_native_placementID());
                            Log.e(TAG, "onResponse: setFb_rewareded_placementID: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getFb_rewareded_placementID());
                            Log.e(TAG, "onResponse: setIronSource_ID: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getIronSource_ID());
                            Log.e(TAG, "onResponse: setStartApp_ID: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getStartApp_ID());
                            Log.e(TAG, "onResponse: setIsAllow: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getIsAllow());
                            Log.e(TAG, "onResponse: setADMOB_STOP: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getADMOB_STOP());
                            Log.e(TAG, "onResponse: setAPP_VERSION: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getAPP_VERSION());
                            Log.e(TAG, "onResponse: setUnder_development: "+AdsSharedPreferences.getSettingModel(getApplicationContext()).getUnder_development());

                            // Built from the stored interstitial ids before the delay is posted,
                            // so the Runnable can call showAd on it.
                            interstitialAds = new InterstitialAds(SplashActivity.this, AdsSharedPreferences.getSettingModel(getApplicationContext()).getFb_interstitial_placementID(), AdsSharedPreferences.getSettingModel(getApplicationContext()).getGoogle_intertital_id());

                            Log.e(TAG, "Facebook InterstitialAds123..." + setFb_interstitial_placementID);
                            Log.e(TAG, "Google interstitialAds123..." + setGoogle_intertital_id);
                            Log.e(TAG, "Native Ads Id" + AdsSharedPreferences.getSettingModel(getApplicationContext()).getFb_native_placementID() + AdsSharedPreferences.getSettingModel(getApplicationContext()).getGoogle_native_banner_id());

                            // Volley delivers responses on the main thread, so this Handler posts
                            // to the main looper. onDestroy removes it if the screen goes first.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // MainActivity is started first, showAd is called next on the
                                    // helper built with this activity, and finish comes last.
                                    Intent homeIntent = new Intent(SplashActivity.this, MainActivity.class);
                                    startActivity(homeIntent);
                                    interstitialAds.showAd();
                                    finish();
                                }
                            }, SPLASH_SCREEN_TIME_OUT);
                        }
                    } catch (JSONException e) {
                        // Entries parsed before the failure stay in adsLists and in the stored
                        // model, but no navigation is posted.
                        e.printStackTrace();
                        Log.e(TAG, "Exception->" + e.getMessage());
                        createDialogBox();
                        alertDialog.show();
                    }
                } else {
                    Log.e(TAG, "Response->Null");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The Exit/Retry dialog lets the user try again or leave.
                Log.e(TAG, "ResponseError->" + error.getMessage());
                // Volley also calls this for timeouts and for HTTP status codes outside the 2xx
                // range, so each of these cases ends at the same dialog.
                createDialogBox();
                alertDialog.show();
            }
        });
        // Queues the request and returns at once; the rest of the flow continues in the callbacks.
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token matches every pending message, so the delayed Runnable can't start
        // MainActivity after this screen has been destroyed.
        handler.removeCallbacksAndMessages(null);
    }

}

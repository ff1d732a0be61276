/*
 * Shows a two-column grid of trending games fetched from a remote feed, and opens a detail screen
 * when one is tapped. onCreate builds the ad helper, shows a blocking progress dialog, binds the
 * adapter to an empty list and then starts the download. The response handler fills that same list
 * in place and tells the adapter to redraw. Both the success and error callbacks close the dialog,
 * so it stays up only while the request is pending. The request queue made for the download is
 * kept in a field so onDestroy can stop it.
 */
package com.callevex.games.freegames.allgames.newgame.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.callevex.games.freegames.allgames.newgame.Adapter.HomeTrendingAdapter;
import com.callevex.games.freegames.allgames.newgame.Constans.Constant;
import com.callevex.games.freegames.allgames.newgame.Listener.OnTrendingClick;
import com.callevex.games.freegames.allgames.newgame.Model.HomeTrendsList;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreTrendingGameActivity extends AppCompatActivity {
    InterstitialAds interstitialAds;
    RecyclerView mrecyclerview;
    /**
     * Filled in place by onResponse. The list is handed to the adapter once, in onCreate, and the
     * field is never reassigned afterwards.
     */
    ArrayList<HomeTrendsList> mhomeTrendsLists;
    HomeTrendingAdapter mhomeTrendingAdapter;

    private ProgressDialog progressDialog;

    public static final String TAG = "MoreTrendingGame";
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_trending_game);

        // Built from the two interstitial ids held in the saved settings model. It is shown after
        // each tap on a game, in onItemClick.
        interstitialAds = new InterstitialAds(MoreTrendingGameActivity.this, AdsSharedPreferences.getSettingModel(MoreTrendingGameActivity.this).getFb_interstitial_placementID(), AdsSharedPreferences.getSettingModel(MoreTrendingGameActivity.this).getGoogle_intertital_id());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Trending Games");

        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please Wait...");
        // setCancelable(false) keeps the back key from closing the dialog. The code closes it only
        // in the response and error callbacks.
        progressDialog.setCancelable(false);
        progressDialog.show();

        //Mapping
        mrecyclerview = findViewById(R.id.trending_more_game_recyclerview);

        //Manage Recycler View
        GridLayoutManager grid = new GridLayoutManager(MoreTrendingGameActivity.this,2);
        mrecyclerview.setLayoutManager(grid);

        mhomeTrendsLists = new ArrayList<>();

        //Set Adapter
        mhomeTrendingAdapter = new HomeTrendingAdapter(MoreTrendingGameActivity.this, mhomeTrendsLists, new OnTrendingClick() {
            @Override
            public void onItemClick(HomeTrendsList mhomeTrendsList) {

                // Each of the eight fields of the tapped item goes as a separate string extra
                // under a popular_game_cat_ key.
                Intent game_cat_view = new Intent(MoreTrendingGameActivity.this, PopularGameVIewActivity.class);
                game_cat_view.putExtra("popular_game_cat_id", mhomeTrendsList.getHometrendsid());
                game_cat_view.putExtra("popular_game_cat_title", mhomeTrendsList.getHometrendstitle());
                game_cat_view.putExtra("popular_game_cat_coverimage", mhomeTrendsList.getHometrendscoverimage());
                game_cat_view.putExtra("popular_game_cat_related", mhomeTrendsList.getHometrendsrelated());
                game_cat_view.putExtra("popular_game_cat_published", mhomeTrendsList.getHometrendspublished());
                game_cat_view.putExtra("popular_game_cat_newsviews", mhomeTrendsList.getHometrendsviews());
                game_cat_view.putExtra("popular_game_cat_category", mhomeTrendsList.getHometrendscategory());
                game_cat_view.putExtra("popular_game_cat_summary", mhomeTrendsList.getHometrendssummary());
                startActivity(game_cat_view);
                // startActivity runs first, so launching the detail screen does not depend on what
                // showAd does.
                interstitialAds.showAd();
            }
        });

        //Set Adapter to Recycler View
        mrecyclerview.setAdapter(mhomeTrendingAdapter);

        //Call Method to Server
        getMoreTrendingGameData();

    }
    //Method to get Trending Games
    private void getMoreTrendingGameData() {
        //RequestQueue
        requestQueue = Volley.newRequestQueue(MoreTrendingGameActivity.this);
        // GET Method === 0 and POST Method === 1
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Constant.URL_TRENDING_GAMES,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is dismissed before parsing, so it also closes when the body
                        // is not valid JSON and the catch path runs.
                        if(progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (response != null) {
                            Log.e(TAG, "Response Get Successfully->" + response);
                            try {
                                //Create Main Json Object
                                JSONObject mainObject = new JSONObject(response);
                                //Create Json Array
                                if (mainObject.has("feed")) {
                                    // The expected shape is {"feed": {"games": [...]}}. If "feed"
                                    // is missing, nothing is added and the adapter is not
                                    // refreshed. If "feed" exists but "games" does not,
                                    // getJSONArray throws and the catch handles it.
                                    JSONObject feedObject = mainObject.getJSONObject("feed");
                                    JSONArray jArray = feedObject.getJSONArray("games");
                                    Log.e(TAG, "Get Category Array->" + jArray.length());
                                    Log.e(TAG, "Get Trending Games" + jArray.length());
                                    for (int i = 0; i < jArray.length(); i++) {
                                        Log.e(TAG, "Get Category Object->" + i);
                                        JSONObject json = jArray.getJSONObject(i);
                                        // Every field is required: one missing key throws and ends
                                        // the loop. Items added before the failing entry stay in
                                        // the list, and the catch refreshes it.
                                        String get_trending_games_id = json.getString("id");
                                        String get_trending_games_title = json.getString("title");
                                        String get_trending_games_coverimage = json.getString("coverImage");
                                        String get_trending_games_related = json.getString("related");
                                        String get_trending_games_published = json.getString("published");
                                        String get_trending_games_newsviews = json.getString("newsViews");
                                        String get_trending_games_category = json.getString("category");
                                        String get_trending_games_summary = json.getString("summary");
                                        mhomeTrendsLists.add(new HomeTrendsList(get_trending_games_id, get_trending_games_title, get_trending_games_coverimage,
                                                get_trending_games_related, get_trending_games_published, get_trending_games_newsviews, get_trending_games_category,
                                                get_trending_games_summary));
                                    }
                                    // This is a single refresh after all items are added. For
                                    // example, a games array of 12 complete entries adds 12 items
                                    // and redraws once.
                                    mhomeTrendingAdapter.notifyDataSetChanged();
                                    Log.e(TAG, "mListData Size->" + mhomeTrendsLists.size());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.e(TAG, "Exception->" + e.getMessage());
                                mhomeTrendingAdapter.notifyDataSetChanged();
                            }
                        } else {
                            Log.e(TAG, "Response->Null");
                        }
                    }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Closing the dialog here as well keeps it from blocking the screen after a
                // network or server error. In that case the grid stays empty.
                if(progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Log.e(TAG, "ResponseError->" + error.getMessage());
            }
        });
        // The queue is stopped in onDestroy.
        requestQueue.add(stringRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The action-bar up arrow, enabled in onCreate, behaves like the back key.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // requestQueue was assigned during onCreate, through getMoreTrendingGameData, so it is set
        // by the time this runs.
        requestQueue.stop();
    }
}

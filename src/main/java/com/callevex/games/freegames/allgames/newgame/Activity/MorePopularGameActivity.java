/*
 * Downloads a JSON feed from Constant.URL_BREAKING_GAMES with Volley and shows its games in a
 * two-column grid. A tap opens PopularGameVIewActivity with all eight fields of the item and shows
 * an interstitial. onCreate shows a non-cancellable progress dialog and attaches the adapter to
 * the empty mhomepopularlist. Only then does it start the request, whose listener appends to that
 * same list and refreshes the adapter. The response must be an object whose feed member holds a
 * games array.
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
import com.callevex.games.freegames.allgames.newgame.Adapter.HomePopularAdapter;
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

public class MorePopularGameActivity extends AppCompatActivity{

    RecyclerView mrecyclerview;
    HomePopularAdapter mhomePopularAdapter;
    ArrayList<HomeTrendsList> mhomepopularlist;
    public static final String TAG = "MorePopularGame";

    //AdsShow
    InterstitialAds interstitialAds;
    private ProgressDialog progressDialog;
    RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_popular_game);

        // Both ids are read from the stored settings model. The ad is shown after each grid tap.
        interstitialAds = new InterstitialAds(this, AdsSharedPreferences.getSettingModel(this).getFb_interstitial_placementID(),AdsSharedPreferences.getSettingModel(this).getGoogle_intertital_id());

        // The theme must supply an action bar. The up arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Popular Games");

        // The dialog can't be cancelled, so it stays until a listener below dismisses it.
        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        mrecyclerview = findViewById(R.id.most_popular_more_game_recyclerview);
        // Two columns, so items fill the grid in pairs row by row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mrecyclerview.setLayoutManager(gridLayoutManager);

        // The list is empty when the adapter is attached. The response listener appends to this
        // same object, so it must not be reassigned.
        mhomepopularlist = new ArrayList<>();

        // Passes every parsed field as an extra under popular_game_cat_ keys. The value read from
        // newsViews travels as popular_game_cat_newsviews, so the receiving screen must use that
        // key.
        mhomePopularAdapter = new HomePopularAdapter(this,mhomepopularlist, new OnTrendingClick() {
            @Override
            public void onItemClick(HomeTrendsList hometrendslist) {

                Intent intent = new Intent(MorePopularGameActivity.this, PopularGameVIewActivity.class);
                intent.putExtra("popular_game_cat_id", hometrendslist.getHometrendsid());
                intent.putExtra("popular_game_cat_title", hometrendslist.getHometrendstitle());
                intent.putExtra("popular_game_cat_coverimage", hometrendslist.getHometrendscoverimage());
                intent.putExtra("popular_game_cat_related", hometrendslist.getHometrendsrelated());
                intent.putExtra("popular_game_cat_published", hometrendslist.getHometrendspublished());
                intent.putExtra("popular_game_cat_newsviews", hometrendslist.getHometrendsviews());
                intent.putExtra("popular_game_cat_category", hometrendslist.getHometrendscategory());
                intent.putExtra("popular_game_cat_summary", hometrendslist.getHometrendssummary());
                startActivity(intent);

                // showAd is called right after the detail screen is started.
                interstitialAds.showAd();

            }
        });



        mrecyclerview.setAdapter(mhomePopularAdapter);

        // Started after setAdapter, so the adapter is in place however soon the response arrives.
        getMostPopularMoreGameData();


    }

    /**
     * Creates a fresh queue on each call; onCreate calls this method once.
     */
    private void getMostPopularMoreGameData() {

        // The queue is stopped in onDestroy.
        queue = Volley.newRequestQueue(this);

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Constant.URL_BREAKING_GAMES,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is closed before parsing, so it closes whatever the body
                        // contains.
                        if (progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }

                        if (response != null) {
                            Log.e(TAG, "Response Get Successfully->" + response);

                            try {

                                // A body that isn't a JSON object, such as a bare array, throws
                                // here and lands in the catch.
                                JSONObject jsonObject = new JSONObject(response);

                                // Without a feed member nothing is parsed and the adapter isn't
                                // refreshed. The grid stays empty, and the dialog is already
                                // closed above.
                                if (jsonObject.has("feed")) {
                                    JSONObject feedObject = jsonObject.getJSONObject("feed");
                                    // getJSONObject and getJSONArray throw when feed isn't an
                                    // object or games is missing or not an array. Each of these
                                    // cases also ends in the catch.
                                    JSONArray jsonArray = feedObject.getJSONArray("games");
                                    Log.e(TAG, "Get Category Array->" + jsonArray.length());

                                    Log.e(TAG, "Get Breaking Games->" + jsonArray.length());
                                    // Example: if games holds four items and the third lacks
                                    // summary, two items are added before the loop stops.
                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        Log.e(TAG, "Get Category Object->" + i);
                                        JSONObject gameObject = jsonArray.getJSONObject(i);

                                        // Every key is required. getString throws on a missing
                                        // one, which ends the loop; items added earlier stay in
                                        // the list, and the catch refreshes it. Numeric values
                                        // such as view counts come back as their text form.
                                        String hometrendsid = gameObject.getString("id");
                                        String hometrendstitle = gameObject.getString("title");
                                        String hometrendscoverimage = gameObject.getString("coverImage");
                                        String hometrendsrelated = gameObject.getString("related");
                                        String hometrendspublished = gameObject.getString("published");
                                        String hometrendsviews = gameObject.getString("newsViews");
                                        String hometrendscategory = gameObject.getString("category");
                                        String hometrendssummary = gameObject.getString("summary");


                                        mhomepopularlist.add(new HomeTrendsList(hometrendsid, hometrendstitle, hometrendscoverimage, hometrendsrelated, hometrendspublished, hometrendsviews,hometrendscategory,hometrendssummary));

                                    }

                                    // A single full refresh after all items are added.
                                    mhomePopularAdapter.notifyDataSetChanged();

                                    Log.e(TAG, "mListData Size->" + mhomepopularlist.size());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.e(TAG, "Exception->" + e.getMessage());
                                // This refresh shows any items parsed before the failure.
                                mhomePopularAdapter.notifyDataSetChanged();
                            }

                        } else {
                            Log.e(TAG, "Response->Null");
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures are logged and close the dialog.
                Log.e(TAG, "ResponseError->" + error.getMessage());
                // On a network or HTTP error the grid stays empty, and the only trace is the log
                // line above.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

        queue.add(stringRequest);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow arrives as android.R.id.home and is treated like Back, which finishes this
        // activity because onBackPressed isn't overridden here.
        if (id == android.R.id.home) {
            onBackPressed();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dispatch stops for requests still waiting in the queue. queue was set by the fetch that
        // onCreate starts.
        queue.stop();
    }
}

/*
 * Shows one popular game from the extras of the starting intent and lists its related games,
 * fetched from the URL carried in the popular_game_cat_related extra. onCreate fills the header
 * views, starts the request, then builds the adapter over mrelatedgamelist. The response listener
 * appends to that list on the main thread and notifies the adapter. The response must be a JSON
 * object whose feed object holds a games array. Tapping a related game reopens this activity with
 * that game's fields, and the play button opens GameWebviewActivity; both then show an
 * interstitial ad, and onDestroy stops the request queue.
 */
package com.callevex.games.freegames.allgames.newgame.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.callevex.games.freegames.allgames.newgame.Adapter.RelatedGameAdapter;
import com.callevex.games.freegames.allgames.newgame.Listener.OnRelatedGameClick;
import com.callevex.games.freegames.allgames.newgame.Model.RelatedGameList;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.G_to_F_native;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PopularGameVIewActivity extends AppCompatActivity {
    public static final String TAG = "PopularGameVIew";
    /**
     * Set only in getRelatedGameData and stopped in onDestroy.
     */
    RequestQueue mrequestqueue;

    /**
     * Copies of the starting intent's extras, read once in onCreate.
     */
    String populargameid, populargamename, populargamecoverimage, populargamerelated, populargamepublished, popularnewsviews, populargamecategory, populargamesummary;

    ImageView gameImage;
    TextView gameName, gamePublishedDate, gameTotalViews, gameCategory;
    RelativeLayout gamePlayButton;

    RelatedGameAdapter mrelatedgameadapter;
    RecyclerView mrecyclerView;
    /**
     * Shared with mrelatedgameadapter; only the response listener adds to it.
     */
    ArrayList<RelatedGameList> mrelatedgamelist;

    InterstitialAds interstitialAds;
    G_to_F_native g_to_f_native;

    /**
     * Copies the extras, fills the header, starts the fetch, then builds the adapter. Volley
     * delivers the response on the main thread, so the listener cannot run before onCreate returns
     * and mrelatedgameadapter is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular_game_view);
        interstitialAds = new InterstitialAds(this, AdsSharedPreferences.getSettingModel(this).getFb_interstitial_placementID(), AdsSharedPreferences.getSettingModel(this).getGoogle_intertital_id());
        g_to_f_native = new G_to_F_native(this, findViewById(R.id.popular_game_play_native), AdsSharedPreferences.getSettingModel(this).getFb_native_placementID(), AdsSharedPreferences.getSettingModel(this).getGoogle_native_banner_id());

        // These keys must match the ones put by onItemClick below; a key renamed on only one side
        // leaves that field null.
        populargameid = getIntent().getStringExtra("popular_game_cat_id");
        populargamename = getIntent().getStringExtra("popular_game_cat_title");
        populargamecoverimage = getIntent().getStringExtra("popular_game_cat_coverimage");
        populargamerelated = getIntent().getStringExtra("popular_game_cat_related");
        populargamepublished = getIntent().getStringExtra("popular_game_cat_published");
        popularnewsviews = getIntent().getStringExtra("popular_game_cat_newsviews");
        populargamecategory = getIntent().getStringExtra("popular_game_cat_category");
        populargamesummary = getIntent().getStringExtra("popular_game_cat_summary");

        // Removes every run of whitespace anywhere in the related URL, e.g. a trailing newline or
        // an inner space, so the request and the web activity both get the stripped string. The
        // extra must be present, because replaceAll on null throws NullPointerException.
        populargamerelated = populargamerelated.replaceAll("\\s+", "");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar shows the category as its title, with an up arrow that
        // onOptionsItemSelected handles.
        getSupportActionBar().setTitle(populargamecategory);

        gameImage = findViewById(R.id.popular_game_view_image);
        Glide.with(this).load(populargamecoverimage).into(gameImage);

        gameName = findViewById(R.id.popular_game_play_name);
        gameName.setText(populargamename);

        gamePublishedDate = findViewById(R.id.popular_game_published_date);
        gamePublishedDate.setText(populargamepublished);

        gameTotalViews = findViewById(R.id.popular_game_play_view);
        gameTotalViews.setText(popularnewsviews);

        gameCategory = findViewById(R.id.popular_game_category_name);
        gameCategory.setText(populargamecategory);

        gamePlayButton = findViewById(R.id.popular_game_play_button);
        gamePlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stripped related URL on as game_cat_related, together with the title,
                // the cover image and the summary.
                Intent intent = new Intent(PopularGameVIewActivity.this, GameWebviewActivity.class);
                intent.putExtra("game_cat_title", populargamename);
                intent.putExtra("game_cat_image", populargamecoverimage);
                intent.putExtra("game_cat_summary", populargamesummary);
                intent.putExtra("game_cat_related", populargamerelated);
                startActivity(intent);
                interstitialAds.showAd();
            }
        });

        mrecyclerView = findViewById(R.id.popular_related_game_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mrecyclerView.setLayoutManager(linearLayoutManager);
        mrelatedgamelist = new ArrayList<>();

        getRelatedGameData();

        // The adapter is created after the request has started; the listener's appends become
        // visible through notifyDataSetChanged on this adapter.
        mrelatedgameadapter = new RelatedGameAdapter(this, mrelatedgamelist, new OnRelatedGameClick() {
            @Override
            public void onItemClick(RelatedGameList listdata) {
                // Starts this activity again for the tapped game; its related value becomes the
                // URL the new instance strips and fetches.
                Intent intent = new Intent(PopularGameVIewActivity.this, PopularGameVIewActivity.class);
                intent.putExtra("popular_game_cat_id", listdata.getRelatedgameid());
                intent.putExtra("popular_game_cat_title", listdata.getRelatedgametitle());
                intent.putExtra("popular_game_cat_coverimage", listdata.getRelatedgamecoverImage());
                intent.putExtra("popular_game_cat_related", listdata.getRelatedgamerelated());
                intent.putExtra("popular_game_cat_published", listdata.getRelatedgamepublished());
                intent.putExtra("popular_game_cat_newsviews", listdata.getRelatedgamenewsViews());
                intent.putExtra("popular_game_cat_category", listdata.getRelatedgamecategory());
                intent.putExtra("popular_game_cat_summary", listdata.getRelatedgamesummary());
                startActivity(intent);
                interstitialAds.showAd();
            }
        });

        mrecyclerView.setAdapter(mrelatedgameadapter);
    }

    private void getRelatedGameData() {
        // A fresh queue on the application context is made on each call and kept so that onDestroy
        // can stop it.
        mrequestqueue = Volley.newRequestQueue(getApplicationContext());

        // The text &page=1 is appended as is, e.g. a related value ending in ?tag=x becomes
        // ?tag=x&page=1; only page 1 is ever requested.
        StringRequest mystringrequest = new StringRequest(Request.Method.GET, populargamerelated + "&page=1", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Log.e(TAG, "Response Get Successfully->" + response);

                    try {
                        // Throws JSONException if the body is not a JSON object; the catch logs it
                        // and the list stays empty.
                        JSONObject jsonObject = new JSONObject(response);

                        // Without a feed key nothing is added and the adapter is not notified, and
                        // no exception is raised.
                        if (jsonObject.has("feed")) {
                            JSONObject jsobjectfeed = jsonObject.getJSONObject("feed");

                            // getJSONArray throws if feed has no games key or its value is not an
                            // array, which also ends in the catch.
                            JSONArray jsonArray = jsobjectfeed.getJSONArray("games");
                            Log.e(TAG, "Get Category Array->" + jsonArray.length());

                            for (int i = 0; i < jsonArray.length(); i++) {
                                Log.e(TAG, "Get Category Object->" + i);

                                JSONObject jsonobjectdata = jsonArray.getJSONObject(i);

                                // Each of these keys must exist in every game object. A missing
                                // key throws JSONException, which ends the loop; the catch
                                // then refreshes the entries added so far.
                                String gameid = jsonobjectdata.getString("id");
                                String gametitle = jsonobjectdata.getString("title");
                                String gamecoverImage = jsonobjectdata.getString("coverImage");
                                String gamerelated = jsonobjectdata.getString("related");
                                String gamepublished = jsonobjectdata.getString("published");
                                String gamenewsViews = jsonobjectdata.getString("newsViews");
                                String gamecategory = jsonobjectdata.getString("category");
                                String gamesummary = jsonobjectdata.getString("summary");

                                // The constructor arguments are positional, in the same order as
                                // the keys read above.
                                mrelatedgamelist.add(new RelatedGameList(gameid, gametitle, gamecoverImage, gamerelated, gamepublished, gamenewsViews, gamecategory, gamesummary));

                            }
                            // A single notify after the loop redraws all rows.
                            mrelatedgameadapter.notifyDataSetChanged();
                            Log.e(TAG, "mListData Size->" + mrelatedgamelist.size());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e(TAG, "Exception->" + e.getMessage());
                        // Shows the entries parsed before the failing one; a failure before the
                        // loop leaves the list unchanged.
                        mrelatedgameadapter.notifyDataSetChanged();
                    }


                } else {
                    Log.e(TAG, "Response->Null");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged; the list stays empty and the request is not sent again.
                Log.e(TAG, "ResponseError->" + error.getMessage());
            }
        });
        mrequestqueue.add(mystringrequest);
    }

    /**
     * The up arrow goes back; every other item is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops the queue made in getRelatedGameData; the field is set only there.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mrequestqueue.stop();
    }
}

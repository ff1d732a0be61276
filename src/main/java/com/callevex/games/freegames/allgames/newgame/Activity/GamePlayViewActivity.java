/*
 * Shows one game's details, taken from Intent extras, with a play button and a list of related
 * games fetched once from the entry's related URL. The play button opens the web view screen and
 * shows an interstitial. Unless the screen came from the recent list, it also saves the passed
 * model to recent games and sets the flag that onBackPressed returns to the caller. Tapping a
 * related entry opens the popular-game view with that entry's fields. The Volley queue created for
 * the related request is stopped in onDestroy.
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
import com.callevex.games.freegames.allgames.newgame.Model.GameCatList;
import com.callevex.games.freegames.allgames.newgame.Model.RelatedGameList;
import com.callevex.games.freegames.allgames.newgame.Preference.RecentGameSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.G_to_F_native;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GamePlayViewActivity extends AppCompatActivity {
    public static final String TAG = "GamePlayViewActivity";
    RequestQueue queue;
    /**
     * Plain strings read from extras under the keys the category screen writes.
     */
    String gameCatId, gameCatTitle, gameCatCoverImage, gameCatRelated, gameCatPublished, gameCatNewsViews, gameCategory, gameCatSummary, gameCatAdsStatus, gameCatAdsPosition;
    TextView gameName, gamePublishedDate, gamePlayView, gameCatName;
    RecyclerView mrecyclerview;
    ImageView gameImage;
    RelativeLayout gamePlayButton;
    /**
     * Set on the first play press when not opened from recent; nothing here resets it, and the
     * caller ORs it into its own flag.
     */
    boolean isAddInRecent = false;

    ArrayList<RelatedGameList> mrelatedGameLists;
    RelatedGameAdapter mrelatedGameAdapter;
    G_to_F_native g_to_f_native;
    InterstitialAds interstitialAds;
    /**
     * The parcelable model from the "GameModel" extra; it is what gets saved to recent games.
     */
    GameCatList gameCatList;
    /**
     * Defaults to false when the extra is absent, as with launches from GameCatActivity, which
     * does not set it.
     */
    boolean isFromRecent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_play_view);

        // Unlike the category screen, this reads getGoogle_two_intertital_id for the Google slot.
        interstitialAds = new InterstitialAds(GamePlayViewActivity.this, AdsSharedPreferences.getSettingModel(this).getFb_interstitial_placementID(),AdsSharedPreferences.getSettingModel(this).getGoogle_two_intertital_id());

        // Bound to the hot_game_play_native view, so this must run after setContentView has
        // inflated the layout.
        g_to_f_native=new G_to_F_native(GamePlayViewActivity.this,findViewById(R.id.hot_game_play_native), AdsSharedPreferences.getSettingModel(this).getFb_native_placementID(),AdsSharedPreferences.getSettingModel(this).getGoogle_native_banner_id());


        gameCatId = getIntent().getStringExtra("game_cat_id");
        gameCatTitle = getIntent().getStringExtra("game_cat_title");
        gameCatCoverImage = getIntent().getStringExtra("game_cat_coverimage");
        gameCatRelated = getIntent().getStringExtra("game_cat_related");
        gameCatPublished = getIntent().getStringExtra("game_cat_published");
        gameCatNewsViews = getIntent().getStringExtra("game_cat_newsviews");
        gameCategory = getIntent().getStringExtra("game_cat_category");
        gameCatSummary = getIntent().getStringExtra("game_cat_summary");
        gameCatAdsStatus = getIntent().getStringExtra("game_cat_ads_status");
        gameCatAdsPosition = getIntent().getStringExtra("game_cat_ads_position");
        gameCatList = getIntent().getParcelableExtra("GameModel");
        isFromRecent = getIntent().getBooleanExtra("isFromRecent", false);

        Log.e(TAG, "gameCatRelated....." + gameCatRelated);
        // Removes every whitespace run so that the URL can be requested, for example "a b\nc"
        // becomes "abc". The related extra must be present, since replaceAll is called on it
        // directly.
        gameCatRelated = gameCatRelated.replaceAll("\\s+", "");
        Log.e(TAG, "new GameCatRelated......" + gameCatRelated);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar shows the category, not the game title.
        getSupportActionBar().setTitle(gameCategory);


        gameImage = findViewById(R.id.game_view_image);
        // Glide loads the cover asynchronously, tied to this activity's lifecycle.
        Glide.with(GamePlayViewActivity.this).load(gameCatCoverImage).into(gameImage);


        gameName = findViewById(R.id.game_play_name);
        gameName.setText(gameCatTitle);

        gamePublishedDate = findViewById(R.id.game_published_date);
        gamePublishedDate.setText(gameCatPublished);

        gamePlayView = findViewById(R.id.game_play_view);
        gamePlayView.setText(gameCatNewsViews);

        gameCatName = findViewById(R.id.game_category_name);
        gameCatName.setText(gameCategory);

        gamePlayButton = findViewById(R.id.game_play_button);
        gamePlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GamePlayViewActivity.this, GameWebviewActivity.class);
                intent.putExtra("game_cat_title", gameCatTitle);
                intent.putExtra("game_cat_image", gameCatCoverImage);
                intent.putExtra("game_cat_summary", gameCatSummary);
                intent.putExtra("game_cat_related", gameCatRelated);
                // The web view screen is started without a result, so nothing comes back from it.
                startActivity(intent);

                interstitialAds.showAd();
                // Replaying from the recent list skips the save, so the same game is not stored
                // again from there.
                if (!isFromRecent) {
                    isAddInRecent = true;
                    RecentGameSharedPreferences.saveList(gameCatList, GamePlayViewActivity.this);

                }

            }
        });


        mrecyclerview = findViewById(R.id.related_game_recyclerview);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        mrecyclerview.setLayoutManager(manager);

        mrelatedGameLists = new ArrayList<>();
        // Related taps use "popular_" keys and send neither the ad fields nor a model, so the
        // popular view gets less data than this screen received.
        mrelatedGameAdapter = new RelatedGameAdapter(this, mrelatedGameLists, new OnRelatedGameClick() {
            @Override
            public void onItemClick(RelatedGameList game) {
                Intent intent = new Intent(GamePlayViewActivity.this, PopularGameVIewActivity.class);
                intent.putExtra("popular_game_cat_id", game.getRelatedgameid());
                intent.putExtra("popular_game_cat_title", game.getRelatedgametitle());
                intent.putExtra("popular_game_cat_coverimage", game.getRelatedgamecoverImage());
                intent.putExtra("popular_game_cat_related", game.getRelatedgamerelated());
                intent.putExtra("popular_game_cat_published", game.getRelatedgamepublished());
                intent.putExtra("popular_game_cat_newsviews", game.getRelatedgamenewsViews());
                intent.putExtra("popular_game_cat_category", game.getRelatedgamecategory());
                intent.putExtra("popular_game_cat_summary", game.getRelatedgamesummary());
                startActivity(intent);
                interstitialAds.showAd();
            }
        });
        mrecyclerview.setAdapter(mrelatedGameAdapter);
        // Related games are fetched once, only for page 1, with no load-more.
        getRelatedGameCatData();

    }

    /**
     * Parses "feed.games" from the related URL into RelatedGameList entries and refreshes the
     * list.
     */
    private void getRelatedGameCatData() {

        // The queue is stopped in onDestroy.
        queue = Volley.newRequestQueue(getApplicationContext());
        // For example, a related URL with a query part gets "&page=1" appended; since the text
        // starts with "&", it relies on that query part.
        StringRequest request = new StringRequest(Request.Method.GET, gameCatRelated + "&page=1", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                if (response != null) {

                    Log.e(TAG, "Response Get Successfully->" + response);

                    try {
                        JSONObject object = new JSONObject(response);

                        // Related entries carry no adStatus or adPosition, so only eight fields
                        // are read. A missing field throws, and entries already added stay in the
                        // list, which the catch refreshes.
                        if (object.has("feed")) {

                            JSONObject feed = object.getJSONObject("feed");
                            JSONArray games = feed.getJSONArray("games");


                            Log.e(TAG, "Get Category Array->" + games.length());

                            for (int i = 0; i < games.length(); i++) {
                                Log.e(TAG, "Get Category Object->" + i);
                                JSONObject gameObject = games.getJSONObject(i);

                                String relatedgamecatid = gameObject.getString("id");
                                String relatedgamecattitle = gameObject.getString("title");
                                String relatedgamecatcoverimage = gameObject.getString("coverImage");
                                String relatedgamecatrelated = gameObject.getString("related");
                                String relatedgamecatpublished = gameObject.getString("published");
                                String relatedgamecatnewsviews = gameObject.getString("newsViews");
                                String relatedgamecategory = gameObject.getString("category");
                                String relatedgamecatsummary = gameObject.getString("summary");

                                mrelatedGameLists.add(new RelatedGameList(relatedgamecatid, relatedgamecattitle, relatedgamecatcoverimage, relatedgamecatrelated, relatedgamecatpublished, relatedgamecatnewsviews, relatedgamecategory, relatedgamecatsummary));


                            }
                            // Redraws the whole list after every entry in the page has been added.
                            mrelatedGameAdapter.notifyDataSetChanged();
                            Log.e(TAG, "mListData Size->" + mrelatedGameLists.size());
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e(TAG, "Exception->" + e.getMessage());
                        mrelatedGameAdapter.notifyDataSetChanged();
                    }

                } else {
                    Log.e(TAG, "Response->Null");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged, so the related list stays empty and no retry is made.
                Log.e(TAG, "ResponseError->" + error.getMessage());

            }
        });
        queue.add(request);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }


    }

    /**
     * Returns result code 1001 with the flag, which GameCatActivity merges in its
     * onActivityResult.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        intent.putExtra("isAddRecent", isAddInRecent);
        setResult(1001, intent);
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // queue is assigned in getRelatedGameCatData, which onCreate calls, so it is set by the
        // time this runs.
        queue.stop();
    }
}

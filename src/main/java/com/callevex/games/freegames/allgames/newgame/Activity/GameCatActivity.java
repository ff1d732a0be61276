/*
 * Shows one game category as a two-column grid, filled page by page from a URL passed in the
 * launching Intent. All pages are appended to one shared list that the adapter reads. onCreate
 * wires the grid, the scroll listener and pull-to-refresh, then shows a blocking progress dialog
 * and requests page 1; the response or error handler dismisses that dialog. Reaching the last row
 * after a finger drag raises currentPage and requests the next page through the same Volley queue.
 * Tapping a game opens the play screen for a result, and the recent-games flag it returns is kept
 * and passed back to this screen's own caller on back.
 */
package com.callevex.games.freegames.allgames.newgame.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.callevex.games.freegames.allgames.newgame.Adapter.GameCatAdapter;
import com.callevex.games.freegames.allgames.newgame.Listener.OnGameClick;
import com.callevex.games.freegames.allgames.newgame.Model.GameCatList;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameCatActivity extends AppCompatActivity {
    public static final String TAG = "GameCatActivity";
    /**
     * catURL is the base request URL; getSubGameCatData appends text starting with "&page=", so
     * the request relies on catURL already holding a query part.
     */
    String catURL, catName;
    /**
     * Checked in onScrolled before each next-page request; it starts true and nothing shown here
     * sets it.
     */
    Boolean loadMore = true;
    /**
     * One-based page number sent with each request. It is raised before a next-page request and
     * lowered when a request fails, so it tracks the last page asked for.
     */
    int currentPage = 1;
    ProgressDialog progressDialog;
    SwipeRefreshLayout mswipeRefreshLayout;
    RecyclerView mrecyclerView;
    GameCatAdapter madapter;
    /**
     * The only list behind both the adapter built in onCreate and the one built by shuffle. Pages
     * are appended in the order their responses arrive.
     */
    ArrayList<GameCatList> gameCatLists;
    //pagination
    Boolean isScroll = false, isloading = false;
    /**
     * Snapshots of the layout manager, overwritten on every scroll event and used only for the
     * bottom-of-list test.
     */
    int currentItems, totalItems, scrollOutItems;
    InterstitialAds interstitialAds;
    RequestQueue queue;
    /**
     * Becomes true once a returned play screen reports an addition, and is handed back to the
     * caller in onBackPressed.
     */
    boolean isAddInRecent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_cat);

        // Ad IDs are read from saved settings once, and the same instance is reused by every item
        // tap.
        interstitialAds = new InterstitialAds(GameCatActivity.this, AdsSharedPreferences.getSettingModel(this).getFb_interstitial_placementID(),AdsSharedPreferences.getSettingModel(this).getGoogle_intertital_id());


        // getting data
        catURL = getIntent().getStringExtra("home_cat_url");
        catName = getIntent().getStringExtra("home_cat_name");

        // The Up arrow is routed to onBackPressed by onOptionsItemSelected, so it also returns the
        // recent flag.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(catName);


        mswipeRefreshLayout = findViewById(R.id.game_cat_swiperefreshlayout);
        mrecyclerView = findViewById(R.id.game_cat_recyclerview);
        // The same manager instance is read in onScrolled, so the scroll test always measures this
        // grid.
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        mrecyclerView.setLayoutManager(manager);


        gameCatLists = new ArrayList<>();
        // The click handler copies each field of the tapped entry as its own extra and also passes
        // the whole model under "GameModel". Request code 1001 is what onActivityResult matches.
        madapter = new GameCatAdapter(this, gameCatLists, new OnGameClick() {
            @Override
            public void onItemClick(GameCatList game) {
                final Intent intent = new Intent(getApplicationContext(), GamePlayViewActivity.class);
                intent.putExtra("game_cat_id", game.getGamecatid());
                intent.putExtra("game_cat_title", game.getGamecattitle());
                intent.putExtra("game_cat_coverimage", game.getGamecatcoverimage());
                intent.putExtra("game_cat_related", game.getGamecatrelated());
                intent.putExtra("game_cat_published", game.getGamecatpublished());
                intent.putExtra("game_cat_newsviews", game.getGamecatnewsviews());
                intent.putExtra("game_cat_category", game.getGamecategory());
                intent.putExtra("game_cat_summary", game.getGamecatsummary());
                intent.putExtra("game_cat_ads_status", game.getGamecatadstatus());
                intent.putExtra("game_cat_ads_position", game.getGamecatadsposition());
                intent.putExtra("GameModel", game);
                startActivityForResult(intent, 1001);
                // The ad is shown after the play screen has been started, so it appears over the
                // new screen.
                interstitialAds.showAd();


            }
        });
        mrecyclerView.setAdapter(madapter);
        mrecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A new finger drag re-arms loading. Flings and settling do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScroll = true;
                    isloading = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentItems = manager.getChildCount();
                totalItems = manager.getItemCount();
                scrollOutItems = manager.findFirstVisibleItemPosition();


                // Both conditions are needed: isScroll comes from a drag, and the sum must equal
                // the item count. For example, with 20 items, 6 children attached and the first
                // visible at position 14, 6 + 14 = 20 triggers a load. Clearing isScroll stops
                // later onScrolled calls in the same gesture from firing again.
                if (isScroll && ((currentItems + scrollOutItems) == totalItems)) {
                    isScroll = false;

                    // isloading stays true until the next drag, not until the response arrives, so
                    // one drag asks for at most one page.
                    if (!isloading) {
                        Log.e(TAG, "Load More");
                        isloading = true;

                        if (loadMore) {
                            // The page is raised before the request so that the URL carries the
                            // new number; the error listener lowers it again.
                            currentPage++;
                            getSubGameCatData();
                        }

                    }

                }

            }
        });


        // Refresh does not fetch anything; it reorders the entries already loaded and stops the
        // spinner at once.
        mswipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                shuffle();
                mswipeRefreshLayout.setRefreshing(false);
            }
        });


        // The dialog cannot be cancelled and stays up until the first response or error arrives.
        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        getSubGameCatData();

    }

    /**
     * Builds a GET for currentPage and parses the "feed.games" array into GameCatList entries
     * appended to gameCatLists. Volley delivers both listeners on the main thread, so they can
     * touch the adapter directly.
     */
    private void getSubGameCatData() {

        // All pages share one request queue, stopped in onDestroy.
        if (queue == null) {
            queue = Volley.newRequestQueue(getApplicationContext());
        }
        // For example, with currentPage 3 the URL is catURL followed by "&page=3".
        StringRequest request = new StringRequest(Request.Method.GET, catURL + "&page=" + currentPage, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Each response checks the dialog, though only the first request is made while it
                // is showing.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (response != null) {

                    Log.e(TAG, "Response Get Successfully->" + response);

                    try {
                        JSONObject object = new JSONObject(response);

                        // If the response has no "feed", nothing is added. A missing field in any
                        // entry throws JSONException. Entries parsed before that entry stay in the
                        // list, and the catch refreshes it.
                        if (object.has("feed")) {

                            JSONObject feed = object.getJSONObject("feed");
                            JSONArray games = feed.getJSONArray("games");


                            Log.e(TAG, "Get Category Array->" + games.length());

                            for (int i = 0; i < games.length(); i++) {
                                Log.e(TAG, "Get Category Object->" + i);
                                JSONObject gameObject = games.getJSONObject(i);

                                // Each getString throws JSONException when its key is absent,
                                // which ends the loop at that entry.
                                String gamecatid = gameObject.getString("id");
                                String gamecattitle = gameObject.getString("title");
                                String gamecatcoverimage = gameObject.getString("coverImage");
                                String gamecatrelated = gameObject.getString("related");
                                String gamecatpublished = gameObject.getString("published");
                                String gamecatnewsviews = gameObject.getString("newsViews");
                                String gamecategory = gameObject.getString("category");
                                String gamecatsummary = gameObject.getString("summary");
                                String gamecatadstatus = gameObject.getString("adStatus");
                                String gamecatadsposition = gameObject.getString("adPosition");
                                gameCatLists.add(new GameCatList(gamecatid, gamecattitle, gamecatcoverimage, gamecatrelated, gamecatpublished, gamecatnewsviews, gamecategory, gamecatsummary, gamecatadstatus, gamecatadsposition));


                            }
                            // Redraws the whole grid rather than only the appended range.
                            madapter.notifyDataSetChanged();
                            Log.e(TAG, "mListData Size->" + gameCatLists.size());
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e(TAG, "Exception->" + e.getMessage());
                        madapter.notifyDataSetChanged();
                    }

                } else {
                    Log.e(TAG, "Response->Null");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "ResponseError->" + error.getMessage());
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The failed page is asked for again on the next load.
                currentPage--;
            }
        });
        queue.add(request);

    }

    /**
     * Shuffles the loaded list in place with a time-seeded Random, then builds a new adapter over
     * the same list with the same click behaviour and attaches it. Later pages still append to the
     * shuffled list.
     */
    public void shuffle() {
        Collections.shuffle(gameCatLists, new Random(System.currentTimeMillis()));
        madapter = new GameCatAdapter(this, gameCatLists, new OnGameClick() {
            @Override
            public void onItemClick(GameCatList game) {
                final Intent intent = new Intent(getApplicationContext(), GamePlayViewActivity.class);
                intent.putExtra("game_cat_id", game.getGamecatid());
                intent.putExtra("game_cat_title", game.getGamecattitle());
                intent.putExtra("game_cat_coverimage", game.getGamecatcoverimage());
                intent.putExtra("game_cat_related", game.getGamecatrelated());
                intent.putExtra("game_cat_published", game.getGamecatpublished());
                intent.putExtra("game_cat_newsviews", game.getGamecatnewsviews());
                intent.putExtra("game_cat_category", game.getGamecategory());
                intent.putExtra("game_cat_summary", game.getGamecatsummary());
                intent.putExtra("game_cat_ads_status", game.getGamecatadstatus());
                intent.putExtra("game_cat_ads_position", game.getGamecatadsposition());
                intent.putExtra("GameModel", game);
                startActivityForResult(intent, 1001);
                interstitialAds.showAd();

            }
        });
        mrecyclerView.setAdapter(madapter);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the play screen started with code 1001 are merged.
        if (requestCode == 1001) {
            if (data != null) {
                // Once a returned play screen has added a game, a later false does not clear it.
                // A null result leaves it unchanged.
                isAddInRecent = isAddInRecent || data.getBooleanExtra("isAddRecent", false);
            }
        }
    }

    /**
     * Returns result code 1001 rather than RESULT_OK, with the accumulated flag, and finishes
     * without calling the superclass method.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("isAddRecent", isAddInRecent);
        setResult(1001, intent);
        finish();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar Up button takes the same path as the back key, so the result is set
            // either way.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // queue is created by the first getSubGameCatData call in onCreate, so it is set by the
        // time this runs.
        queue.stop();
    }
}

/*
 * Shows the details of one game passed in through intent extras, a button that opens the game in a
 * web screen, and a grid of up to six related games loaded from a remote list. onCreate reads the
 * extras, fills the views, queues the download and then builds the adapter over the list the
 * download will fill. Tapping a related game starts another instance of this same screen with that
 * game's extras, so these screens stack. The request queue is kept in a field so onDestroy can
 * stop it.
 */
package com.callevex.games.freegames.allgames.newgame.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.games.freegames.allgames.newgame.Adapter.NewGameAdapter;
import com.callevex.games.freegames.allgames.newgame.Constans.Constant;
import com.callevex.games.freegames.allgames.newgame.Listener.OnNewGamesListClick;
import com.callevex.games.freegames.allgames.newgame.Model.NewGameList;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.G_to_F_native;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewGameViewActivity extends AppCompatActivity {
    InterstitialAds interstitialAds;
    G_to_F_native g_to_f_native;

    RoundedImageView gameImage;
    TextView gameTitle, gameDesc, gamepublisheddate, gamesize, gametags;
    RelativeLayout gameplaybutton;

    NewGameAdapter mnewgameadapter;
    RecyclerView mrecyclerview;
    ArrayList<NewGameList> mnewgamelist;

    /**
     * Filled once from the intent extras in onCreate. getStringExtra gives null for any key the
     * caller did not set.
     */
    String newgameid, newgamedesc, newgamedate,newgametitle, newgamethumb, newgamelink,newgametags,newgamesize,newgameheight,newgamewidth;
    public static final String TAG = "NewGameView";
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_game_view);

        interstitialAds = new InterstitialAds(NewGameViewActivity.this, AdsSharedPreferences.getSettingModel(NewGameViewActivity.this).getFb_interstitial_placementID(), AdsSharedPreferences.getSettingModel(NewGameViewActivity.this).getGoogle_intertital_id());
        // Built with the view new_game_play_native_3 and the two native ad ids from the saved
        // settings. setContentView must run before this line so that findViewById can find that
        // view.
        g_to_f_native = new G_to_F_native(this, findViewById(R.id.new_game_play_native_3), AdsSharedPreferences.getSettingModel(this).getFb_native_placementID(), AdsSharedPreferences.getSettingModel(this).getGoogle_native_banner_id());

        // These keys match the ones written by the related-game click below, so a screen opened
        // from this grid receives every field.
        newgameid = getIntent().getStringExtra("new_game_id");
        newgametitle = getIntent().getStringExtra("new_game_title");
        newgamethumb = getIntent().getStringExtra("new_game_thumb");
        newgamelink = getIntent().getStringExtra("new_game_link");
        newgamedesc = getIntent().getStringExtra("new_game_desc");
        newgametags = getIntent().getStringExtra("new_game_tags");
        newgamewidth = getIntent().getStringExtra("new_game_width");
        newgameheight = getIntent().getStringExtra("new_game_height");
        newgamesize = getIntent().getStringExtra("new_game_size");
        newgamedate= getIntent().getStringExtra("new_game_date");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Fun GameBox");

        gameImage = findViewById(R.id.new_game_details_imageview);
        // Glide loads the thumbnail URL asynchronously into the rounded image view, with the
        // request tied to this activity's lifecycle.
        Glide.with(this).load(newgamethumb).into(gameImage);

        gameTitle = findViewById(R.id.new_game_details_name);
        gameTitle.setText(newgametitle);

        gameDesc = findViewById(R.id.new_game_details_desc);
        gameDesc.setText(newgamedesc);

        gamepublisheddate = findViewById(R.id.new_game_details_publisheddate);
        gamepublisheddate.setText(newgamedate);

        gamesize = findViewById(R.id.new_game_details_size);
        gamesize.setText(newgamesize);

        gametags = findViewById(R.id.new_game_details_tags);
        gametags.setText(newgametags);



        gameplaybutton = findViewById(R.id.new_game_details_button);
        gameplaybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the title, thumbnail and link go to the web screen, and the link travels
                // under the key game_cat_summary.
                Intent game_cat_view = new Intent(NewGameViewActivity.this, YIVGameWebActivity.class);
                game_cat_view.putExtra("game_cat_title", newgametitle);
                game_cat_view.putExtra("game_cat_image", newgamethumb);
                game_cat_view.putExtra("game_cat_summary", newgamelink);
                startActivity(game_cat_view);
                // The web screen is started before showAd is called, so opening the game does not
                // depend on the ad.
                interstitialAds.showAd();
            }
        });



        mrecyclerview = findViewById(R.id.new_related_game_recyclerview);
        //Manage Recycler View
        GridLayoutManager grid = new GridLayoutManager(NewGameViewActivity.this,2);
        mrecyclerview.setLayoutManager(grid);

        // The list is created before the request is queued, so the response handler always has a
        // list to add to.
        mnewgamelist = new ArrayList<>();
        // The request is only queued here. Volley delivers responses on the main thread, which
        // stays busy with onCreate until it returns. So mnewgameadapter, assigned just below, is
        // already set when onResponse uses it.
        getNewgameData();

        mnewgameadapter = new NewGameAdapter(NewGameViewActivity.this, mnewgamelist, new OnNewGamesListClick() {
            @Override
            public void onItemClick(NewGameList newGameList) {
                // This opens a fresh copy of this activity rather than updating the current one.
                // Each tap adds a screen to the back stack, and that screen's onCreate starts its
                // own download and queue.
                Intent newgameview = new Intent(NewGameViewActivity.this, NewGameViewActivity.class);
                newgameview.putExtra("new_game_id", newGameList.getNewgameid());
                newgameview.putExtra("new_game_title", newGameList.getNewgametitle());
                newgameview.putExtra("new_game_thumb", newGameList.getNewgamethumb());
                newgameview.putExtra("new_game_link", newGameList.getNewgamelink());
                newgameview.putExtra("new_game_desc", newGameList.getNewgamedesc());
                newgameview.putExtra("new_game_tags", newGameList.getNewgametags());
                newgameview.putExtra("new_game_width", newGameList.getNewgamewidth());
                newgameview.putExtra("new_game_height", newGameList.getNewgameheight());
                newgameview.putExtra("new_game_size", newGameList.getNewgamesize());
                newgameview.putExtra("new_game_date", newGameList.getNewgamedate());
                startActivity(newgameview);
                interstitialAds.showAd();
            }
        });

        //Set Adapter to Recycler View
        mrecyclerview.setAdapter(mnewgameadapter);
    }
    //Method to get related New Games
    private void getNewgameData() {

        //RequestQueue
        requestQueue = Volley.newRequestQueue(NewGameViewActivity.this);
        // GET Method === 0 and POST Method === 1
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Constant.URL_YIV_GAMES,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            Log.e(TAG, "Response Get Successfully->" + response);
                            // Unlike the trending feed, this response is a top-level JSON array. A
                            // body that is a JSON object makes the JSONArray constructor throw,
                            // which lands in the catch with nothing added.
                            try {
                                //Create Json Array
                                JSONArray jArray = new JSONArray(response);
                                // Worked example: with a 53-entry array the loop runs for i = 50,
                                // 51 and 52 and adds three games. With 50 or fewer entries it adds
                                // none, and the grid stays empty after the refresh.
                                Log.e(TAG, "Get Category Array->" + jArray.length());
                                // Only the entries at indexes 50 to 55 are shown, fewer if the
                                // array is shorter.
                                for (int i = 50; i < 56 && i < jArray.length(); i++) {
                                    //Create Json Object
                                    JSONObject json = jArray.getJSONObject(i);
                                    //Get Value From Json Object
                                    String get_new_games_id = json.getString("id");
                                    // getString throws if a key is absent, which ends the loop
                                    // through the catch below; the catch refreshes the list.
                                    String get_new_games_title = json.getString("title");
                                    String get_new_games_thumb = json.getString("thumb");
                                    String get_new_games_link = json.getString("link");
                                    String get_new_games_desc = json.getString("desc");
                                    String get_new_games_tags = json.getString("tags");
                                    String get_new_games_width = json.getString("width");
                                    String get_new_games_height = json.getString("height");
                                    String get_new_games_size = json.getString("size");
                                    String get_new_games_date = json.getString("date");
                                    //Set Value to ModelClass
                                    mnewgamelist.add(new NewGameList(get_new_games_id, get_new_games_title,get_new_games_thumb,get_new_games_link,
                                            get_new_games_desc,get_new_games_tags,get_new_games_width,get_new_games_height,get_new_games_size,
                                            get_new_games_date));
                                }
                                // One refresh after the loop for all the added items.
                                mnewgameadapter.notifyDataSetChanged();
                                Log.e(TAG, "mListData Size->" + mnewgamelist.size());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.e(TAG, "Exception->" + e.getMessage());
                                // Items added before the failing entry are kept, and this refresh
                                // shows them.
                                mnewgameadapter.notifyDataSetChanged();
                            }
                        } else {
                            Log.e(TAG, "Response->Null");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // This screen has no progress dialog, so an error is only logged. The detail views
                // still show the extras while the related grid stays empty.
                Log.e(TAG, "ResponseError->" + error.getMessage());
            }
        });
        requestQueue.add(stringRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The up arrow acts like back, returning to whichever screen started this one,
                // which may be an earlier copy of this activity.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // requestQueue was set by getNewgameData during onCreate. Each copy of this screen stops
        // only its own queue.
        requestQueue.stop();
    }
}

/*
 * Shows one game's details taken from the launching Intent, a Play button that opens the game in
 * YIVGameWebActivity, and a two-column grid of related games loaded from Constant.URL_YAD_GAMES.
 * Tapping a related game starts this same activity again with that game's extras, so detail
 * screens stack on each other. Each navigation also calls showAd on an interstitial helper built
 * from ad ids saved earlier in AdsSharedPreferences. The grid is filled by an asynchronous Volley
 * GET whose callback adds to myadgamelist and then refreshes the adapter.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.callevex.games.freegames.allgames.newgame.Adapter.YADGamesAdapter;
import com.callevex.games.freegames.allgames.newgame.Constans.Constant;
import com.callevex.games.freegames.allgames.newgame.Listener.OnYadGamesClick;
import com.callevex.games.freegames.allgames.newgame.Model.YADGamesList;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.G_to_F_native;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YADGameViewActivity extends AppCompatActivity {
    RelativeLayout yadGameButton;
    RecyclerView mrecyclerview;
    YADGamesAdapter myadgameadapter;
    /**
     * Filled only by the response callback; the adapter is told to redraw after each fill.
     */
    ArrayList<YADGamesList> myadgamelist;
    TextView yadGameName,yadGameDesc;
    ImageView yadGameImage;
    /**
     * Read from the Intent extras; a missing extra leaves the field null.
     */
    String GameTitle,GameImage,GameURL,GameDesc;

    public static final String TAG = "YADGameVIew";
    /**
     * Created by getyadgameData and stopped in onDestroy.
     */
    RequestQueue requestQueue;
    InterstitialAds interstitialAds;
    G_to_F_native g_to_f_native;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yadgame_view);

        // Both ad helpers read ids that an earlier screen saved in AdsSharedPreferences.
        interstitialAds =new InterstitialAds(this,AdsSharedPreferences.getSettingModel(this).getFb_interstitial_placementID(),AdsSharedPreferences.getSettingModel(this).getGoogle_intertital_id());
        g_to_f_native = new G_to_F_native(this,findViewById(R.id.yad_game_play_native),AdsSharedPreferences.getSettingModel(this).getFb_native_placementID(),AdsSharedPreferences.getSettingModel(this).getGoogle_native_banner_id());

        // Needs a theme with an action bar, because getSupportActionBar returns null otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Fun GameBox");
        // These keys must match the ones the caller puts, as onItemClick below does.
        GameTitle = getIntent().getStringExtra("yad_game_title");
        GameImage = getIntent().getStringExtra("yad_game_thumb");
        GameDesc = getIntent().getStringExtra("yad_game_desc");
        GameURL = getIntent().getStringExtra("yad_game_file");
        yadGameImage = findViewById(R.id.yad_game_view_image);
        Glide.with(this).load(GameImage)
                .into(yadGameImage);

        yadGameName = findViewById(R.id.yad_game_play_name);
        yadGameName.setText(GameTitle);
        yadGameDesc = findViewById(R.id.yad_game_details_desc);
        yadGameDesc.setText(GameDesc);

        yadGameButton = findViewById(R.id.yad_game_play_button);
        yadGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(YADGameViewActivity.this,YIVGameWebActivity.class);
                intent.putExtra("game_cat_title",GameTitle);
                intent.putExtra("game_cat_image",GameImage);
                // The game's file URL travels under the key "game_cat_summary".
                intent.putExtra("game_cat_summary",GameURL);
                startActivity(intent);
                interstitialAds.showAd();
            }
        });

        mrecyclerview = findViewById(R.id.yad_related_game_recyclerview);

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mrecyclerview.setLayoutManager(manager);
        myadgamelist = new ArrayList<>();

        // Sent before the adapter exists; this works because Volley delivers the response on the
        // main thread after onCreate returns, by which time myadgameadapter is set.
        getyadgameData();
        myadgameadapter = new YADGamesAdapter(this, myadgamelist, new OnYadGamesClick() {
            @Override
            public void onItemClick(YADGamesList game) {
                // Reuses the same four extra keys that onCreate reads, so the new screen shows the
                // tapped game.
                Intent intent=new Intent(YADGameViewActivity.this,YADGameViewActivity.class);
                intent.putExtra("yad_game_title",game.getYadgamename());
                intent.putExtra("yad_game_thumb",game.getYadgamethumb());
                intent.putExtra("yad_game_desc",game.getYadgamedesc());
                intent.putExtra("yad_game_file",game.getYadgamefile());
                startActivity(intent);
                interstitialAds.showAd();
            }
        });
        mrecyclerview.setAdapter(myadgameadapter);

    }
    private void getyadgameData() {
        requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Constant.URL_YAD_GAMES,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            Log.e(TAG, "Response Get Successfully->" + response);
                            try {
                                // The body must be a top-level JSON array; anything else throws
                                // into the catch.
                                JSONArray jsonArray = new JSONArray(response);
                                // Example: a 33-entry array yields indices 30 to 32, three games;
                                // 30 entries or fewer yield none and leave the grid empty.
                                Log.e(TAG, "Get Category Array->" + jsonArray.length());

                                // Related games are taken from entries 30 to 35 of the list
                                for (int i = 30; i < 36 && i < jsonArray.length(); i++) {
                                    // A shorter array gives fewer related games. A missing key
                                    // throws; items added before that stay in the list, and the
                                    // catch refreshes it.
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    String name = object.getString("name");
                                    String description = object.getString("description");
                                    String control = object.getString("control");
                                    String thumb = object.getString("thumb");
                                    String file = object.getString("file");
                                    String code = object.getString("code");
                                    String width = object.getString("width");
                                    String height = object.getString("height");
                                    // All eight fields are kept as strings, width and height
                                    // included.
                                    myadgamelist.add(new YADGamesList(name, description, control, thumb, file, code, width, height));

                                }

                // One refresh after the whole loop rather than one per item.
                myadgameadapter.notifyDataSetChanged();
                            Log.e(TAG, "mListData Size->" + myadgamelist.size());

                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.e(TAG, "Exception->" + e.getMessage());
                                // Refreshes so any items added before the exception still appear.
                                myadgameadapter.notifyDataSetChanged();
                            }
                        } else {
                            // No refresh happens here, so the grid stays empty.
                            Log.e(TAG, "Response->Null");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is only logged: there is no retry and the grid stays empty.
                Log.e(TAG, "ResponseError->" + error.getMessage());
            }
        });
        requestQueue.add(stringRequest);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up arrow behaves like Back and returns to the previous screen in the stack.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue this screen created, so it no longer processes requests.
        requestQueue.stop();
    }
}

/*
 * Lists, in a three-column grid, the games from a bundled JSON asset whose category list matches
 * the name passed in the "cat" extra. onCreate sets that name as the title and calls ShowGameData,
 * which reads the asset through readJSON and appends one GameZopGameList per matching game. Only
 * after that does it build the adapter over the filled list. Tapping a game copies its picture,
 * name, URL, categories, rating, play count and description into extras, starts
 * GameZopPlayGameActivity, and then calls showAd on the interstitial helper. The action bar's Up
 * arrow acts as Back.
 */
package com.callevex.games.freegames.allgames.newgame.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.games.freegames.allgames.newgame.Adapter.GameZopGameAdapter;
import com.callevex.games.freegames.allgames.newgame.Listener.OnGameZopGameClick;
import com.callevex.games.freegames.allgames.newgame.Model.GameZopGameList;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameZopGameActivity extends AppCompatActivity {

    String cat;
    RecyclerView mrecyclerView;
    ArrayList<GameZopGameList> mgameZopGameLists;
    GameZopGameAdapter mgameZopGameAdapter;
    InterstitialAds interstitialAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_zop_game);

        // Both IDs come from the settings model returned by AdsSharedPreferences. This screen uses
        // the second Google interstitial ID, while GameZopPlayGameActivity uses the first.
        interstitialAds = new InterstitialAds(this, AdsSharedPreferences.getSettingModel(this).getFb_interstitial_placementID(), AdsSharedPreferences.getSettingModel(this).getGoogle_two_intertital_id());

        cat = getIntent().getStringExtra("cat");
        // getSupportActionBar() is used without a null check, so the activity's theme must supply
        // an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(cat);

        mrecyclerView = findViewById(R.id.game_zop_game_recyclerview);

        // Created An ArrayList
        mgameZopGameLists = new ArrayList<>();

        // The list is filled here, before the adapter exists, so the adapter starts with every
        // matching game and no change notification is needed.
        ShowGameData();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mrecyclerView.setLayoutManager(gridLayoutManager);

        // The click handler gets the tapped GameZopGameList. The extra keys written here must
        // match those read in GameZopPlayGameActivity.onCreate.
        mgameZopGameAdapter = new GameZopGameAdapter(this, mgameZopGameLists, new OnGameZopGameClick() {
            @Override
            public void onItemClick(GameZopGameList gameZopGameList) {
                Intent intent = new Intent(GameZopGameActivity.this, GameZopPlayGameActivity.class);
                intent.putExtra("game_zop_game_play_image",gameZopGameList.getGamezop_wall());
                intent.putExtra("game_zop_game_play_name",gameZopGameList.getGamezop_name());
                intent.putExtra("game_zop_game_play_url",gameZopGameList.getGamezop_url());
                intent.putExtra("game_zop_game_play_category",gameZopGameList.getGamezop_categories());
                intent.putExtra("game_zop_game_play_rating",gameZopGameList.getGamezop_rating());
                intent.putExtra("game_zop_game_play_views",gameZopGameList.getGamezop_gamePlays());
                intent.putExtra("game_zop_game_play_desc",gameZopGameList.getGamezop_description());
                startActivity(intent);
                // showAd is called once per tap, after the play screen has been started.
                interstitialAds.showAd();
            }
        });
        mrecyclerView.setAdapter(mgameZopGameAdapter);
    }

    /**
     * Parses the whole asset on the calling thread. Any missing key makes a get call throw
     * JSONException, and the catch ends the entire scan, so only games added before the bad entry
     * remain in the list.
     */
    private void ShowGameData() {
        try {
            JSONObject jsonObject = new JSONObject(readJSON());
            JSONArray gamesArray = jsonObject.getJSONArray("games");
            for (int i = 0; i < gamesArray.length(); i++) {
                JSONObject gameObject = gamesArray.getJSONObject(i);
                //Categories Get
                JSONObject categoriesObject = gameObject.getJSONObject("categories");
                JSONArray categoriesEn = categoriesObject.getJSONArray("en");
                ArrayList<String> categoriesList = new ArrayList<>();
                for (int j = 0; j < categoriesEn.length(); j++) {
                    String category = categoriesEn.getString(j);
                    categoriesList.add(category);
                }
                // Joins every "categories.en" entry with commas. A game tagged ["Action","Puzzle"]
                // gives "Action,Puzzle", which matches cat "action,puzzle" but not "Action".
                String categoriesString = TextUtils.join(",", categoriesList);
                // If the "cat" extra is absent, cat is null, equalsIgnoreCase returns false, and
                // no game is added.
                if (categoriesString.equalsIgnoreCase(cat)) {
                    String code = gameObject.getString("code");
                    String url = gameObject.getString("url");
                    //Name Get
                    JSONObject nameObject = gameObject.getJSONObject("name");
                    String name = nameObject.getString("en");
                    String isPortrait = gameObject.getString("isPortrait");

                    //Description Get
                    JSONObject descriptionObject = gameObject.getJSONObject("description");
                    String description = descriptionObject.getString("en");

                    //GamePreviews Get
                    JSONObject gamePreviewsObject = gameObject.getJSONObject("gamePreviews");
                    String gamePreviews = gamePreviewsObject.getString("en");

                    //Asset Get
                    JSONObject assetsObject = gameObject.getJSONObject("assets");
                    String assets_thumb = assetsObject.getString("thumb");
                    String assets_wall = assetsObject.getString("wall");
                    // Reads the same "wall" key as assets_wall, so the model receives that value
                    // twice.
                    String assets_wall_wall = assetsObject.getString("wall");

                    //arrays Screen Get
                    JSONArray arrayScreen = assetsObject.getJSONArray("screens");
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int k = 0; k < arrayScreen.length(); k++) {
                        String screen = arrayScreen.getString(k);
                        arrayList.add(screen);
                    }
                    Log.d("ARRRAYSSSS", arrayScreen.optString(0));

                    //Tag Get
                    JSONObject tagObject = gameObject.getJSONObject("tags");
                    String tag = tagObject.getString("en");

                    String width = gameObject.getString("width");
                    String height = gameObject.getString("height");
                    String colorMuted = gameObject.getString("colorMuted");
                    String colorVibrant = gameObject.getString("colorVibrant");
                    String privateAllowed = gameObject.getString("privateAllowed");
                    String gameRating = gameObject.getString("rating");
                    String gamePlays = gameObject.getString("gamePlays");
                    // Most arguments are Strings, so a swapped pair still compiles. This order
                    // must stay in step with the GameZopGameList constructor.
                    mgameZopGameLists.add(new GameZopGameList(code, url, name, isPortrait, description, gamePreviews, assets_thumb, assets_wall, assets_wall_wall, arrayList, categoriesString, tag, width, height, colorMuted,
                            colorVibrant, privateAllowed, gameRating, gamePlays));
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();

        }
    }

    /**
     * Reads game_zop_games.json from the app's assets into one buffer sized by available() and
     * decodes it as UTF-8. It returns null if opening or reading throws IOException.
     */
    public String readJSON() {
        String json = null;
        try {
            InputStream is = getAssets().open("game_zop_games.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();
        // android.R.id.home is the Up arrow enabled in onCreate, and it is handled the same way as
        // the Back button.
        if (id== android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows one game's details, taken from the Intent extras, together with a play button that opens
 * the game's URL in a Custom Tab. Below them is a two-column grid of games from the same asset
 * whose comma-joined category list equals this game's category. An interstitial helper and a
 * G_to_F_native helper are set up first. onCreate reads every extra before building the views,
 * because the title, play-count label, play button and related-list filter all depend on them.
 * Picking a related game starts a new instance of this same activity, so each pick adds one more
 * screen to the back stack.
 */
package com.callevex.games.freegames.allgames.newgame.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callevex.games.freegames.allgames.newgame.Adapter.RelatedGameZopGameAdapter;
import com.callevex.games.freegames.allgames.newgame.Listener.OnGameZopGameClick;
import com.callevex.games.freegames.allgames.newgame.Model.GameZopGameList;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.G_to_F_native;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameZopPlayGameActivity extends AppCompatActivity {
    public static final String TAG = "GameZopPlay";

    String GameImage, GameName, GameUrl, GameRating, GameViews, GameCategory, GameDesc;
    RecyclerView gamezoprelatedview;
    RelatedGameZopGameAdapter mrelatedGameZopGameAdapter;
    ArrayList<GameZopGameList> mgameZopGameLists;
    ImageView PlayGameImage;
    TextView PlayGameName, PlayGameViews, PlayGameCategory, PlayGameDesc, PlayGameRating;
    RelativeLayout PlayGameButton;
    InterstitialAds interstitialAds;
    G_to_F_native g_to_f_native;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_zop_play_game);

        interstitialAds = new InterstitialAds(this, AdsSharedPreferences.getSettingModel(this).getFb_interstitial_placementID(),
                AdsSharedPreferences.getSettingModel(this).getGoogle_intertital_id());

        // findViewById is called after setContentView, so the native ad container view already
        // exists when it is handed to the helper.
        g_to_f_native = new G_to_F_native(this, findViewById(R.id.gzp_game_play_native), AdsSharedPreferences.getSettingModel(this).getFb_native_placementID(),
                AdsSharedPreferences.getSettingModel(this).getGoogle_native_banner_id());


        // These keys must match the ones written by GameZopGameActivity and by the related-game
        // click handler below.
        GameImage = getIntent().getStringExtra("game_zop_game_play_image");
        GameName = getIntent().getStringExtra("game_zop_game_play_name");
        GameUrl = getIntent().getStringExtra("game_zop_game_play_url");
        GameRating = getIntent().getStringExtra("game_zop_game_play_rating");
        GameViews = getIntent().getStringExtra("game_zop_game_play_views");
        GameCategory = getIntent().getStringExtra("game_zop_game_play_category");
        GameDesc = getIntent().getStringExtra("game_zop_game_play_desc");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(GameCategory);

        // Integer.parseInt needs the views extra to be a base-10 whole number within int range. A
        // null, decimal or larger value throws NumberFormatException during onCreate.
        int gamePlayCount = Integer.parseInt(GameViews);

        PlayGameImage = findViewById(R.id.game_zop_game_view_image);
        Log.e(TAG, "gameimage.." + GameImage);
        Glide.with(this).load(GameImage).into(PlayGameImage);

        PlayGameName = findViewById(R.id.game_zop_game_play_name);
        PlayGameName.setText(GameName);

        PlayGameViews = findViewById(R.id.game_zop_game_play_view);
        // Shortens the play count through coolFormat, starting at suffix index 0 ('k'). For
        // example, 15000 is shown as "15k".
        PlayGameViews.setText(coolFormat(gamePlayCount, 0));

        PlayGameCategory = findViewById(R.id.game_zop_game_category_name);
        PlayGameCategory.setText(GameCategory);

        PlayGameDesc = findViewById(R.id.game_zop_game_play_desc);
        PlayGameDesc.setText(GameDesc);

        PlayGameRating = findViewById(R.id.game_zop_game_rating);
        PlayGameRating.setText(GameRating);

        PlayGameButton = findViewById(R.id.game_zop_game_play_button);
        PlayGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(GameZopPlayGameActivity.this, R.color.white));
                CustomTabsIntent customTabsIntent = builder.build();
                // Pinning the package opens the tab in Chrome. Without that package installed, the
                // default browser opens it.
                customTabsIntent.intent.setPackage("com.android.chrome");
                // If launching with the Chrome package pinned throws ActivityNotFoundException,
                // the catch below clears the pin and launches the same URL again.
                try {
                    customTabsIntent.launchUrl(GameZopPlayGameActivity.this, Uri.parse(GameUrl));
                } catch (ActivityNotFoundException e) {
                    // With no package set, the system resolves the intent to any app that can open
                    // the URL.
                    customTabsIntent.intent.setPackage(null);
                    customTabsIntent.launchUrl(GameZopPlayGameActivity.this, Uri.parse(GameUrl));
                }
            }
        });

        //Related Game Find View By Id
        gamezoprelatedview = findViewById(R.id.game_zop_related_game_recyclerview);

        // Created An ArrayList
        mgameZopGameLists = new ArrayList<>();

        // Fills the list before the adapter is built, so the related grid starts with every match.
        ShowRelatedGameData();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gamezoprelatedview.setLayoutManager(gridLayoutManager);

        mrelatedGameZopGameAdapter = new RelatedGameZopGameAdapter(this, mgameZopGameLists, new OnGameZopGameClick() {
            @Override
            public void onItemClick(GameZopGameList gameZopGameList) {
                // Targets this same class, so the related game opens as a new instance on top of
                // the current screen.
                Intent intent = new Intent(GameZopPlayGameActivity.this, GameZopPlayGameActivity.class);
                intent.putExtra("game_zop_game_play_image", gameZopGameList.getGamezop_wall());
                intent.putExtra("game_zop_game_play_name", gameZopGameList.getGamezop_name());
                intent.putExtra("game_zop_game_play_url", gameZopGameList.getGamezop_url());
                intent.putExtra("game_zop_game_play_category", gameZopGameList.getGamezop_categories());
                intent.putExtra("game_zop_game_play_rating", gameZopGameList.getGamezop_rating());
                intent.putExtra("game_zop_game_play_views", gameZopGameList.getGamezop_gamePlays());
                intent.putExtra("game_zop_game_play_desc", gameZopGameList.getGamezop_description());
                startActivity(intent);
                interstitialAds.showAd();
            }
        });
        gamezoprelatedview.setAdapter(mrelatedGameZopGameAdapter);
    }

    /**
     * Uses the same category filter and field reads as GameZopGameActivity.ShowGameData, but
     * matches on GameCategory. A null category matches nothing, which leaves the related grid
     * empty, and a JSONException ends the scan early.
     */
    private void ShowRelatedGameData() {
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
                String categoriesString = TextUtils.join(",", categoriesList);
                if (categoriesString.equalsIgnoreCase(GameCategory)) {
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
                    mgameZopGameLists.add(new GameZopGameList(code, url, name, isPortrait, description, gamePreviews, assets_thumb, assets_wall, assets_wall_wall, arrayList, categoriesString, tag, width, height, colorMuted,
                            colorVibrant, privateAllowed, gameRating, gamePlays));
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();

        }
    }

    /**
     * Reads the whole asset into one buffer sized by available(), decodes it as UTF-8, and returns
     * null if an IOException occurs.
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
        if (id== android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Suffixes for thousands, millions, billions and trillions. Each recursive call of coolFormat
     * moves one step along this array.
     */
    private static char[] suffixes = {'k', 'm', 'b', 't'};

    // Formats a count as a short number with a k/m/b/t suffix
    private static String coolFormat(double n, int i) {
        // A count under 100 would round to "0k", so it is shown as it is.
        if (n < 100) {
            return String.valueOf((long) n);
        }
        // Drops the last two digits of the whole part, then divides by 10.0 to get the value in
        // the current unit with one decimal. For example, n = 1234 gives 12 / 10.0 = 1.2, and n =
        // 250 gives 0.2.
        double d = ((long) n / 100) / 10.0;
        // True when d has no tenths digit, as with 15.0 from n = 15000.
        boolean isRound = (d * 10) % 10 == 0;

        // Below 1000, the value keeps one decimal only if it is 9.99 or less and not whole, so
        // 1234 becomes "1.2k". Otherwise the decimal is cut off by the int cast, so 12500 becomes
        // "12k" and 999999 becomes "999k". At 1000 or more it recurses with d and the next suffix:
        // 1500000 gives d = 1500, then coolFormat(1500, 1) gives 1.5, shown as "1.5m".
        return (d < 1000
                ? ((d > 99.9 || isRound || (!isRound && d > 9.99)
                ? (int) d * 10 / 10 : d + "")
                + "" + suffixes[i])
                : coolFormat(d, i + 1));
    }

}

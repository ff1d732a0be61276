/*
 * Shows one game's details from the extras of the starting intent, then fills a list of more games
 * fetched over HTTP with Volley as a JSON array. onCreate fills the header views, starts the
 * request and only then creates the adapter over mhomemoregamelist. The response listener later
 * appends to that same list and notifies the adapter. Tapping a list item reopens this activity
 * with that item's fields under the extra keys onCreate reads, and the play button opens
 * YIVGameWebActivity; both then show an interstitial ad. The request queue made by the fetch is
 * stopped in onDestroy.
 */
package com.callevex.games.freegames.allgames.newgame.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.games.freegames.allgames.newgame.Adapter.HomeMoreGameAdapter;
import com.callevex.games.freegames.allgames.newgame.Constans.Constant;
import com.callevex.games.freegames.allgames.newgame.Listener.OnMoreGameClick;
import com.callevex.games.freegames.allgames.newgame.Model.HomeMoreGameList;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.G_to_F_native;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewMoreGameViewActivity extends AppCompatActivity {

    /**
     * Log tag shared by every Log.e call here, including the dump of the raw response body.
     */
    public static final String TAG = "NewGameView";
    RequestQueue mrequestqueue;
    RelativeLayout moreGameplayButton;
    TextView moreGameTitle, moreGameDesc, moreGameSize, moreGamePublishedDate,moreGameTags;
    RoundedImageView moreGameImage;
    /**
     * Copies of the starting intent's extras, read once in onCreate and then used by the header
     * views and the play button.
     */
    String newmoregameid, newmoregametitle, newmoregamethumb, newmoregamelink, newmoregamedesc, newmoregamedate, newmoregametags, newmoregamesize, newmoregamewidth, newmoregameheight;

    HomeMoreGameAdapter mmoreGameAdapter;
    RecyclerView mrecyclerview;
    /**
     * Backing list shared with mmoreGameAdapter; only the request's response listener adds to it.
     */
    ArrayList<HomeMoreGameList> mhomemoregamelist;

    InterstitialAds interstitialAds;
    G_to_F_native g_to_f_native;

    /**
     * Sets up the ad helpers, copies the intent extras, fills the header views, then starts the
     * fetch before building the adapter. Volley delivers the response on the main thread, so the
     * listener cannot run until onCreate has returned and mmoreGameAdapter is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_more_game_view);
        // Both ad helpers take their placement IDs from the settings model held by
        // AdsSharedPreferences.
        interstitialAds = new InterstitialAds(this, AdsSharedPreferences.getSettingModel(this).getFb_interstitial_placementID(), AdsSharedPreferences.getSettingModel(this).getGoogle_intertital_id());
        g_to_f_native = new G_to_F_native(this, findViewById(R.id.new_more_game_play_native_3), AdsSharedPreferences.getSettingModel(this).getFb_native_placementID(), AdsSharedPreferences.getSettingModel(this).getGoogle_native_banner_id());

        // Each key here must match the extras put by onItemClick below; getStringExtra gives null
        // for any key the caller did not set.
        newmoregameid = getIntent().getStringExtra("new_game_id");
        newmoregametitle = getIntent().getStringExtra("new_game_title");
        newmoregamethumb = getIntent().getStringExtra("new_game_thumb");
        newmoregamelink = getIntent().getStringExtra("new_game_link");
        newmoregamedesc = getIntent().getStringExtra("new_game_desc");
        newmoregametags = getIntent().getStringExtra("new_game_tags");
        newmoregamewidth = getIntent().getStringExtra("new_game_width");
        newmoregameheight = getIntent().getStringExtra("new_game_height");
        newmoregamesize = getIntent().getStringExtra("new_game_size");
        newmoregamedate = getIntent().getStringExtra("new_game_date");

        // The theme must supply an action bar, since its result is used without a null check; the
        // up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        moreGameImage = findViewById(R.id.new_more_game_details_imageview);
        // Glide loads the thumbnail URL asynchronously into the rounded image view, bound to this
        // activity's lifecycle.
        Glide.with(this).load(newmoregamethumb).into(moreGameImage);

        moreGameTitle = findViewById(R.id.new_more_game_details_name);
        moreGameTitle.setText(newmoregametitle);

        moreGameDesc = findViewById(R.id.new_more_game_details_desc);
        moreGameDesc.setText(newmoregamedesc);

        moreGamePublishedDate = findViewById(R.id.new_more_game_details_publisheddate);
        moreGamePublishedDate.setText(newmoregamedate);

        moreGameSize = findViewById(R.id.new_more_game_details_size);
        // new_game_size must be a decimal string counting bytes, because Long.parseLong throws
        // NumberFormatException on null or any other text and onCreate would stop here. For
        // example "1234567" is shown through humanReadableByteCountSI as "1.2 MB".
        long fileSize = Long.parseLong(newmoregamesize);
        Log.e(TAG, "fileSize..." + fileSize);
        moreGameSize.setText(humanReadableByteCountSI(fileSize));

        moreGameTags = findViewById(R.id.new_more_game_details_tags);
        moreGameTags.setText(newmoregametags);

        moreGameplayButton = findViewById(R.id.new_more_game_details_button);
        // Opens the web player with the title, the thumbnail and the game link; the link is sent
        // under the key game_cat_summary.
        moreGameplayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewMoreGameViewActivity.this, YIVGameWebActivity.class);
                intent.putExtra("game_cat_title", newmoregametitle);
                intent.putExtra("game_cat_image", newmoregamethumb);
                intent.putExtra("game_cat_summary", newmoregamelink);
                startActivity(intent);
                interstitialAds.showAd();
            }
        });

        mrecyclerview = findViewById(R.id.new_more_related_game_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mrecyclerview.setLayoutManager(linearLayoutManager);
        // The list starts empty, so the recycler view shows no rows until the response arrives.
        mhomemoregamelist = new ArrayList<>();

        getNewMoreGameData();

        // The adapter is built on the same list the request fills, so appending to
        // mhomemoregamelist and then notifying is enough to show the new entries.
        mmoreGameAdapter = new HomeMoreGameAdapter(this, mhomemoregamelist, new OnMoreGameClick() {
            @Override
            public void onItemClick(HomeMoreGameList listdata) {
                // Starts this same activity again for the tapped game, copying its fields under
                // the exact extra keys onCreate reads; renaming a key on only one side leaves that
                // field null in the new screen.
                Intent intent = new Intent(NewMoreGameViewActivity.this,NewMoreGameViewActivity.class);
                intent.putExtra("new_game_id",listdata.getHomemoregameid());
                intent.putExtra("new_game_title",listdata.getHomemoregametitle());
                intent.putExtra("new_game_thumb",listdata.getHomemoregamethumb());
                intent.putExtra("new_game_link",listdata.getHomemoregamelink());
                intent.putExtra("new_game_desc",listdata.getHomemoregamedesc());
                intent.putExtra("new_game_tags",listdata.getHomemoregametags());
                intent.putExtra("new_game_width",listdata.getHomemoregamewidth());
                intent.putExtra("new_game_height",listdata.getHomemoregameheight());
                // This must be the raw byte count as a string, because the new instance parses it
                // with Long.parseLong.
                intent.putExtra("new_game_size",listdata.getHomemoregamesize());
                intent.putExtra("new_game_date",listdata.getHomemoregamepublishDate());
                startActivity(intent);
                interstitialAds.showAd();
            }
        });

        mrecyclerview.setAdapter(mmoreGameAdapter);
    }


    /**
     * Fetches the game list with a GET request. The body must be a top-level JSON array of game
     * objects. Each object is appended to mhomemoregamelist, the list the adapter shows.
     */
    private void getNewMoreGameData() {
        // A new queue is made on each call and kept in mrequestqueue so that onDestroy can stop
        // it.
        mrequestqueue = Volley.newRequestQueue(this);

        // Volley runs the GET off the main thread and calls the listener below on the main thread
        // with the whole body as one string.
        StringRequest mystringrequest = new StringRequest(Request.Method.GET, Constant.URL_4JG_GAMES, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Log.e(TAG, "Response Get Successfully->" + response);

                    try {

                        // Throws JSONException if the body is not a top-level array; the catch
                        // then logs it and the list stays empty.
                        JSONArray jsonarray = new JSONArray(response);
                        Log.e(TAG, "Get 4JG Games->" + jsonarray.length());

                        // Items are appended in the array's order, after anything already in the
                        // list.
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobjectdata = jsonarray.getJSONObject(i);

                            // Every key is read with getString, so each one must be present in
                            // every element. One missing key throws JSONException and stops the
                            // loop. Entries added before it stay in the list, and the catch
                            // refreshes it.
                            String newgameid = jsonobjectdata.getString("id");
                            String newgametitle = jsonobjectdata.getString("name");
                            String newgametype = jsonobjectdata.getString("type");
                            String newgamedesc = jsonobjectdata.getString("description");
                            String newgamecontrol = jsonobjectdata.getString("control");
                            String newgametags = jsonobjectdata.getString("tags");
                            String newgamecategory = jsonobjectdata.getString("category");
                            String newgamethumb = jsonobjectdata.getString("thumb");
                            String newgamefiletype = jsonobjectdata.getString("filetype");
                            String newgamefile = jsonobjectdata.getString("file");
                            String newgamewidth = jsonobjectdata.getString("width");
                            String newgameheight = jsonobjectdata.getString("height");
                            String newgamesize = jsonobjectdata.getString("size");
                            String newgamead = jsonobjectdata.getString("ad");
                            String newgamecopyright = jsonobjectdata.getString("copyright");
                            String newgameresize = jsonobjectdata.getString("resize");
                            String newgamewmodedirect = jsonobjectdata.getString("wmode_direct");
                            String newgamemobile = jsonobjectdata.getString("mobile");
                            String newgamesite = jsonobjectdata.getString("site");
                            String newgamepublishdate = jsonobjectdata.getString("publishDate");
                            String newgamewmwidth = jsonobjectdata.getString("m_width");
                            String newgameheightm = jsonobjectdata.getString("m_height");

                            // The constructor takes all 22 strings by position, so this argument
                            // order must match HomeMoreGameList's parameter order exactly.
                            mhomemoregamelist.add(new HomeMoreGameList(newgameid, newgametitle, newgametype, newgamedesc, newgamecontrol, newgametags, newgamecategory, newgamethumb, newgamefiletype, newgamefile, newgamewidth, newgameheight, newgamesize, newgamead, newgamecopyright, newgameresize, newgamewmodedirect, newgamemobile, newgamesite, newgamepublishdate, newgamewmwidth, newgameheightm));
                        }
                        // One notify after the whole loop redraws every row at once.
                        mmoreGameAdapter.notifyDataSetChanged();
                        Log.e(TAG, "mListData Size->" + mhomemoregamelist.size());


                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e(TAG, "Exception->" + e.getMessage());
                        // Notifying here shows the entries parsed before the failing element; if
                        // the array itself could not be parsed, the list is unchanged.
                        mmoreGameAdapter.notifyDataSetChanged();
                    }


                } else {
                    Log.e(TAG, "Response->Null");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged; the list stays empty and the request is
                // not sent again.
                Log.e(TAG, "ResponseError->" + error.getMessage());
            }
        });
        // Adding the request to the queue starts it, and this method returns before any response
        // arrives.
        mrequestqueue.add(mystringrequest);
    }

    /**
     * Formats a byte count with 1000-based units and one decimal place. Values strictly between
     * -1000 and 1000 print as whole bytes, e.g. 999 gives "999 B".
     */
    public static String humanReadableByteCountSI(long bytes) {
        if (-1000 < bytes && bytes < 1000) {
            return bytes + " B";
        }
        // The iterator starts on k; each division by 1000 below moves it one unit further along
        // the string.
        CharacterIterator ci = new StringCharacterIterator("kMGTPE");
        // Using 999,950 rather than 1,000,000 moves a value that would round to 1000.0 up one
        // unit. For example 999,999 becomes 999 with M and prints "1.0 MB", while 999,949 stays at
        // k and prints "999.9 kB".
        while (bytes <= -999_950 || bytes >= 999_950) {
            bytes /= 1000;
            ci.next();
        }
        // The last division is done in floating point so that one decimal survives, e.g. 1234567
        // becomes 1234 with M, then "1.2 MB". String.format uses the default locale, so the
        // decimal separator can be a comma.
        return String.format("%.1f %cB", bytes / 1000.0, ci.current());
    }

    /**
     * Only the up arrow enabled in onCreate is handled, by going back; every other item is passed
     * to the superclass.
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
     * Stops the queue made in getNewMoreGameData, which halts its dispatcher threads; the field is
     * set only there, so onCreate must have reached that call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mrequestqueue.stop();
    }
}

/*
 * Downloads a JSON array of games from Constant.URL_NEW_GAMES with Volley and lists them
 * vertically. Tapping a game opens YADGameViewActivity and shows an interstitial. onCreate shows a
 * blocking progress dialog, starts the request, and then creates the adapter over the same
 * mhomeNewGameLists that the response listener later fills. Volley posts its callbacks to the main
 * thread, so the listener runs only after onCreate has returned and mhomeNewGameAdapter is already
 * set. The queue is created per fetch and stopped in onDestroy.
 */
package com.callevex.games.freegames.allgames.newgame.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.callevex.games.freegames.allgames.newgame.Adapter.NewMoreGameAdapter;
import com.callevex.games.freegames.allgames.newgame.Constans.Constant;
import com.callevex.games.freegames.allgames.newgame.Listener.OnYadGamesClick;
import com.callevex.games.freegames.allgames.newgame.Model.YADGamesList;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreNewGameActivity extends AppCompatActivity {

    RecyclerView mrecyclerview;
    NewMoreGameAdapter mhomeNewGameAdapter;
    ArrayList<YADGamesList> mhomeNewGameLists;
    public static final String TAG = "MoreNewGame";

    //AdsShow
    InterstitialAds interstitialAds;
    private ProgressDialog progressDialog;
    RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_new_game);

        // Both ids are read from the stored settings model. The ad is shown after each game tap.
        interstitialAds = new InterstitialAds(this, AdsSharedPreferences.getSettingModel(this).getFb_interstitial_placementID(),AdsSharedPreferences.getSettingModel(this).getGoogle_intertital_id());
        // The theme must supply an action bar here. The up arrow enabled on this line is handled
        // in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("New Games");

        // The dialog can't be cancelled, so it stays until a listener below dismisses it.
        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        mrecyclerview = findViewById(R.id.more_new_game_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mrecyclerview.setLayoutManager(linearLayoutManager);

        mhomeNewGameLists = new ArrayList<>();

        // This call only queues the request. The response arrives later on the main thread, after
        // the adapter below exists.
        getMoreNewGamesData();

        // Forwards the name, thumbnail, description and file fields as extras. YADGameViewActivity
        // must read them under these same yad_game_ keys.
        mhomeNewGameAdapter = new NewMoreGameAdapter(this, mhomeNewGameLists, new OnYadGamesClick() {
            @Override
            public void onItemClick(YADGamesList yadGamesList) {

                Intent intent = new Intent(MoreNewGameActivity.this, YADGameViewActivity.class);
                intent.putExtra("yad_game_title", yadGamesList.getYadgamename());
                intent.putExtra("yad_game_thumb", yadGamesList.getYadgamethumb());
                intent.putExtra("yad_game_desc", yadGamesList.getYadgamedesc());
                intent.putExtra("yad_game_file", yadGamesList.getYadgamefile());
                startActivity(intent);

                // showAd is called right after the game screen is started.
                interstitialAds.showAd();
            }
        });



        mrecyclerview.setAdapter(mhomeNewGameAdapter);



    }

    /**
     * Creates a fresh queue on each call; onCreate calls this method once.
     */
    private void getMoreNewGamesData() {

        // The queue is stopped in onDestroy.
        queue = Volley.newRequestQueue(this);

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Constant.URL_NEW_GAMES,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is closed before parsing, so it closes even when parsing
                        // fails.
                        if (progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }

                        if (response != null) {
                            Log.e(TAG, "Response Get Successfully->" + response);

                            try {
                                // Throws JSONException unless the body is a JSON array. A
                                // top-level object or an HTML page goes to the catch with the list
                                // still empty.
                                JSONArray jsonArray = new JSONArray(response);
                                Log.e(TAG, "Get Category Array->" + jsonArray.length());
                                // Example: with three objects where the second lacks code, the
                                // first is added, the second throws, and the list shows one game.
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    // All eight keys are required. getString throws on a missing
                                    // key, which ends the loop; entries added earlier stay in the
                                    // list, and the catch refreshes it. Android's getString
                                    // also returns numbers as text, so numeric width and height
                                    // are accepted.
                                    String gameName = jsonObject.getString("name");
                                    String gameDesc = jsonObject.getString("description");
                                    String gameControl = jsonObject.getString("control");
                                    String gameThumb = jsonObject.getString("thumb");
                                    String gameUrl = jsonObject.getString("file");
                                    String gameCode = jsonObject.getString("code");
                                    String gameWidth = jsonObject.getString("width");
                                    String gameHeight = jsonObject.getString("height");

                                    mhomeNewGameLists.add(new YADGamesList(gameName, gameDesc, gameControl, gameThumb, gameUrl, gameCode,gameWidth,gameHeight));

                                }

                                // A single full refresh after the loop instead of one per item.
                                mhomeNewGameAdapter.notifyDataSetChanged();

                                Log.e(TAG, "mListData Size->" + mhomeNewGameLists.size());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.e(TAG, "Exception->" + e.getMessage());
                                mhomeNewGameAdapter.notifyDataSetChanged();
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
                // On failure the list stays empty, and the only trace is the log line above.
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
        // The up arrow arrives as android.R.id.home and is treated like Back. This class doesn't
        // override onBackPressed, so Back finishes the activity.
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

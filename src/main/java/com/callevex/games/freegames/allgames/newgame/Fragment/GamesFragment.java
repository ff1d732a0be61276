/*
 * Shows a two-column grid of games loaded from the URL_YIV_GAMES JSON file. Volley fetches the
 * file, and each array element is parsed into a NewGameList appended to mnewGameLists, the list
 * handed to the adapter. Tapping an item opens NewGameViewActivity with that item's ten fields as
 * extras, then shows an interstitial ad. Pull-to-refresh only reorders the loaded list at random
 * and never fetches again. A non-cancelable progress dialog stays up until the request succeeds or
 * fails, and the request queue is stopped when the view is destroyed.
 */
package com.callevex.games.freegames.allgames.newgame.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.callevex.games.freegames.allgames.newgame.Activity.NewGameViewActivity;
import com.callevex.games.freegames.allgames.newgame.Adapter.MoreGameAdapter;
import com.callevex.games.freegames.allgames.newgame.Constans.Constant;
import com.callevex.games.freegames.allgames.newgame.Listener.OnNewGamesListClick;
import com.callevex.games.freegames.allgames.newgame.Model.NewGameList;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GamesFragment extends Fragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    RecyclerView mrecyclerview;
    MoreGameAdapter madapter;
    /**
     * Filled only by the response callback in getNewGameListData and reordered in place by
     * shuffle(); each adapter built here receives this same list.
     */
    ArrayList<NewGameList> mnewGameLists;
    private ProgressDialog progressDialog;

    public static final String TAG = "GamesFragment";
    RequestQueue mRequestQueue;
    SwipeRefreshLayout mswipeRefreshLayout;
    InterstitialAds interstitialAds;

    public GamesFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that stores both strings in the fragment's arguments so onCreate can read them back.
     */
    public static GamesFragment newInstance(String param1, String param2) {
        GamesFragment fragment = new GamesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_games, container, false);
        // Takes both ad unit ids from the stored settings model; the instance is reused for every
        // item click.
        interstitialAds = new InterstitialAds(getContext(),
                AdsSharedPreferences.getSettingModel(getContext()).getFb_interstitial_placementID(),
                AdsSharedPreferences.getSettingModel(getContext()).getGoogle_two_intertital_id());

        mswipeRefreshLayout=view.findViewById(R.id.new_game_swiperefreshlayout);
        mrecyclerview=view.findViewById(R.id.new_game_recyclerview);

        // Two columns per grid row.
        final int spanCount=2;
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(), spanCount);
        mrecyclerview.setLayoutManager(gridLayoutManager);

        // A fresh list on every view creation, so recreating the view does not add entries on top
        // of an earlier load.
        mnewGameLists=new ArrayList<>();
        // The request callbacks use madapter and progressDialog, which are only created further
        // down. Volley posts its callbacks to the main thread, so they cannot run until this
        // method has returned and both objects exist.
        getNewGameListData();

        // The adapter starts over an empty list; the response callback later appends entries and
        // calls notifyDataSetChanged.
        madapter=new MoreGameAdapter(getContext(), mnewGameLists, new OnNewGamesListClick() {
            @Override
            public void onItemClick(NewGameList newGameList) {

                // After Clicking On Fragment Item We View Single Item Details
                Intent intent = new Intent(getContext(), NewGameViewActivity.class);
                // shuffle() builds the same ten extras with the same keys, so change both
                // listeners together.
                intent.putExtra("new_game_id", newGameList.getNewgameid());// Id
                intent.putExtra("new_game_title", newGameList.getNewgametitle());// title
                intent.putExtra("new_game_thumb", newGameList.getNewgamethumb());// thumb
                intent.putExtra("new_game_link", newGameList.getNewgamelink());// link
                intent.putExtra("new_game_desc", newGameList.getNewgamedesc());// desc
                intent.putExtra("new_game_tags", newGameList.getNewgametags());// tags
                intent.putExtra("new_game_width", newGameList.getNewgamewidth());// width
                intent.putExtra("new_game_height", newGameList.getNewgameheight());// height
                intent.putExtra("new_game_size", newGameList.getNewgamesize());// size
                intent.putExtra("new_game_date", newGameList.getNewgamedate());// date
                startActivity(intent);
                // The ad is requested after startActivity, so the detail screen is launched first.
                interstitialAds.showAd();
            }
        });
        mrecyclerview.setAdapter(madapter);

        // To Refresh SwipeRefreshLayout
        mswipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            /**
             * Called when a swipe gesture triggers a refresh.
             */
            @Override
            public void onRefresh() {
                // shuffle() runs synchronously on data already in memory, so the spinner can be
                // cleared right away and no network call is made.
                shuffle();
                mswipeRefreshLayout.setRefreshing(false);
            }
        });
        // Progress Dialog
        progressDialog = new ProgressDialog(getContext(),R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please Wait...");
        // The user cannot dismiss the dialog; only the success or error callback closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        return view;
    }

    // Get Data from API
    private void getNewGameListData() {
        //Creating a string request
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Constant.URL_YIV_GAMES, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Check Progress
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response != null) {
                    // Response received successfully
                    Log.e(TAG,"Response Get Successfully->"+response);
                    try {
                        // Parse the response as a JSON array
                        JSONArray jsonArray=new JSONArray(response);
                        Log.e(TAG,"Get Category Array->" + jsonArray.length());
                        //Now looping through the array to get data
                        for (int i=0;i<jsonArray.length();i++) {
                            //Create JSONObject
                            JSONObject jsonObject=jsonArray.getJSONObject(i);
                            // Get New Game Data
                            String id=jsonObject.getString("id");
                            String title=jsonObject.getString("title");
                            String thumb=jsonObject.getString("thumb");
                            String link=jsonObject.getString("link");
                            String desc=jsonObject.getString("desc");
                            String tags=jsonObject.getString("tags");
                            String width=jsonObject.getString("width");
                            String height=jsonObject.getString("height");
                            String size=jsonObject.getString("size");
                            String date=jsonObject.getString("date");

                            // Set Data In ArrayList
                            mnewGameLists.add(new NewGameList(id,title,thumb,link,desc,tags,
                                                width,height,size,date));
                        }
                        // Only one refresh runs, after the whole array has been appended.
                        madapter.notifyDataSetChanged();
                        Log.e(TAG,"mListData Size->" + mnewGameLists.size());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e(TAG, "Exception->" + e.getMessage());
                        // Refreshes the grid so any entries parsed before the exception are still
                        // shown.
                        madapter.notifyDataSetChanged();
                    }
                } else {
                    Log.e(TAG, "Response->Null");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Unlike the success path, this one also checks for null before touching the
                // dialog.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Log.e(TAG, "ResponseError->" + volleyError.getMessage());
            }
        });
        // Create Request Queue
        mRequestQueue = Volley.newRequestQueue(getContext());
        mRequestQueue.add(stringRequest);
    }
    // Shuffle Data Method
    public void shuffle() {
        // Reorders the list in place using a time-seeded Random, so each refresh gives a different
        // order.
        Collections.shuffle(mnewGameLists,new Random(System.currentTimeMillis()));

        // Swaps in a new adapter over the reordered list instead of notifying the old one; its
        // click behaviour matches the one set in onCreateView.
        madapter=new MoreGameAdapter(getContext(), mnewGameLists, new OnNewGamesListClick() {
            @Override
            public void onItemClick(NewGameList newGameList) {

                // After Clicking On Fragment Item We View Single Item Details
                Intent intent = new Intent(getContext(), NewGameViewActivity.class);
                intent.putExtra("new_game_id", newGameList.getNewgameid());// Id
                intent.putExtra("new_game_title", newGameList.getNewgametitle());// title
                intent.putExtra("new_game_thumb", newGameList.getNewgamethumb());// thumb
                intent.putExtra("new_game_link", newGameList.getNewgamelink());// link
                intent.putExtra("new_game_desc", newGameList.getNewgamedesc());// desc
                intent.putExtra("new_game_tags", newGameList.getNewgametags());// tags
                intent.putExtra("new_game_width", newGameList.getNewgamewidth());// width
                intent.putExtra("new_game_height", newGameList.getNewgameheight());// height
                intent.putExtra("new_game_size", newGameList.getNewgamesize());// size
                intent.putExtra("new_game_date", newGameList.getNewgamedate());// date
                startActivity(intent);
                interstitialAds.showAd();
            }
        });
        // Attaching the new adapter makes the grid redraw in the shuffled order.
        mrecyclerview.setAdapter(madapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView always calls getNewGameListData, so the queue exists by the time the view
        // is destroyed.
        mRequestQueue.stop();
    }
}

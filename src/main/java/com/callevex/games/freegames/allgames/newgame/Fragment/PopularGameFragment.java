/*
 * Shows a two-column grid of games loaded from the URL_YAD_GAMES JSON file. Volley fetches the
 * file, and each array element becomes a YADGamesList with eight string fields, appended to
 * myadgamesList, the list handed to the adapter. Tapping an item opens YADGameViewActivity with
 * four of those fields as extras, then shows an interstitial ad. Pull-to-refresh reorders the
 * loaded list at random without fetching again. A non-cancelable progress dialog stays up until
 * the request succeeds or fails, and the request queue is stopped when the view is destroyed.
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
import com.callevex.games.freegames.allgames.newgame.Activity.YADGameViewActivity;
import com.callevex.games.freegames.allgames.newgame.Adapter.PopularGameAdapter;
import com.callevex.games.freegames.allgames.newgame.Constans.Constant;
import com.callevex.games.freegames.allgames.newgame.Listener.OnYadGamesClick;
import com.callevex.games.freegames.allgames.newgame.Model.YADGamesList;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PopularGameFragment extends Fragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    RecyclerView mrecyclerview;
    PopularGameAdapter madapter;
    /**
     * Filled only by the response callback and reordered in place by shuffle(); each adapter built
     * here receives this same list.
     */
    ArrayList<YADGamesList>myadgamesList;
    ProgressDialog progressDialog;
    public static final String TAG="PopularGame";
    RequestQueue mRequestQueue;
    SwipeRefreshLayout mswipeRefreshLayout;
    InterstitialAds interstitialAds;
    public PopularGameFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that stores both strings in the fragment's arguments so onCreate can read them back.
     */
    public static PopularGameFragment newInstance(String param1, String param2) {
        PopularGameFragment fragment = new PopularGameFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_popular_game, container, false);
        // Takes both ad unit ids from the stored settings model; the instance is reused for every
        // item click.
        interstitialAds = new InterstitialAds(getContext(),
                AdsSharedPreferences.getSettingModel(getContext()).getFb_interstitial_placementID(),
                AdsSharedPreferences.getSettingModel(getContext()).getGoogle_two_intertital_id());

        mswipeRefreshLayout=view.findViewById(R.id.popular_game_swiperefreshlayout);
        mrecyclerview=view.findViewById(R.id.popular_recyclerview);

        // Two columns per grid row.
        final int spanCount=2;
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),spanCount);
        mrecyclerview.setLayoutManager(gridLayoutManager);

        // Adapter Set
        myadgamesList=new ArrayList<>();
        // The adapter starts over an empty list; the response callback later appends entries and
        // calls notifyDataSetChanged.
        madapter = new PopularGameAdapter(getContext(), myadgamesList, new OnYadGamesClick() {
            @Override
            public void onItemClick(YADGamesList yadGamesList) {
                // After Clicking On Fragment Item We View Single Item Details
                Intent intent = new Intent(getContext(), YADGameViewActivity.class);
                // Only name, thumb, description and file are passed; the control, code, width and
                // height values parsed below are not. shuffle() builds the same four extras, so
                // change both listeners together.
                intent.putExtra("yad_game_title", yadGamesList.getYadgamename());// Title
                intent.putExtra("yad_game_thumb", yadGamesList.getYadgamethumb());// Thumb
                intent.putExtra("yad_game_desc", yadGamesList.getYadgamedesc());// Description
                intent.putExtra("yad_game_file", yadGamesList.getYadgamefile());// File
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
                // shuffle() works synchronously on data already loaded, so the spinner can be
                // cleared straight away and no request is sent.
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
        // API Calling
        getPopularGameData();
        return view;
    }

    // Get PopularGame Data From API
    private void getPopularGameData() {
        //Creating a string request
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Constant.URL_YAD_GAMES, new Response.Listener<String>() {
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
                        //Now looping through the array to get data
                        for (int i=0;i<jsonArray.length();i++) {
                            // Logs the index of each element as it is read, so the log shows how
                            // far parsing got before any failure.
                            Log.e(TAG,"Get Category Object->" + i);
                            JSONObject jsonObject=jsonArray.getJSONObject(i);
                            // Get Data
                            String name=jsonObject.getString("name");
                            String description=jsonObject.getString("description");
                            String control=jsonObject.getString("control");
                            String thumb=jsonObject.getString("thumb");
                            String file=jsonObject.getString("file");
                            String code=jsonObject.getString("code");
                            String width=jsonObject.getString("width");
                            String height=jsonObject.getString("height");

                            // Store Data In ArrayList
                            myadgamesList.add(new YADGamesList(name,description,control,thumb,file,code,width,height));
                        }
                        // Only one refresh runs, after the whole array has been appended.
                        madapter.notifyDataSetChanged();
                        Log.e(TAG,"mListData Size->" + myadgamesList.size());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e(TAG,"Exception->" + e.getMessage());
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
    // Shuffle Method
    public void shuffle() {
        // Reorders the list in place using a time-seeded Random, so each refresh gives a different
        // order.
        Collections.shuffle(myadgamesList,new Random(System.currentTimeMillis()));

        // Swaps in a new adapter over the reordered list instead of notifying the old one; its
        // click behaviour matches the one set in onCreateView.
        madapter = new PopularGameAdapter(getContext(), myadgamesList, new OnYadGamesClick() {
            @Override
            public void onItemClick(YADGamesList yadGamesList) {
                // After Clicking On Fragment Item We View Single Item Details
                Intent intent = new Intent(getContext(), YADGameViewActivity.class);
                intent.putExtra("yad_game_title", yadGamesList.getYadgamename());// Title
                intent.putExtra("yad_game_thumb", yadGamesList.getYadgamethumb());// Thumb
                intent.putExtra("yad_game_desc", yadGamesList.getYadgamedesc());// Description
                intent.putExtra("yad_game_file", yadGamesList.getYadgamefile());// File
                startActivity(intent);
                interstitialAds.showAd();
            }
        });
        mrecyclerview.setAdapter(madapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView always calls getPopularGameData, so the queue exists by the time the view
        // is destroyed.
        mRequestQueue.stop();
    }
}

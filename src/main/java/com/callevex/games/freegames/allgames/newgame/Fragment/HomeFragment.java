/*
 * Builds the home screen of a game catalogue as a fragment: an auto-advancing banner carousel, a
 * recently played row, eight fixed game tiles and five lists filled from network feeds.
 * onCreateView does all the setup. It inflates the layout, fills the carousel from a hard-coded
 * list, starts a Timer that pages it, creates one Volley queue and starts one GET request per
 * list, each parsed into that list's ArrayList before its adapter is notified. Every tap opens an
 * activity with the tapped item's fields as extras and then calls showAd on the shared
 * InterstitialAds. onDestroyView cancels the timer and stops the queue, and onActivityResult
 * refreshes the recently played row.
 */
package com.callevex.games.freegames.allgames.newgame.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.callevex.games.freegames.allgames.newgame.Activity.GameCatActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.HotGameWebViewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.MoreNewGameActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.MorePopularGameActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.MoreTrendingGameActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.NewMoreGameViewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.PopularGameVIewActivity;
import com.callevex.games.freegames.allgames.newgame.Activity.YADGameViewActivity;
import com.callevex.games.freegames.allgames.newgame.Adapter.GameSliderAdapter;
import com.callevex.games.freegames.allgames.newgame.Adapter.HomeGameCatAdapter;
import com.callevex.games.freegames.allgames.newgame.Adapter.HomeMoreGameAdapter;
import com.callevex.games.freegames.allgames.newgame.Adapter.HomeNewGameAdapter;
import com.callevex.games.freegames.allgames.newgame.Adapter.HomePopularAdapter;
import com.callevex.games.freegames.allgames.newgame.Adapter.HomeTrendingAdapter;
import com.callevex.games.freegames.allgames.newgame.Adapter.RecentGameAdapter;
import com.callevex.games.freegames.allgames.newgame.Constans.Constant;
import com.callevex.games.freegames.allgames.newgame.Listener.OnCategoryClick;
import com.callevex.games.freegames.allgames.newgame.Listener.OnMoreGameClick;
import com.callevex.games.freegames.allgames.newgame.Listener.OnNewGameClick;
import com.callevex.games.freegames.allgames.newgame.Listener.OnTrendingClick;
import com.callevex.games.freegames.allgames.newgame.Model.GameCatList;
import com.callevex.games.freegames.allgames.newgame.Model.GameCategoryList;
import com.callevex.games.freegames.allgames.newgame.Model.GameSliderList;
import com.callevex.games.freegames.allgames.newgame.Model.HomeMoreGameList;
import com.callevex.games.freegames.allgames.newgame.Model.HomeTrendsList;
import com.callevex.games.freegames.allgames.newgame.Model.YADGamesList;
import com.callevex.games.freegames.allgames.newgame.Preference.RecentGameSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Itself the click listener for the eight fixed game tiles, so one switch in onClick handles them
 * all; every other view gets its own anonymous listener.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Tag on every log line written by this class, including the network and parse results.
     */
    public static final String TAG = "HomeFragment";
    /**
     * Built once per onCreateView and shared by every click handler, each of which calls showAd
     * right after starting its activity.
     */
    InterstitialAds interstitialAds;

    /**
     * "More" headers above three sections; each opens the full-list activity for that section.
     */
    LinearLayout NewGameLayout, TrendingGameLayout, MostPopularGameLayout;
    int currentPage = 0;
    Timer timer;
    /**
     * Timer timings in milliseconds: the first page turn comes 500 ms after the view is built,
     * then one every 3000 ms.
     */
    final long DELAY_MS = 500;
    final long PERIOD_MS = 3000;
    /**
     * Banner carousel, paged by the Timer task posted through a Handler in onCreateView.
     */
    ViewPager mViewPager;
    /**
     * Shared by all five feed requests; it must exist before any getHome...Data method runs, since
     * each one adds its request to it.
     */
    RequestQueue mRequestQueue;
    HomeGameCatAdapter mhomeCatAdapter;
    HomeNewGameAdapter mhomeNewGameAdapter;
    HomeTrendingAdapter mhomeTrendingAdapter;
    HomePopularAdapter mhomePopularAdapter;
    HomeMoreGameAdapter mhomeMoreGameAdapter;
    /**
     * The six scrolling rows and grids; each gets its own layout manager and adapter in
     * onCreateView.
     */
    RecyclerView mhomerecentgamerecyclerview, mhomecatrecyclerview, mhomenewrecyclerview, mhometrendrecyclerview, mhomepopularrecyclerview, mhomemoregamerecyclerview;
    RecentGameAdapter mrecentgameadapter;
    /**
     * Backing lists for the adapters. Each is created new in onCreateView and only appended to by
     * the response handlers, so a rebuilt view starts empty rather than doubling old rows.
     */
    ArrayList<GameCatList> mrecentgamecatlist;
    ArrayList<HomeTrendsList> mhomeTrendsLists;
    ArrayList<YADGamesList> mhomeNewGameLists;
    ArrayList<HomeTrendsList> mhomepopularlist;
    ArrayList<GameCategoryList> mhomecatlist;
    ArrayList<HomeMoreGameList> mhomemoregamelist;
    ArrayList<GameSliderList> msliderlist;
    private String mParam1;
    private String mParam2;
    /**
     * Fixed "hot game" tiles; onClick matches each by view id and opens its hard-coded page in
     * HotGameWebViewActivity.
     */
    RelativeLayout ludoGame, stacksmashGame, hillRacingGame, snakeIOGame, subwayGame, templeRunGame, candyMatchGame,rummyOnlineGame;


    /**
     * Empty public constructor, which Android needs to recreate the fragment itself; arguments go
     * in through newInstance.
     */
    public HomeFragment() {
    }

    /**
     * Puts both strings in the arguments Bundle, which the framework keeps when it recreates the
     * fragment, so onCreate can always read them back from there.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments set, as when the plain constructor is used, both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is handed back to the fragment manager,
        // which attaches it to the container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Both ad IDs come from the stored ad settings model for this context, read at the moment
        // the view is built.
        interstitialAds = new InterstitialAds(getContext(), AdsSharedPreferences.getSettingModel(getContext()).getFb_interstitial_placementID(), AdsSharedPreferences.getSettingModel(getContext()).getGoogle_two_intertital_id());
        mViewPager = view.findViewById(R.id.game_slider_viewpager);
        // The carousel uses a fixed seven-item list rather than a feed, so it is never empty and
        // its size drives the wrap-around check below.
        msliderlist = new ArrayList<>();

        msliderlist.add(new GameSliderList("1", "https://static.gamezop.com/SyfxJ3a75Cr/wall.png", "https://www.gamezop.com/g/SyfxJ3a75Cr?id=YOUR_GAMEZOP_ID", "", ""));
        msliderlist.add(new GameSliderList("2", "https://static.gamezop.com/H1AN6fkwqJ7/wall.png", "https://www.gamezop.com/g/H1AN6fkwqJ7?id=YOUR_GAMEZOP_ID", "", ""));
        msliderlist.add(new GameSliderList("3", "https://static.gamezop.com/HJT46GkPcy7/wall.png", "https://www.gamezop.com/g/HJT46GkPcy7?id=YOUR_GAMEZOP_ID", "", ""));
        msliderlist.add(new GameSliderList("4", "https://static.gamezop.com/VJOGOyGb9l/wall.png", "https://www.gamezop.com/g/VJOGOyGb9l?id=YOUR_GAMEZOP_ID", "", ""));
        msliderlist.add(new GameSliderList("5", "https://static.gamezop.com/Bk9ynTQqCB/wall.png", "https://www.gamezop.com/g/Bk9ynTQqCB?id=YOUR_GAMEZOP_ID", "", ""));
        msliderlist.add(new GameSliderList("6", "https://static.gamezop.com/rkmJ2aXcCS/wall.png", "https://www.gamezop.com/g/rkmJ2aXcCS?id=YOUR_GAMEZOP_ID", "", ""));
        msliderlist.add(new GameSliderList("7", "https://static.gamezop.com/rkYbNLTIT-x/wall.png", "https://www.gamezop.com/g/rkYbNLTIT-x?id=YOUR_GAMEZOP_ID", "", ""));

        GameSliderAdapter adapter = new GameSliderAdapter(getActivity(), msliderlist);
        mViewPager.setAdapter(adapter);
        // The Handler is made here on the main thread, so Update runs on the main thread even
        // though the Timer fires on its own thread, and ViewPager may only be touched there.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            @Override
            public void run() {
                // Moves one page forward, or back to the first page after the last. With seven
                // slides, pages 0 to 5 advance by one and page 6 goes to 0, so a full loop takes
                // seven ticks, 21 seconds.
                if (mViewPager.getCurrentItem() < msliderlist.size() - 1) {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                } else {
                    mViewPager.setCurrentItem(0);
                }
            }
        };
        timer = new Timer(); // This will create a new Thread, cancelled in onDestroyView
        // schedule(task, 500, 3000) repeats until timer.cancel in onDestroyView; the task only
        // posts Update and never touches views itself.
        timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);

        // Recently played row, scrolling sideways. Its adapter takes its data from the
        // recent-games preferences model rather than from mrecentgamecatlist.
        mhomerecentgamerecyclerview = view.findViewById(R.id.home_recent_played_recyclerview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mhomerecentgamerecyclerview.setLayoutManager(mLayoutManager);
        mrecentgamecatlist = new ArrayList<>();
        // This adapter is refreshed through its own notifyList, called from onActivityResult and
        // from this fragment's public notifyList.
        mrecentgameadapter = new RecentGameAdapter(getContext(), RecentGameSharedPreferences.getSettingModel(getContext()));
        mhomerecentgamerecyclerview.setAdapter(mrecentgameadapter);

        // Looks up the eight fixed tiles; these ids must match the case labels in onClick or a tap
        // does nothing.
        ludoGame = view.findViewById(R.id.hf_ludogame_layout);
        stacksmashGame = view.findViewById(R.id.hf_stacksmash_layout);
        hillRacingGame = view.findViewById(R.id.hf_hillgame_layout);
        snakeIOGame = view.findViewById(R.id.hf_snackgame_layout);
        subwayGame = view.findViewById(R.id.hf_subwaygame_layout);
        templeRunGame = view.findViewById(R.id.hf_templegame_layout);
        candyMatchGame = view.findViewById(R.id.hf_candygame_layout);
        rummyOnlineGame = view.findViewById(R.id.hf_rummygame_layout);

        ludoGame.setOnClickListener(this);
        stacksmashGame.setOnClickListener(this);
        hillRacingGame.setOnClickListener(this);
        snakeIOGame.setOnClickListener(this);
        subwayGame.setOnClickListener(this);
        templeRunGame.setOnClickListener(this);
        candyMatchGame.setOnClickListener(this);
        rummyOnlineGame.setOnClickListener(this);


        // Category row, scrolling sideways; it starts empty and fills when the category feed
        // answers.
        mhomecatrecyclerview = view.findViewById(R.id.home_game_cat_recyclerview);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mhomecatrecyclerview.setLayoutManager(mLayoutManager1);
        mhomecatlist = new ArrayList<>();
        // A category tap is the only action started for a result, with request code 1001, so
        // onActivityResult can refresh the recent row when GameCatActivity reports a game was
        // added.
        mhomeCatAdapter = new HomeGameCatAdapter(getContext(), mhomecatlist, new OnCategoryClick() {
            @Override
            public void onItemClick(GameCategoryList gameCategoryList) {
                Intent mIntent = new Intent(getActivity(), GameCatActivity.class);
                mIntent.putExtra("home_cat_url", gameCategoryList.getGameCatHref());
                mIntent.putExtra("home_cat_name", gameCategoryList.getGameCatTitle());
                startActivityForResult(mIntent, 1001);
                // showAd is called after startActivity in every handler here, so the new activity
                // is already on its way when the ad is requested.
                interstitialAds.showAd();
            }
        });
        mhomecatrecyclerview.setAdapter(mhomeCatAdapter);
        // One queue serves the five lists below; onDestroyView stops it.
        mRequestQueue = Volley.newRequestQueue(getContext());
        // The request only goes into the queue here. Volley delivers the response later on the
        // main thread, after onCreateView has returned, so the adapters set further down already
        // exist when any listener runs.
        getHomeCategoryData();

        mhomenewrecyclerview = view.findViewById(R.id.home_newgames_recyclerview);
        // Three rows that scroll sideways: with a horizontal GridLayoutManager the span count sets
        // rows, so items fill column by column, three per column.
        GridLayoutManager mLayoutManager2 = new GridLayoutManager(getContext(), 3, LinearLayoutManager.HORIZONTAL, false);
        mhomenewrecyclerview.setLayoutManager(mLayoutManager2);
        mhomeNewGameLists = new ArrayList<>();
        // Called before mhomeNewGameAdapter is assigned. That works only because the response
        // arrives in a later main-thread pass; calling the handler synchronously would hit a null
        // adapter.
        getHomeNewGamesData();
        mhomeNewGameAdapter = new HomeNewGameAdapter(getContext(), mhomeNewGameLists, new OnNewGameClick() {
            @Override
            public void onItemClick(YADGamesList yadGamesList) {
                // Opens the game view with the name, thumbnail, description and file from the feed
                // item; the other feed fields are not passed on.
                Intent mIntent = new Intent(getContext(), YADGameViewActivity.class);
                mIntent.putExtra("yad_game_title", yadGamesList.getYadgamename());
                mIntent.putExtra("yad_game_thumb", yadGamesList.getYadgamethumb());
                mIntent.putExtra("yad_game_desc", yadGamesList.getYadgamedesc());
                mIntent.putExtra("yad_game_file", yadGamesList.getYadgamefile());
                startActivity(mIntent);
                interstitialAds.showAd();
            }
        });
        mhomenewrecyclerview.setAdapter(mhomeNewGameAdapter);

        mhometrendrecyclerview = view.findViewById(R.id.home_trending_recyclerview);
        // Two columns; with the trending loader capped at four items this shows at most two rows.
        GridLayoutManager mLayoutManager3 = new GridLayoutManager(getContext(), 2);
        mhometrendrecyclerview.setLayoutManager(mLayoutManager3);
        mhomeTrendsLists = new ArrayList<>();
        getHomeTrendingGameData();
        // Trending and popular items share the HomeTrendsList model, so both click handlers send
        // the same eight extras to PopularGameVIewActivity.
        mhomeTrendingAdapter = new HomeTrendingAdapter(getContext(), mhomeTrendsLists, new OnTrendingClick() {
            @Override
            public void onItemClick(HomeTrendsList homeTrendsList) {
                Intent mIntent = new Intent(getContext(), PopularGameVIewActivity.class);
                mIntent.putExtra("popular_game_cat_id", homeTrendsList.getHometrendsid());
                mIntent.putExtra("popular_game_cat_title", homeTrendsList.getHometrendstitle());
                mIntent.putExtra("popular_game_cat_coverimage", homeTrendsList.getHometrendscoverimage());
                mIntent.putExtra("popular_game_cat_related", homeTrendsList.getHometrendsrelated());
                mIntent.putExtra("popular_game_cat_published", homeTrendsList.getHometrendspublished());
                mIntent.putExtra("popular_game_cat_newsviews", homeTrendsList.getHometrendsviews());
                mIntent.putExtra("popular_game_cat_category", homeTrendsList.getHometrendscategory());
                mIntent.putExtra("popular_game_cat_summary", homeTrendsList.getHometrendssummary());
                startActivity(mIntent);
                interstitialAds.showAd();
            }
        });
        mhometrendrecyclerview.setAdapter(mhomeTrendingAdapter);

        mhomepopularrecyclerview = view.findViewById(R.id.home_popular_recyclerview);
        // Same two-column grid as trending, fed by the breaking-games feed.
        GridLayoutManager mLayoutManager4 = new GridLayoutManager(getContext(), 2);
        mhomepopularrecyclerview.setLayoutManager(mLayoutManager4);
        mhomepopularlist = new ArrayList<>();

        // Like the other loaders, it is started before its adapter is built and relies on the
        // response arriving later on the main thread.
        getHomePopularGameData();
        mhomePopularAdapter = new HomePopularAdapter(getContext(), mhomepopularlist, new OnTrendingClick() {
            @Override
            public void onItemClick(HomeTrendsList homeTrendsList) {
                Intent mIntent = new Intent(getContext(), PopularGameVIewActivity.class);
                mIntent.putExtra("popular_game_cat_id", homeTrendsList.getHometrendsid());
                mIntent.putExtra("popular_game_cat_title", homeTrendsList.getHometrendstitle());
                mIntent.putExtra("popular_game_cat_coverimage", homeTrendsList.getHometrendscoverimage());
                mIntent.putExtra("popular_game_cat_related", homeTrendsList.getHometrendsrelated());
                mIntent.putExtra("popular_game_cat_published", homeTrendsList.getHometrendspublished());
                mIntent.putExtra("popular_game_cat_newsviews", homeTrendsList.getHometrendsviews());
                mIntent.putExtra("popular_game_cat_category", homeTrendsList.getHometrendscategory());
                mIntent.putExtra("popular_game_cat_summary", homeTrendsList.getHometrendssummary());
                startActivity(mIntent);
                interstitialAds.showAd();
            }
        });
        mhomepopularrecyclerview.setAdapter(mhomePopularAdapter);

        mhomemoregamerecyclerview = view.findViewById(R.id.home_more_game_recyclerview);
        // Plain vertical list; it has no item cap, so it grows with the whole feed.
        LinearLayoutManager mLayoutManager5 = new LinearLayoutManager(getContext());
        mhomemoregamerecyclerview.setLayoutManager(mLayoutManager5);
        mhomemoregamelist = new ArrayList<>();
        getHomeMoreGameData();
        // Passes ten of the twenty-two parsed fields on to NewMoreGameViewActivity; the rest stay
        // in the list item only.
        mhomeMoreGameAdapter = new HomeMoreGameAdapter(getContext(), mhomemoregamelist, new OnMoreGameClick() {
            @Override
            public void onItemClick(HomeMoreGameList homeMoreGameList) {
                Intent mIntent = new Intent(getContext(), NewMoreGameViewActivity.class);
                mIntent.putExtra("new_game_id", homeMoreGameList.getHomemoregameid());
                mIntent.putExtra("new_game_title", homeMoreGameList.getHomemoregametitle());
                mIntent.putExtra("new_game_thumb", homeMoreGameList.getHomemoregamethumb());
                mIntent.putExtra("new_game_link", homeMoreGameList.getHomemoregamelink());
                mIntent.putExtra("new_game_desc", homeMoreGameList.getHomemoregamedesc());
                mIntent.putExtra("new_game_tags", homeMoreGameList.getHomemoregametags());
                mIntent.putExtra("new_game_width", homeMoreGameList.getHomemoregamewidth());
                mIntent.putExtra("new_game_height", homeMoreGameList.getHomemoregameheight());
                mIntent.putExtra("new_game_size", homeMoreGameList.getHomemoregamesize());
                mIntent.putExtra("new_game_date", homeMoreGameList.getHomemoregamepublishDate());
                startActivity(mIntent);
                interstitialAds.showAd();
            }
        });
        mhomemoregamerecyclerview.setAdapter(mhomeMoreGameAdapter);

        // Each of these three headers opens a separate full-list activity with no extras, so that
        // activity loads its own data.
        NewGameLayout = view.findViewById(R.id.newgame_more_layout);
        TrendingGameLayout = view.findViewById(R.id.trending_more_layout);
        MostPopularGameLayout = view.findViewById(R.id.mostpopular_more_layout);

        // Opens the full new-games list.
        NewGameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getContext(), MoreNewGameActivity.class);
                startActivity(mIntent);
                interstitialAds.showAd();
            }
        });

        // Opens the full trending list.
        TrendingGameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mintent = new Intent(getContext(), MoreTrendingGameActivity.class);
                startActivity(mintent);
                interstitialAds.showAd();
            }
        });

        // Opens the full most-popular list.
        MostPopularGameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mintent = new Intent(getContext(), MorePopularGameActivity.class);
                startActivity(mintent);
                interstitialAds.showAd();
            }
        });

        // Requests may still be in flight here; their lists fill in as each response arrives.
        return view;
    }


    /**
     * Loads the trending feed, expected as {"feed":{"games":[...]}}, into mhomeTrendsLists. The
     * list is only appended to, never cleared.
     */
    private void getHomeTrendingGameData() {
        // Volley runs the GET on its own threads and calls these listeners on the main thread, so
        // the adapter can be notified straight from onResponse.
        StringRequest mStringRequest = new StringRequest(Request.Method.GET, Constant.URL_TRENDING_GAMES, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                // A body that is not JSON, or whose feed.games is missing or not an array, ends in
                // the JSONException catch below.
                if (response != null) {
                    Log.e(TAG, "Response Get Successfully->" + response);
                    try {
                        JSONObject mjsonObject = new JSONObject(response);
                        // Without a "feed" key nothing is added and the adapter is not notified,
                        // so the grid stays as it was.
                        if (mjsonObject.has("feed")) {
                            JSONObject mfeedobject = mjsonObject.getJSONObject("feed");
                            JSONArray mGameArray = mfeedobject.getJSONArray("games");
                            Log.e(TAG, "Get Category Array->" + mGameArray.length());
                            Log.e(TAG, "Get Trending Games" + mGameArray.length());
                            // Takes at most the first four games: a feed of 10 adds 4, a feed of 2
                            // adds 2, an empty array adds none.
                            for (int i = 0; i < 4 && i < mGameArray.length(); i++) {
                                Log.e(TAG, "Get Category Object->" + i);
                                JSONObject mGameObject = mGameArray.getJSONObject(i);
                                // getString throws JSONException when a key is absent. The catch
                                // then ends the loop, so items added before it stay in the list
                                // and the catch refreshes it.
                                String gameId = mGameObject.getString("id");
                                String gameTitle = mGameObject.getString("title");
                                String gameCoverImage = mGameObject.getString("coverImage");
                                String gameRelated = mGameObject.getString("related");
                                String gamePublished = mGameObject.getString("published");
                                String gamenewsViews = mGameObject.getString("newsViews");
                                String gameCategory = mGameObject.getString("category");
                                String gameSummary = mGameObject.getString("summary");
                                mhomeTrendsLists.add(new HomeTrendsList(gameId, gameTitle, gameCoverImage, gameRelated, gamePublished, gamenewsViews, gameCategory, gameSummary));
                            }
                            // Notified once after the loop, not once per item.
                            mhomeTrendingAdapter.notifyDataSetChanged();
                            Log.e(TAG, "mListData Size->" + mhomeTrendsLists.size());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e(TAG, "Exception->" + e.getMessage());
                        // Also notifies here, so items added before a bad entry still appear.
                        mhomeTrendingAdapter.notifyDataSetChanged();
                    }
                } else {
                    Log.e(TAG, "Response->Null");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged, so the section stays empty with no
                // retry.
                Log.e(TAG, "ResponseError->" + error.getMessage());
            }
        });
        // Adding to the queue is what sends the request.
        mRequestQueue.add(mStringRequest);
    }

    /**
     * Loads the new-games feed, a top-level JSON array, appending every entry with no cap to
     * mhomeNewGameLists for the horizontal three-row grid.
     */
    private void getHomeNewGamesData() {
        StringRequest mStringRequest = new StringRequest(Request.Method.GET, Constant.URL_NEW_GAMES, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                if (response != null) {
                    Log.e(TAG, "Response Get Successfully->" + response);
                    try {
                        // A top-level object instead of an array throws here and nothing is added.
                        JSONArray mGameArray = new JSONArray(response);
                        Log.e(TAG, "Get Category Array->" + mGameArray.length());
                        // Each of the eight keys must be present. A missing one throws and stops
                        // the loop, so an array of 5 with a bad third entry leaves 2 items.
                        for (int i = 0; i < mGameArray.length(); i++) {
                            JSONObject mGameObject = mGameArray.getJSONObject(i);
                            String gameName = mGameObject.getString("name");
                            String gameDescription = mGameObject.getString("description");
                            String gameControl = mGameObject.getString("control");
                            String gameThumb = mGameObject.getString("thumb");
                            String gameFile = mGameObject.getString("file");
                            String gameCode = mGameObject.getString("code");
                            String gameWidth = mGameObject.getString("width");
                            String gameHeight = mGameObject.getString("height");
                            // control, code, width and height are stored in the item although the
                            // click handler reads only four fields.
                            mhomeNewGameLists.add(new YADGamesList(gameName, gameDescription, gameControl, gameThumb, gameFile, gameCode, gameWidth, gameHeight));
                        }
                        mhomeNewGameAdapter.notifyDataSetChanged();
                        Log.e(TAG, "mListData Size->" + mhomeNewGameLists.size());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e(TAG, "Exception->" + e.getMessage());
                        // Refreshes the grid with whatever was added before the failure.
                        mhomeNewGameAdapter.notifyDataSetChanged();
                    }
                } else {
                    Log.e(TAG, "Response->Null");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged, so the grid stays empty.
                Log.e(TAG, "ResponseError->" + error.getMessage());
            }
        });
        mRequestQueue.add(mStringRequest);
    }

    /**
     * Loads categories from feed.categories into mhomecatlist for the category row; unlike the
     * game feeds, every category is taken.
     */
    private void getHomeCategoryData() {
        StringRequest mStringRequest = new StringRequest(Request.Method.GET, Constant.URL_CATEGORY, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                if (response != null) {
                    Log.e(TAG, "Response Get Successfully->" + response);
                    try {
                        JSONObject mjsonObject = new JSONObject(response);
                        // Without a "feed" key nothing is added and the adapter is not notified.
                        if (mjsonObject.has("feed")) {
                            JSONObject mfeedobject = mjsonObject.getJSONObject("feed");
                            JSONArray mCatArray = mfeedobject.getJSONArray("categories");
                            Log.e(TAG, "Get Category Array->" + mCatArray.length());
                            // title, href, image and count are all required; href becomes the
                            // "home_cat_url" extra when the category is tapped.
                            for (int i = 0; i < mCatArray.length(); i++) {
                                Log.e(TAG, "Get Category Object->" + i);
                                JSONObject mCatObject = mCatArray.getJSONObject(i);
                                String catTitle = mCatObject.getString("title");
                                String catHref = mCatObject.getString("href");
                                String catImage = mCatObject.getString("image");
                                String catCount = mCatObject.getString("count");
                                mhomecatlist.add(new GameCategoryList(catTitle, catHref, catImage, catCount));
                            }
                            // Notified once after all categories are added.
                            mhomeCatAdapter.notifyDataSetChanged();
                            Log.e(TAG, "mListData Size->" + mhomecatlist.size());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e(TAG, "Exception->" + e.getMessage());
                        // Shows the categories parsed before the bad entry, if any.
                        mhomeCatAdapter.notifyDataSetChanged();
                    }
                } else {
                    Log.e(TAG, "Response->Null");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged, so the category row stays empty.
                Log.e(TAG, "ResponseError->" + error.getMessage());
            }
        });
        mRequestQueue.add(mStringRequest);
    }

    /**
     * Loads the breaking-games feed, the same {"feed":{"games":[...]}} shape as trending, into
     * mhomepopularlist, again capped at four items.
     */
    private void getHomePopularGameData() {
        StringRequest mStringRequest = new StringRequest(Request.Method.GET, Constant.URL_BREAKING_GAMES, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                if (response != null) {
                    Log.e(TAG, "Response Get Successfully->" + response);
                    try {
                        JSONObject mjsonObject = new JSONObject(response);
                        // Without a "feed" key nothing is added and the adapter is not notified.
                        if (mjsonObject.has("feed")) {
                            JSONObject mfeedobject = mjsonObject.getJSONObject("feed");
                            JSONArray mGameArray = mfeedobject.getJSONArray("games");
                            Log.e(TAG, "Get Category Array->" + mGameArray.length());
                            Log.e(TAG, "Get Breaking Games->" + mGameArray.length());
                            // Cap of four, as in the trending loader: at most two rows in the
                            // two-column grid.
                            for (int i = 0; i < 4 && i < mGameArray.length(); i++) {
                                Log.e(TAG, "Get Category Object->" + i);
                                JSONObject mGameObject = mGameArray.getJSONObject(i);
                                String gameId = mGameObject.getString("id");
                                String gameTitle = mGameObject.getString("title");
                                String gameCoverImage = mGameObject.getString("coverImage");
                                String gameRelated = mGameObject.getString("related");
                                String gamePublished = mGameObject.getString("published");
                                String gamenewsViews = mGameObject.getString("newsViews");
                                String gameCategory = mGameObject.getString("category");
                                String gameSummary = mGameObject.getString("summary");
                                // Reuses HomeTrendsList, which is why the popular click handler
                                // reads the same getters as the trending one.
                                mhomepopularlist.add(new HomeTrendsList(gameId, gameTitle, gameCoverImage, gameRelated, gamePublished, gamenewsViews, gameCategory, gameSummary));
                            }
                            mhomePopularAdapter.notifyDataSetChanged();
                            Log.e(TAG, "mListData Size->" + mhomepopularlist.size());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e(TAG, "Exception->" + e.getMessage());
                        // Shows the items parsed before the error.
                        mhomePopularAdapter.notifyDataSetChanged();
                    }
                } else {
                    Log.e(TAG, "Response->Null");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged, so the grid stays empty.
                Log.e(TAG, "ResponseError->" + error.getMessage());
            }
        });
        mRequestQueue.add(mStringRequest);
    }

    /**
     * Loads the more-games feed, a top-level JSON array, appending every entry to
     * mhomemoregamelist for the vertical list.
     */
    private void getHomeMoreGameData() {
        StringRequest mStringRequest = new StringRequest(Request.Method.GET, Constant.URL_4JG_GAMES, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                if (response != null) {
                    Log.e(TAG, "Response Get Successfully->" + response);
                    try {
                        // A non-array body throws here and nothing is added.
                        JSONArray mGameArray = new JSONArray(response);
                        Log.e(TAG, "Get 4JG Games->" + mGameArray.length());
                        // All twenty-two keys read below are required. One missing key on any
                        // entry stops the loop there, keeping only the entries before it.
                        for (int i = 0; i < mGameArray.length(); i++) {
                            JSONObject mGameObject = mGameArray.getJSONObject(i);
                            // The item title comes from the "name" key, not "title".
                            String gameId = mGameObject.getString("id");
                            String gameTitle = mGameObject.getString("name");
                            String gameType = mGameObject.getString("type");
                            String gameDescription = mGameObject.getString("description");
                            String gameControl = mGameObject.getString("control");
                            String gameTag = mGameObject.getString("tags");
                            String gameCategory = mGameObject.getString("category");
                            String gameThumb = mGameObject.getString("thumb");
                            String gameFiletype = mGameObject.getString("filetype");
                            String gameFile = mGameObject.getString("file");
                            String gameWidth = mGameObject.getString("width");
                            String gameHeight = mGameObject.getString("height");
                            String gameSize = mGameObject.getString("size");
                            String gameAd = mGameObject.getString("ad");
                            String gameCopyRight = mGameObject.getString("copyright");
                            String gameResize = mGameObject.getString("resize");
                            String gameWModeDirect = mGameObject.getString("wmode_direct");
                            String gameMobile = mGameObject.getString("mobile");
                            String gameSite = mGameObject.getString("site");
                            String gamePublishDate = mGameObject.getString("publishDate");
                            String gameMobileWidth = mGameObject.getString("m_width");
                            String gameMobileHeight = mGameObject.getString("m_height");
                            // Argument order must match the HomeMoreGameList constructor exactly,
                            // since every argument is a String and a swap would still compile.
                            mhomemoregamelist.add(new HomeMoreGameList(gameId, gameTitle, gameType, gameDescription, gameControl, gameTag, gameCategory, gameThumb, gameFiletype, gameFile, gameWidth, gameHeight, gameSize, gameAd, gameCopyRight, gameResize, gameWModeDirect, gameMobile, gameSite, gamePublishDate, gameMobileWidth, gameMobileHeight));
                        }
                        // Notified once after the full array is read.
                        mhomeMoreGameAdapter.notifyDataSetChanged();
                        Log.e(TAG, "mListData Size->" + mhomemoregamelist.size());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e(TAG, "Exception->" + e.getMessage());
                        // Shows the entries parsed before the bad one.
                        mhomeMoreGameAdapter.notifyDataSetChanged();
                    }
                } else {
                    Log.e(TAG, "Response->Null");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged, so the list stays empty.
                Log.e(TAG, "ResponseError->" + error.getMessage());
            }
        });
        // Goes into the same queue as the other four requests, and they may answer in any order.
        mRequestQueue.add(mStringRequest);
    }

    /**
     * Handles only the eight fixed tiles registered with this; each case opens
     * HotGameWebViewActivity with one hard-coded page address under the "hf_game_weview" key.
     */
    @Override
    public void onClick(View v) {
        // Any other view id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.hf_ludogame_layout:
                // Each case builds its own Intent, since the variables share one switch scope and
                // need distinct names.
                Intent mIntent = new Intent(getContext(), HotGameWebViewActivity.class);
                mIntent.putExtra("hf_game_weview", "https://www.gamezop.com/g/SkhljT2fdgb?id=YOUR_GAMEZOP_ID");
                startActivity(mIntent);
                // Every case requests an interstitial right after starting the game view, like the
                // list handlers.
                interstitialAds.showAd();
                break;
            case R.id.hf_stacksmash_layout:
                Intent mStack = new Intent(getContext(), HotGameWebViewActivity.class);
                mStack.putExtra("hf_game_weview", "https://play.famobi.com/stack-smash");
                startActivity(mStack);
                interstitialAds.showAd();
                break;
            case R.id.hf_hillgame_layout:
                Intent mHill = new Intent(getContext(), HotGameWebViewActivity.class);
                mHill.putExtra("hf_game_weview", "https://play.famobi.com/endless-truck");
                startActivity(mHill);
                interstitialAds.showAd();
                break;
            case R.id.hf_snackgame_layout:
                Intent mSnack = new Intent(getContext(), HotGameWebViewActivity.class);
                mSnack.putExtra("hf_game_weview", "https://html5.gamemonetize.com/cbo2az919uinqabxwdlry6ckf9xgf6ns/");
                startActivity(mSnack);
                interstitialAds.showAd();
                break;
            case R.id.hf_subwaygame_layout:
                Intent mSubway = new Intent(getContext(), HotGameWebViewActivity.class);
                mSubway.putExtra("hf_game_weview", "https://gemioli.com/hooligans/");
                startActivity(mSubway);
                interstitialAds.showAd();
                break;
            case R.id.hf_templegame_layout:
                Intent mTemple = new Intent(getContext(), HotGameWebViewActivity.class);
                mTemple.putExtra("hf_game_weview", "https://gemioli.com/relicrunway/");
                startActivity(mTemple);
                interstitialAds.showAd();
                break;
            case R.id.hf_candygame_layout:
                Intent mCandy = new Intent(getContext(), HotGameWebViewActivity.class);
                mCandy.putExtra("hf_game_weview", "https://play.famobi.com/candy-bubble");
                startActivity(mCandy);
                interstitialAds.showAd();
                break;
            case R.id.hf_rummygame_layout:
                Intent mRummy = new Intent(getContext(), HotGameWebViewActivity.class);
                mRummy.putExtra("hf_game_weview", "https://play.famobi.com/gin-rummy-plus");
                startActivity(mRummy);
                interstitialAds.showAd();
                break;


        }
    }

    /**
     * Receives the result of the category activity started with request code 1001; results for
     * other codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001) {
            // A result with no data Intent, such as a plain back press, leaves the recent row as
            // is.
            if (data != null) {
                // resultCode is not checked: any result carrying "isAddRecent" true reloads the
                // recently played row.
                boolean isAddIntent = data.getBooleanExtra("isAddRecent", false);
                if (isAddIntent) {
                    // Lets the recent adapter reload its own data from its preferences source.
                    mrecentgameadapter.notifyList();
                }
            }
        }
    }

    /**
     * Lets code outside the fragment reload the recently played row. It uses mrecentgameadapter,
     * which exists only once onCreateView has run.
     */
    public void notifyList() {
        mrecentgameadapter.notifyList();
    }

    /**
     * Clean-up matching onCreateView, which makes a new Timer and queue each time the view is
     * built.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops future ticks and ends the Timer thread, so the task no longer posts
        // page changes for a view that is gone.
        timer.cancel();
        // Stops the shared queue's dispatchers so the five feed requests don't keep running after
        // the view is gone.
        mRequestQueue.stop();
    }
}

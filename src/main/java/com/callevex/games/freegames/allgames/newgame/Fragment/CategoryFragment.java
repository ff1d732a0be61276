/*
 * Shows the server's categories from Constant.URL_CATEGORY in a three-column grid. onCreateView
 * creates an empty list, shares it by reference with CategoryAdapter, then getCategoryData queues
 * a Volley GET. The response listener appends to that same list and notifies the adapter, so the
 * list must be changed in place, never replaced. A request queue is made per view and stopped in
 * onDestroyView.
 */
package com.callevex.games.freegames.allgames.newgame.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.callevex.games.freegames.allgames.newgame.Adapter.CategoryAdapter;
import com.callevex.games.freegames.allgames.newgame.Constans.Constant;
import com.callevex.games.freegames.allgames.newgame.Model.CatList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Category tab: the server's categories in a grid. CategoryAdapter opens a category's games from
 * the activity with request code 1001, the result MainActivity handles.
 */
public class CategoryFragment extends Fragment {
    public static final String TAG = "CategoryFragment";
    RequestQueue mRequestQueue;
    RecyclerView mrecyclerview;
    CategoryAdapter mcategoryAdapter;
    /**
     * Owned here but read by mcategoryAdapter through the same reference; replacing it instead of
     * adding to it would leave the grid showing the old list.
     */
    ArrayList<CatList> mcatlist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        mrecyclerview = view.findViewById(R.id.category_recyclerview);
        mrecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A fresh list per view, so a recreated view starts empty and refetches rather than
        // repeating entries.
        mcatlist = new ArrayList<>();
        mcategoryAdapter = new CategoryAdapter(getActivity(), mcatlist);
        mrecyclerview.setAdapter(mcategoryAdapter);
        // Called only after the adapter is attached, so the response's notifyDataSetChanged
        // reaches the grid.
        getCategoryData();
        return view;
    }

    private void getCategoryData() {
        StringRequest mStringRequest = new StringRequest(Request.Method.GET, Constant.URL_CATEGORY, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject mjsonObject = new JSONObject(response);
                    // A response without "feed" adds nothing and does not notify.
                    if (mjsonObject.has("feed")) {
                        // Expected shape:
                        // {"feed":{"categories":[{"title","href","image","count"},...]}}.
                        JSONArray mCatArray = mjsonObject.getJSONObject("feed").getJSONArray("categories");
                        for (int i = 0; i < mCatArray.length(); i++) {
                            JSONObject mCatObject = mCatArray.getJSONObject(i);
                            // Every field is read with getString; a missing key throws, which
                            // stops the loop and keeps the categories added before it.
                            mcatlist.add(new CatList(mCatObject.getString("title"), mCatObject.getString("href"),
                                    mCatObject.getString("image"), mCatObject.getString("count")));
                        }
                        mcategoryAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Exception->" + e.getMessage());
                    // Notifying here too shows the categories parsed before the failure.
                    mcategoryAdapter.notifyDataSetChanged();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only logged: the grid stays empty and nothing retries.
                Log.e(TAG, "ResponseError->" + error.getMessage());
            }
        });
        // Kept in a field so onDestroyView can stop this same queue.
        mRequestQueue = Volley.newRequestQueue(getContext());
        mRequestQueue.add(mStringRequest);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the dispatcher threads newRequestQueue started, so requests still waiting in the
        // queue are not processed after the view is gone.
        mRequestQueue.stop();
    }
}

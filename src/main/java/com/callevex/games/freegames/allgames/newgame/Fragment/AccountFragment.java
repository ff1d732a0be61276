/*
 * Lists each distinct category set of the games in the bundled asset game_zop_games.json and opens
 * GameZopGameActivity for the tapped one. onCreateView builds the list once from
 * getGameZopCategories, which parses the asset synchronously while the view is created, and hands
 * it to a plain ArrayAdapter. The click listener reads the same list by position, so the list must
 * stay in the order the adapter shows it.
 */
package com.callevex.games.freegames.allgames.newgame.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.callevex.games.freegames.allgames.newgame.Activity.GameZopGameActivity;
import com.callevex.games.freegames.allgames.newgame.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account tab: the categories of the bundled GameZop games, each in the joined form that
 * GameZopGameActivity matches its "cat" extra against. A tap opens that category's games.
 */
public class AccountFragment extends Fragment {
    public static final String TAG = "AccountFragment";
    ListView mlistview;
    /**
     * Backs the ArrayAdapter and the click listener alike, so a tapped position indexes the same
     * string that row shows.
     */
    ArrayList<String> mcategorylist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        mcategorylist = getGameZopCategories();
        mlistview = view.findViewById(R.id.account_category_list);
        mlistview.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mcategorylist));
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                Intent intent = new Intent(getContext(), GameZopGameActivity.class);
                intent.putExtra("cat", mcategorylist.get(position));
                startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Reads the whole asset, walks its "games" array, and yields one joined string per distinct
     * English category list, in order of first appearance.
     */
    private ArrayList<String> getGameZopCategories() {
        ArrayList<String> categories = new ArrayList<>();
        try (InputStream is = getContext().getAssets().open("game_zop_games.json")) {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            JSONArray gamesArray = new JSONObject(new String(buffer, StandardCharsets.UTF_8)).getJSONArray("games");
            for (int i = 0; i < gamesArray.length(); i++) {
                // A game without categories.en throws JSONException, which ends the loop; the
                // categories collected before it are still returned.
                JSONArray categoriesEn = gamesArray.getJSONObject(i).getJSONObject("categories").getJSONArray("en");
                ArrayList<String> categoriesList = new ArrayList<>();
                for (int j = 0; j < categoriesEn.length(); j++) {
                    categoriesList.add(categoriesEn.getString(j));
                }
                // Order inside a game matters: ["Arcade","Action"] gives "Arcade,Action", and a
                // game with ["Action","Arcade"] gives a second, separate entry.
                String category = TextUtils.join(",", categoriesList);
                // Exact string match, so only identical joined lists collapse into one row.
                if (!categories.contains(category)) {
                    categories.add(category);
                }
            }
        } catch (IOException | JSONException e) {
            // On a read or parse failure the tab shows whatever was collected so far, possibly
            // nothing.
            Log.e(TAG, "Exception->" + e.getMessage());
        }
        return categories;
    }
}

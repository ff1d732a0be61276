/*
 * Renders HomeTrendsList items as rows of home_trends_item_layout, showing each item's cover image
 * and title. onCreateViewHolder inflates a row and its ViewHolder caches the view lookups.
 * onBindViewHolder then fills a row for a given position and sets a click handler on the row's
 * layout. A click forwards the bound HomeTrendsList item to the OnTrendingClick passed to the
 * constructor, which keeps navigation out of the adapter.
 */
package com.callevex.games.freegames.allgames.newgame.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callevex.games.freegames.allgames.newgame.Listener.OnTrendingClick;
import com.callevex.games.freegames.allgames.newgame.Model.HomeTrendsList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

public class HomeTrendingAdapter extends RecyclerView.Adapter<HomeTrendingAdapter.ViewHolder> {
    Context mcontext;
    /**
     * Stored without copying; whoever owns it must notify the adapter after changing it so rows
     * stay in step with getItemCount.
     */
    ArrayList<HomeTrendsList> mhomeTrendsLists;
    OnTrendingClick onTrendingClick;

    public HomeTrendingAdapter(Context mcontext, ArrayList<HomeTrendsList> mhomeTrendsLists, OnTrendingClick onTrendingClick) {
        this.mcontext = mcontext;
        this.mhomeTrendsLists = mhomeTrendsLists;
        this.onTrendingClick = onTrendingClick;
    }

    @NonNull
    @Override
    public HomeTrendingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets the parent's layout
        // params and RecyclerView adds it when needed.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.home_trends_item_layout,parent,false);
        return new HomeTrendingAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTrendingAdapter.ViewHolder holder, final int position) {

        // Glide loads the cover from getHometrendscoverimage into the image view in the
        // background, and a rebind of a recycled row supersedes the earlier load.
        Glide.with(mcontext)
                .load(mhomeTrendsLists.get(position).getHometrendscoverimage())
                .into(holder.TrendingGameImage);
        holder.TrendingGameName.setText(mhomeTrendsLists.get(position).getHometrendstitle());

        holder.TrendingGameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, so the item passed on is whatever sits
                // at that index in the list when tapped.
                onTrendingClick.onItemClick(mhomeTrendsLists.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero for an empty list, and a NullPointerException if the list passed in was null.
        return mhomeTrendsLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout TrendingGameLayout;
        ImageView TrendingGameImage;
        TextView TrendingGameName,TrendingGameViews;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Ids come from home_trends_item_layout; any id missing there leaves its field null.
            TrendingGameLayout = itemView.findViewById(R.id.home_trending_game_layout);
            TrendingGameImage = itemView.findViewById(R.id.home_trending_game_image);
            TrendingGameName = itemView.findViewById(R.id.home_trending_game_name);
            TrendingGameViews = itemView.findViewById(R.id.home_trending_game_views);
        }
    }
}

/*
 * Shows a list of HomeTrendsList items as RecyclerView rows, each with a cover image and a title.
 * RecyclerView calls onCreateViewHolder to inflate popular_item_layout and look up its views once,
 * then calls onBindViewHolder for each position to fill those views and attach a click handler. A
 * tap hands that row's item to the OnTrendingClick supplied at construction, so the caller decides
 * what happens next.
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

public class HomePopularAdapter extends RecyclerView.Adapter<HomePopularAdapter.ViewHolder> {
    Context mcontext;
    /**
     * Holds the caller's list by reference, not a copy. After the caller changes it, the adapter
     * must be notified before RecyclerView rebinds rows.
     */
    ArrayList<HomeTrendsList> mhometrendslist;
    OnTrendingClick onTrendingClick;

    public HomePopularAdapter(Context mcontext, ArrayList<HomeTrendsList> mhometrendslist, OnTrendingClick onTrendingClick) {
        this.mcontext = mcontext;
        this.mhometrendslist = mhometrendslist;
        this.onTrendingClick = onTrendingClick;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row layout's own layout params
        // and leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.popular_item_layout,parent,false);
        return new HomePopularAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Glide loads the cover from whatever getHometrendscoverimage returns and sets it on the
        // image view when it is ready. When a recycled row is rebound, the new request replaces
        // the old one on that view.
        Glide.with(mcontext)
                .load(mhometrendslist.get(position).getHometrendscoverimage())
                .into(holder.homepopulargameimage);
        holder.homepopulargametitle.setText(mhometrendslist.get(position).getHometrendstitle());

        holder.homepopulargamelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list at the position captured when this row was bound, so the listener
                // gets whatever the list holds at that index when the click happens.
                onTrendingClick.onItemClick(mhometrendslist.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows and a null list throws
        // here.
        return mhometrendslist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout homepopulargamelayout;
        ImageView homepopulargameimage;
        TextView homepopulargametitle,homepopulargameviews;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // These ids must exist in popular_item_layout, or the field stays null and binding
            // fails.
            homepopulargamelayout = itemView.findViewById(R.id.home_popular_game_layout);
            homepopulargameimage = itemView.findViewById(R.id.home_popular_game_image);
            homepopulargametitle = itemView.findViewById(R.id.home_popular_game_name);
            homepopulargameviews = itemView.findViewById(R.id.home_popular_game_views);
        }
    }
}

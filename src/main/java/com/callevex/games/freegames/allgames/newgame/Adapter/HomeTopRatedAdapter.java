/*
 * Shows HomeTrendsList items as rows of home_top_rated_item_layout, each with a cover image, a
 * title and a views text. RecyclerView inflates each row through onCreateViewHolder, where the
 * ViewHolder looks up its four views once. It then calls onBindViewHolder for each position to
 * fill those views from the list. No listener is passed in, and the list is stored as given, with
 * getItemCount reporting its size.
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
import com.callevex.games.freegames.allgames.newgame.Model.HomeTrendsList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

public class HomeTopRatedAdapter extends RecyclerView.Adapter<HomeTopRatedAdapter.ViewHolder> {

    Context mcontext;
    /**
     * Held by reference, so changes the caller makes are seen on the next bind once the adapter is
     * notified.
     */
    ArrayList<HomeTrendsList> mhometopratedlist;

    public HomeTopRatedAdapter(Context mcontext, ArrayList<HomeTrendsList> mhometopratedlist) {
        this.mcontext = mcontext;
        this.mhometopratedlist = mhometopratedlist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params are applied while RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.home_top_rated_item_layout,parent,false);
        return new HomeTopRatedAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide fetches the cover asynchronously into the row's image view, replacing any earlier
        // request made for that recycled view.
        Glide.with(mcontext)
                .load(mhometopratedlist.get(position).getHometrendscoverimage())
                .into(holder.topratedgameimage);
        holder.topratedgamename.setText(mhometopratedlist.get(position).getHometrendstitle());
        // The views text is shown exactly as getHometrendsviews returns it, with no formatting.
        holder.topratedgameviews.setText(mhometopratedlist.get(position).getHometrendsviews());

        holder.topratedgamelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, and a null list throws NullPointerException here.
        return mhometopratedlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout topratedgamelayout;
        ImageView topratedgameimage;
        TextView topratedgamename,topratedgameviews;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each id must be present in home_top_rated_item_layout, otherwise the field is null
            // and onBindViewHolder fails on it.
            topratedgamelayout = itemView.findViewById(R.id.home_top_rated_game_layout);
            topratedgameimage = itemView.findViewById(R.id.home_top_rated_game_image);
            topratedgamename = itemView.findViewById(R.id.home_top_rated_game_name);
            topratedgameviews = itemView.findViewById(R.id.home_top_rated_game_views);
        }
    }
}

/*
 * Binds a list of RelatedGameList entries to rows of related_game_item_layout, each showing a
 * Glide-loaded cover and a title. The adapter does not act on taps itself: each row's click hands
 * the tapped entry to the OnRelatedGameClick callback supplied by the caller, which decides what
 * follows. The list is held by reference and no method here changes it.
 */
package com.callevex.games.freegames.allgames.newgame.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callevex.games.freegames.allgames.newgame.Listener.OnRelatedGameClick;
import com.callevex.games.freegames.allgames.newgame.Model.RelatedGameList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

public class RelatedGameAdapter extends RecyclerView.Adapter<RelatedGameAdapter.ViewHolder> {

    Context mcontext;
    ArrayList<RelatedGameList>mrelatedGameLists;
    OnRelatedGameClick onRelatedGameClick;
    public RelatedGameAdapter(Context mcontext, ArrayList<RelatedGameList>mrelatedGameLists, OnRelatedGameClick onRelatedGameClick){
        this.mcontext = mcontext;
        this.mrelatedGameLists = mrelatedGameLists;
        // The callback is stored as given and every row's click uses it.
        this.onRelatedGameClick = onRelatedGameClick;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.related_game_item_layout,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Reloading on each bind keeps a recycled row from showing the previous entry's image.
        Glide.with(mcontext).load(mrelatedGameLists.get(position).getRelatedgamecoverImage()).into(holder.gamerelatedimage);
        holder.gamerelatedname.setText(mrelatedGameLists.get(position).getRelatedgametitle());
        holder.gamerelatedlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the entry at the position captured when the row was bound.
                onRelatedGameClick.onItemClick(mrelatedGameLists.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is read straight from the shared list, so the caller must notify the
        // adapter after changing it.
        return mrelatedGameLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout gamerelatedlayout;
        ImageView gamerelatedimage;
        TextView gamerelatedname;
        public ViewHolder(View itemView) {
            super(itemView);

            gamerelatedlayout = itemView.findViewById(R.id.related_game_cat_layout);
            gamerelatedimage = itemView.findViewById(R.id.related_game_cat_image);
            gamerelatedname = itemView.findViewById(R.id.related_game_cat_name);

        }
    }
}

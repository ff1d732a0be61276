/*
 * Shows NewGameList items as rows of new_game_item_layout, each with a rounded thumbnail and a
 * title. RecyclerView calls onCreateViewHolder to inflate a row and cache its three views in the
 * ViewHolder, then calls onBindViewHolder for each position. Binding loads the thumbnail, sets the
 * title, and wires the row layout to the OnNewGamesListClick given at construction, which receives
 * the tapped item.
 */
package com.callevex.games.freegames.allgames.newgame.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.games.freegames.allgames.newgame.Listener.OnNewGamesListClick;
import com.callevex.games.freegames.allgames.newgame.Model.NewGameList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

public class MoreGameAdapter extends RecyclerView.Adapter<MoreGameAdapter.ViewHolder> {

    Context mcontext;
    /**
     * Held by reference, so the adapter must be notified after the caller edits it.
     */
    ArrayList<NewGameList> mnewgamelist;
    OnNewGamesListClick onNewGameClick;

    public  MoreGameAdapter(Context mcontext, ArrayList<NewGameList> mnewgamelist, OnNewGamesListClick onNewGameClick) {
        this.mcontext = mcontext;
        this.mnewgamelist = mnewgamelist;
        this.onNewGameClick = onNewGameClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets the row take the parent's layout params while RecyclerView
        // handles attaching.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.new_game_item_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Glide loads getNewgamethumb into the rounded image view in the background, and a newer
        // bind of the same recycled view replaces the pending load.
        Glide.with(mcontext)
                .load(mnewgamelist.get(position).getNewgamethumb())
                .into(holder.newgameImage);
        holder.newgameName.setText(mnewgamelist.get(position).getNewgametitle());

        holder.newgameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the item by the position fixed at bind time, so the callback gets what
                // the list holds at that index when clicked.
                onNewGameClick.onItemClick(mnewgamelist.get(position));
            }
        });



    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows, and a null list throws NullPointerException.
        return mnewgamelist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout newgameLayout;
        RoundedImageView newgameImage;
        TextView newgameName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The ids belong to new_game_item_layout; a missing id leaves the field null.
            newgameLayout = itemView.findViewById(R.id.new_game_layout);
            newgameImage = itemView.findViewById(R.id.new_game_image_view);
            newgameName = itemView.findViewById(R.id.new_game_name_view);

        }
    }
}

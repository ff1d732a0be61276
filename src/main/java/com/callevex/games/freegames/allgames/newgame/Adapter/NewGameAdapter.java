/*
 * Renders NewGameList items into rows of new_game_item_layout, each showing a rounded thumbnail
 * and the game title. onCreateViewHolder inflates a row, whose ViewHolder caches the layout, image
 * and name views. onBindViewHolder fills those views for a position and sets a click handler that
 * passes the bound NewGameList item to the OnNewGamesListClick from the constructor. The list is
 * stored as passed, and getItemCount reports its size.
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

public class NewGameAdapter extends RecyclerView.Adapter<NewGameAdapter.ViewHolder> {

    Context mcontext;
    /**
     * Not copied, so the caller's later changes show up after the adapter is notified.
     */
    ArrayList<NewGameList> mnewgamelist;
    OnNewGamesListClick onNewGamesListClick;

    public NewGameAdapter(Context mcontext, ArrayList<NewGameList> mnewgamelist, OnNewGamesListClick onNewGamesListClick) {
        this.mcontext = mcontext;
        this.mnewgamelist = mnewgamelist;
        this.onNewGamesListClick = onNewGamesListClick;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so RecyclerView both sizes and adds the
        // row.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.new_game_item_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Glide fetches the thumbnail from getNewgamethumb asynchronously, and a rebind of a
        // recycled row cancels the earlier request for that view.
        Glide.with(mcontext)
                .load(mnewgamelist.get(position).getNewgamethumb())
                .into(holder.newgameImage);
        holder.newgameName.setText(mnewgamelist.get(position).getNewgametitle());

        holder.newgameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time selects the item, so the listener receives
                // whatever occupies that index at click time.
                onNewGamesListClick.onItemClick(mnewgamelist.get(position));
            }
        });



    }

    @Override
    public int getItemCount() {
        // Returns zero for an empty list and throws if the list given was null.
        return mnewgamelist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout newgameLayout;
        RoundedImageView newgameImage;
        TextView newgameName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // These ids must match new_game_item_layout, or the fields stay null and binding
            // fails.
            newgameLayout = itemView.findViewById(R.id.new_game_layout);
            newgameImage = itemView.findViewById(R.id.new_game_image_view);
            newgameName = itemView.findViewById(R.id.new_game_name_view);

        }
    }
}

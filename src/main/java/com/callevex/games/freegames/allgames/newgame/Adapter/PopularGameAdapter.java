/*
 * Renders YADGamesList items into rows of yadgameslist_item_layout, showing a rounded thumbnail
 * and the game name. onCreateViewHolder inflates a row and its ViewHolder caches the layout, image
 * and name views. onBindViewHolder then fills a row for a position and attaches a click handler.
 * The handler forwards the bound YADGamesList item to the OnYadGamesClick passed in, which keeps
 * navigation out of the adapter.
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
import com.callevex.games.freegames.allgames.newgame.Listener.OnYadGamesClick;
import com.callevex.games.freegames.allgames.newgame.Model.YADGamesList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

public class PopularGameAdapter extends RecyclerView.Adapter<PopularGameAdapter.ViewHolder> {

    Context mcontext;
    /**
     * Stored as the caller's own list; edits made there need an adapter notification before rows
     * refresh.
     */
    ArrayList<YADGamesList> myadgameslist;
    OnYadGamesClick onYadGamesClick;

    public PopularGameAdapter(Context mcontext, ArrayList<YADGamesList> myadgameslist, OnYadGamesClick onYadGamesClick) {
        this.mcontext = mcontext;
        this.myadgameslist = myadgameslist;
        this.onYadGamesClick = onYadGamesClick;
    }

    @NonNull
    @Override
    public PopularGameAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent supplies layout params while RecyclerView attaches
        // the row.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.yadgameslist_item_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PopularGameAdapter.ViewHolder holder, final int position) {

        // Glide loads the thumbnail from getYadgamethumb asynchronously into the rounded image
        // view, superseding any load left on a recycled row.
        Glide.with(mcontext)
                .load(myadgameslist.get(position).getYadgamethumb())
                .into(holder.yadGameImage);
        holder.yadGameName.setText(myadgameslist.get(position).getYadgamename());

        holder.yadGameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list at the position fixed at bind time, so the listener gets the item
                // at that index when tapped.
                onYadGamesClick.onItemClick(myadgameslist.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, and a null list throws here.
        return myadgameslist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout yadGameLayout;
        RoundedImageView yadGameImage;
        TextView yadGameName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // These ids must exist in yadgameslist_item_layout, or the fields stay null.
            yadGameLayout = itemView.findViewById(R.id.yad_game_layout);
            yadGameImage = itemView.findViewById(R.id.yad_game_image_view);
            yadGameName = itemView.findViewById(R.id.yad_game_name_view);

        }
    }
}

/*
 * Binds a list of GameCatList items to rows that show a cover image, a title and a views label.
 * Clicks are not handled here. Each row's layout passes its whole item to the OnGameClick given to
 * the constructor, and the caller decides what to open.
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
import com.callevex.games.freegames.allgames.newgame.Listener.OnGameClick;
import com.callevex.games.freegames.allgames.newgame.Model.GameCatList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

public class GameCatAdapter extends RecyclerView.Adapter<GameCatAdapter.ViewHolder> {

    Context mcontext;
    ArrayList<GameCatList> mgamecatlist;
    /**
     * Called on every row click without a null check, so the constructor must receive a non-null
     * listener.
     */
    OnGameClick onGameClick;

    public GameCatAdapter(Context context, ArrayList<GameCatList> gamecatlist, OnGameClick ongameclick) {
        mcontext = context;
        mgamecatlist = gamecatlist;
        onGameClick = ongameclick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached; RecyclerView attaches
        // it itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.game_cat_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All three values are read from the item at the bound position on each bind, so a
        // recycled holder shows only the new row.
        Glide.with(mcontext).load(mgamecatlist.get(position).getGamecatcoverimage()).into(holder.gamecatimage);
        holder.gamecatname.setText(mgamecatlist.get(position).getGamecattitle());
        holder.gamecatviews.setText(mgamecatlist.get(position).getGamecatnewsviews());

        holder.gamecatlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands over the model object rather than its index.
                onGameClick.onItemClick(mgamecatlist.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the stored list reference.
        return mgamecatlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout gamecatlayout;
        ImageView gamecatimage;
        TextView gamecatname, gamecatviews;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            gamecatlayout = itemView.findViewById(R.id.game_cat_layout);
            gamecatimage = itemView.findViewById(R.id.game_cat_image);
            gamecatname = itemView.findViewById(R.id.game_cat_name);
            gamecatviews = itemView.findViewById(R.id.game_cat_views);
        }
    }
}

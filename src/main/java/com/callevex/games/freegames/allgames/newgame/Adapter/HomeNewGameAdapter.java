/*
 * Binds YADGamesList items to rows in a RecyclerView, each showing a thumbnail and a game name. A
 * tap on a row passes that row's item to the OnNewGameClick given to the constructor, so opening a
 * game is left to the caller.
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
import com.callevex.games.freegames.allgames.newgame.Listener.OnNewGameClick;
import com.callevex.games.freegames.allgames.newgame.Model.YADGamesList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

public class HomeNewGameAdapter extends RecyclerView.Adapter<HomeNewGameAdapter.ViewHolder> {

    Context mcontext;
    /**
     * Held by reference; the caller changes it and then notifies the adapter.
     */
    ArrayList<YADGamesList> mnewgameslist;
    OnNewGameClick onNewGameClick;

    public HomeNewGameAdapter(Context context, ArrayList<YADGamesList> newgameslist, OnNewGameClick onnewgameclick) {
        mcontext = context;
        mnewgameslist = newgameslist;
        // Called on each row tap without a null check, so a listener is required.
        onNewGameClick = onnewgameclick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here; RecyclerView places the returned view itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.home_new_game_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Thumbnail and name are both reset on every bind, so a recycled row never keeps data from
        // an earlier game.
        Glide.with(mcontext).load(mnewgameslist.get(position).getYadgamethumb()).into(holder.newHomeGameImage);
        holder.newHomeGameName.setText(mnewgameslist.get(position).getYadgamename());

        holder.newHomeGameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the item itself rather than its index.
                onNewGameClick.onItemClick(mnewgameslist.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return mnewgameslist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView newHomeGameImage;
        TextView newHomeGameName;
        RelativeLayout newHomeGameLayout;

        /**
         * Finds the layout, image and name once per holder, so later binds only set values.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            newHomeGameLayout = itemView.findViewById(R.id.home_new_game_layout);
            newHomeGameImage = itemView.findViewById(R.id.home_new_game_image);
            newHomeGameName = itemView.findViewById(R.id.home_new_game_name);
        }
    }
}

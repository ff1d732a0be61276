/*
 * Binds GameZopGameList items to rows that show a square image and a name. Each row's layout
 * forwards its item to the OnGameZopGameClick passed to the constructor, so the caller decides
 * what a tap opens and the adapter itself starts nothing.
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
import com.callevex.games.freegames.allgames.newgame.Listener.OnGameZopGameClick;
import com.callevex.games.freegames.allgames.newgame.Model.GameZopGameList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

public class GameZopGameAdapter extends RecyclerView.Adapter<GameZopGameAdapter.ViewHolder> {
    public static final String TAG = "GameZopGame";

    Context mcontext;
    /**
     * Stored by reference; the caller must notify the adapter after changing it.
     */
    ArrayList<GameZopGameList> mgamezopgamelist;
    OnGameZopGameClick onGameZopGameClick;

    public GameZopGameAdapter(Context context, ArrayList<GameZopGameList> gamezopgamelist, OnGameZopGameClick gamezopgameclick) {
        mcontext = context;
        mgamezopgamelist = gamezopgamelist;
        // Used on every click with no null check, so it must not be null.
        onGameZopGameClick = gamezopgameclick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.game_zop_game_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Image and name are set on every bind, overwriting what a recycled holder showed before.
        Glide.with(mcontext).load(mgamezopgamelist.get(position).getGamezop_square()).into(holder.mimageview);
        holder.gamename.setText(mgamezopgamelist.get(position).getGamezop_name());

        holder.gameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the model object, not its position.
                onGameZopGameClick.onItemClick(mgamezopgamelist.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows and no clicks.
        return mgamezopgamelist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView mimageview;
        LinearLayout gameLayout;
        TextView gamename;

        /**
         * Looks up the three views once per holder, so binding does no further view searches.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            gameLayout = itemView.findViewById(R.id.game_zop_game_layout);
            mimageview = itemView.findViewById(R.id.game_zop_game_image_view);
            gamename = itemView.findViewById(R.id.game_zop_game_name_view);
        }
    }
}

/*
 * Binds YADGamesList entries to rows of yad_games_item_layout, each showing a thumbnail loaded
 * with Glide into a rounded image view and the game name. Clicks are forwarded with the tapped
 * entry to the OnYadGamesClick callback given to the constructor, so the caller chooses what a tap
 * does. The list is held by reference and never changed here.
 */
package com.callevex.games.freegames.allgames.newgame.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.games.freegames.allgames.newgame.Listener.OnYadGamesClick;
import com.callevex.games.freegames.allgames.newgame.Model.YADGamesList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

public class YADGamesAdapter extends RecyclerView.Adapter<YADGamesAdapter.ViewHolder> {
    Context mcontext;
    ArrayList<YADGamesList> myadgameslist;
    OnYadGamesClick onYadGamesClick;

    public YADGamesAdapter(Context mcontext, ArrayList<YADGamesList>myadgameslist,OnYadGamesClick onYadGamesClick){
        this.mcontext = mcontext;
        this.myadgameslist = myadgameslist;
        // The callback is kept as given and used by each row's click.
        this.onYadGamesClick = onYadGamesClick;
    }
    @Override
    public YADGamesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.yad_games_item_layout,parent,false);
        return new YADGamesAdapter.ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Each bind reloads the thumbnail so a recycled row shows the current game's image.
        Glide.with(mcontext).load(myadgameslist.get(position).getYadgamethumb()).into(holder.yadGameImage);
        holder.yadGameName.setText(myadgameslist.get(position).getYadgamename());
        holder.yadGameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the entry at the position captured when the row was bound.
                onYadGamesClick.onItemClick(myadgameslist.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list, which must be notified after changes.
        return myadgameslist.size();
    }

    /**
     * The views are looked up once per created row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout yadGameLayout;
        RoundedImageView yadGameImage;
        TextView yadGameName;
        public ViewHolder(View itemView) {
            super(itemView);

            yadGameLayout = itemView.findViewById(R.id.yad_game_layout);
            yadGameImage = itemView.findViewById(R.id.yad_game_image_view);
            yadGameName = itemView.findViewById(R.id.yad_game_name_view);

        }
    }
}

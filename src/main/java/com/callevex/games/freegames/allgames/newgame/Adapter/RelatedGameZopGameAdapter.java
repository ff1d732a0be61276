/*
 * Lists GameZopGameList entries in rows of related_game_zop_item_layout, showing each game's
 * square image through Glide and its name. Tapping a row does nothing locally: the tapped entry is
 * handed to the OnGameZopGameClick callback passed to the constructor. The list is kept by
 * reference and only read here, so any changes made by the caller must be followed by a notify
 * call on this adapter.
 */
package com.callevex.games.freegames.allgames.newgame.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callevex.games.freegames.allgames.newgame.Listener.OnGameZopGameClick;
import com.callevex.games.freegames.allgames.newgame.Model.GameZopGameList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

public class RelatedGameZopGameAdapter extends RecyclerView.Adapter<RelatedGameZopGameAdapter.ViewHolder> {
    Context mcontext;
    ArrayList<GameZopGameList>mgameZopGameLists;
    OnGameZopGameClick onGameZopGameClick;

    public RelatedGameZopGameAdapter(Context mcontext, ArrayList<GameZopGameList>mgameZopGameLists,OnGameZopGameClick onGameZopGameClick){
        this.mcontext = mcontext;
        this.mgameZopGameLists = mgameZopGameLists;
        // The same callback serves every row.
        this.onGameZopGameClick = onGameZopGameClick;
    }
    @Override
    public RelatedGameZopGameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.related_game_zop_item_layout,parent,false);
        // Each row is inflated without attaching it to the parent; RecyclerView attaches it when
        // laying out.
        return new RelatedGameZopGameAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RelatedGameZopGameAdapter.ViewHolder holder, final int position) {
        // The square image is loaded into the recycled view on every bind so old images do not
        // linger.
        Glide.with(mcontext).load(mgameZopGameLists.get(position).getGamezop_square()).into(holder.relatedGameImage);
        holder.relatedGameName.setText(mgameZopGameLists.get(position).getGamezop_name());
        holder.relatedGameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the entry at the position captured at bind time.
                onGameZopGameClick.onItemClick(mgameZopGameLists.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list on each call.
        return mgameZopGameLists.size();
    }

    /**
     * The three views are found once when a row is created and reused across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView relatedGameImage;
        TextView relatedGameName;
        LinearLayout relatedGameLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            relatedGameLayout = itemView.findViewById(R.id.game_zop_related_game_layout);
            relatedGameImage = itemView.findViewById(R.id.game_zop_related_game_image_view);
            relatedGameName = itemView.findViewById(R.id.game_zop_related_game_name_view);
        }
    }
}

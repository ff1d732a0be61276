/*
 * Binds HomeMoreGameList items to rows that show a thumbnail and a title. Each row's layout
 * reports its item to the OnMoreGameClick passed to the constructor, leaving navigation to the
 * caller.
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
import com.callevex.games.freegames.allgames.newgame.Listener.OnMoreGameClick;
import com.callevex.games.freegames.allgames.newgame.Model.HomeMoreGameList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

public class HomeMoreGameAdapter extends RecyclerView.Adapter<HomeMoreGameAdapter.ViewHolder> {

    Context mcontext;
    /**
     * The caller's list, stored without copying; later edits need a notify call from the caller to
     * appear.
     */
    ArrayList<HomeMoreGameList> mhomemoregamelist;
    OnMoreGameClick onMoreGameClick;

    public HomeMoreGameAdapter(Context context, ArrayList<HomeMoreGameList> homemoregamelist, OnMoreGameClick onmoregameclick) {
        mcontext = context;
        mhomemoregamelist = homemoregamelist;
        // Must be non-null, since each row click calls it directly.
        onMoreGameClick = onmoregameclick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives correct layout parameters without
        // adding the view twice.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.home_more_game_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Thumbnail and title come from the same item, so a reused holder is fully overwritten on
        // each bind.
        Glide.with(mcontext).load(mhomemoregamelist.get(position).getHomemoregamethumb()).into(holder.homemoregameimage);
        holder.homemoregamename.setText(mhomemoregamelist.get(position).getHomemoregametitle());

        holder.homemoregamelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the whole item, so it can read any of its fields.
                onMoreGameClick.onItemClick(mhomemoregamelist.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the current size of the shared list.
        return mhomemoregamelist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout homemoregamelayout;
        ImageView homemoregameimage;
        TextView homemoregamename;

        /**
         * View lookups happen once, when the holder is created.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            homemoregamelayout = itemView.findViewById(R.id.home_more_game_layout);
            homemoregameimage = itemView.findViewById(R.id.home_more_game_image);
            homemoregamename = itemView.findViewById(R.id.home_more_game_name);
        }
    }
}

/*
 * Shows YADGamesList items as rows of new_more_game_item_layout, each with a thumbnail and a name.
 * RecyclerView inflates a row through onCreateViewHolder, where the ViewHolder looks up the
 * layout, image and name views once. It then calls onBindViewHolder for each position to fill
 * those views and hook up a click handler. A tap passes the row's YADGamesList item to the
 * OnYadGamesClick given at construction.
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
import com.callevex.games.freegames.allgames.newgame.Listener.OnYadGamesClick;
import com.callevex.games.freegames.allgames.newgame.Model.YADGamesList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

public class NewMoreGameAdapter extends RecyclerView.Adapter<NewMoreGameAdapter.ViewHolder> {

    Context mcontext;
    /**
     * Kept by reference, so the adapter needs notifying after the caller changes the list.
     */
    ArrayList<YADGamesList> yadGamesLists;
    OnYadGamesClick onYadGamesClick;

    public NewMoreGameAdapter(Context mcontext, ArrayList<YADGamesList> yadGamesLists, OnYadGamesClick onYadGamesClick) {
        this.mcontext = mcontext;
        this.yadGamesLists = yadGamesLists;
        this.onYadGamesClick = onYadGamesClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's layout params and leaves
        // attaching to RecyclerView.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.new_more_game_item_layout,parent,false);
        return new NewMoreGameAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewMoreGameAdapter.ViewHolder holder, final int position) {

        // Glide loads getYadgamethumb into the image view in the background, and a newer bind of
        // the same view replaces it.
        Glide.with(mcontext)
                .load(yadGamesLists.get(position).getYadgamethumb())
                .into(holder.newMoreGameImage);
        holder.newMoreGameName.setText(yadGamesLists.get(position).getYadgamename());

        holder.newMoreGameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound, so the item sent is what the
                // list holds at that index when clicked.
                onYadGamesClick.onItemClick(yadGamesLists.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        // Zero for an empty list, and a NullPointerException for a null one.
        return yadGamesLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout newMoreGameLayout;
        ImageView newMoreGameImage;
        TextView newMoreGameName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Ids from new_more_game_item_layout; any absent id leaves its field null.
            newMoreGameLayout = itemView.findViewById(R.id.new_more_game_layout);
            newMoreGameImage = itemView.findViewById(R.id.new_more_game_image_view);
            newMoreGameName = itemView.findViewById(R.id.new_more_game_name_view);
        }
    }
}

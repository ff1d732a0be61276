/*
 * Shows category tiles made of a single image in a RecyclerView. A tap on a tile hands its
 * GameCategoryList item to the OnCategoryClick given in the constructor, and that listener decides
 * where to go.
 */
package com.callevex.games.freegames.allgames.newgame.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callevex.games.freegames.allgames.newgame.Listener.OnCategoryClick;
import com.callevex.games.freegames.allgames.newgame.Model.GameCategoryList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

public class HomeGameCatAdapter extends RecyclerView.Adapter<HomeGameCatAdapter.ViewHolder> {
    Context mcontext;
    /**
     * Kept by reference, so the count and the bound items follow the caller's list.
     */
    ArrayList<GameCategoryList> mcategoryList;
    OnCategoryClick onCategoryClick;

    public HomeGameCatAdapter(Context context, ArrayList<GameCategoryList> categoryList, OnCategoryClick oncategoryclick) {
        mcontext = context;
        mcategoryList = categoryList;
        // Invoked on each tap without a null check, so it must be supplied.
        onCategoryClick = oncategoryclick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created unattached; RecyclerView adds the view to the list itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.home_cat_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the image is bound; the item's other fields reach the listener through the click.
        Glide.with(mcontext).load(mcategoryList.get(position).getGameCatImage()).into(holder.homeCatImage);

        holder.homeCatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCategoryClick.onItemClick(mcategoryList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A count of zero leaves the list blank.
        return mcategoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout homeCatLayout;
        ImageView homeCatImage;

        /**
         * The two views are found once here and reused each time the holder is rebound.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            homeCatLayout = itemView.findViewById(R.id.home_cat_layout);
            homeCatImage = itemView.findViewById(R.id.home_cat_image);
        }
    }
}

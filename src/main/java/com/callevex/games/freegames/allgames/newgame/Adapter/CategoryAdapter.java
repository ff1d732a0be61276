/*
 * Fills a RecyclerView with category tiles that show only an image. A click on a tile opens
 * GameCatActivity with the category's address and name as extras. It is started for a result with
 * request code 1001, so the hosting Activity's onActivityResult hears back when it closes.
 */
package com.callevex.games.freegames.allgames.newgame.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.games.freegames.allgames.newgame.Activity.GameCatActivity;
import com.callevex.games.freegames.allgames.newgame.Model.CatList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    /**
     * Held as an Activity, not a Context, because startActivityForResult is an Activity method.
     */
    Activity mcontext;
    /**
     * The caller's list is stored by reference, so changes to it show once the caller notifies the
     * adapter.
     */
    ArrayList<CatList> mcatlist;

    public CategoryAdapter(Activity context, ArrayList<CatList> catlist) {
        mcontext = context;
        mcatlist = catlist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.cat_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Glide loads the image into the recycled view, replacing whatever that view showed for an
        // earlier row.
        Glide.with(mcontext).load(mcatlist.get(position).getCatimage()).into(holder.catImage);
        holder.catLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mcontext, GameCatActivity.class);
                intent.putExtra("home_cat_url", mcatlist.get(position).getCathref());
                intent.putExtra("home_cat_name", mcatlist.get(position).getCattitle());
                // 1001 is the request code the hosting Activity must check for in
                // onActivityResult.
                mcontext.startActivityForResult(intent, 1001);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list as it is now, so an empty list gives an empty grid.
        return mcatlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView catImage;
        RelativeLayout catLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            catLayout = itemView.findViewById(R.id.cat_layout);
            catImage = itemView.findViewById(R.id.cat_image_view);
        }
    }
}

/*
 * Shows the recently played games as a RecyclerView list, one row of recent_game_item_layout per
 * entry with a cover image loaded by Glide and a title. Tapping a row copies that game's fields
 * into an Intent, starts GamePlayViewActivity and then asks the adapter's one InterstitialAds
 * instance to show an ad. The adapter keeps the caller's list by reference and notifyList refills
 * that same list from RecentGameSharedPreferences, so the row count always follows that list.
 */
package com.callevex.games.freegames.allgames.newgame.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.games.freegames.allgames.newgame.Activity.GamePlayViewActivity;
import com.callevex.games.freegames.allgames.newgame.Model.GameCatList;
import com.callevex.games.freegames.allgames.newgame.Preference.RecentGameSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;

import java.util.ArrayList;

public class RecentGameAdapter extends RecyclerView.Adapter<RecentGameAdapter.ViewHolder> {

    Context mcontext;
    ArrayList<GameCatList> mgamecatlist;
    InterstitialAds interstitialAds;
    public RecentGameAdapter(Context mcontext, ArrayList<GameCatList>mgamecatlist){
        this.mcontext = mcontext;
        this.mgamecatlist = mgamecatlist;
        // One ad helper is built per adapter and shared by every row's click, using the Facebook
        // placement and Google interstitial IDs read from the stored settings model.
        interstitialAds = new InterstitialAds(mcontext, AdsSharedPreferences.getSettingModel(mcontext).getFb_interstitial_placementID(), AdsSharedPreferences.getSettingModel(mcontext).getGoogle_intertital_id());
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached (false), since RecyclerView adds the row
        // itself.
        View v = LayoutInflater.from(mcontext).inflate(R.layout.recent_game_item_layout,parent,false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each bind reloads the cover through Glide into the recycled image view, so a reused row
        // shows the new game's image rather than the old one.
        Glide.with(mcontext).load(mgamecatlist.get(position).getGamecatcoverimage()).into(holder.recentgameimage);
        holder.recentgameName.setText(mgamecatlist.get(position).getGamecattitle());
        // The listener captures the position at bind time; notifyList triggers a full rebind, so
        // listeners are replaced with current indices after a reload.
        holder.recentgamelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gamePlayView = new Intent(mcontext, GamePlayViewActivity.class);
                gamePlayView.putExtra("game_cat_id",mgamecatlist.get(position).getGamecatid());
                gamePlayView.putExtra("game_cat_title",mgamecatlist.get(position).getGamecattitle());
                gamePlayView.putExtra("game_cat_coverimage",mgamecatlist.get(position).getGamecatcoverimage());
                gamePlayView.putExtra("game_cat_related",mgamecatlist.get(position).getGamecatrelated());
                gamePlayView.putExtra("game_cat_published",mgamecatlist.get(position).getGamecatpublished());
                gamePlayView.putExtra("game_cat_newsviews",mgamecatlist.get(position).getGamecatnewsviews());
                gamePlayView.putExtra("game_cat_category",mgamecatlist.get(position).getGamecategory());
                gamePlayView.putExtra("game_cat_summary",mgamecatlist.get(position).getGamecatsummary());
                gamePlayView.putExtra("game_cat_ads_status",mgamecatlist.get(position).getGamecatadstatus());
                gamePlayView.putExtra("game_cat_ads_position",mgamecatlist.get(position).getGamecatadsposition());
                // Marks the launch as coming from the recent list, in addition to the ten game
                // fields above.
                gamePlayView.putExtra("isFromRecent",true);
                mcontext.startActivity(gamePlayView);
                // The ad is requested only after the activity start has been issued.
                interstitialAds.showAd();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mgamecatlist.size();
    }
    /**
     * Clears and refills the list instance given to the constructor, so the caller's reference
     * sees the new contents too; e.g. three stored games make getItemCount return 3.
     */
    public void notifyList()
    {
        mgamecatlist.clear();
        mgamecatlist.addAll(RecentGameSharedPreferences.getSettingModel(mcontext));
        // Rebinds every row, because the whole list may have changed.
        notifyDataSetChanged();
    }
    /**
     * Looks up the three views once per inflated row, so binding does no findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout recentgamelayout;
        RoundedImageView recentgameimage;
        TextView recentgameName;
        public ViewHolder(View itemView) {
            super(itemView);

            recentgamelayout = itemView.findViewById(R.id.recent_game_layout);
            recentgameimage = itemView.findViewById(R.id.recent_game_image_view);
            recentgameName = itemView.findViewById(R.id.recent_game_name_view);
        }
    }
}

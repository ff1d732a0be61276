/*
 * Supplies the pages of a ViewPager, one per GameSliderList entry, each showing an image loaded by
 * Glide. A click on a page's image opens SliderWebviewActivity with the page position and its
 * address as extras, then calls showAd on one InterstitialAds helper that every page shares. The
 * helper is built once in the constructor from two ids read from the AdsSharedPreferences setting
 * model.
 */
package com.callevex.games.freegames.allgames.newgame.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.callevex.games.freegames.allgames.newgame.Activity.SliderWebviewActivity;
import com.callevex.games.freegames.allgames.newgame.Model.GameSliderList;
import com.callevex.games.freegames.allgames.newgame.R;
import com.callevex.games.freegames.allgames.newgame.Utils.AdsSharedPreferences;
import com.callevex.games.freegames.allgames.newgame.adshelper.InterstitialAds;

import java.util.ArrayList;

public class GameSliderAdapter extends PagerAdapter {
    ArrayList<GameSliderList> msliderlist;
    Context context;
    InterstitialAds interstitialAds;

    public GameSliderAdapter(Context context, ArrayList<GameSliderList> sliderlist) {
        this.context = context;
        msliderlist = sliderlist;



        // One helper per adapter, so every page's click goes through the same instance.
        interstitialAds = new InterstitialAds(context, AdsSharedPreferences.getSettingModel(context).getFb_interstitial_placementID()
                , AdsSharedPreferences.getSettingModel(context).getGoogle_intertital_id());

    }


    @Override
    public int getCount() {
        return msliderlist.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so a plain identity check pairs
        // views with keys.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated without a parent; it is attached to the pager by addView further down.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.game_slider_item, null);

        ImageView imageView = view.findViewById(R.id.imageViewMain);

        Glide.with(context).load(msliderlist.get(position).getSliderimage()).into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, SliderWebviewActivity.class);
                intent.putExtra("slider_game_position", position);
                intent.putExtra("slider_game_url", msliderlist.get(position).getSlideurl());
                context.startActivity(intent);

                // Runs after startActivity, so the ad call follows the launch of the web screen.
                interstitialAds.showAd();
            }
        });

        // Index 0 is fine because the pager finds pages through isViewFromObject, not through
        // child order.
        container.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the view returned by instantiateItem, so this cast and removal undo that
        // call.
        container.removeView((View) object);
    }
}

/*
 * Lists other apps as rows of icon and name, and opens an app's URL when its row is tapped.
 * onCreateViewHolder inflates more_apps_item_layout, and the ViewHolder finds the row layout,
 * rounded icon and name views. onBindViewHolder fills them from the MoreAppList at that position
 * and attaches a click handler. The handler builds an ACTION_VIEW intent from getAppURL and starts
 * it with the stored Context, so whichever installed app handles that URI opens it. If no app
 * matches, the failure is caught and reported with a toast instead of crashing.
 */
package com.callevex.games.freegames.allgames.newgame.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.games.freegames.allgames.newgame.Model.MoreAppList;
import com.callevex.games.freegames.allgames.newgame.R;

import java.util.ArrayList;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.ViewHolder> {

    public static final String TAG = "MoreAppAdapter";
    Context mcontext;
    /**
     * Kept by reference from the caller, so row count and binding follow its current contents once
     * the adapter is notified.
     */
    ArrayList<MoreAppList> moreAppLists;


    public MoreAppAdapter(Context mcontext, ArrayList<MoreAppList> moreAppLists) {
        this.mcontext = mcontext;
        this.moreAppLists = moreAppLists;
    }

    @NonNull
    @Override
    public MoreAppAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.more_apps_item_layout,parent,false);
        return new MoreAppAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreAppAdapter.ViewHolder holder, final int position) {
        // Glide loads the icon from getAppImage into the rounded image view, replacing any earlier
        // load on a recycled row.
        Glide.with(mcontext)
                .load(moreAppLists.get(position).getAppImage())
                .into(holder.installAppIconView);

        holder.installAppName.setText(moreAppLists.get(position).getAppName());
        // Marks the name selected, which Android requires before a TextView set to marquee
        // ellipsizing will scroll.
        holder.installAppName.setSelected(true);

        holder.installAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    // Reads the URL for the position captured at bind time. Uri.parse does no
                    // validation, so an unusable string only shows up when startActivity finds no
                    // handler.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(moreAppLists.get(position).getAppURL()));
                    mcontext.startActivity(intent);
                }
                catch(ActivityNotFoundException anfe)
                {
                    // Reached when startActivity finds no activity for the URI. The toast tells
                    // the user and the stack trace goes to the log.
                    Toast.makeText(mcontext,"No application can handle this request."
                            + " Please install a webbrowser",  Toast.LENGTH_LONG).show();
                    anfe.printStackTrace();

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows for an empty list, and a null list throws here.
        return moreAppLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout installAppLayout;
        RoundedImageView installAppIconView;
        TextView installAppName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

             installAppLayout = itemView.findViewById(R.id.install_app_layout);
             installAppIconView = itemView.findViewById(R.id.install_app_iconview);
             installAppName = itemView.findViewById(R.id.install_app_name);

        }
    }
}

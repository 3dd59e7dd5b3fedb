/*
 * RecyclerView adapter that lists audio entries and reports taps on them. setData replaces the
 * whole list with the given items and refreshes every row. onBindViewHolder fills each row's name,
 * time text, duration and 1-based position, and wires the row container to pass the entry's path
 * and name to the listener set through setOnItemClickListener.
 */
package com.ll.module_audioclip.ui.musiclabel;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ll.module_audioclip.R;
import com.ll.module_audioclip.entity.Info;

import java.util.ArrayList;
import java.util.List;

public class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.MyViewHolder> {

    /**
     * The adapter's own list: setData copies the caller's items into it, so later adds or removals
     * on the caller's list do not reach the adapter.
     */
    List<Info> infoList = new ArrayList<>();

    public void setData(List<Info> songs) {
        infoList.clear();
        infoList.addAll(songs);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Info songBean = infoList.get(position);
        holder.durationText.setText("时长:  " + songBean.getDuration());
        // Position is shown 1-based, so the first row reads 1.
        holder.musicPosition.setText((position + 1) + "");
        holder.nameText.setText(songBean.getName());
        holder.timeText.setText(songBean.getTime());
        // The click handler captures this row's entry, so a rebound holder reports the entry it
        // currently shows.
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (listener != null) {
                    listener.onItemClick(songBean.getPath(), songBean.getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields 0 rows.
        if (infoList != null && infoList.size() > 0) {
            return infoList.size();
        } else {
            return 0;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView musicPosition;
        private final TextView timeText;
        private final TextView durationText;
        private final LinearLayout llContainer;

        public MyViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.nameText);
            musicPosition = view.findViewById(R.id.music_position);
            timeText = view.findViewById(R.id.timeText);
            durationText = view.findViewById(R.id.durationText);
            llContainer = view.findViewById(R.id.ll_container);
        }
    }

    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String path, String name);
    }
}

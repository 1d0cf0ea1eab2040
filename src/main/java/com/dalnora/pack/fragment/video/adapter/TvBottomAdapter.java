package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.fragment.video.entity.TvVideoEntity;

import java.util.List;

/**
 * Episode grid of the episode-select dialog: one numbered cell per episode (position + 1), the
 * cell at currentIndex highlighted. A click reports the position.
 */
public class TvBottomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<TvVideoEntity.DataBean.EpisodesBean> episodes;
    private final int currentIndex;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * pic (the series cover) is not shown by the cells.
     */
    public TvBottomAdapter(Context context, List<TvVideoEntity.DataBean.EpisodesBean> episodes, int currentIndex, String pic) {
        this.mContext = context;
        this.episodes = episodes;
        this.currentIndex = currentIndex;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same cell as the range tabs: a TextView root (text_num).
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_text_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvNum.setText(String.valueOf(position + 1));
        // The cell's text colour follows the selected state.
        viewHolder.tvNum.setSelected(position == currentIndex);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvNum;

        ViewHolder(View itemView) {
            super(itemView);
            tvNum = (TextView) itemView;
        }
    }
}

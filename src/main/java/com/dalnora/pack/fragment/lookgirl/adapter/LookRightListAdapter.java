/*
 * Renders the side list of numbered ranges that selects a page: rows 0 to 9 cover 100 entries
 * each, and later rows cover 500 each. The fragment sets the total through setCount, which fixes
 * the row count, and the highlighted row through setSelectedIdx; both rebind every row. Each
 * holder's click reports its current adapter position to the RightListClickListener.
 */
package com.dalnora.pack.fragment.lookgirl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.databinding.LookRightListItemBinding;

public class LookRightListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final Context mContext;
    private LookRightListAdapter.RightListClickListener onItemClickListener;
    /**
     * Row 0 is highlighted until setSelectedIdx is called, matching the fragment's first page.
     */
    private int selectedIdx = 0;
    /**
     * Total entry count; at 0 the list still has one row, labelled 1-100.
     */
    private int count = 0;

    public LookRightListAdapter(Context context){
        this.mContext = context;
    }

    public void setSelectedIdx(int idx){
        this.selectedIdx = idx;
        notifyDataSetChanged();
    }

    public void setCount(int count){
        this.count = count;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LookRightListItemBinding binding = LookRightListItemBinding
                .inflate(LayoutInflater.from(mContext), parent,false);
        return new ViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleType(holder, position);
    }

    private void handleType(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        boolean isSelected = selectedIdx == position;

        // Both states set the text color, background and separator, because holders are recycled
        // between selected and unselected rows.
        if(isSelected){
            viewHolder.binding.tvCount.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.binding.ivBg.setVisibility(View.VISIBLE);
            viewHolder.binding.viewLine.setVisibility(View.GONE);
        }else{
            viewHolder.binding.tvCount.setTextColor(Color.parseColor("#892BB0"));
            viewHolder.binding.ivBg.setVisibility(View.INVISIBLE);
            viewHolder.binding.viewLine.setVisibility(View.VISIBLE);
        }

        // Labels work out as: row 0 is 1-100, row 9 is 901-1000, row 10 is 1001-1500 and row 11 is
        // 1501-2000.
        if(position < 10){
            viewHolder.binding.tvCount.setText(String.valueOf(position * 100 + 1)+"-"+String.valueOf((position+1)*100));
        }else{
            viewHolder.binding.tvCount.setText(String.valueOf(1001+(position-10)*500)+"-"+String.valueOf(1000+((position-10)+1)*500));
        }
    }

    /**
     * Examples: a count of 250 gives 250/100+1 = 3 rows, 999 gives 10, exactly 1000 gives 10, and
     * 1200 gives 1200/500+9 = 11 rows, the last labelled 1001-1500.
     */
    @Override
    public int getItemCount() {
        // Ranges of 100 up to 1000, ranges of 500 after that
        if(count < 1000){
            return count /100 +1;
        }else if(count == 1000){
            return 10;
        }else{
           return count / 500 + 9;
        }
    }

    public void setOnItemClickListener(LookRightListAdapter.RightListClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface RightListClickListener {
        void onItemClick(int position);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public LookRightListItemBinding binding;

        public ViewHolder(View itemView, LookRightListItemBinding binding) {
            super(itemView);
            this.binding = binding;
            this.binding.item.setOnClickListener(v -> {
                // The position is read at click time rather than bind time, so the reported row
                // stays correct after the holder is rebound to another position.
                int position = getAdapterPosition();

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }
    }
}

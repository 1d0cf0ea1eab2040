/*
 * Binds the image grid, with one slot per position up to a fixed count: 100, or 500 once the list
 * holds more than 100 entries. Positions inside the list show the entry's rounded thumbnail and,
 * when flagged, a new badge. Positions past the list show the locked background with the image and
 * badge hidden. Clicks pass the slot position to the registered GirlImgClickListener, which
 * decides what a locked or an open slot does.
 */
package com.dalnora.pack.fragment.lookgirl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ImageUtils;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.LookGirlkImgItemBinding;
import com.dalnora.pack.fragment.lookgirl.entry.LookGirlEntity;

import java.util.List;

public class LookGirlImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's own list, which the fragment refills before calling notifyDataSetChanged.
     */
    private List<LookGirlEntity.DataDTO.VerseListDTO> imgData;
    private final Context mContext;
    private GirlImgClickListener onItemClickListener;

    public LookGirlImgAdapter(Context mContext,List<LookGirlEntity.DataDTO.VerseListDTO> data){
        this.mContext = mContext;
        this.imgData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LookGirlkImgItemBinding binding = LookGirlkImgItemBinding
                .inflate(LayoutInflater.from(mContext), parent,false);
        return new ViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleType(holder, position);
    }

    private void handleType(RecyclerView.ViewHolder holder, int position) {
        if(imgData == null){
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // Both branches set the background and the visibility of the image and badge, because a
        // recycled holder can move between locked and open slots.
        if(position >= imgData.size()){
            viewHolder.binding.imgBg.setBackgroundResource(R.drawable.unlock_girl_bg);
            viewHolder.binding.imgGirl.setVisibility(View.GONE);
            viewHolder.binding.ivNew.setVisibility(View.GONE);
        }else{
            LookGirlEntity.DataDTO.VerseListDTO dataDTO = imgData.get(position);
            viewHolder.binding.imgBg.setBackgroundResource(R.drawable.lock_girl_bg);
            viewHolder.binding.imgGirl.setVisibility(View.VISIBLE);
            ImageUtils.loadRoundImage(viewHolder.binding.imgGirl, dataDTO.getVerse_thumb_url(),15);

            if(dataDTO.getIs_new()){
                viewHolder.binding.ivNew.setVisibility(View.VISIBLE);
            }else{
                viewHolder.binding.ivNew.setVisibility(View.GONE);
            }
        }
        // The badge is hidden on this view only and the entry's is_new flag is unchanged, so a
        // later rebind shows the badge again.
        viewHolder.binding.item.setOnClickListener(v -> {
            if(viewHolder.binding.ivNew.getVisibility() == View.VISIBLE){
                viewHolder.binding.ivNew.setVisibility(View.GONE);
            }

            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * For example, 37 or 100 entries give 100 slots, while 101 entries give 500.
     */
    @Override
    public int getItemCount() {
        // Fixed number of slots; positions beyond the loaded data show as locked
        return imgData.size() > 100 ? 500:100;
    }

    public void setOnItemClickListener(LookGirlImgAdapter.GirlImgClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface GirlImgClickListener {
        void onItemClick(int position);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public LookGirlkImgItemBinding binding;

        public ViewHolder(View itemView, LookGirlkImgItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}

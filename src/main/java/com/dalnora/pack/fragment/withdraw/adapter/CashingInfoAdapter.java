/*
 * Shows withdrawal amount options as selectable tiles and reports taps to a caller. Each bind
 * reads the item's status, its extract_id and the single selectedIdx to choose the colours, the
 * background and whether a badge shows. Items with status 2 are drawn greyed and ignore taps. A
 * tap only hands its position to ItemClickCallback. The highlight moves only when the caller then
 * passes that position to setSelectedIdx, which rebinds every row.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.CashingItemBinding;
import com.dalnora.pack.fragment.withdraw.entry.ExtraCashEntity;

import java.util.List;

public class CashingInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<ExtraCashEntity.DataBean.ExtractMoneyListBean> withdrawItemData;
    /**
     * Starts at 0, so the first tile is highlighted before any selection is set.
     */
    private int selectedIdx = 0;
    private ItemClickCallback onItemClickListener;

    public CashingInfoAdapter(Context context, List<ExtraCashEntity.DataBean.ExtractMoneyListBean> withdrawItemData) {
        this.mContext = context;
        this.withdrawItemData = withdrawItemData;
    }

    public void setSelectedIdx(int selectedIdx) {
        this.selectedIdx = selectedIdx;
        // A full rebind is used because both the old and the new selected rows must be redrawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CashingItemBinding binding = CashingItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        handleType(holder, position);
    }

    private void handleType(RecyclerView.ViewHolder holder, int position) {
        // A null or empty list, or an out-of-range position, leaves the row as it was inflated.
        if (withdrawItemData == null || withdrawItemData.size() == 0) return;
        if (position >= 0 && position < withdrawItemData.size()) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ExtraCashEntity.DataBean.ExtractMoneyListBean bean = withdrawItemData.get(position);
            viewHolder.binding.txtCashingItemTitle.setText(bean.getDenomination() + "元");
            // Status 2 overrides selection: even when selectedIdx equals this position, the tile
            // keeps its fixed grey look and shows no badge.
            if (bean.getStatus() == 2) {
                viewHolder.binding.txtCashingItemTitle.setTextColor(Color.parseColor("#A2A2A2"));
                viewHolder.binding.cashItemRoot.setBackgroundResource(R.drawable.person_cash_item_bg);
                viewHolder.binding.tvCount.setVisibility(View.GONE);
            } else {
                if (selectedIdx == position) {
                    viewHolder.binding.txtCashingItemTitle.setTextColor(Color.parseColor("#ffffff"));
                    viewHolder.binding.cashItemRoot.setBackgroundResource(R.drawable.person_cash_item_select);
                } else {
                    viewHolder.binding.txtCashingItemTitle.setTextColor(Color.parseColor("#4B4B4B"));
                    viewHolder.binding.cashItemRoot.setBackgroundResource(R.drawable.person_cash_item_no_select);
                }
                // The badge appears only for extract_id 1, and only on items not in status 2.
                if (bean.getExtract_id() == 1) {
                    viewHolder.binding.tvCount.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvCount.setBackgroundResource(R.drawable.with_item_news_bg);
                } else {
                    viewHolder.binding.tvCount.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return withdrawItemData == null ? 0 : withdrawItemData.size();
    }

    public void setOnItemClickListener(ItemClickCallback onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface ItemClickCallback {
        void onItemClick(int pos);
    }

    /**
     * Not static, so the click lambda reads the adapter's list and its current listener at tap
     * time; a listener set after holders exist still receives taps.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public CountDownTimer cdt = null;
        public CashingItemBinding binding;

        public ViewHolder(@NonNull View itemView, CashingItemBinding binding) {
            super(itemView);
            this.binding = binding;
            binding.cashingItemRl.setOnClickListener(v -> {
                // getAdapterPosition returns -1 when the holder has no current position, and the
                // range check below rejects that along with indexes past the end of the list.
                int pos = getAdapterPosition();
                if (withdrawItemData == null || withdrawItemData.size() == 0) return;
                if (pos < 0 || pos >= withdrawItemData.size()) return;
                ExtraCashEntity.DataBean.ExtractMoneyListBean bean = withdrawItemData.get(pos);
                if (bean.getStatus() == 2) return;
                if (onItemClickListener != null) onItemClickListener.onItemClick(pos);
            });
        }
    }
}

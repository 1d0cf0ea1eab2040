/*
 * Binds a list of withdrawal records to a RecyclerView using two row layouts. getItemViewType
 * picks layout 1 for a record with status 0 and layout 0 for every other record, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder asks for the type again, so
 * its cast matches the holder that was created. Standard rows show title, time, amount and a
 * status icon with an optional tip; the other rows show title, amount with a 元 suffix, and time.
 * The record list is kept by reference and read directly on each count and bind.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.fragment.withdraw.entry.ExtractRecordEntity;
import android.text.TextUtils;

import java.util.List;

public class CashInRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private List<ExtractRecordEntity.DataBean.RecordsBean> records;

    public CashInRecordAdapter(Context mContext, List<ExtractRecordEntity.DataBean.RecordsBean> records) {
        this.mContext = mContext;
        this.records = records;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes only from a status 0 record; any other value falls through to the standard
        // layout.
        if (viewType == 1) {
            return new CheckViewHolder(LayoutInflater.from(mContext).inflate(R.layout.cash_record_item_checking, null));
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.cash_record_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExtractRecordEntity.DataBean.RecordsBean recordsBean = records.get(position);
        // The holder was built from this same type, so the casts below line up: 0 means
        // ViewHolder, anything else means CheckViewHolder.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvTitle.setText(recordsBean.getTitle());
            viewHolder.tvTime.setText(recordsBean.getWithdraw_time());
            String num = "";
            // Whole amounts drop the decimal part: 12.0 gives ceil 12 == floor 12 and shows "12",
            // while 12.5 gives 13 != 12 and shows "12.5".
            if (Math.ceil(recordsBean.getWithdraw_num()) == Math.floor(recordsBean.getWithdraw_num())) {
                num = (int) recordsBean.getWithdraw_num() + "";
            } else {
                num = recordsBean.getWithdraw_num() + "";
            }
            viewHolder.tvAmount.setText(num);
            // Status 1 hides the tip line and text and shows the success icon, and status 2 shows
            // both with the fail icon; any other status changes none of these views.
            switch (recordsBean.getStatus()) {
                case 1:
                    viewHolder.ivTipLine.setVisibility(View.GONE);
                    viewHolder.tvTip.setVisibility(View.GONE);
                    viewHolder.ivStatus.setBackgroundResource(R.drawable.record_success_bg);
                    break;
                case 2:
                    viewHolder.ivTipLine.setVisibility(View.VISIBLE);
                    viewHolder.tvTip.setVisibility(View.VISIBLE);
                    // An empty description shows the default tip.
                    if (!TextUtils.isEmpty(recordsBean.getDesc()))
                        viewHolder.tvTip.setText(recordsBean.getDesc());
                    else
                        viewHolder.tvTip.setText(R.string.record_fail_tip);
                    viewHolder.ivStatus.setBackgroundResource(R.drawable.record_fail_bg);
                    break;
                default:
                    break;
            }
        } else {
            CheckViewHolder viewHolder = (CheckViewHolder) holder;
            viewHolder.tvType.setText(recordsBean.getTitle());
            // Uses the same whole-number test as the standard row, so 30.0 is shown as "30元".
            boolean isInt = Math.ceil(recordsBean.getWithdraw_num()) == Math.floor(recordsBean.getWithdraw_num());
            String num = "";
            if (isInt) {
                num = (int) recordsBean.getWithdraw_num() + "";
            } else {
                num = recordsBean.getWithdraw_num() + "";
            }
            viewHolder.tvNum.setText(num + "元");
            viewHolder.tvTime.setText(recordsBean.getWithdraw_time());
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        ExtractRecordEntity.DataBean.RecordsBean recordsBean = records.get(position);
        // A null entry maps to the standard layout instead of having its status read.
        if (recordsBean == null) return 0;
        switch (recordsBean.getStatus()) {
            case 0://审核中
                return 1;
            default:
                break;
        }
        return 0;
    }

    /**
     * Holds the standard row's six views, looked up once so that each bind only sets text,
     * visibility and backgrounds.
     */
    public final static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvAmount;
        ImageView ivStatus;
        TextView tvTime;
        TextView tvTip;
        ImageView ivTipLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTip = itemView.findViewById(R.id.tv_tip);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            ivStatus = itemView.findViewById(R.id.iv_status);
            ivTipLine = itemView.findViewById(R.id.iv_tip_line);
        }
    }

    /**
     * Holds the three text views of the status 0 row, which has no icon or tip.
     */
    public final static class CheckViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvNum;
        TextView tvTime;

        public CheckViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_withdraw_type);
            tvNum = itemView.findViewById(R.id.tv_withdraw_num);
            tvTime = itemView.findViewById(R.id.tv_withdraw_time);
        }
    }
}

/*
 * Binds a list of GoodsEntity items into price cards and keeps one card highlighted through
 * currentPosition, which starts at 0 so the first card is highlighted before any tap. Each card
 * shows the name, the price after ¥, the original price struck through, badge views when a badge
 * is set, and a tip in place of the original price for larger vip_type values. A tap stores the
 * tapped position, rebinds every row so the old and new highlights are redrawn, then passes the
 * position and item to the listener from setOnItemClick.
 */
package com.zaltabex.module_user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.module_user.R;

import java.util.List;

public class VipPriceAdapter extends RecyclerView.Adapter<VipPriceAdapter.ViewHolder> {

    private Context mContext;

    private List<GoodsEntity> goodsEntityList;
    private StrikethroughSpan strikethroughSpan;
    /**
     * Holds only the text built by the latest bind; each row gets its own new SpannableString.
     */
    private SpannableString spannableString;
    /**
     * Not checked against the list size; a value with no matching row leaves every card
     * unhighlighted.
     */
    private int currentPosition = 0;
    private OnListClickListener<GoodsEntity> onItemClick;

    public VipPriceAdapter(Context mContext, List<GoodsEntity> goodsEntityList) {
        this.mContext = mContext;
        this.goodsEntityList = goodsEntityList;
        strikethroughSpan = new StrikethroughSpan();
    }

    @Override
    public VipPriceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vip_price_item_layout, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClick(OnListClickListener<GoodsEntity> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(final VipPriceAdapter.ViewHolder holder, int position) {
        GoodsEntity goodsEntity = goodsEntityList.get(position);
        holder.tvVipName.setText(goodsEntity.getGoods_name());
        holder.tvVipName.setSelected(true);
        String yuanjia = "原价：" + goodsEntity.getOriginal_price();
        spannableString = new SpannableString(yuanjia);
        // The span covers the label too: if the original price is 98, the text 原价：98 has length 5
        // and all 5 characters are struck through.
        spannableString.setSpan(strikethroughSpan, 0, yuanjia.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvOriginPrice.setText(spannableString);
        holder.tvFirstPrice.setText("¥" + goodsEntity.getGoods_price());
        // INVISIBLE keeps the hidden view's space so the card layout does not shift; a vip_type of
        // 101 shows the tip, while 100 shows the original price. Both branches set both views
        // because recycled holders keep the previous row's state.
        if (goodsEntity.getVip_type() > 100) {
            holder.tvOriginPrice.setVisibility(View.INVISIBLE);
            holder.tvTip.setVisibility(View.VISIBLE);
        } else {
            holder.tvTip.setVisibility(View.INVISIBLE);
            holder.tvOriginPrice.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty treats a null badge and an empty one alike, and GONE removes both
        // badge views from the layout.
        if (TextUtils.isEmpty(goodsEntity.getGoods_badge())) {
            holder.ivSelectedTips.setVisibility(View.GONE);
            holder.tvSelectedTips.setVisibility(View.GONE);
        } else {
            holder.ivSelectedTips.setVisibility(View.VISIBLE);
            holder.tvSelectedTips.setVisibility(View.VISIBLE);
        }
        // The highlighted card gets dark text and one background image, the others white text and
        // a different image.
        if (currentPosition == position) {
            int color = Color.parseColor("#333333");
            holder.tvOriginPrice.setTextColor(color);
            holder.tvTip.setTextColor(color);
            holder.ivBg.setImageResource(R.mipmap.user_img_permanentmember);
        } else {
            int color = Color.parseColor("#FFFFFF");
            holder.tvOriginPrice.setTextColor(color);
            holder.tvTip.setTextColor(color);
            holder.ivBg.setImageResource(R.mipmap.user_img_quartermembership);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time rather than the bound one, since the row may have
                // moved after it was bound.
                int position = holder.getAbsoluteAdapterPosition();
                setCurrentPosition(position);
                if (onItemClick != null) {
                    onItemClick.itemClick(position, goodsEntity);
                }
            }
        });
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // A full rebind is needed because both the previously and the newly highlighted rows
        // change.
        notifyDataSetChanged();
    }

    /**
     * The selection index is kept, so after a shorter list arrives it may match no row.
     */
    public void refreshData(List<GoodsEntity> goodsEntityList) {
        this.goodsEntityList = goodsEntityList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return goodsEntityList.size();
    }

    /**
     * Looks up the card's views once per created row so each bind reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivBg;
        public TextView tvVipName;
        public TextView tvFirstPrice;
        public TextView tvOriginPrice;
        public ImageView ivSelectedTips;
        public TextView tvSelectedTips;
        public TextView tvTip;

        public ViewHolder(View v) {
            super(v);
            ivBg = v.findViewById(R.id.ivBg);
            tvVipName = v.findViewById(R.id.tvVipName);
            tvFirstPrice = v.findViewById(R.id.tvFirstPrice);
            tvOriginPrice = v.findViewById(R.id.tvOriginPrice);
            ivSelectedTips = v.findViewById(R.id.ivSelectedTips);
            tvSelectedTips = v.findViewById(R.id.tvSelectedTips);
            tvTip = v.findViewById(R.id.tvTip);
        }

    }
}

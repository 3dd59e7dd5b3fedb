package com.ll.module_audioclip.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ll.module_audioclip.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * One data binding layout per row: each row's binding gets its item under brId and its position
 * under BR.itemPosition (ignored by layouts without that variable). Built through deployAdapter.
 */
public class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    private final int layoutId;

    private final int brId;

    /**
     * Read once by deployAdapter; null there keeps the recycler's layout manager from its layout.
     */
    private RecyclerView.LayoutManager layoutManger;

    private List<T> dataList = new ArrayList<>();

    private OnItemClick<T> onItemClick;

    private OnConvert<T> onConvert;

    public RecyclerAdapter(int layoutId, int brId) {
        this.layoutId = layoutId;
        this.brId = brId;
    }

    public RecyclerView.LayoutManager getLayoutManger() {
        return layoutManger;
    }

    public void setLayoutManger(RecyclerView.LayoutManager layoutManger) {
        this.layoutManger = layoutManger;
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * The list is kept, not copied, so the caller's later changes show after a notify call.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public void onItemClick(OnItemClick<T> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void onConvert(OnConvert<T> onConvert) {
        this.onConvert = onConvert;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = dataList.get(position);
        holder.binding.setVariable(brId, item);
        holder.binding.setVariable(BR.itemPosition, position);
        holder.binding.executePendingBindings();
        // Set before onConvert, so a row click listener set there replaces this one.
        if (onItemClick != null) {
            holder.convertView.setOnClickListener(v -> onItemClick.onItemClick(v, item, position));
        }
        if (onConvert != null) {
            onConvert.onConvert(holder, item, position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final View convertView;

        /**
         * The row must come from a data binding layout: DataBindingUtil.bind throws for any other view.
         */
        final ViewDataBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            convertView = itemView;
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClick<T> {
        void onItemClick(View view, T item, int position);
    }

    public interface OnConvert<T> {
        void onConvert(ViewHolder holder, T item, int position);
    }
}

// Stand-in for the Calldorado SDK's debug-dialog waterfall RecyclerListAdapter (SDK not served): its item list and view holder.
package com.calldorado.ui.debug_dialog_items.waterfall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class RecyclerListAdapter extends RecyclerView.Adapter<RecyclerListAdapter.ItemViewHolder> {
    public final ArrayList<Object> i = new ArrayList<>();

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}

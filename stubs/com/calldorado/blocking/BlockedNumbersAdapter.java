// Stand-in for the Calldorado SDK's BlockedNumbersAdapter (SDK not served): its context and the two lists of blocked numbers.
package com.calldorado.blocking;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.blocking.data_models.BlockObject;

import java.util.ArrayList;

public abstract class BlockedNumbersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context i;
    public final ArrayList<BlockObject> j = new ArrayList<>();
    public final ArrayList<BlockObject> k = new ArrayList<>();
}

/*
 * A bare RecyclerView holder that only wraps an item view and declares no fields of its own.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView){
        super(itemView);
    }
}

/*
 * Backs a RecyclerView with a list of strings, one TextView row each, and forwards taps to an
 * optional listener. Subclasses fill or rebuild the rows list themselves and then call
 * notifyDataSetChanged. The list is kept by reference, not copied, so changes to it show up on the
 * next bind.
 */
package com.bravonia.fmsvapi.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.fmsvapi.R;

import java.util.List;

/** A plain list of text rows; a tap on a row reports its position. */
public class TextRowAdapter extends RecyclerView.Adapter<TextRowAdapter.ViewHolder> {
    public interface OnRowClickListener {
        void onRowClick(int position);
    }

    List<String> rows;
    OnRowClickListener listener;

    public TextRowAdapter(List<String> rows, OnRowClickListener listener) {
        this.rows = rows;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_text, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvRow.setText(rows.get(position));
        holder.tvRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, not the one bound, so a row that moved
                    // since binding reports where it is now. It can be RecyclerView.NO_POSITION
                    // (-1) while a layout change is pending.
                    listener.onRowClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRow;

        ViewHolder(View itemView) {
            super(itemView);
            tvRow = itemView.findViewById(R.id.tvRow);
        }
    }
}

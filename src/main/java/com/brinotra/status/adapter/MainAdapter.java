/*
 * Binds category maps to rows of logo and name, inflated from item_main. filterList swaps in the
 * given list as it is and redraws every row. A tap reports the name bound to that row and its
 * position in the list shown now. After a search that position differs from the category's index
 * in the full list: with "bir" typed, Birthday is row 0 but index 2.
 */
package com.brinotra.status.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinotra.status.R;
import com.brinotra.status.settings.intarface.Onclick;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Category rows (logo and name); a tap hands the category's name and adapter position to Onclick.
 */
public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {
    /**
     * Not final, because filterList replaces it.
     */
    private ArrayList<HashMap<String, String>> list;
    private final Context context;
    private final Onclick onclick;

    public MainAdapter(ArrayList<HashMap<String, String>> list, Context context, Onclick onclick) {
        this.list = list;
        this.context = context;
        this.onclick = onclick;
    }

    /** Shows only the given categories, as the search has filtered them. */
    public void filterList(ArrayList<HashMap<String, String>> filterList) {
        list = filterList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = list.get(position).get("category_name");
        holder.category_title.setText(name);
        // The logo is kept as a decimal string of a drawable id, so it is parsed back here.
        holder.category_logo.setImageResource(Integer.parseInt(list.get(position).get("category_logo")));
        // The position is read at tap time, so it stays current if rows move after binding; it can
        // be RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(v -> onclick.CategoryOnclick(name, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView category_logo;
        TextView category_title;

        ViewHolder(View itemView) {
            super(itemView);
            category_logo = itemView.findViewById(R.id.category_logo);
            category_title = itemView.findViewById(R.id.category_title);
        }
    }
}

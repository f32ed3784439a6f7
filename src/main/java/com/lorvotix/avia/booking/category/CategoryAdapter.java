/*
 * Supplies a ListView with one row per StatusInfo in the given list, inflating each row through
 * CategoryItemBinding and recycling rows through a holder kept in the row's tag. getView hands the
 * item to the holder, which keeps one CategoryItemViewModel per row and swaps only its StatusInfo.
 */
package com.lorvotix.avia.booking.category;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvotix.avia.databinding.CategoryItemBinding;

import java.util.List;

import ua.lorvotix.api.models.avia.response.StatusInfo;
import ua.lorvotix.avia.R;

class CategoryAdapter extends BaseAdapter {
    /**
     * Stored as passed; getCount and getView read this list directly.
     */
    private List<StatusInfo> categories;
    private LayoutInflater inflater;

    public CategoryAdapter(Context context, List<StatusInfo> categories) {
        this.categories = categories;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return getCategoryAt(position);
    }

    public StatusInfo getCategoryAt(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, e.g. row 3 has id 3.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder viewHolder;

        // A null convertView means no recycled row is available, so a new binding is inflated and
        // its holder is stored in the root's tag for later calls that reuse this row.
        if (convertView == null) {
            CategoryItemBinding categoryItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_category, parent, false);
            viewHolder = new CategoryViewHolder(categoryItemBinding);
            convertView = categoryItemBinding.getRoot();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CategoryViewHolder) convertView.getTag();
        }

        // Runs for new and recycled rows alike, so a reused row always shows the item at this
        // position.
        viewHolder.bind(categories.get(position));
        return convertView;
    }

    static class CategoryViewHolder {
        private CategoryItemBinding binding;

        public CategoryViewHolder(CategoryItemBinding binding) {
            this.binding = binding;
        }

        void bind(StatusInfo category) {
            // The first bind on a row creates and attaches the view model; later binds on a reused
            // row only replace its StatusInfo, and the model's change notification drives the
            // rebind.
            if (binding.getCategory() == null){
                CategoryItemViewModel categoryItemViewModel = new CategoryItemViewModel();
                categoryItemViewModel.setCategory(category);
                binding.setCategory(categoryItemViewModel);
            }else {
                binding.getCategory().setCategory(category);
            }
        }
    }
}

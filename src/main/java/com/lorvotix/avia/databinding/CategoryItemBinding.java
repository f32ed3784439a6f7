/*
 * Binds one item_category row to a CategoryItemViewModel, filling titleView from getTitle and
 * subtitleView from getSubtitle. Changes are kept as bits in mDirtyFlags: setCategory and the
 * model's property notifications set bits, requestRebind schedules executeBindings, and that pass
 * clears the flags and updates only the views whose bits are set. Every read and write of the
 * flags happens under the instance lock.
 */
package com.lorvotix.avia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotix.avia.booking.category.CategoryItemViewModel;

public class CategoryItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView subtitleView;
    public final TextView titleView;
    private final LinearLayout rootLayout;
    private CategoryItemViewModel mCategory;
    private long mDirtyFlags = -1L;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects the row's three views: index 0 is the root layout, 1 the title and 2 the
        // subtitle.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);

        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // Bit 0x8 is in both masks tested by executeBindings, so a full rebind refreshes both
            // the title and the subtitle.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void setCategory(CategoryItemViewModel Category) {
        // Registers the model as local field 0, so its property notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public CategoryItemViewModel getCategory() {
        return mCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategory((CategoryItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns the model's property id into a dirty bit; an unknown id returns false and marks
     * nothing.
     */
    private boolean onChangeCategory(CategoryItemViewModel Category, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;

            case 3:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;

            case 2:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset in one locked step, so changes raised while the views
            // update set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categorySubtitle = null;
        java.lang.String categoryTitle = null;
        CategoryItemViewModel category = mCategory;

        // Mask 0xd is 0x1|0x4|0x8 and drives the subtitle; mask 0xb is 0x1|0x2|0x8 and drives the
        // title. For example, flags 0x2 update only titleView, while flags 0x1 update both.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xdL) != 0)) {

                // With no model, both strings stay null and the matching views get null text.
                if (category != null) {
                    // read category.subtitle
                    categorySubtitle = category.getSubtitle();
                }
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                if (category != null) {
                    // read category.title
                    categoryTitle = category.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, categorySubtitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, categoryTitle);
        }
    }

    public static CategoryItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/item_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategoryItemBinding(bindingComponent, view);
    }
}

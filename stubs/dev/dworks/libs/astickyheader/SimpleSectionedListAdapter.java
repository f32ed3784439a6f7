package dev.dworks.libs.astickyheader;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dev.dworks.libs.astickyheader.ui.PinnedSectionListView;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Replacement for astickyheader's SimpleSectionedListAdapter (dev.dworks.libs:astickyheader is not
 * served here): wraps a list adapter and puts a header row, inflated from the given layout with
 * its title in the given TextView, before the item at each section's first position. The header
 * rows are the pinned view type of a PinnedSectionListView.
 */
public class SimpleSectionedListAdapter extends BaseAdapter
        implements PinnedSectionListView.PinnedSectionListAdapter {
    private final LayoutInflater layoutInflater;
    private final BaseAdapter baseAdapter;
    private final int sectionResourceId;
    private final int headerTextViewResId;
    private final SparseArray<Section> sections = new SparseArray<>();
    private boolean valid = true;

    public SimpleSectionedListAdapter(Context context, BaseAdapter baseAdapter, int sectionResourceId,
            int headerTextViewResId) {
        this.layoutInflater = LayoutInflater.from(context);
        this.baseAdapter = baseAdapter;
        this.sectionResourceId = sectionResourceId;
        this.headerTextViewResId = headerTextViewResId;
        baseAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                valid = true;
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                valid = false;
                notifyDataSetInvalidated();
            }
        });
    }

    public static class Section {
        int firstPosition;
        int sectionedPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }

    /** Sections are ordered by first position; each moves the items after it down one row. */
    public void setSections(Section... newSections) {
        sections.clear();
        // A copy is sorted, so the caller's array keeps its order, where the library sorts the
        // passed array in place; the Section objects themselves still get their sectionedPosition
        // set.
        Section[] sorted = newSections.clone();
        Arrays.sort(sorted, new Comparator<Section>() {
            @Override
            public int compare(Section o1, Section o2) {
                return Integer.compare(o1.firstPosition, o2.firstPosition);
            }
        });
        int offset = 0;
        for (Section section : sorted) {
            section.sectionedPosition = section.firstPosition + offset;
            sections.append(section.sectionedPosition, section);
            ++offset;
        }
        notifyDataSetChanged();
    }

    private boolean isSectionHeaderPosition(int position) {
        return sections.get(position) != null;
    }

    private int sectionedPositionToPosition(int sectionedPosition) {
        int offset = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.valueAt(i).sectionedPosition > sectionedPosition) {
                break;
            }
            ++offset;
        }
        return sectionedPosition - offset;
    }

    @Override
    public int getCount() {
        return valid ? baseAdapter.getCount() + sections.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return isSectionHeaderPosition(position)
                ? sections.get(position)
                : baseAdapter.getItem(sectionedPositionToPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return isSectionHeaderPosition(position)
                ? Integer.MAX_VALUE - sections.indexOfKey(position)
                : baseAdapter.getItemId(sectionedPositionToPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position)
                ? getViewTypeCount() - 1
                : baseAdapter.getItemViewType(sectionedPositionToPosition(position));
    }

    @Override
    public int getViewTypeCount() {
        return baseAdapter.getViewTypeCount() + 1;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == getViewTypeCount() - 1;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return !isSectionHeaderPosition(position)
                && baseAdapter.isEnabled(sectionedPositionToPosition(position));
    }

    @Override
    public boolean hasStableIds() {
        return baseAdapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        return baseAdapter.isEmpty();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!isSectionHeaderPosition(position)) {
            return baseAdapter.getView(sectionedPositionToPosition(position), convertView, parent);
        }
        View view = convertView;
        if (view == null) {
            view = layoutInflater.inflate(sectionResourceId, parent, false);
        }
        TextView titleView = (TextView) view.findViewById(headerTextViewResId);
        titleView.setText(sections.get(position).title);
        return view;
    }
}

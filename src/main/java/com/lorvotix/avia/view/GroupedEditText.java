/*
 * Reformats an edit field's text on every change so its characters appear in groups separated by
 * single spaces. The groups are either equal groups of groupSize or follow the successive widths
 * in groupSizes. The watcher's onTextChanged calls updateFormatting, which builds the spaced text
 * with formatText and picks a cursor index. afterTextChanged then replaces the editable content
 * with that text and restores the cursor. onSelectionChanged feeds the cursor logic by recording
 * the last selection end and whether a space sits just before it, and a non-empty groupSizes, read
 * from a dash-separated style attribute, overrides groupSize.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Pair;

import com.lorvotix.avia.AviaStyles;
import com.lorvotix.logic.business.log.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupedEditText extends ErrorEditText {

    /**
     * Width of each group, used only while groupSizes is empty; zero makes formatText divide by
     * zero.
     */
    private int groupSize = 4;
    /**
     * Set by onSelectionChanged when the character just before the cursor is a space.
     */
    private boolean spaceBeforeCursor = false;
    /**
     * Ordered group widths read from the style attribute; an entry that is not an integer makes
     * Integer.valueOf throw during construction.
     */
    private final List<Integer> groupSizes = new ArrayList<>();
    /**
     * selectionStart is the last selection end seen by onSelectionChanged; cursorPosition is where
     * afterTextChanged puts the cursor, and a negative value means the selection is left alone.
     */
    private int selectionStart, cursorPosition;
    /**
     * Spaced text computed in onTextChanged and written back in afterTextChanged of the same edit.
     */
    private CharSequence formattedText;

    private TextWatcher textWatcher;

    public GroupedEditText(Context context) {
        super(context);
        // This constructor reads no attributes, so the view groups by groupSize only.
        addWatcher();
    }

    public GroupedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addWatcher();
        readGroupSizes(context, attrs);
    }

    public GroupedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addWatcher();
        readGroupSizes(context, attrs);
    }

    private void readGroupSizes(Context context, AttributeSet attrs) {
        // Index 0 holds the width string, for example "4-6-5" giving widths 4, 6 and 5.
        TypedArray a = context.obtainStyledAttributes(attrs, AviaStyles.EmptyViewStyleables.GroupedEditText);
        String sizes = a.getString(0);
        if (sizes != null) {
            for (String size : sizes.split("-")) {
                groupSizes.add(Integer.valueOf(size));
            }
        }
        a.recycle();
    }

    private void addWatcher() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateFormatting(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detaching the watcher first keeps clear and insert from firing this watcher
                // again and recursing; it is attached again before the selection moves.
                removeTextChangedListener(textWatcher);
                s.clear();
                s.insert(0, formattedText);
                addTextChangedListener(textWatcher);
                if (cursorPosition >= 0) {
                    setMySelection(cursorPosition);
                }
            }
        };

        addTextChangedListener(textWatcher);
    }

    /**
     * Takes effect only while groupSizes is empty, and only on the next text change; text already
     * shown is not reformatted.
     */
    public void setGroupNumber(int number) {
        groupSize = number;
    }

    private void updateFormatting(CharSequence s, int start, int before, int count) {
        formattedText = formatText(s);
        // count above before means characters were added. For example, typing 5 after "1234" at
        // start 4 gives "1234 5" of length 6, so 6 - 4 is not 1 and the else branch runs.
        if (count > before) {
            int lengthWithoutSpace = formattedText.length();
            if (endsWithSpace(formattedText)) {
                lengthWithoutSpace--;
            }

            // A difference of 1 means the new character landed at the end, as when typing 2 after
            // "1" at start 1 gives "12", so the cursor goes to the end.
            if ((lengthWithoutSpace - start) == 1) {
                cursorPosition = formattedText.length();
            } else {
                // Steps past the inserted character from the recorded selection. If a space now
                // stands second to last, as in "1234 5", and none preceded the old cursor, one
                // more step skips it, so selectionStart 4 yields 6.
                cursorPosition = selectionStart + 1;
                if (formattedText.length() >= 2 && formattedText.charAt(formattedText.length() - 2) == ' ' && !spaceBeforeCursor) {
                    cursorPosition = cursorPosition + 1;
                }

            }
        } else if (before > count) {
            // Deletion: when the edit started exactly at the new text's length, the cursor goes to
            // the end.
            if ((start - formattedText.length()) == 0) {
                cursorPosition = formattedText.length();
            } else if (endsWithSpace(formattedText)) {
                formattedText = StringUtils.removeLastChar(formattedText.toString());
                formattedText = StringUtils.removeLastChar(formattedText.toString());
                cursorPosition = formattedText.length() - 2;
            } else {
                // Otherwise the cursor moves one step back from the recorded selection; with
                // selectionStart 0 this gives -1, and afterTextChanged leaves the selection as it
                // is.
                cursorPosition = selectionStart - 1;
            }
        }
    }

    /**
     * Clamps the index to the current text length, so a position computed past the end lands at
     * the end.
     */
    private void setMySelection(int cursorPosition) {
        if (cursorPosition <= getText().length()) {
            setSelection(cursorPosition);
        } else {
            setSelection(getText().length());
        }
        // Every reformatted edit clears any error shown on the field.
        setError(null);
    }

    /**
     * Strips all whitespace and rebuilds the string with one space after each counted group that
     * has text after it, the last counted group carrying the rest. With groupSize 4, "123456"
     * gives "1234 56", "1234" gives "1234" with no trailing space, and "123" gives count 0 and is
     * returned unspaced.
     */
    private CharSequence formatText(CharSequence charSequence) {
        // Empty input is returned as the same object.
        if (charSequence.length() == 0) {
            return charSequence;
        }
        String text = charSequence.toString().replaceAll("\\s", "");

        StringBuilder formatted = new StringBuilder();
        int count;
        // With widths 4, 6 and 5, a 15-character text gives count 2 and "1234 567890 12345", the
        // third width being covered by the remainder.
        if (groupSizes.isEmpty())
            count = text.length() / groupSize;
        else
            count = findGroupIndex(text.length());
        for (int i = 1; i < count + 1; i++) {

            CharSequence part = getGroup(text, i);
            formatted.append(part);
            if (getRemainder(text, i).length() > 0) {
                formatted.append(' ');
            }
            if (i == count) {
                formatted.append(getRemainder(text, i));
            }

        }
        // Nothing is appended only when count is 0, so text shorter than one group comes back
        // stripped but unspaced.
        if (formatted.length() != 0) {
            return formatted;
        }

        return text;
    }

    /**
     * Cuts the number-th group, counting from 1, as a fixed-width slice or through getGroupRange;
     * formatText's count keeps the slice within the text.
     */
    private CharSequence getGroup(CharSequence text, int number) {
        String text2 = text.toString();
        String result;
        if (groupSizes.isEmpty())
            result = text2.substring(groupSize * (number - 1), groupSize * number);
        else {
            Pair<Integer, Integer> group = getGroupRange(number);
            result = text2.substring(group.first, group.second);
        }

        return result;
    }

    /**
     * Everything after the end of the number-th group, empty when that group ends the text.
     */
    private CharSequence getRemainder(CharSequence charSequence, int number) {
        String text = charSequence.toString();
        if (groupSizes.isEmpty())
            return text.substring(groupSize * number, charSequence.length());
        else {
            Pair<Integer, Integer> group = getGroupRange(number);
            return text.substring(group.second, charSequence.length());
        }
    }

    private boolean endsWithSpace(CharSequence text) {
        return text.length() != 0 && text.charAt(text.length() - 1) == ' ';
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Keeps the selection end, so after a drag selection the cursor logic works from the far
        // end.
        selectionStart = selEnd;

        spaceBeforeCursor = false;
        CharSequence text = getText();
        // The first check keeps charAt in range when the index exceeds the text, and
        // selectionStart > 0 avoids reading index -1.
        if (selectionStart - 1 < text.length() && (selectionStart > 0 && text.charAt(selectionStart - 1) == ' ')) {
            spaceBeforeCursor = true;
        }
    }

    /**
     * Entries are read here as sizes: group 1 is [0, sizes[0]) and group n starts where group n-1
     * ends and spans sizes[n-1] characters.
     */
    private Pair<Integer, Integer> getGroupRange(int number) {
        // Recurses once per earlier group, so group 3 of widths 4, 6 and 5 resolves to (4, 10) and
        // then to (10, 15); number must lie between 1 and the list size.
        if (number - 1 == 0) {
            return Pair.create(0, groupSizes.get(number - 1));
        } else {
            Pair<Integer, Integer> previous = getGroupRange(number - 1);
            return Pair.create(previous.second, previous.second + groupSizes.get(number - 1));
        }
    }

    /**
     * Counts how many widths after the first are added before the running sum covers length,
     * stopping at the last width. With widths 4, 6 and 5, length 3 gives 0, length 5 gives 1, and
     * length 15 or more gives 2; a one-entry list always gives 0.
     */
    private int findGroupIndex(int length) {
        int result = 0;
        int previousSize = groupSizes.get(0);
        for (int i = 1; i < groupSizes.size(); ++i) {
            int size = groupSizes.get(i);
            if (previousSize >= length) {
                break;
            }
            previousSize += size;
            result++;
        }
        return result;
    }
}

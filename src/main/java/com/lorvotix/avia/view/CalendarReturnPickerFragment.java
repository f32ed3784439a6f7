/*
 * Shows a return-date calendar that grows out of the screen position of the caller's
 * CalendarReturnContainer and shrinks back into it when closed. newInstance stores that
 * container's screen location, size and dates in the arguments. onCreateView restores them and, on
 * the first pre-draw, turns them into an offset and scale relative to this fragment's own
 * container before animating the picker in. Picking a date, cancelling, unchecking the return box
 * and pressing back each call hidePicker with dismissAction, which pops the fragment off the back
 * stack. The host activity must implement PickerCallbacks.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.BaseActivity;
import com.lorvotix.avia.animation.ViewAnimations;
import com.lorvotix.avia.search.callbacks.SearchListener;
import com.lorvotix.logic.business.log.ClassNames;

import java.util.Date;

import ua.lorvotix.avia.R;

public class CalendarReturnPickerFragment extends Fragment implements BaseActivity.BackInterceptor,
        CalendarReturnContainer.ReturnCheckedCallback {

    @Bind(R.id.calendarReturnFragmentLL)
    LinearLayout calendarReturnFragmentLL;
    @Bind(R.id.calendarReturnContainerLL)
    CalendarReturnContainer calendarReturnContainerLL;
    @Bind(R.id.calendarPickerContainerLL)
    SublimePickerContainer calendarPickerContainerLL;

    /**
     * Host activity, cast in onAttach. It receives the chosen date, and notifyChanged before each
     * closing animation.
     */
    private PickerCallbacks callback;

    /**
     * Pixel distance from this fragment's return container to the caller's container on screen,
     * measured in the first pre-draw. Both are zero until then, and the open and close animations
     * move by these amounts.
     */
    int offsetX;
    int offsetY;
    /**
     * Caller's container width and height divided by this fragment's container width and height.
     * hidePicker passes scaleX to the close animation.
     */
    float scaleX;
    float scaleY;
    private ColorDrawable background;

    /**
     * Snapshots the caller's container before the fragment exists. The screen position, size and
     * departure date are always stored, and the return date only when the container has one.
     */
    public static CalendarReturnPickerFragment newInstance(CalendarReturnContainer container, long departureDateMillis) {
        CalendarReturnPickerFragment fragment = new CalendarReturnPickerFragment();
        int[] locationArray = new int[2];
        container.getLocationOnScreen(locationArray);

        Bundle args = new Bundle();
        args.putIntArray("locationArray", locationArray);
        args.putInt("containerWidth", container.getWidth());
        args.putInt("containerHeight", container.getHeight());
        args.putLong("departureDate", departureDateMillis);
        Date date = container.getDate();
        if(date != null) {
            args.putLong("returnDate", date.getTime());
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_return_picker, container, false);
        ButterKnife.bind(this, view);

        background = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.search_white));
        calendarReturnFragmentLL.setBackground(background);

        Bundle args = getArguments();
        final int[] locationArray = args.getIntArray("locationArray");
        final int locationX = locationArray[0];
        final int locationY = locationArray[1];
        final int containerWidth = args.getInt("containerWidth");
        final int containerHeight = args.getInt("containerHeight");
        long departureDateMillis = args.getLong("departureDate");
        // getLong returns 0 when newInstance stored no return date, so only a positive value
        // counts as a preselected date.
        long returnDateMillis = args.getLong("returnDate");
        if(returnDateMillis > 0L) {
            Date returnDate = new Date(returnDateMillis);
            calendarReturnContainerLL.setDate(returnDate);
        }
        // The callback is registered before the box is checked. onReturnChecked ignores a checked
        // state, so this initial check does not close the picker.
        calendarReturnContainerLL.setCheckboxCallback(this);
        calendarReturnContainerLL.setChecked(true);

        calendarPickerContainerLL.setDateRange(departureDateMillis, returnDateMillis, pickerListener);

        calendarReturnContainerLL.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed at once so the measurement and opening animation run for the first frame
                // only.
                calendarReturnContainerLL.getViewTreeObserver().removeOnPreDrawListener(this);
                int[] fragmentLocationArray = new int[2];
                calendarReturnContainerLL.getLocationOnScreen(fragmentLocationArray);
                // Example: the caller's container at x=40 and this container at x=16 give
                // offsetX=24. Widths 300 and 600 give scaleX=0.5.
                offsetX = locationX - fragmentLocationArray[0];
                offsetY = locationY - fragmentLocationArray[1];
                scaleX = (float) containerWidth / (float) calendarReturnContainerLL.getWidth();
                scaleY = (float) containerHeight / (float) calendarReturnContainerLL.getHeight();
                positionPicker();
                return true;
            }
        });

        return view;
    }

    public void positionPicker() {
        // Guards against running once the fragment is detached, when there is no activity window
        // to size the animation against.
        if(getActivity() == null || !isAdded()) {
            return;
        }
        Point windowSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(windowSize);
        ViewAnimations.animateFromPoint(calendarReturnContainerLL, calendarPickerContainerLL,
                offsetX, offsetY, windowSize, background, null);
    }

    /**
     * Notifies the host, then starts the close animation sized by the window height and hands it
     * endAction. Every caller here passes dismissAction.
     */
    public void hidePicker(Runnable endAction) {
        if(callback != null) {
            callback.notifyChanged();
        }
        Point windowSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(windowSize);
        ViewAnimations.animateToPoint(calendarReturnFragmentLL, calendarReturnContainerLL, calendarPickerContainerLL,
                background, offsetX, offsetY, scaleX, windowSize.y, endAction);
    }

    @Override
    public void onReturnChecked(boolean isChecked) {
        // Unchecking the return box reports a null date with false to the host and closes the
        // picker. Checking does nothing.
        if(!isChecked) {
            callback.onDateSelected(null, false);
            hidePicker(dismissAction);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that is not a PickerCallbacks fails attachment with a message naming it.
            callback = (PickerCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement CalendarReturnPickerCallbacks");
        }
        if(context instanceof BaseActivity) {
            BaseActivity homeActivity = (BaseActivity) context;
            homeActivity.setBackInterceptor(this);
        }
    }

    @Override
    public boolean shouldInterceptBack() {
        boolean shouldIntercept = false;
        // While added, back closes the picker and returns true so the press is consumed. Otherwise
        // it returns false.
        if(isAdded()) {
            hidePicker(dismissAction);
            shouldIntercept = true;
        }
        return shouldIntercept;
    }

    private com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter pickerListener = new com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter() {

        @Override
        public void onDateTimeRecurrenceSet(com.appeaser.sublimepickerlibrary.datepicker.SelectedDate selectedDate,
                com.appeaser.sublimepickerlibrary.helpers.SublimeOptions.RecurrenceOption option) {
            // The start date of the selection becomes the return date, shown in the container and
            // reported to the host as checked.
            Date date = selectedDate.getStartDate().getTime();

            calendarReturnContainerLL.setDate(date);
            callback.onDateSelected(date, true);

            hidePicker(dismissAction);
        }

        @Override
        public void onCancelled() {
            hidePicker(dismissAction);
        }
    };

    private Runnable dismissAction = new Runnable() {
        @Override
        public void run() {
            // Checked first because this can run after the fragment is detached.
            // POP_BACK_STACK_INCLUSIVE removes the entry named by ClassNames.getClassName for this
            // fragment together with every entry above it.
            if (getActivity() != null && isAdded()) {
                getActivity().getSupportFragmentManager().popBackStack(ClassNames.getClassName(CalendarReturnPickerFragment.this), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    };

    public interface PickerCallbacks extends SearchListener {
        public void onDateSelected(Date date, boolean isChecked);
    }
}

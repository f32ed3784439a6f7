/*
 * Shows a full-screen date picker that grows out of the date card the user tapped and shrinks back
 * into it. newInstance stores the card's screen position, size, date and day number in the
 * arguments; onCreateView copies them into a local card, sets the picker range and, before the
 * first draw, measures how far away the local card sits from the original and at what size ratio.
 * animateIn and animateOut pass those values and the shared background drawable to ViewAnimations.
 * Choosing a date or cancelling reports to the host, runs animateOut and pops this fragment's
 * back-stack entry.
 */
package com.lorvotix.avia.search;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
import com.lorvotix.avia.view.CalendarFromContainer;
import com.lorvotix.avia.view.SublimePickerContainer;
import com.lorvotix.logic.business.log.ClassNames;

import java.util.Calendar;
import java.util.Date;

import ua.lorvotix.avia.R;

public class CalendarFromPickerFragment extends Fragment implements BaseActivity.BackInterceptor {

    /**
     * The host activity, cast in onAttach; it receives the chosen date and the notifyChanged call
     * that comes before each exit animation.
     */
    private OnCalendarPickerCallbacks callbacks;

    /**
     * Difference between the tapped card's screen position and the local card's; set once in the
     * pre-draw listener and read by both animations.
     */
    int offsetX;
    int offsetY;
    /**
     * Ratio of the tapped card's size to the local card's; animateOut passes scaleX.
     */
    float scaleX;
    float scaleY;

    @Bind(R.id.calendarFromFragmentLL)
    LinearLayout calendarFromFragmentLL;
    @Bind(R.id.calendarFromContainerLL)
    CalendarFromContainer calendarFromContainerLL;
    @Bind(R.id.calendarPickerContainerLL)
    SublimePickerContainer calendarPickerContainerLL;

    /**
     * One drawable shared by the root background and both animations.
     */
    private ColorDrawable backgroundDrawable;

    private com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter pickerListener = new com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter() {
        @Override
        public void onDateTimeRecurrenceSet(com.appeaser.sublimepickerlibrary.datepicker.SelectedDate selectedDatesDialog,
                com.appeaser.sublimepickerlibrary.helpers.SublimeOptions.RecurrenceOption selectedDatesArgs) {
            // Only the start of the selected range is used.
            Date date = selectedDatesDialog.getStartDate().getTime();
            calendarFromContainerLL.setDate(date);
            callbacks.onDateSelected(date, calendarFromContainerLL.getDayNumber());
            animateOut(dismissAction);
        }

        @Override
        public void onCancelled() {
            animateOut(dismissAction);
        }
    };

    private Runnable dismissAction = new Runnable() {
        @Override
        public void run() {
            // getActivity is null once the fragment is detached, and then nothing is popped.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Pops back to the entry named by ClassNames.getClassName for this fragment, and
                // POP_BACK_STACK_INCLUSIVE removes that entry too, so the fragment must have been
                // added under that name.
                activity
                        .getSupportFragmentManager()
                        .popBackStack(ClassNames.getClassName(CalendarFromPickerFragment.this), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    };

    public static CalendarFromPickerFragment newInstance(CalendarFromContainer calendarFromContainer) {
        CalendarFromPickerFragment calendarFragment = new CalendarFromPickerFragment();

        // Screen coordinates of the card's top-left corner, the point the picker animates from.
        int[] keyPointXY = new int[2];
        calendarFromContainer.getLocationOnScreen(keyPointXY);

        Bundle args = new Bundle();
        args.putIntArray("locationArray", keyPointXY);
        args.putInt("containerWidth", calendarFromContainer.getWidth());
        args.putInt("containerHeight", calendarFromContainer.getHeight());
        args.putInt("plusMinusDays", calendarFromContainer.getDayNumber());
        Date date = calendarFromContainer.getDate();
        // With no date the key is left out, and onCreateView then reads getLong's default 0, which
        // gives new Date(0).
        if (date != null) {
            args.putLong("date", date.getTime());
        }
        calendarFragment.setArguments(args);

        return calendarFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_picker, container, false);
        ButterKnife.bind(this, view);

        backgroundDrawable = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.search_white));
        calendarFromFragmentLL.setBackground(backgroundDrawable);

        Bundle bundle = getArguments();
        int[] locationArray = bundle.getIntArray("locationArray");
        final int startX = locationArray[0];
        final int startY = locationArray[1];
        final int containerWidth = bundle.getInt("containerWidth");
        final int containerHeight = bundle.getInt("containerHeight");
        long date = bundle.getLong("date");
        int plusMinusDays = bundle.getInt("plusMinusDays");

        calendarFromContainerLL.setDate(new Date(date));
        calendarFromContainerLL.setDayNumber(plusMinusDays);
        // The current time is the first bound; the card's date is passed as the second, together
        // with the listener.
        long minDate = Calendar.getInstance().getTimeInMillis();
        calendarPickerContainerLL.setDateRange(minDate, date, pickerListener);

        calendarFromContainerLL.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first, so measuring and animateIn run once, on the first draw after
                // layout, when the local card has its final position and size.
                calendarFromContainerLL.getViewTreeObserver().removeOnPreDrawListener(this);

                int[] viewLocation = new int[2];
                calendarFromContainerLL.getLocationOnScreen(viewLocation);
                // Example: a tapped card at (40, 900) and a local card at (40, 200) give offsetX 0
                // and offsetY 700; widths 600 and 300 give scaleX 2.0.
                offsetX = startX - viewLocation[0];
                offsetY = startY - viewLocation[1];
                scaleX = (float) containerWidth / calendarFromContainerLL.getWidth();
                scaleY = (float) containerHeight / calendarFromContainerLL.getHeight();

                animateIn();
                return true;
            }
        });

        return view;
    }

    public void animateIn() {
        Point displaySize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(displaySize);
        ViewAnimations.animateFromPoint(
                calendarFromContainerLL,
                calendarPickerContainerLL,
                offsetX, offsetY,
                displaySize,
                backgroundDrawable,
                null);
    }

    public void animateOut(Runnable action) {
        // The host is told before the exit animation starts; action goes to animateToPoint with
        // the screen height.
        if (callbacks != null) {
            callbacks.notifyChanged();
        }
        Point displaySize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(displaySize);
        ViewAnimations.animateToPoint(
                calendarFromFragmentLL,
                calendarFromContainerLL,
                calendarPickerContainerLL,
                backgroundDrawable,
                offsetX, offsetY,
                scaleX, displaySize.y,
                action);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OnCalendarPickerCallbacks; otherwise attaching
            // fails with a ClassCastException naming the context.
            callbacks = (OnCalendarPickerCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnCalendarPickerCallbacks");
        }
        // Hosts that are not a BaseActivity don't get this fragment as a back interceptor.
        if (context instanceof BaseActivity) {
            ((BaseActivity)context).setBackInterceptor(this);
        }
    }

    @Override
    public boolean shouldInterceptBack() {
        // While attached, a back press runs the exit animation and the pop instead, and the method
        // returns true; once detached it returns false.
        if (isAdded()) {
            animateOut(dismissAction);
            return true;
        }

        return false;
    }

    /**
     * notifyChanged, called in animateOut, comes from SearchListener.
     */
    public interface OnCalendarPickerCallbacks extends SearchListener {
        void onDateSelected(Date date, int plusMinusDays);
    }
}

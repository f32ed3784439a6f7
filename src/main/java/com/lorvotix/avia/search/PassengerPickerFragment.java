/*
 * Shows a full-screen passenger and cabin-class picker that grows out of the passenger card the
 * user tapped and shrinks back into it. newInstance stores the card's screen position, size,
 * passenger counts and cabin class in the arguments; onCreateView fills a local card and the
 * picker from them and, on the first draw, measures the card's offset and scale against the
 * original. When the picker reports a choice, the local card and the host activity are updated,
 * then animateOut runs and pops this fragment from the back stack. A back press takes the same
 * exit path without reporting a choice.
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
import com.lorvotix.avia.view.PassengerCardContainer;
import com.lorvotix.avia.view.passengerclass.PassengerPickerContainer;
import com.lorvotix.logic.business.log.ClassNames;
import com.lorvotix.logic.business.model.CabinClass;

import ua.lorvotix.avia.R;

public class PassengerPickerFragment extends Fragment implements BaseActivity.BackInterceptor {

    /**
     * The host, cast in onAttach; it gets the chosen passengers and a notifyChanged call before
     * each exit animation.
     */
    private OnPassengerPickerCallbacks callbacks;

    /**
     * Offset from the local card to the tapped card's screen position, set in the pre-draw
     * listener.
     */
    int offsetX;
    int offsetY;
    /**
     * Size ratio of the tapped card to the local card; animateOut passes scaleX.
     */
    float scaleX;
    float scaleY;

    /**
     * Root layout, bound through the calendarFromFragmentLL id.
     */
    @Bind(R.id.calendarFromFragmentLL)
    LinearLayout passengerPickerActivityLL;
    @Bind(R.id.passengerCardContainerLL)
    PassengerCardContainer passengerCardContainerLL;
    @Bind(R.id.passengerPickerContainerLL)
    PassengerPickerContainer passengerPickerContainerLL;

    /**
     * Shared by the root background and both animations, so they all act on one drawable.
     */
    private ColorDrawable backgroundDrawable;

    public static PassengerPickerFragment newInstance(PassengerCardContainer passengerCardContainer) {
        PassengerPickerFragment passengerPickerFragment = new PassengerPickerFragment();

        int[] keyPointXY = new int[2];
        passengerCardContainer.getLocationOnScreen(keyPointXY);

        Bundle arguments = new Bundle();
        arguments.putIntArray("locationArray", keyPointXY);
        arguments.putInt("containerWidth", passengerCardContainer.getWidth());
        arguments.putInt("containerHeight", passengerCardContainer.getHeight());
        arguments.putInt("adult", passengerCardContainer.getAdult());
        arguments.putInt("child", passengerCardContainer.getChild());
        arguments.putInt("infant", passengerCardContainer.getInfant());
        // The cabin class travels as a Serializable, so getClassType must return a Serializable
        // type.
        arguments.putSerializable("classType", passengerCardContainer.getClassType());
        passengerPickerFragment.setArguments(arguments);

        return passengerPickerFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_passenger_picker, container, false);
        ButterKnife.bind(this, view);

        backgroundDrawable = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.search_white));
        passengerPickerActivityLL.setBackground(backgroundDrawable);

        Bundle bundle = getArguments();
        int[] locationArray = bundle.getIntArray("locationArray");
        final int startX = locationArray[0];
        final int startY = locationArray[1];
        final int containerWidth = bundle.getInt("containerWidth");
        final int containerHeight = bundle.getInt("containerHeight");
        // Counts missing from the arguments read as 0, and a missing class reads as null.
        int adult = bundle.getInt("adult");
        int child = bundle.getInt("child");
        int infant = bundle.getInt("infant");
        CabinClass cabinClass = (CabinClass) bundle.getSerializable("classType");

        passengerCardContainerLL.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first, so the offsets are measured and animateIn runs only once, after
                // layout on the first draw.
                passengerCardContainerLL.getViewTreeObserver().removeOnPreDrawListener(this);

                int[] viewLocation = new int[2];
                passengerCardContainerLL.getLocationOnScreen(viewLocation);
                // Example: a tapped card at (0, 1200) and a local card at (0, 300) give offsetY
                // 900; widths 720 and 360 give scaleX 2.0.
                offsetX = startX - viewLocation[0];
                offsetY = startY - viewLocation[1];
                scaleX = (float) containerWidth / passengerCardContainerLL.getWidth();
                scaleY = (float) containerHeight / passengerCardContainerLL.getHeight();

                animateIn();
                return true;
            }
        });

        // The local card and the picker both start from the tapped card's values.
        passengerCardContainerLL.setPassengers(adult, child, infant, cabinClass);

        passengerPickerContainerLL.setAdultNumber(adult);
        passengerPickerContainerLL.setChildNumber(child);
        passengerPickerContainerLL.setInfantNumber(infant);
        passengerPickerContainerLL.setClassType(cabinClass);
        passengerPickerContainerLL.setDoneCallback(new PassengerPickerContainer.DoneCallback() {
            @Override
            public void onPassengersChosen(int adult, int child, int infant, CabinClass cabinClass) {
                // Order: the local card shows the choice, the host receives it, then the exit
                // animation runs with a pop of the entry named for PassengerPickerFragment.
                passengerCardContainerLL.setPassengers(adult, child, infant, cabinClass);
                callbacks.onPassengersChosen(adult, child, infant, cabinClass);

                animateOut(new Runnable() {
                    @Override
                    public void run() {
                        FragmentActivity activity = getActivity();
                        activity
                                .getSupportFragmentManager()
                                .popBackStack(ClassNames.getClassName(PassengerPickerFragment.class), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                });
            }
        });

        return view;
    }

    public void animateIn() {
        Point displaySize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(displaySize);
        ViewAnimations.animateFromPoint(
                passengerCardContainerLL,
                passengerPickerContainerLL,
                offsetX, offsetY,
                displaySize,
                backgroundDrawable,
                null);
    }

    public void animateOut(Runnable action) {
        // The host is notified before the exit animation; the action, the screen height and scaleX
        // go to animateToPoint.
        if (callbacks != null) {
            callbacks.notifyChanged();
        }
        Point displaySize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(displaySize);
        ViewAnimations.animateToPoint(
                passengerPickerActivityLL,
                passengerCardContainerLL,
                passengerPickerContainerLL,
                backgroundDrawable,
                offsetX, offsetY,
                scaleX, displaySize.y,
                action);
    }

    @Override
    public boolean shouldInterceptBack() {
        // While attached, back runs the exit animation with a pop of this fragment's entry and
        // returns true; otherwise it returns false.
        if (isAdded()) {
            animateOut(new Runnable() {
                @Override
                public void run() {
                    getActivity()
                            .getSupportFragmentManager()
                            .popBackStack(ClassNames.getClassName(PassengerPickerFragment.this), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            });
            return true;
        }

        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement OnPassengerPickerCallbacks, or attaching throws a
            // ClassCastException naming the context.
            callbacks = (OnPassengerPickerCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnPassengerPickerCallbacks");
        }
        // Only a BaseActivity host gets this fragment as its back interceptor.
        if (context instanceof BaseActivity) {
            ((BaseActivity)context).setBackInterceptor(this);
        }
    }

    /**
     * notifyChanged, called in animateOut, is inherited from SearchListener.
     */
    public interface OnPassengerPickerCallbacks extends SearchListener {
        void onPassengersChosen(int adult, int child, int infant, CabinClass classType);
    }
}

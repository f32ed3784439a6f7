/*
 * Shows a full-screen airport picker that grows out of a DirectionContainer on the search screen.
 * Saved airports are listed first, and the presenter is asked for matches as the user types. A
 * picked airport is saved, reported to the host through LoadCallback, and the screen animates back
 * before popping itself off the back stack. Injection goes from initViews through the subcomponent
 * to the members injector, which sets presenter and calls attachPresenter. That must happen before
 * onViewCreated, which already uses presenter. pointX, pointY and scaleX are computed in the
 * pre-draw pass and reused by the exit animation.
 */
package com.lorvotix.avia.direction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseActivity;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.animation.ViewAnimations;
import com.lorvotix.avia.search.adapters.DirectionAdapter;
import com.lorvotix.avia.search.callbacks.SearchListener;
import com.lorvotix.avia.search.model.SearchDirection;
import com.lorvotix.logic.business.ComponentHolder;
import com.lorvotix.logic.business.entity.airport.cache.AirportRepository;
import com.lorvotix.logic.business.flow.airport.AirportContract;
import com.lorvotix.logic.business.flow.airport.AirportPresenter;
import com.lorvotix.logic.business.log.ClassNames;
import com.lorvotix.logic.business.log.KeyboardUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.avia.R;

public class DirectionFragment extends BaseFragment implements BaseActivity.BackInterceptor, AirportContract.View2 {

    private SearchDirection directionType;
    private DirectionAdapter adapter;
    private LoadCallback loadCallback;
    private View rootView;
    private boolean airportSelected = false;
    private ColorDrawable backgroundDrawable;

    int pointX;
    int pointY;
    float scaleX, scaleY;

    AirportPresenter presenter;

    @Bind(R.id.directionFragmentLL)
    LinearLayout directionFragmentLL;
    @Bind(R.id.editText)
    EditText fromEditText;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.directionContainerLL)
    DirectionContainer directionContainerLL;

    /**
     * Runs when the exit animation ends, by which time the fragment may be detached, hence the
     * isAdded check. The pop is inclusive and by name, so the transaction that added this fragment
     * must use the name from ClassNames.getClassName.
     */
    private Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            if (isAdded()) {
                getActivity().getSupportFragmentManager().popBackStack(ClassNames.getClassName(DirectionFragment.this), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                KeyboardUtils.hideKeyboard(getContext());
            }
        }
    };

    /**
     * Records the container's screen position and size at call time. The container must already be
     * laid out, or the width, height and location arrive as zeros and the enter animation starts
     * from the wrong place.
     */
    public static DirectionFragment newInstance(SearchDirection type, DirectionContainer container) {

        int[] locationArray = new int[2];
        container.getLocationOnScreen(locationArray);
        Bundle args = new Bundle();
        args.putSerializable("directionType", type);
        args.putIntArray("locationArray", locationArray);
        args.putInt("containerWidth", container.getWidth());
        args.putInt("containerHeight", container.getHeight());
        DirectionFragment fragment = new DirectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_direction, container, false);
        ButterKnife.bind(this, rootView);


        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {


        // presenter is read here, so injection must already have run.
        adapter = new DirectionAdapter(getActivity(), presenter.loadSavedAirports(getContext()));
        listView.setAdapter(adapter);

        directionContainerLL.enableInput();

        subscribeToSearchInput();

        Bundle args = getArguments();
        // Without arguments, no enter animation is set up, pointX and pointY stay 0, and
        // directionType stays null.
        if (args != null) {

            directionType = (SearchDirection) args.getSerializable("directionType");
            Airport selectedAirport = args.getParcelable("selectedAirport");
            setupAnimationStart();
            directionContainerLL.setAirport(selectedAirport);
            setTitleForType(directionType);
        }

        super.onViewCreated(view, savedInstanceState);

    }

    private void setupAnimationStart() {
        backgroundDrawable = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.search_white));
        directionFragmentLL.setBackground(backgroundDrawable);

        Bundle args = getArguments();
        int[] locationArray = args.getIntArray("locationArray");
        final int startX = locationArray[0];
        final int startY = locationArray[1];
        final int containerWidth = args.getInt("containerWidth");
        final int containerHeight = args.getInt("containerHeight");

        directionContainerLL.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                // The listener removes itself so the offsets are measured only once, on the first
                // frame after layout, when the on-screen position is final.
                directionContainerLL.getViewTreeObserver().removeOnPreDrawListener(this);
                // Offset between the container's original position and its position in this fragment
                int[] locationDirCont = new int[2];
                directionContainerLL.getLocationOnScreen(locationDirCont);
                // The result is the distance from the container's spot here back to its spot on
                // the calling screen. For example, an original x of 40 and a position here of 16
                // give pointX 24.
                pointX = startX - locationDirCont[0];
                pointY = startY - locationDirCont[1];

                scaleX = (float) containerWidth / (float) containerWidth;
                // This is the ratio of the original height to the height here. For example, 120
                // over 80 gives 1.5.
                scaleY = (float) containerHeight / (float) directionContainerLL.getHeight();

                runEnterAnimation();
                // Returning true lets this first frame draw while the animation starts.
                return true;
            }
        });
    }

    /**
     * Stamps the airport with the current time and the search flag, saves it for the recent list,
     * reports it to the host, and then closes. airportSelected stops any later text change from
     * starting a new search.
     */
    @OnItemClick(R.id.listView)
    public void onItemClick(int pos) {

        // pos indexes whatever list the adapter holds at click time, either the saved airports or
        // the latest search result.
        Airport airport = adapter.getAirports().get(pos);

        airport.setUpdateTime(new Date(System.currentTimeMillis()));
        airport.setIsSearch(1);
        new AirportRepository(App.getInstance(), ComponentHolder.getComponent(getContext())).saveAirport(airport);

        loadCallback.onAirportSelected(directionType, airport);
        // This flag is never reset in this class, so once an airport is picked, no later text
        // change triggers a search.
        airportSelected = true;
        directionContainerLL.setAirport(airport);
        directionContainerLL.setClearVisibility(View.GONE);
        directionContainerLL.setProgressVisibility(View.GONE);

        runExitAnimation(closeRunnable);

    }

    @Override
    public void showAirports(List<Airport> airports) {
        adapter.replaceAirports(airports);
    }

    @Override
    public void showFailure(String message) {
        // The presenter can report after the view is gone, and Snackbar needs a live view to
        // attach to.
        if (isVisible() && getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void hideProgress() {
        directionContainerLL.setProgressVisibility(View.GONE);
    }

    private void subscribeToSearchInput() {

        // debounce emits only after one second without typing, on the main thread, so handleQuery
        // can update views directly. For example, typing a, ab and abc quickly yields one
        // emission, abc.
        RxTextView.textChanges(fromEditText)
                .debounce(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleQuery((CharSequence) o);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    public void onComplete() { }

                    public void handleQuery(CharSequence chars) {

                        // Empty text hides the clear button and empties the list, rather than
                        // restoring the saved airports.
                        if (chars.length() != 0) {
                            directionContainerLL.setClearVisibility(View.VISIBLE);
                        } else {
                            directionContainerLL.setClearVisibility(View.GONE);
                            adapter.replaceAirports(Collections.<Airport>emptyList());
                        }

                        // One or two characters show or hide the clear button but send no request.
                        // Three or more start a search.
                        if (!airportSelected && chars.length() >= 3) {
                            presenter.searchAirports(ComponentHolder.getComponent(getContext()), chars.toString());
                        }
                    }
                });
    }

    @Override
    protected void initViews() {
        // This injection ends in the members injector, which sets presenter and then calls
        // attachPresenter.
        App.getInstance().getAppComponent().getDirectionSubcomponent().injectFragment(this);
    }

    public void attachPresenter() {
        // This registers the fragment as the presenter's view, so results come back through
        // showAirports, showFailure and the progress methods.
        presenter.setView(this);
    }

    @Override
    public void showProgress(String message) {
        directionContainerLL.setProgressVisibility(View.VISIBLE);
    }

    @Override
    public void showNoInternetError() {
        Snackbar.make(rootView, getString(R.string.error_no_internet_connection), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host activity must implement LoadCallback. Otherwise attaching fails at once
            // with a message naming that requirement.
            loadCallback = (LoadCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement DirectionFragment.LoadCallback");
        }

        // This routes the activity's back press to shouldInterceptBack.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).setBackInterceptor(this);
        }

    }

    @Override
    public boolean shouldInterceptBack() {

        // Back is consumed and only the animation starts here. The actual pop happens in
        // closeRunnable once the animation ends.
        if (this.isAdded()) {
            runExitAnimation(closeRunnable);
            return true;
        }

        return false;
    }

    public interface LoadCallback extends SearchListener{
        void onAirportSelected(SearchDirection type, Airport airport);
    }

    private void setTitleForType(SearchDirection type){

        // Values other than FROM and TO leave the container's title unchanged.
        switch (type){


            case FROM:
                directionContainerLL.setTitle(getString(R.string.from));
                break;

            case TO:
                directionContainerLL.setTitle(getString(R.string.to));
                break;

            default:break;
        }

    }

    /**
     * The enter animation gets the display size, and its end action toggles the keyboard so typing
     * can begin once the container is in place.
     */
    public void runEnterAnimation() {

        Point point = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(point);

        ViewAnimations.animateFromPoint(directionContainerLL, listView, pointX, pointY, point, backgroundDrawable, new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.toggleKeyboard(getContext());
            }
        });
    }

    public void runExitAnimation(Runnable endAction) {

        // The host is notified before the exit animation starts, not after the fragment is popped.
        if (loadCallback != null) {
            loadCallback.notifyChanged();
        }

        Point point = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(point);

        // The views are sent back by the offsets measured in onPreDraw. endAction is handed to the
        // animation; with closeRunnable, that is what removes the fragment.
        ViewAnimations.animateToPoint(directionFragmentLL, directionContainerLL, listView, backgroundDrawable, pointX, pointY, scaleX, point.y, endAction);
    }

}

/*
 * Displays one fare condition: a yes or no icon for each of the two change flags and the two
 * cancel flags, plus the condition text. The condition reaches the fragment as a Parcelable
 * argument set by newInstance and is read back in onCreateView, so it survives the fragment being
 * recreated from its arguments.
 */
package com.lorvotix.avia.farecondition;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ua.lorvotix.api.models.avia.FareCondition;
import ua.lorvotix.avia.R;

public class FareConditionFragment extends Fragment {
    /**
     * Use this factory rather than the constructor. It stores the condition under the argument key
     * that onCreateView reads, and a mismatched key would make onCreateView read null.
     */
    public static Fragment newInstance(FareCondition condition) {
        Fragment fragment = new FareConditionFragment();
        Bundle argument = new Bundle();
        argument.putParcelable("argumentFareCondition", condition);
        fragment.setArguments(argument);
        return fragment;
    }

    @Bind(R.id.changeBeforeTextView)
    TextView changeBeforeTextView;
    @Bind(R.id.changeAfterTextView)
    TextView changeAfterTextView;
    @Bind(R.id.returnBeforeTextView)
    TextView returnBeforeTextView;
    @Bind(R.id.returnAfterTextView)
    TextView returnAfterTextView;
    @Bind(R.id.conditionTextView)
    TextView conditionTextView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_fare_condition, container, false);
        ButterKnife.bind(this, root);
        // Without arguments the views keep their layout defaults. Each icon goes in the right-hand
        // drawable slot; for example, isChangeableBefore true puts ic_yes at the right of the
        // change-before view.
        if (getArguments() != null) {
            FareCondition condition = getArguments().getParcelable("argumentFareCondition");
            Drawable yes = getResources().getDrawable(R.drawable.ic_yes);
            Drawable no = getResources().getDrawable(R.drawable.ic_no);
            changeBeforeTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    condition.isChangeableBefore() ? yes : no, null);
            changeAfterTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    condition.isChangeableAfter() ? yes : no, null);
            returnBeforeTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    condition.isCancellableBefore() ? yes : no, null);
            returnAfterTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    condition.isCancellableAfter() ? yes : no, null);
            conditionTextView.setText(condition.getText());
        }
        return root;
    }
}

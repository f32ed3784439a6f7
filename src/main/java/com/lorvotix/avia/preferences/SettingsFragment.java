/*
 * Shows the settings layout and, on each click of its gcmSwitches switch, stores the switch state
 * in AppPreferences.
 */
package com.lorvotix.avia.preferences;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.logic.business.log.AppPreferences;

import ua.lorvotix.avia.R;

public class SettingsFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_settings, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @OnClick({R.id.gcmSwitches})
  public void click(View view) {
    switch (view.getId()) {
      case R.id.gcmSwitches:
        // The cast needs gcmSwitches to be a Switch. A Switch toggles before its click listener
        // runs, so isChecked is already the new state: checking stores true and unchecking stores
        // false.
        if (((Switch) view).isChecked()) AppPreferences.setGcmAvailable(getActivity(), true);
        else AppPreferences.setGcmAvailable(getActivity(), false);
        break;
    }
  }
}

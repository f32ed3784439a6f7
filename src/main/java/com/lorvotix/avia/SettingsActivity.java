/*
 * Shows SettingsFragment under a toolbar whose up icon acts as Back. ButterKnife.bind fills the
 * toolbar field, so it must run after setContentView and before the toolbar is used.
 */
package com.lorvotix.avia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.preferences.SettingsFragment;

import ua.lorvotix.avia.R;

public class SettingsActivity extends AppCompatActivity {

    @Bind(R.id.toolbar_header)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_container);
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.action_settings);

        toolbar.setNavigationIcon(R.drawable.ic_up);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding again would put a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new SettingsFragment()).commit();
        }
    }
}

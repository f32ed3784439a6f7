/*
 * A clickable block inflated from view_tarrifs that forwards each click to the TariffsListener
 * given at construction. The handler holds that listener and calls it on every click, so it must
 * not be null.
 */
package com.lorvotix.avia.recomendation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class TariffsView extends LinearLayout {

  public interface TariffsListener {

    void onTariffsClicked();
  }

  public TariffsView(Context context, final TariffsListener listener) {
    super(context);
    setLayoutParams(new LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    setOrientation(LinearLayout.VERTICAL);

    // With a non-null root, inflate attaches the layout to this view and returns it, so view is
    // this TariffsView and the whole block is the click target.
    final View view = LayoutInflater.from(context).inflate(R.layout.view_tarrifs, this);
    ButterKnife.bind(this, view);
    view.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onTariffsClicked();
      }
    });
  }
}

/*
 * Renders one insurance product as a checkable row with a title, a formatted price and a
 * collapsible details text. setProduct fills the row from a ProductOption. A tap on the row
 * toggles the checkbox, reports a newly checked product id through CheckedCallback and notifies
 * VisaDialogListenerHolder. A tap on the arrow only expands or collapses the details. The checkbox
 * holds the live state, and getProduct copies it back into the product each time it is read.
 */
package com.lorvotix.avia.additionalservices.insurrance;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import javax.inject.Inject;

import com.lorvotix.avia.App;
import com.lorvotix.avia.additionalservices.VisaDialogListenerHolder;
import com.lorvotix.logic.business.entity.price.PriceFormatter;

import ua.lorvotix.api.models.products.ProductOption;
import ua.lorvotix.api.utils.DateUtils;
import ua.lorvotix.avia.R;

public class ItemInsuranceCV extends RelativeLayout implements View.OnClickListener{

    @Inject
    PriceFormatter priceFormatter;

    @Inject
    VisaDialogListenerHolder servicesController;

    @Bind(R.id.checkBox)
    CheckBox checkBox;

    @Bind(R.id.infoTextView)
    TextView infoTextView;

    @Bind(R.id.priceTextView)
    TextView priceTextView;

    @Bind(R.id.detailsTextView)
    TextView detailsTextView;

    @Bind(R.id.arrowImageView)
    ImageView arrowImageView;


    private CheckedCallback checkedCallback;
    private ProductOption product;

    /**
     * The visibility of the details text is the toggle state. The arrow turns to 180 degrees when
     * opening and back to 0 when closing.
     */
    private View.OnClickListener detailsToggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(detailsTextView.getVisibility() != VISIBLE) {
                arrowImageView.animate().rotation(180f).start();
                detailsTextView.setVisibility(VISIBLE);
            } else {
                arrowImageView.animate().rotation(0f).start();
                detailsTextView.setVisibility(GONE);
            }
        }
    };

    public ItemInsuranceCV(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public ItemInsuranceCV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    /**
     * Injection runs first, so priceFormatter and servicesController exist before any setProduct
     * or click. The arrow has its own listener, so a tap on the arrow does not also toggle the
     * checkbox.
     */
    private void setUp(){
        App.getInstance().getAppComponent().additionalServicesComponent().injectItemInsuranceCV(this);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cv_item_insurance, this);
        ButterKnife.bind(this, view);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        setClickable(true);
        setOnClickListener(this);
        arrowImageView.setOnClickListener(detailsToggleListener);
    }


    /**
     * A null product is stored but leaves the previous texts on screen. The arrow is hidden when
     * there are no details. The checkbox is set programmatically here, so neither the callback nor
     * the confirmation fires.
     */
    public void setProduct(ProductOption product){
        this.product = product;
        if(product!=null){
            infoTextView.setText(product.getTitle());
            detailsTextView.setText(getInsuranceDetailList());
            String price = priceFormatter.formatTotal(product.getAmount());
            priceTextView.setText(price);
            arrowImageView.setVisibility(hasDetails()?VISIBLE:GONE);
            setChecked(product.isChecked());
        }
    }

    /**
     * Example: details [A, B] and dates [d1, d2] give "A", a newline, "B", a blank line, then the
     * valid label, a colon, the first date, a dash and the second date. With a single date, that
     * block is the valid_during_the_flight text instead. With no detail lines the blank line is
     * skipped, and a null or empty dates list adds nothing.
     */
    private String getInsuranceDetailList(){
        StringBuilder details = new StringBuilder();
        if(product!=null&&product.getDetailsList()!=null) {
            for (java.lang.String str : product.getDetailsList()) {
                if (details.length() > 0) {
                    details.append("\n");
                }
                details.append(str);
            }
        }
        if(product!=null&&product.getDatesList()!=null&&product.getDatesList().size()>0) {
            if(!details.toString().isEmpty()){
                details.append("\n\n");
            }
            if (product.getDatesList().size() > 1) {
                details.append(String.format("%1$s: %2$s%3$s%4$s", getContext().getString(R.string.valid),
                        DateUtils.formatEpochSeconds(product.getDatesList().get(0)), "-", DateUtils.formatEpochSeconds(product.getDatesList().get(1))));
            } else if (product.getDatesList().size() > 0) {
                details.append(getContext().getString(R.string.valid_during_the_flight));
            }
        }
        return details.toString();
    }

    /**
     * Uses the same conditions as the two blocks of getInsuranceDetailList, so the arrow is shown
     * whenever either block can add text.
     */
    private boolean hasDetails(){
        return (product!=null&&product.getDetailsList()!=null&&product.getDetailsList().size()>0) || (product!=null&&product.getDatesList()!=null&&product.getDatesList().size()>0) ;
    }

    /**
     * Has a side effect: every call overwrites the product's checked flag with the checkbox state.
     */
    @Nullable
    public ProductOption getProduct(){
        if(product!=null) {
            product.setChecked(checkBox.isChecked());
        }
        return product;
    }

    /**
     * Only the unchecked-to-checked path calls CheckedCallback, with a null id when no product is
     * set. Unchecking does not call it, but servicesController is notified in both cases.
     */
    @Override
    public void onClick(View v) {
        if(!checkBox.isChecked()) {
            checkBox.setChecked(true);
            String id = null;
            if(product!=null) {
                id = product.getId();
            }
            if(checkedCallback!=null){
                checkedCallback.onChecked(id);
            }
        } else {

            checkBox.setChecked(false);
        }
        servicesController.notifyConfirmed();
    }

    /**
     * Changes the box without running onClick, so neither the callback nor notifyConfirmed fires.
     */
    void setChecked(boolean checked){
        checkBox.setChecked(checked);
    }

    public void setCheckedCallback(CheckedCallback checkedCallback) {
        this.checkedCallback = checkedCallback;
    }

    @Nullable
    public String getProductId(){
        return product!=null?product.getId():null;
    }

    /**
     * Called from onClick only when a row goes from unchecked to checked; the id may be null.
     */
    interface CheckedCallback {
        void onChecked(String childProductId);
    }
}

/*
 * Adapts a list of bookings to RecyclerView rows, each shown as a card with a supplier logo, a
 * formatted total price and one sub-view per route. The constructor wraps the bookings through
 * ItemBuilder and injects a PriceFormatter from the booking component. getItemViewType reads each
 * row's ListItem, onCreateViewHolder picks the layout and onBindViewHolder fills it. Route views
 * inside a recycled card are reused when the route count matches. Card taps go to the
 * OnCardClickListener that the fragment sets.
 */
package com.lorvotix.avia.recomendation.list.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.lorvotix.avia.App;
import com.lorvotix.avia.recomendation.list.RecommendationRouteView;
import com.lorvotix.logic.business.entity.price.PriceFormatter;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Route;
import ua.lorvotix.avia.R;

public class RecommendationCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private LayoutInflater inflater;
  private List<ListItem> items;
  /**
   * Format string from resources; each booking's validating supplier is substituted into it to
   * build the logo URL.
   */
  private String logoUrl;
  private Context context;
  private OnCardClickListener clickListener;
  /**
   * Package-private so RecommendationCardAdapterInjector can set it; it stays null until the
   * constructor's inject call runs.
   */
  PriceFormatter priceFormatter;

  public RecommendationCardAdapter(final Context context, final List<Booking> items) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    this.items = ItemBuilder.createItems(items);
    logoUrl = context.getString(R.string.supplier_logo_url);
    // Injection finishes inside the constructor, before any row is bound, since onBindViewHolder
    // relies on priceFormatter.
    App.getInstance().getAppComponent().bookingComponent().injectCardAdapter(this);
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    RecyclerView.ViewHolder viewHolder;
    // view type 0 is a header, anything else a recommendation card
    if (viewType == 0) {
      View view = inflater.inflate(R.layout.item_header, parent, false);
      viewHolder = new HeaderViewHolder(view);
    } else {
      View view = inflater.inflate(R.layout.item_reommendation_card, parent, false);
      viewHolder = new RecommendationViewHolder(view);
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
    // Header rows are cast to HeaderItem and card rows to RecommendationItem; the casts hold
    // because the view type comes from the same item.
    if (getItemViewType(pos) == 0) {
      final HeaderItem headerItem = (HeaderItem) items.get(pos);
      final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
      headerViewHolder.textView.setText(headerItem.getTitle());
    } else {
      final RecommendationItem recommendationItem = (RecommendationItem) items.get(pos);
      final RecommendationViewHolder cardViewHolder = (RecommendationViewHolder) holder;
      final Booking recommendation = recommendationItem.getRecommendation();

      // fit sizes the image to the ImageView's bounds, so Picasso waits until the view has been
      // measured before loading.
      Picasso.with(context).load(String.format(logoUrl, recommendation.getValidatingSupplier()))
          .fit().into(cardViewHolder.companyImageView);
      String price = priceFormatter.formatTotal(recommendation.getAmount());
      cardViewHolder.priceTextView.setText(price);
      bindRoutes(recommendation, cardViewHolder.routeContainer);

      // A new listener is set on each bind and captures this row's booking, so a recycled card
      // never reports the booking it showed before.
      cardViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Taps made before setOnCardClickListener is called are ignored.
          if (clickListener != null) {
            clickListener.onCardClick(recommendation);
          }
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(final int position) {
    return items.get(position).getViewType();
  }

  // Creates route views when the route count changes, otherwise reuses the existing ones
  private void bindRoutes(final Booking recommendation, final LinearLayout routeContainer) {

    // A container whose child count differs from the route count is rebuilt from scratch.
    if (routeContainer.getChildCount() != recommendation.getRoutes().size()) {
      routeContainer.removeAllViews();
      // The first route has no divider and each later one shows it; for example, three routes put
      // dividers on the second and third views.
      for (int i = 0; i < recommendation.getRoutes().size(); i++) {
        final Route route = (Route) recommendation.getRoutes().get(i);
        final RecommendationRouteView recommendationRouteView
            = new RecommendationRouteView(context, route);
        if (i > 0) {
          recommendationRouteView.setDividerVisibility(View.VISIBLE);
        }
        routeContainer.addView(recommendationRouteView);
      }
    } else {
      // With equal counts, each existing RecommendationRouteView is refilled with the route at its
      // index, so no new route views are created while scrolling.
      for (int i = 0; i < routeContainer.getChildCount(); i++) {
        if (i <= recommendation.getRoutes().size() - 1) {
          final Route route = (Route) recommendation.getRoutes().get(i);
          final RecommendationRouteView routeView
              = (RecommendationRouteView) routeContainer.getChildAt(i);
          routeView.setValues(route);
        }
      }
    }
  }

  /**
   * The listener is read at click time, so one set after binding also applies to cards already on
   * screen.
   */
  public void setOnCardClickListener(OnCardClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public interface OnCardClickListener {

    void onCardClick(Booking recommendation);
  }

  /**
   * Holder for card rows; its fields are package-private so the ButterKnife view binder can assign
   * them.
   */
  static class RecommendationViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.cardView)
    CardView cardView;
    @Bind(R.id.companyImageView)
    ImageView companyImageView;
    @Bind(R.id.priceTextView)
    TextView priceTextView;
    @Bind(R.id.routeContainer)
    LinearLayout routeContainer;

    private RecommendationViewHolder(final View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for header rows, whose single title view is bound by ButterKnife.
   */
  static class HeaderViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.textView)
    TextView textView;

    private HeaderViewHolder(final View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

/*
 * Fetches a user's bookings from the avia API, either as a page of ten or as the single booking
 * that matches a locator. Both methods add their parameters on top of the session defaults and
 * enqueue an asynchronous call. Each reports back through one callback method: the result on
 * success, otherwise showError with the server description, the HTTP message or the failure text.
 */
package com.lorvotix.logic.business.entity.booking;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.CancellableCallback;
import ua.lorvotix.api.models.avia.BookingsResponse;

public class AviaBookingRepository implements BookingCallbacks {

  private SessionConfig sessionConfig;

  public AviaBookingRepository(SessionConfig sessionConfig) {
    this.sessionConfig = sessionConfig;
  }

  public void fetchBookingPage(String authKey, int pageNumber, BookingListCallback callback) {
    RequestParams.Builder params = new RequestParams.Builder(sessionConfig);
    params.put("auth_key", authKey);
    params.put("page", String.valueOf(pageNumber));
    // The page size is fixed at ten; pageNumber is sent as given, with no bounds check.
    params.put("limit", String.valueOf(10));

    ApiClient.getInstance().getAviaApi().getBookingList(params.build()).enqueue(new Callback<BookingsResponse>() {
      @Override
      public void onResponse(Call<BookingsResponse> call, Response<BookingsResponse> response) {
        BookingsResponse bookings = response.body();
        if (bookings != null) {
          if (bookings.isSuccess()) {
            callback.onBookingList(bookings);
          } else {
            callback.showError(bookings.getDescription());
          }
        } else {
          callback.showError(response.message());
        }
      }

      @Override
      public void onFailure(Call<BookingsResponse> call, Throwable t) {
        callback.showError(t.getLocalizedMessage());
      }
    });
  }

  public void fetchBookingByLocator(String authKey, String locator, SingleBookingCallback callback) {
    RequestParams.Builder params = new RequestParams.Builder(sessionConfig);
    params.put("auth_key", authKey);
    params.put("locator", locator);

    // Uses the same list endpoint filtered by locator, through CancellableCallback, so results
    // arrive in handleResponse and handleFailure.
    ApiClient.getInstance().getAviaApi().getBookingList(params.build()).enqueue(new CancellableCallback<BookingsResponse>() {
      @Override
      public void handleResponse(Call<BookingsResponse> call, Response<BookingsResponse> response) {
        BookingsResponse bookings = response.body();
        if (bookings != null) {
          if (bookings.isSuccess()) {
            // A successful reply with no bookings is reported as showError(null); if several
            // bookings come back, only the first is passed on.
            if (bookings.getBookings().isEmpty()) {
              callback.showError(null);
            } else {
              callback.onSingleBooking(bookings.getBookings().get(0));
            }
          } else {
            callback.showError(bookings.getDescription());
          }
        } else {
          callback.showError(response.message());
        }
      }

      @Override
      public void handleFailure(Call<BookingsResponse> call, Throwable t) {
        callback.showError(t.getLocalizedMessage());
      }
    });
  }
}

/*
 * Holds one flight leg (origin airport, destination airport and a date) and passes it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order (from, to, date), and CREATOR gives Android access to that constructor.
 * SearchModel also stores lists of these as JSON through Gson.
 */
package com.lorvotix.logic.business.database.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.utils.DateUtils;

public class RouteModel implements Parcelable {

	private Airport fromAirport;

	private Airport toAirport;

	private Date date;

	public Date getDate() {
		return date;
	}

	public String getDateString() {
		return DateUtils.formatDashDate(date);
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Airport getFromAirport() {
		return fromAirport;
	}

	public void setFromAirport(Airport fromAirport) {
		this.fromAirport = fromAirport;
	}

	public Airport getToAirport() {
		return toAirport;
	}

	public void setToAirport(Airport toAirport) {
		this.toAirport = toAirport;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.fromAirport, flags);
		dest.writeParcelable(this.toAirport, flags);
		// A null date is written as the sentinel -1, which the Parcel constructor turns back into
		// null.
		dest.writeLong(this.date != null ? this.date.getTime() : -1);
	}

	public RouteModel() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them; Airport's class loader is passed
	 * so the nested Parcelables can be rebuilt.
	 */
	protected RouteModel(Parcel in) {
		this.fromAirport = in.readParcelable(Airport.class.getClassLoader());
		this.toAirport = in.readParcelable(Airport.class.getClassLoader());
		long tmpDate = in.readLong();
		this.date = tmpDate == -1 ? null : new Date(tmpDate);
	}

	public static final Creator<RouteModel> CREATOR = new Creator<RouteModel>() {
		@Override
		public RouteModel createFromParcel(Parcel source) {
			return new RouteModel(source);
		}

		@Override
		public RouteModel[] newArray(int size) {
			return new RouteModel[size];
		}
	};
}

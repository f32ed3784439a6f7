/*
 * Represents a saved flight search: cabin class, passenger counts, a plus-or-minus days window,
 * the routes as one JSON string, plus an id and a search date. setRoutes and getRouteModels
 * convert between RouteModel lists and that string with Gson using the same date pattern, so dates
 * survive the round trip only while both patterns match. equals and hashCode compare the search
 * parameters and the JSON text but ignore the id and searchDate, so two saved searches with
 * identical parameters count as equal.
 */
package com.lorvotix.logic.business.database.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchModel {

    private Long _id;
    private int service_class;
    private int adult;
    private int child;
    private int infant;
    private int plusMinusDays;
    private String routes;
    private Date searchDate;

    /**
     * String.valueOf on the Long yields the text "null", not a null reference, when no id has been
     * set.
     */
    public String getId() {
        return String.valueOf(_id);
    }

    public void setId(Long _id) {
        this._id = _id;
    }

    public String getRoutes() {
        return routes;
    }

    /**
     * Serialises the list with the date pattern getRouteModels reads. Route order is kept in the
     * stored string.
     */
    public void setRoutes(ArrayList<RouteModel> routes) {
        this.routes = new GsonBuilder().setDateFormat("MMM dd, yyyy hh:mm:ss a").create().toJson(routes);
    }

    public void setSearchDate(Date searchDate) {
        this.searchDate = searchDate;
    }

    public int getAdult() {
        return adult;
    }

    public void setAdult(int adult) {
        this.adult = adult;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public int getInfant() {
        return infant;
    }

    public void setInfant(int infant) {
        this.infant = infant;
    }

    /**
     * Parses the stored JSON into a new list on every call; edits to the returned objects do not
     * reach the stored string until setRoutes is called again.
     */
    public List<RouteModel> getRouteModels() {
        return new GsonBuilder()
                .setDateFormat("MMM dd, yyyy hh:mm:ss a")
                .create()
                .fromJson(routes, new TypeToken<List<RouteModel>>() {
                }.getType());
    }

    public int getServiceClass() {
        return service_class;
    }

    public void setServiceClass(int service_class) {
        this.service_class = service_class;
    }

    public int getPlusMinusDays() {
        return plusMinusDays;
    }

    public void setPlusMinusDays(int plusMinusDays) {
        this.plusMinusDays = plusMinusDays;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchModel that = (SearchModel) o;

        if (service_class != that.service_class) return false;
        if (adult != that.adult) return false;
        if (child != that.child) return false;
        if (infant != that.infant) return false;
        if (plusMinusDays != that.plusMinusDays) return false;
        // Routes are compared as JSON text, so the same legs in a different order make two
        // searches unequal.
        return routes.equals(that.routes);

    }

    @Override
    public int hashCode() {
        int result = routes.hashCode();
        result = 31 * result + service_class;
        result = 31 * result + adult;
        result = 31 * result + child;
        result = 31 * result + infant;
        result = 31 * result + plusMinusDays;
        return result;
    }
}

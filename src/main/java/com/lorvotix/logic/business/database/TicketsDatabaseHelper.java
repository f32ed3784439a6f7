/*
 * Opens tickets.db and has Cupboard create or upgrade one table for each registered entity class.
 */
package com.lorvotix.logic.business.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorvotix.logic.business.database.model.BookingModel;
import com.lorvotix.logic.business.database.model.SearchModel;

import nl.qbusict.cupboard.CupboardFactory;

import ua.lorvotix.api.models.avia.Airline;
import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.City;
import ua.lorvotix.api.models.avia.Country;

class TicketsDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "tickets.db";
    private static final int DATABASE_VERSION = 4;

    static {
        // Runs when the class is first loaded, which happens when the provider's onCreate builds
        // the helper, so all six entities are registered before any provider call reaches
        // Cupboard.
        CupboardFactory.cupboard().register(SearchModel.class);
        CupboardFactory.cupboard().register(Airport.class);
        CupboardFactory.cupboard().register(City.class);
        CupboardFactory.cupboard().register(Airline.class);
        CupboardFactory.cupboard().register(Country.class);
        CupboardFactory.cupboard().register(BookingModel.class);
    }

    TicketsDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Called only when tickets.db does not exist yet; creates a table for every registered
        // entity.
        CupboardFactory.cupboard().withDatabase(db).createTables();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The two extra tables are dropped only when the upgrade target version is exactly 3.
        if (newVersion == 3) {
            db.execSQL("DROP TABLE UserDevice");
            db.execSQL("DROP TABLE Passenger");
        }

        // Runs on every upgrade, whatever the old and new version numbers, to align the registered
        // entities' tables with their classes.
        CupboardFactory.cupboard().withDatabase(db).upgradeTables();
    }
}

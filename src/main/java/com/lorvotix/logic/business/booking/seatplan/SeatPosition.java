/*
 * Holds two ints fixed at construction; SeatPlanner stores the lower bound as row and the upper
 * bound as column.
 */
package com.lorvotix.logic.business.booking.seatplan;

public class SeatPosition {

    private int row;
    private int column;

    public SeatPosition(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }
}

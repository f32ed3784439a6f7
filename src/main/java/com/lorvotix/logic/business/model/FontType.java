/*
 * Font choices whose toString gives the font file name.
 */
package com.lorvotix.logic.business.model;

public enum FontType {
	TICKETS("tickets.ttf"),
	PAYMENT("payment.ttf");

	private final String name;

	FontType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

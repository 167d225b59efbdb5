package com.ibm.rqm.reports.colors;

/**
 * One entry of the report colour table: its red, green and blue parts.
 */
public class Color {

	public int red;
	public int green;
	public int blue;

	/**
	 * Leaves all three parts 0, for the fields to be set one by one.
	 */
	public Color() {
	}

	public Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}

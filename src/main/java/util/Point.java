/*
 * Holds an x/y pair of Doubles plus an optional label s. toString prints y, a slash, then x, or
 * the label instead of x when s is not empty.
 */
package util;

import java.text.NumberFormat;

public class Point {
	
	private Double x; 
	private Double y;
	/**
	 * Starts empty, so toString shows x by default. toString calls equals on this field, so it
	 * must stay non-null.
	 */
	private String s = "";
	
	
	
	public Point(Double x, Double y) {
		super();
		this.setX(x);
		this.setY(y);
	}
	
	public void set(Double x, Double y) {
		this.y = y; this.x = x;
	}
	
	
	
	public String getS() {
		return s;
	}
	public void setS(String s) {
		this.s = s;
	}
	public Double getX() {
		return x;
	}
	public void setX(Double x) {
		this.x = x;
	}
	public Double getY() {
		return y;
	}
	public void setY(Double y) {
		this.y = y;
	}
	
	@Override
	public String toString() {
		String s1;
		// Uses the default locale, so separators can vary. With at most two fraction digits,
		// y=3.14159 and x=2.0 print as "3.14/2".
		NumberFormat formatter = NumberFormat.getNumberInstance();
		formatter.setMaximumFractionDigits(2);
	
		if (this.getS().equals("")) {
			s1 = formatter.format(this.getY()) +"/"+formatter.format(this.getX());
		}
		else 
			s1= formatter.format(this.getY()) + "/"+ this.getS();
		
		return s1;
	}
	
	
	
	

}

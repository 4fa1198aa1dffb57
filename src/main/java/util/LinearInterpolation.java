package util;

import java.util.ArrayList;

/**
 * The line y = m*x + q fitted to a list of points by least squares.
 */
public class LinearInterpolation {
	
	private ArrayList<Point> points;
	private Double m; // the angular coefficient
	private Double q; // the intercept
	
	public LinearInterpolation(ArrayList<Point> points) {
		super();
		this.points = points;
	}
	
	public void interpole() {
		double n = points.size();
		double sumX = 0.0, sumY = 0.0, sumXY = 0.0, sumXX = 0.0;
		for (Point p : points) {
			sumX += p.getX();
			sumY += p.getY();
			sumXY += p.getX() * p.getY();
			sumXX += p.getX() * p.getX();
		}
		// With no points n is 0 and both m and q come out NaN; points that all share one x make
		// the denominator 0 too.
		m = (n * sumXY - sumX * sumY) / (n * sumXX - sumX * sumX);
		q = (sumY - m * sumX) / n;
	}
	
	public Double getM() {
		return m;
	}
	
	public Double getQ() {
		return q;
	}

}

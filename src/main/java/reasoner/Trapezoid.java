package reasoner;

import java.text.NumberFormat;
import java.util.ListIterator;
import java.util.TreeSet;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A Trapezoid identifies a fuzzy set with quantified membership values. 
 */
public class Trapezoid implements FuzzySet {
	/**
	 * Boxed vertices. setVertices keeps a <= d and b <= c, but it never compares a with b or c
	 * with d.
	 */
	private Double a, b, c, d;

	/**
	 * These are the clamping bounds used by fixVertices. The "One" label spans from minval to
	 * maxval.
	 */
	protected double maxval = Double.MAX_VALUE;

	protected double minval = Double.NEGATIVE_INFINITY;

	protected String name = "Trapezoid";

	protected String meaning = " ";

	/**
	 * The unescaped dot matches any one character, so "Around(2,5)" matches. Only a comma is
	 * turned into a point before parsing.
	 */
	protected static final String patternAround = "Around\\((-?[0-9]+(?:.[0-9]+)?)\\)";

	protected static final String patternBetween = "Between\\((-?[0-9]+(?:.[0-9]+)?)\\)and\\((-?[0-9]+(?:.[0-9]+)?)\\)";

	/**
	 * These are shared by all instances. The match methods write them and the label constructor
	 * reads them right after, so no other match may run in between.
	 */
	protected static double v1, v2;

	protected NumberFormat formatter;

	/**
	 * Instantiates a new default Trapezoid.
	 */
	public Trapezoid() {

		setVertices(0.0, 0.0, 0.0, 0.0);
		formatter = NumberFormat.getNumberInstance();
		formatter.setMaximumFractionDigits(2);

	}

	/**
	 * Instantiates a new custom Trapezoid.
	 * 
	 * @param aValue
	 *            the a value: 0.0
	 * @param bValue
	 *            the b value: 1.0
	 * @param cValue
	 *            the c value: 1.0
	 * @param dValue
	 *            the d value: 0.0
	 */
	public Trapezoid(Double aValue, Double bValue, Double cValue, Double dValue) {
		this();
		setVertices(aValue, bValue, cValue, dValue);
	}

	/**
	 * Sets the vertices of the Trapezoid, ordering them and clamping them
	 * between minval and maxval.
	 * 
	 * @param aValue
	 *            the a value: 0.0
	 * @param bValue
	 *            the b value: 1.0
	 * @param cValue
	 *            the c value: 1.0
	 * @param dValue
	 *            the d value: 0.0
	 */
	protected void setVertices(Double aValue, Double bValue, Double cValue,
			Double dValue) {

		// Only the outer pair and the inner pair are swapped. (5, 1, 2, 0) gives a=0, b=1, c=2,
		// d=5, while (2, 0, 1, 3) keeps a=2 above b=0.
		seta(Math.min(aValue, dValue));
		setb(Math.min(bValue, cValue));
		setc(Math.max(bValue, cValue));
		setd(Math.max(aValue, dValue));

		// Clamping after ordering keeps a <= d and b <= c, since both members of each pair are
		// clamped by the same bounds.
		fixVertices();
	}
	
	
	/**
	 * Gets the value of the Around operator
	 * 
	 * @param name the string name of the Around concept
	 * @return true if the name matches the Around pattern
	 */
	public static boolean getAroundValue(String name) {

		// find() is used rather than matches(), so the pattern may sit anywhere in the name, in
		// any letter case.
		Pattern p = Pattern.compile(patternAround, Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(name);
		if (m.find()) {
			v1 = Double.parseDouble(m.group(1).replace(",", "."));
			return true;
		}
		return false;
	}
	
	/**
	 * Gets the values of the Between operator
	 * 
	 * @param name the string name of the Between concept
	 * @return true if the name matches the Between pattern
	 */
	public static boolean getBetweenValue(String name) {		

		Pattern p = Pattern.compile(patternBetween, Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(name);
		if (m.find()) {
			v1 = Double.parseDouble(m.group(1).replace(",", "."));
			v2 = Double.parseDouble(m.group(2).replace(",", "."));
			return true;
		}
		return false;
	}
	

	/**
	 * Instantiates a new label Trapezoid. Accepts "One", "All", "None",
	 * "Around(value)", "Between(value_0)and(value_1)", otherwise the default
	 * trapezoid is obtained.
	 * 
	 * @param name
	 *            the label name:
	 */
	public Trapezoid(String name) {
		this();
		// An unknown label keeps its own name and the all-zero vertices from this().
		setName(name); // set the name according to the label name input
		if (name.trim().equalsIgnoreCase("One")) {
			setVertices(minval, minval, maxval, maxval);
			setName("One");
			setMeaning("One");
		} else if (name.trim().equalsIgnoreCase("All")) {
			setVertices(1.0, 1.0, 1.0, 1.0);
			setName("All");
			setMeaning("All");
		} else if (name.trim().equalsIgnoreCase("None")) {
			setVertices(0.0, 0.0, 0.0, 0.0);
			setName("None");
			setMeaning("None");
		} else if (getAroundValue(name.trim())) {
			// The spread is 1.0 when |v1| exceeds 1, else 0.1. Around(5) gives (4, 5, 5, 6) and
			// Around(0.5) gives (0.4, 0.5, 0.5, 0.6).
			if (v1 > 1.0 || v1 < -1.0) {
				setVertices(v1 - 1.0, v1, v1, v1 + 1.0);
			} else {
				setVertices(v1 - 0.1, v1, v1, v1 + 0.1);
			}
			setMeaning();
			// The name becomes the formatted meaning, e.g. "Around(5)", not the text passed in.
			setName(getMeaning());
		} else if (getBetweenValue(name.trim())) {
			// The spread is chosen from v1 alone, so Between(2)and(4) gives (1, 2, 4, 5). If v2 <
			// v1, setVertices swaps b and c.
			if (v1 > 1.0 || v1 < -1.0){
				setVertices(v1 - 1.0, v1, v2, v2 + 1.0);
			} else {
				setVertices(v1 - 0.1, v1, v2, v2 + 0.1);
			}
			setMeaning();
			setName(getMeaning());
		}

	}

	/**
	 * Search for conditions to define the meaning of the concept.
	 */
	protected void setMeaning() {
		// These are three separate ifs, so a later match overwrites an earlier one and (0, 0, 3,
		// 4) ends as LessThan(3). With no match the previous meaning stays, as for "All".
		if (getb().compareTo(getc()) == 0 && geta().compareTo(getd()) != 0) {
			setMeaning(new StringBuilder("Around(").append(formatter.format(getb())).append(")").toString());
		} if (getb().compareTo(getc()) != 0 && geta().compareTo(getd()) != 0) {
			setMeaning(new StringBuilder("Between(").append(formatter.format(getb())).append(")and(")
					.append(formatter.format(getc())).append(")").toString());
		} if (geta() == 0 && getb() == 0) {
			setMeaning(new StringBuilder("LessThan(").append(formatter.format(getc())).append(")").toString());
		}
	}

	/**
	 * Gets the d vertex.
	 * 
	 * @return the d
	 */
	protected Double getd() {
		return d;
	}

	/**
	 * Gets the c vertex.
	 * 
	 * @return the c
	 */
	protected Double getc() {
		return c;
	}

	/**
	 * Gets the b vertex.
	 * 
	 * @return the b
	 */
	protected Double getb() {
		return b;
	}

	/**
	 * Gets the a vertex.
	 * 
	 * @return the a
	 */
	protected Double geta() {
		return a;
	}

	/**
	 * Sets the d vertex.
	 * 
	 * @param dValue
	 *            the d to set
	 */
	protected void setd(Double dValue) {
		d = dValue;
	}

	/**
	 * Sets the c vertex.
	 * 
	 * @param cValue
	 *            the c to set
	 */
	protected void setc(Double cValue) {
		c = cValue;
	}

	/**
	 * Sets the b vertex.
	 * 
	 * @param bValue
	 *            the b to set
	 */
	protected void setb(Double bValue) {
		b = bValue;
	}

	/**
	 * Sets the a vertex.
	 * 
	 * @param aValue
	 *            the a to set
	 */
	protected void seta(Double aValue) {
		a = aValue;
	}

	/**
	 * Method to print the Trapezoid membership function.
	 */
	@Override
	public String toString() {
		// getName and getMeaning both recompute, and they may overwrite name and meaning.
		String s = "";
		s += "Trapezoid: " + getName() + ": ";
		s += "   " 
				+ getMeaning() ;
		s += ": ";
		s += "   0.0/" + formatter.format(geta()) + " + " + "1.0/" + formatter.format(getb())
		+ " + " + "1.0/" + formatter.format(getc()) + " + "
		+ "0.0/" + formatter.format(getd());
		s += "\n";
		return s;
	}

	/**
	 * Computes the sum of this trapezoid and a second one.
	 * 
	 * @param t
	 *            the t
	 * @return this trapezoid, updated
	 */
	public Trapezoid sum(Trapezoid t) {
		setVertices(geta() + t.geta(), getb() + t.getb(), getc() + t.getc(),
				getd() + t.getd());
		return this;
	}

	/**
	 * Computes the difference of this trapezoid and a second one.
	 * 
	 * @param t
	 *            the t
	 * @return this trapezoid, updated
	 */
	public Trapezoid diff(Trapezoid t) {
		// Interval subtraction pairs opposite ends. (1, 2, 3, 4) minus (0, 1, 1, 2) gives (-1, 1,
		// 2, 4).
		setVertices(geta() - t.getd(), getb() - t.getc(), getc() - t.getb(),
				getd() - t.geta());
		return this;
	}

	/**
	 * Computes the product of this trapezoid and a second one.
	 * 
	 * @param t
	 *            the t
	 * @return this trapezoid, updated
	 */
	public Trapezoid prod(Trapezoid t) {
		// Each bound is the min or max over the four end products, so signs are handled. (-1, 0,
		// 0, 2) times (1, 1, 1, 3) has support from -3 to 6.
		setVertices(Math.min(
				Math.min(geta() * t.geta(), geta() * t.getd()),
				Math.min(getd() * t.geta(), getd() * t.getd())), Math.min(Math
				.min(getb() * t.getb(), getb() * t.getc()), Math.min(getc()
				* t.getb(), getc() * t.getc())), Math.max(Math.max(getb()
				* t.getb(), getb() * t.getc()), Math.max(getc() * t.getb(),
				getc() * t.getc())), Math.max(Math.max(geta() * t.geta(),
				geta() * t.getd()),
				Math.max(getd() * t.geta(), getd() * t.getd())));

		return this;
	}

	/**
	 * Computes the ratio of this trapezoid and a second one.
	 * 
	 * @param t
	 *            the t
	 * @return the trapezoid
	 */
	public Trapezoid ratio(Trapezoid t) {
		// A divisor vertex of exactly 0.0 throws before this trapezoid is changed.
		if (t.geta() == 0.0 || t.getb() == 0.0 || t.getc() == 0.0
				|| t.getd() == 0.0)
			throw new ArithmeticException(
					"divisor Trapezoid contains 0.0: impossible ratio!");
		else
			setVertices(Math.min(
					Math.min(geta() / t.geta(), geta() / t.getd()),
					Math.min(getd() / t.geta(), getd() / t.getd())), Math.min(
					Math.min(getb() / t.getb(), getb() / t.getc()),
					Math.min(getc() / t.getb(), getc() / t.getc())), Math.max(
					Math.max(getb() / t.getb(), getb() / t.getc()),
					Math.max(getc() / t.getb(), getc() / t.getc())), Math.max(
					Math.max(geta() / t.geta(), geta() / t.getd()),
					Math.max(getd() / t.geta(), getd() / t.getd())));
		return this;
	}

	/**
	 * Fix the vertices of the Trapezoid between minval and maxval.
	 */
	protected void fixVertices() {

		// Each vertex is clamped on its own. The upper bound is applied last, so it wins if minval
		// exceeds maxval.
		if (geta() < getMinval())
			seta(getMinval());
		if (getb() < getMinval())
			setb(getMinval());
		if (getc() < getMinval())
			setc(getMinval());
		if (getd() < getMinval())
			setd(getMinval());
		if (geta() > getMaxval())
			seta(getMaxval());
		if (getb() > getMaxval())
			setb(getMaxval());
		if (getc() > getMaxval())
			setc(getMaxval());
		if (getd() > getMaxval())
			setd(getMaxval());

	}

	public Trapezoid intersection(FuzzySet f) {
		return this;
	}

	public Trapezoid union(FuzzySet f) {
		return this;
	}

	
	/**
	 * Gets the four key points of the Trapezoid.
	 * 
	 * @return the keys
	 */
	protected Vector<Double> getKeys() {
		// The order a, b, c, d pairs positionally with the 0, 1, 1, 0 values of getVertValues, and
		// qvalue relies on both.
		Vector<Double> v = new Vector<Double>();
		v.add(geta());
		v.add(getb());
		v.add(getc());
		v.add(getd());
		return v;
	}

	/**
	 * Gets the fuzzy extent of the four key points
	 * 
	 * @return the values
	 */
	protected Vector<Double> getVertValues() {
		Vector<Double> v = new Vector<Double>();
		v.add(0.0);
		v.add(1.0);
		v.add(1.0);
		v.add(0.0);
		return v;
	}

	
	/**
	 * Computes the membership value of d by linear interpolation between the
	 * key points.
	 */
	public Double qvalue(Double d) {
		Vector<Double> k = getKeys();
		Vector<Double> val = getVertValues();
		ListIterator<Double> iter = k.listIterator();
		ListIterator<Double> iter1 = val.listIterator();
		// The result stays 0.0 when d lies below a or matches no segment.
		Double qval = 0.0;

		while (iter.hasNext()) {
			Double key1 = iter.next();
			// This local shadows the static v1 inside this method.
			Double v1 = iter1.next();
			Double key2;
			Double v2;
			if (iter.hasNext()) {
				key2 = iter.next();
				v2 = iter1.next();
				// Stepping back one lets the next pass start at key2, so each pass reads a pair of
				// neighbouring keys.
				iter.previous();
				iter1.previous();
			} else {
				// Past d, the segment runs flat at 0 up to maxval.
				key2 = getMaxval();
				v2 = v1;
			}
			if (d < key1) {
				break;
			} else if (d.equals(key1)) {
				// Coinciding keys take the higher value, so for (5, 5, 6, 7), qvalue(5.0) is 1.0,
				// not 0.0.
				if (key1.equals(key2)) {
					qval = Math.max(v1, v2);
					break;
				}
				qval = v1;
				break;
			} else if (d > key1 && d < key2) {

				// The slopes are linearly interpolated. For a=4, b=5, qvalue(4.5) is 0.5; for c=5,
				// d=6, qvalue(5.75) is 0.25.
				if (v2.equals(v1)) {
					qval = v1;
				} else if (v2.compareTo(v1) > 0) {
					qval = (d - key1) * (v2 - v1) / (key2 - key1) + v1;
				} else {
					qval = (key2 - d) * (v1 - v2) / (key2 - key1) + v2;
				}
				break;
			}
		}
		return qval;
	}

	public double getMaxval() {
		return maxval;
	}

	public void setMaxval(double maxval) {
		this.maxval = maxval;
	}

	public double getMinval() {
		return minval;
	}

	public void setMinval(double minval) {
		this.minval = minval;
	}

	public String getName() {
		// The default name is replaced by the meaning on first read.
		if (name.equals("Trapezoid"))
			setName(getMeaning());
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public Integer card(Double alpha1, String mode) {
		return null;
	}

	@Override 
	public TreeSet<Double> getLambda() {
		return null;
	}

	protected void print() {
		System.out.println("name: " + getName());
		System.out.println("meaning: " + getMeaning());
		System.out.println("vertices:");
		System.out.printf("%.2f --> 0.0;  ", geta());
		System.out.printf("%.2f --> 1.0;  ", getb());
		System.out.printf("%.2f --> 1.0;  ", getc());
		System.out.printf("%.2f --> 0.0;  ", getd());
		System.out.printf("minVal: %.2f ;  ", getMinval());
		System.out.printf("maxVal: %.2f ;  ", getMaxval());
		System.out.println("");
	}

	/**
	 * @return the meaning
	 */
	public String getMeaning() {
		// The meaning is recomputed on every read, so a value set through setMeaning(String) is
		// replaced whenever a condition matches. "None" reads back as LessThan(0).
		setMeaning();
		return meaning;
	}

	/**
	 * @param meaning
	 *            the meaning to set
	 */
	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}

}

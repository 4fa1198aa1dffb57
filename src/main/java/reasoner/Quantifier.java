/*
 * Models a quantifier as a trapezoidal fuzzy set whose domain runs from minval to maxval, and
 * evaluates it on a Role and a Concept. Each constructor sets the vertices and maxval, binds the
 * KnowledgeBase and copies its NOW and SELF, then registers the quantifier with it. Arithmetic
 * with another Quantifier changes this object in place and resets its name to "Quantifier", so
 * getName rebuilds the label from the new vertices.
 */
package reasoner;

import java.text.NumberFormat;
import java.util.ListIterator;
import java.util.TreeSet;
import java.util.Vector;

public class Quantifier extends Trapezoid {
	private String name = "Quantifier";
	private static double firstValue; //riferito ad un Tipo Around2
	private static double secondValue;//riferito ad un Tipo Around2 (o Between)
	/**
	 * Upper end of the domain; eval yields 0 unless it is at most 1.0, and setRelative(true)
	 * forces it to 1.0.
	 */
	protected double maxval = Double.MAX_VALUE;
	protected double minval = 0;
	protected KnowledgeBase kb;
	
	// valori di SELF e NOW presi dalla KnowledgeBase
	private double SELF;  
	private double NOW;
	
	/**
	 * Only setRelative changes this flag, so a newly built quantifier is non-relative.
	 */
	private boolean relative = false;

	/**
	 * The k argument becomes maxval. The kb must be non-null, because setKb reads NOW and SELF
	 * from it before the quantifier is added to it.
	 */
	public Quantifier(Double p_a, Double p_b, Double p_c, Double p_d,
			Double p_k, KnowledgeBase kb) {
		super();
		this.setVertices(p_a, p_b, p_c, p_d, p_k);
		setName("Quantifier");
		this.setKb(kb);
		this.getKb().addQuantifier(this);
	}

	public Quantifier(String name, Double p_a, Double p_b, Double p_c,
			Double p_d, Double p_k, KnowledgeBase kb) {
		super();
		this.setVertices(p_a, p_b, p_c, p_d, p_k);
		setName(name);
		this.setKb(kb);
		this.getKb().addQuantifier(this);
	}

	/**
	 * Matches the name case-insensitively after trimming. Presets that end at 1.0 get maxval 1.0,
	 * while Around10 gets maxval 1000.0. A name that matches no preset leaves the label
	 * "Quantifier".
	 */
	public Quantifier(String name, KnowledgeBase kb) {
		super();
		this.setKb(kb);
		if (name.trim().equalsIgnoreCase("Most")) {
			this.setVertices(0.5, 0.6, 1.0, 1.0, 1.0);
			this.setName("Most");
		} else if (name.trim().equalsIgnoreCase("One")) {
			this.setVertices(0.0, 0.0, 1.0, 1.0, 1.0);
			this.setName("One");
			this.setMeaning(getName());
		} else if (name.trim().equalsIgnoreCase("Linear")) {
			this.setVertices(0.0, 1.0, 1.0, 1.0, 1.0);
			this.setName("Linear");
			this.setMeaning(getName());
		} else if (name.trim().equalsIgnoreCase("All")) {
			this.setVertices(1.0, 1.0, 1.0, 1.0, 1.0);
			this.setName("All");
			this.setMeaning(getName());
		} else if (name.trim().equalsIgnoreCase("AlmostAll")) {
			this.setVertices(0.95, 1.0, 1.0, 1.0, 1.0);
			this.setName("AlmostAll");
			this.setMeaning(getName());
		} else if (name.trim().equalsIgnoreCase("AroundHalf")) {
			this.setVertices(0.4, 0.5, 0.5, 0.6, 1.0);
			this.setName("AroundHalf");
		} else if (name.trim().equalsIgnoreCase("Around1/4")) {
			this.setVertices(0.15, 0.25, 0.25, 0.35, 1.0);
			this.setName("Around(1/4)");
		} else if (name.trim().equalsIgnoreCase("Around10")) {
			this.setVertices(9.0, 10.0, 10.0, 11.0, 1000.0);
			this.setName("Around(10)");			
		} else if (getAroundValue(name.trim())) {
			// The spread is 1.0 with maxval 1000.0 when v1 exceeds 1.0, and 0.1 with maxval 1.0
			// otherwise; for example, v1 = 0.3 gives vertices of about 0.2, 0.3, 0.3, 0.4.
			if (v1 > 1.0)
				this.setVertices(v1 - 1.0, v1, v1, v1 + 1.0, 1000.0);
			else
				this.setVertices(v1 - 0.1, v1, v1, v1 + 0.1, 1.0);
			this.setName(); 
		}else if (getBetweenValue(name.trim())) {
			if (v1 > 1.0)
				this.setVertices(v1 - 1.0, v1, v2, v2 + 1.0, 1000.0);
			else
				this.setVertices(v1 - 0.1, v1, v2, v2 + 0.1, 1.0);
			this.setName(); 
		} else {
			this.setName("Quantifier");
		}
		this.getKb().addQuantifier(this);
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Builds the name from the vertices (Around, Between or LessThan).
	 */
	protected void setName() {
		formatter = NumberFormat.getNumberInstance();
		formatter.setMaximumFractionDigits(2);
		// The tests run in order and a later match overwrites an earlier one: vertices 0, 0, 5, 6
		// first match Between, then LessThan(5) replaces it. When a equals d, the first two tests
		// fail.
		if (this.getb().compareTo(getc()) == 0 && this.geta().compareTo(getd())!= 0) {
				this.setName("Around(" + formatter.format(getb()) + ")");
		}
		if (this.getb().compareTo(getc()) != 0 && this.geta().compareTo(getd())!= 0) {
			this.setName("Between("+ formatter.format(getb()) + ")" + "and(" + formatter.format(getc()) + ")");
		}
		if (this.geta() == 0 && this.getb() == 0) {
			this.setName("LessThan(" + formatter.format(getc()) + ")");
		}
		
	}

	/**
	 * While the label is still "Quantifier", each call rebuilds it from the current vertices.
	 */
	public String getName() {
		if (name.equals("Quantifier")==true)
			this.setName();
		return name;
	}

	protected void setVertices(Double p_a, Double p_b, Double p_c, Double p_d,
			Double p_k) {
		super.setVertices(p_a, p_b, p_c, p_d);
		this.setMinval(0.0);
		this.setMaxval(p_k.doubleValue());
		fixVertices();
	}

		
	public void print() {
		System.out.println("Quantifier name: " + this.getName());
		System.out.println("Quantifier vertices:");
		System.out.printf("%.2f --> 0.0;  ", geta());
		System.out.printf("%.2f --> 1.0;  ", getb());
		System.out.printf("%.2f --> 1.0;  ", getc());
		System.out.printf("%.2f --> 0.0;  ", getd());
		System.out.printf("minVal: %.2f ;  ", getMinval());
		System.out.printf("maxVal: %.2f ;  ", getMaxval());
		System.out.println("");
	}

	public String toString() {
		String s = "";
		s += "Quantifier: ";
		s += this.getName() + ": ";
		s += "   " + getMeaning() +": ";
		s += "   " + "0.0" + "/" + formatter.format(geta()) 
				+ " + " + "1.0" + "/" + formatter.format(getb()) 
				+ " + " + "1.0" + "/" + formatter.format(getc()) 
				+ " + " + "0.0" + "/" + formatter.format(getd());
		
		s += "\n";
		return s;
	}

	/**
	 * Returns this object, changed in place, rather than a new one.
	 */
	public Quantifier sum(Quantifier t) {
		this.setName("Quantifier");
		super.sum(t);
		fixVertices();
		return this;
	}

	public Quantifier diff(Quantifier t) {
		this.setName("Quantifier");
		super.diff(t);
		fixVertices();
		return this;
	}

	/**
	 * The t-norm product of a quantifier and a trapezoid.
	 * 
	 * @param t
	 *            the trapezoid to be product with.
	 * @return the product of this by t.
	 */
	public Quantifier prod(Quantifier t) {
		this.setName("Quantifier");
		super.prod(t);
		// A non-relative factor, or one whose range goes past 1.0, makes the product non-relative
		// with an unbounded maxval, so eval then yields 0.
		if (!t.isRelative() || t.getMaxval() > 1.0) {
			this.setRelative(false);
			this.setMaxval(Double.MAX_VALUE);
		}
		fixVertices();
		return this;
	}

	public Quantifier ratio(Quantifier t) {
		this.setName("Quantifier");
		super.ratio(t);
		if (!t.isRelative() || t.getMaxval() > 1.0) {
			this.setRelative(true);
		}
		fixVertices();
		return this;
	}

	public Quantifier intersection(FuzzySet f) {

		return this;
	}

	public Quantifier union(FuzzySet f) {

		return this;
	}

	
	/**
	 * Sums, over the Lambda levels from highest to lowest, (level minus the next lower level, or 0
	 * at the bottom) times qvalue(|rc at level| / |r at level|), where rc is r intersected with c.
	 * For example, levels 0.4, 0.7, 1.0 get weights 0.3, 0.3 and 0.4.
	 */
	public double eval(Role r, Concept c) {
		double sigma = 0.0;
			

		if (this.getMaxval() <= 1.0) {

			Role rc = r.intersection(c);
			System.out.println("rc: ");
			rc.print();

			// Role.getLambda always adds 1.0, so this set is never empty and lastElement below
			// does not throw.
			TreeSet<Double> lambda = r.totalLambda(rc);
			System.out.println("lambda: ");
			this.print(lambda);

			Vector<Double> v = new Vector<Double>(lambda);
			// Starting the cursor after the last element lets previous() walk the levels in
			// descending order.
			ListIterator<Double> iter = v
					.listIterator(v.indexOf(v.lastElement()) + 1);

			while (iter.hasPrevious()) {
				Double alfa1 = iter.previous(), rapporto, diff, alfa2;

				Integer card_rc_alfa = rc.card(alfa1);
				System.out.println("card di rc (con alfa= " + alfa1 + "): "
						+ card_rc_alfa);

				Integer card_r_alfa = r.card(alfa1);
				System.out.println("card di r (con alfa= " + alfa1 + "): "
						+ card_r_alfa);

				// The values of rc are minima of the values of r, so rc's count never exceeds r's;
				// when both counts are zero, the ratio is taken as 1.0.
				if (card_rc_alfa == 0 && card_r_alfa == 0)
					rapporto = 1.0;
				else
					rapporto = card_rc_alfa / (double) card_r_alfa;

				System.out.printf("rapporto (con alfa= %.2f): %.2f \n", alfa1,
						rapporto);

				/*
				 * f(x) = Qvalue della trapezoide calcolata sull'elemento x del
				 * dominio (cioè l'alfaQcut di tipo Double con alfa ∈ Lambda e
				 * compreso fra 0 a 1
				 */
				Double qvalue = qvalue(rapporto);

				System.out.printf("qvalue : %.2f \n", qvalue);

				// previous() followed by next() peeks at the lower level and puts the cursor back,
				// so the next pass still visits alfa2.
				if (iter.hasPrevious()) {
					alfa2 = iter.previous();
					iter.next();
				} else
					alfa2 = 0.0;

				System.out.printf("alfa1 : %.2f \n", alfa1);
				System.out.printf("alfa2 : %.2f \n", alfa2);

				diff = alfa1 - alfa2;

				System.out.printf("diff : %.2f \n", diff);

				sigma += diff * qvalue;
				System.out.printf("sigma : %.2f \n", sigma);
			}

		}
		return sigma;
	}

	public void print(TreeSet<Double> lambda2) {
		Vector<Double> v = new Vector<Double>(lambda2);
		ListIterator<Double> iter = v.listIterator(v.indexOf(v.lastElement()) + 1);
		while (iter.hasPrevious()) {
			Object alfa = iter.previous();
			System.out.println("alfa :" + alfa);
		}
	}

	/**
	 * In a quantifier this method currently returns null.
	 * @return null
	 */
	public TreeSet<Double> getLambda() {
		return null;
	}



	public boolean isRelative() {
		return relative;
	}



	public void setRelative(boolean relative) {
		this.relative = relative;
		// Clearing the flag leaves minval and maxval as they were.
		if (relative) {
			this.setMinval(0.0);
			this.setMaxval(1.0);
		}
	}

	public KnowledgeBase getKb() {
		return kb;
	}

	/**
	 * NOW and SELF are copied as primitive values when the kb is set.
	 */
	public void setKb(KnowledgeBase kb) {
		this.kb = kb;
		setNOW (getKb().getNOW());
		setSELF(getKb().getSELF());
	}

	/**
	 * @return the maxval
	 */
	public double getMaxval() {
		return maxval;
	}

	/**
	 * @param maxval the maxval to set
	 */
	public void setMaxval(double maxval) {
		this.maxval = maxval;
	}

	/**
	 * @return the minval
	 */
	public double getMinval() {
		return minval;
	}

	/**
	 * @param minval the minval to set
	 */
	public void setMinval(double minval) {
		this.minval = minval;
	}

	public double getNOW() {
		return NOW;
	}

	public void setNOW(double now) {
		NOW = now;
	}

	public double getSELF() {
		return SELF;
	}

	public void setSELF(double self) {
		SELF = self;
	}
	
} // fine Quantifier

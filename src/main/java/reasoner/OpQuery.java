/*
 * Evaluates a temporal query between two concepts over each u-line event in the knowledge base and
 * renders the answer as text. The two concepts are converted from concrete concepts at
 * construction. evaluateString picks a branch by operator name: until computes one degree per
 * u-line, optionally resuming from the value stored for it in lastvalues, while subsumedNext
 * compares each u-line's intersection with the next concept in both directions. Both branches fill
 * the role is and the concept d, which an optional relative quantifier aggregates into one summary
 * degree. Construction registers the query on the knowledge base.
 */
package reasoner;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import util.Point;

/**
 * This class represents a possible query that can be issued to the monitor.  
 */
public class OpQuery implements Query
{
	private ConcreteConcept tc1;
	private ConcreteConcept tc2;	
	private Concept c1;
	private Concept c2;
	private Quantifier q;
	private String operator; 
	private KnowledgeBase kb; 
	/**
	 * Degree from the previous incremental until evaluation, keyed by u-line event name.
	 */
	private Map <String, Double>  lastvalues;
	
	private Role is;
	
	private Concept d;
	
	
	/**
	 * Used for every printed degree, with at most six fraction digits, so 0.1234567 prints as
	 * 0.123457.
	 */
	private NumberFormat formatter;

	public OpQuery(ConcreteConcept tc1, String operator, ConcreteConcept tc2, KnowledgeBase kb)
	{
		this.setTc1(tc1);
		this.setTc2(tc2);
		this.setC1 (trap2Concept(tc1));
		this.setC2(trap2Concept(tc2));
		this.setOperator(operator);
		this.setKb(kb);
		// Replaces any query the knowledge base already holds, so its toString reports this one.
		this.getKb().setQuery(this);
		this.setLastvalues(new TreeMap <String, Double>());
		this.formatter = NumberFormat.getNumberInstance();
		formatter.setMaximumFractionDigits(6);
	}
	
	
	public OpQuery(Quantifier q, ConcreteConcept tc1, String operator, ConcreteConcept tc2, KnowledgeBase kb)
	{
		// Registration in kb happens inside the delegated constructor; q is set on that same
		// object, so getMeaning and evaluateString see it.
		this(tc1, operator, tc2, kb);
		this.setQ(q);
	}
	
	private Concept trap2Concept(ConcreteConcept tc)
	{
		return tc.toConcept();
	}
	

	
	/**
	 * @return always 0.0
	 */
	public double evaluate()
	{
		return 0.0;
	}//end OpQuery.evaluate()
	
	/**
	 * This method evaluates this query over the u-line events of the knowledge base.
	 * @return the textual representation of the answer set for this query.
	 */
	public synchronized String evaluateString(boolean incremental)
	{
		String s = "";
		String n;
	    is = new Role("is", getKb()); 
		// The role is and the concept d are rebuilt on every call, so getIs and getD reflect only
		// the latest evaluation; with concepts named A and B and operator until, d is named
		// (A)until(B).
		n = "(" + this.getC1().getName() + ")" + this.getOperator() + "(" + this.getC2().getName() + ")";
		Individual xlast,  xo;
		d = new Concept(n, this.getKb());
		
		// Matching ignores case and surrounding spaces, so " Until " selects this branch; an
		// operator other than until, subsumedNext or SubsNext fills neither is nor d.
		if (this.getOperator().trim().equalsIgnoreCase("until"))
		{	
			double val = 0.0;
			s += "      (" + this.getC1().getName() + ")" + "Until(" + this.getC2().getName() + "): {";
			HashMap <String, ULineEvent> uLines = this.getKb().getULineEvents();
			Set <String> ulNames = uLines.keySet();
			Iterator <String> it = ulNames.iterator();
			double lastVal;
			
			while(it.hasNext())
			{
				String name = it.next();
				ULineEvent ul = uLines.get(name);
				xlast = ul.getLast();
				xo = ul.getMyULine();
				lastVal = 0.0;
				// In incremental mode the degree resumes from the value stored for this u-line, or
				// from 0.0 on its first evaluation, and the result replaces the stored value for
				// the next call.
				if (incremental)
				{
					if (this.getLastvalues().get(name) != null)
					lastVal = this.getLastvalues().get(name).doubleValue();
					val = this.getC1().until(this.getC2(), xlast, lastVal);
					this.getLastvalues().remove(name);//update
					this.getLastvalues().put(name, val);
				}
				else val = this.getC1().until(this.getC2(), xlast);
				// Every u-line is put into is with degree 1.0, even when its until degree is zero,
				// so the quantifier receives all u-lines alongside their degrees in d.
				is.add(xo, 1.0);
				d.add(xo, val);
				// Only positive degrees are listed; a u-line with degree 0.0 is left out of the
				// text but still recorded in d.
				if (val > 0)
					s += " <" + name + ":" + formatter.format(val) + "> ";
			}
			s += "}\n";
		}
		else if(this.getOperator().trim().equalsIgnoreCase("subsumedNext") || this.getOperator().trim().equalsIgnoreCase("SubsNext"))
		{
			HashMap <String, ArrayList<Double>> map = new HashMap <String, ArrayList<Double>> ();
			
			String c1name = this.getC1().getName();
			
			HashMap <String, ULineEvent> uLines = this.getKb().getULineEvents();
			// Names are copied into a separate set because the loop removes entries from the
			// knowledge base's u-line map, which could make an iterator over its live key set
			// throw ConcurrentModificationException.
			Set <String> ulNames = new HashSet <String> ();
			ulNames.addAll(uLines.keySet());
			Iterator <String> it = ulNames.iterator();
			
			while(it.hasNext())
			{
				String name = it.next();
				ArrayList <Double> valList = new ArrayList <Double>();
				ULineEvent ul = uLines.get(name);
				xlast = ul.getLast();
				xo = ul.getMyULine();
				Concept nextC = this.getC1().getNextConcept(xlast);
				ULineEvent ul1 = ul.getWithoutLast();
				Concept inter = this.getC1().intersection(ul1);
				Point interpol = inter.interpole();
				// newVal is inter.subsumed(nextC) and inverseVal is the reverse; their order
				// decides Incr, Decr or Const in subsNextToString.
				double newVal = inter.subsumed(nextC);
				is.add(xo, 1.0);
				d.add(xo, newVal);
				// The list layout is fixed and read by index in subsNextToString: 0 forward
				// subsumption, 1 inverse, 2 and 3 the x and y of the interpolation point.
				valList.add(Double.valueOf(newVal));
				double inverseVal = nextC.subsumed(inter);
				valList.add(Double.valueOf(inverseVal));
				// Drops any entry under ul1's name from the knowledge base's u-line events, so the
				// copy without the last event does not stay there for later evaluations.
				this.getKb().getULineEvents().remove(ul1.getName());
				valList.add(interpol.getX());
				valList.add(interpol.getY());
				map.put(name, valList);
			}//end while
			
			s += this.subsNextToString(c1name, map);
		}//end else if
		
		if(this.getQ() != null)
		{
			double qval = 0.0;
			// qval stays 0.0 unless the quantifier is relative, so a non-relative quantifier
			// prints 0.
			if (this.getQ().isRelative())
				qval = this.getQ().eval(is, d);
			s +=  "\n" +  "      " + this.getMeaning() + ": " + formatter.format(qval) + "\n";
		}
		
		return s;
	}//end OpQuery.evaluateString()
	
	/**
	 * Builds six labelled lines from the per-u-line lists; entries follow the HashMap's iteration
	 * order, so their order is not defined.
	 */
	public String subsNextToString (String concept, HashMap<String, ArrayList<Double>> map)
	{
		String nextStr = "";
		String prevStr = "";
		String intStr = "";
		String incrStr = "";
		String decrStr = "";
		String constStr = "";
		 nextStr += "      SubsNext(" + concept + "): {";
		 prevStr += "      SubsPrev(" + concept + "): {";
		 intStr += "      linear interpolation: {";
		 incrStr += "      Incr(" + concept + "): {";
		 decrStr += "      Decr(" + concept + "): {";
		 constStr += "      Const(" + concept + "): {";
		 Set<String> names = map.keySet();
		 for (String n : names)
		 {
			ArrayList <Double> values = map.get(n);
			if (values.get(0)>0)
				nextStr += " <" + n + ":" + formatter.format(values.get(0)) + "> ";
			if (values.get(1)>0)
				prevStr += " <" + n + ":" + formatter.format(values.get(1)) + "> ";
			
			// Forward 0.8 with inverse 0.5 puts <n:0.8> under Incr; forward 0.3 with inverse 0.6
			// puts <n:0.6> under Decr, so each set shows the larger degree.
			if (values.get(0)>values.get(1))
				incrStr += " <" + n + ":" + formatter.format(values.get(0)) + "> ";
			if (values.get(0)<values.get(1))
				decrStr += " <" + n + ":" + formatter.format(values.get(1)) + "> ";
			// Equality uses Double.compareTo, so 0.0 against -0.0 lands in none of the three sets,
			// while two NaN values land in Const.
			if (values.get(0).compareTo(values.get(1))==0)
				constStr += " <" + n + ":" + formatter.format(values.get(0)) + "> ";
			// Every u-line gets an interpolation entry, whatever its degrees.
			intStr +=  " <" + n + ": angCoeff=" + formatter.format(values.get(2)) + ", q= " + formatter.format(values.get(3)) + "> ";
		 }
		 prevStr += "}\n";
		 incrStr += "}\n";
		 decrStr += "}\n";
		 constStr += "}\n";
		 intStr += "}\n";
		 // SubsNext comes first, then SubsPrev, Incr, Decr, Const and the interpolation line, each
		 // ending in a newline.
		 nextStr += "}\n" + prevStr + incrStr + decrStr + constStr + intStr;
		 		
		return nextStr;
	}
	
	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public ConcreteConcept getTc1() {
		return tc1;
	}

	public void setTc1(ConcreteConcept tc1) {
		this.tc1 = tc1;
	}

	public ConcreteConcept getTc2() {
		return tc2;
	}

	public void setTc2(ConcreteConcept tc2) {
		this.tc2 = tc2;
	}

	/**
	 *@return the textual representation of this query
	 */
	public String toString()
	{
		String s = "Query:  " + this.getMeaning() + "\n";
		return s;
	}
	
	/**
	 * Uses the concrete concept names, not the converted concepts' names: quantifier Most, tc1
	 * High, operator until and tc2 Low give (Most)(High)until(Low).
	 */
	public String getMeaning()
	{
		String s ="";
		if (this.getQ() != null)
			s += "(" + this.getQ().getName() + ")"; 
		// Only subsumedNext, ignoring case, gets the SubsNext form here; SubsNext falls through to
		// the two-operand form.
		if(this.getOperator().trim().equalsIgnoreCase("subsumedNext"))
		{
			s+= "SubsNext(" + this.getTc1().getName() + ")";
		}
		
		else if (this.getTc1() != null && this.getOperator() != null && this.getTc2() != null)
		{
			s += "(" + this.getTc1().getName() + ")";
			s += this.getOperator() + "(" + this.getTc2().getName() + ")";
		}	
		return s;
	}
	/**
	 * get KnowledgeBase
	 * @return
	 */
	public KnowledgeBase getKb() {
		return kb;
	}

	/**
	 * set KnowledgeBase
	 * @param kb
	 */
	public void setKb(KnowledgeBase kb) {
		this.kb = kb;
	}


	public Concept getC1() {
		return c1;
	}


	public void setC1(Concept c1) {
		this.c1 = c1;
	}


	public Concept getC2() {
		return c2;
	}


	public void setC2(Concept c2) {
		this.c2 = c2;
	}


	public Map <String, Double> getLastvalues() {
		return lastvalues;
	}


	public void setLastvalues(Map <String, Double>  lastvalues) {
		this.lastvalues = lastvalues;
	}


	public Quantifier getQ() {
		return q;
	}


	public void setQ(Quantifier q) {
		this.q = q;
	}


	public Concept getD() {
		return d;
	}


	public void setD(Concept d) {
		this.d = d;
	}


	public Role getIs() {
		return is;
	}


	public void setIs(Role r) {
		this.is = r;
	}

	
}//end OpQuery

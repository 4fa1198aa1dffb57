package reasoner;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * ULineEvent is a class for Dynamic concepts over a universe of ULine u0.
 */
public class ULineEvent extends Event implements Comparable<Concept> {

	/**
	 * This TreeMap associates each Individual of this Dynamic concept to its
	 * temporal coordinate. So the Individuals are time ordered.
	 */
	private TreeMap<Double, Individual> timeMap;

	/**
	 * Instantiates a new event associated with a ULine.
	 * 
	 * @param name
	 *            the name of the event concept
	 * @param kb
	 *            the KnowledgeBase the concept is to be added to.
	 */
	public ULineEvent(String name, KnowledgeBase kb) {

		super(name, kb);
		// The map is created before registration and before the u-individual is built, so code
		// reached from either call finds an empty map rather than null.
		setTimeMap(new TreeMap<Double, Individual>());
		kb.addULineEv(this);
		setULine();

	}

	/**
	 * The maximum membership value of a Concept over a Dynamic Concept. The
	 * method cycle over all the individuals (= events), filters the Concept and
	 * finds the first increasing maximum individual (= event/process) of the
	 * Concept.
	 * 
	 * @param a
	 *            the given Concept.
	 * @return the max value belonging to the Concept, within the temporal
	 *         universe considered.
	 */
	public double max(Concept a) {

		// This traces to standard output. The result is 0.0 when firstMax finds nothing.
		System.out.print(getName() + ".eval(" + a.getName() + ").value(): ");
		Individual xm = firstMax(a);
		if (xm != null) {
			System.out.println(a.get(xm));
			return a.get(xm);
		} else {
			System.out.println(0.0);
			return 0.0;
		}
	}
	
	  public Individual getFirst() {
			if (getTimeMap().isEmpty()) return null;
			double firstTime = getTimeMap().firstKey();
			Individual first = getTimeMap().get(firstTime);
			// U-individuals are skipped by stepping forward. The result is null if only
			// u-individuals remain.
			if (first instanceof ULineInd) return getNext(first);
			else return first;
		  }

	  public Individual getLast() {
			if (getTimeMap().isEmpty()) return null;
			double lastTime = getTimeMap().lastKey();
			Individual last = getTimeMap().get(lastTime);
			if (last instanceof ULineInd) return getPrevious(last);
			else return last;
	  }

	  public Individual getNext(Individual ind) {
		double myTime = ind.getTime();
		double nextTime;
		// a missing higher key fails on unboxing
		try {
		nextTime = getTimeMap().higherKey(myTime);
		}
		catch (NullPointerException e) {
			return null;
		}
		Individual next = getTimeMap().get(nextTime);
		// The recursion skips consecutive u-individuals.
		if (next instanceof ULineInd) return getNext(next);
		else return next;
	  }

	  public double get(double time, Concept c) {
		  Individual ind = getIndividual(time);
		  // Only an exact time key counts, and any other time yields 0.0.
		  if (ind == null) return 0.0;
			return c.get(ind);
	  }
	  
	  public Individual getPrevious(Individual ind) {
			double myTime = ind.getTime();
			double lastTime;
			// a missing lower key fails on unboxing
			try {
				lastTime = getTimeMap().lowerKey(myTime);
				}
				catch (NullPointerException e) {
					return null;
				}
			Individual last = getTimeMap().get(lastTime);
			if (last instanceof ULineInd) return getPrevious(last);
			else return last;
		  }

	  public ULineEvent getWithoutLast() {
		  // Each call builds and registers a new concept, named after this one plus "WithoutLast".
		  ULineEvent ul = new ULineEvent(getName()+"WithoutLast", getKb());
			// This needs at least one individual that is not a u-individual; otherwise getLast()
			// is null.
			Individual lastInd = getLast();
			double lastTime = lastInd.getTime();
			// Only mappings are copied, so the individuals themselves are shared with this event.
			ul.getTimeMap().putAll(getTimeMap());
			ul.getTimeMap().remove(lastTime);
			ul.getEvents().putAll(getEvents());
			ul.getEvents().remove(lastInd);
			ul.getULineMap().putAll(getULineMap());
			return ul; 
	  }

	  
	/**
	 * This method finds the first Individual of this ULineEvent with maximum
	 * membership value on concept a.
	 * 
	 * @param a
	 *            the given Concept.
	 * @return the Individual object of this ULineEvent where the fuzzy
	 *         membership value is maximum with respect to concept a.
	 */
	public Individual firstMax(Concept a) {

		System.out.print(getName() + ".firstMax(" + a.getName() + "): ");
		// Because max starts at 0.0, a zero membership is only taken for a negative time.
		double max = 0.0;
		double time = 0.0;
		Individual xm = null;

		TreeSet<Individual> keys = new TreeSet<Individual>(a.getEvents().keySet());
		Iterator<Individual> iter = keys.iterator();
		while (iter.hasNext()) {
			Individual ind = iter.next();
			// Only individuals whose ULineEvent is this very object count. Every key of a must be
			// a DynamicInd.
			if (a.containsKey(ind) && ((DynamicInd) ind).getULineEvent() == this) {
				Double val = a.get(ind);
				// Ties go to the earliest time.
				if (val.compareTo(max) > 0
						|| (val.compareTo(max) == 0 && ind.getTime() < time)) {
					max = val;
					xm = ind;
					time = ind.getTime();
				}
			}
		}
		if (xm != null)
			System.out.println(xm.getName());
		else
			System.out.println("null");
		return xm;
	}

	/**
	 * This method finds the last Individual of this ULineEvent with maximum
	 * membership value on concept a.
	 * 
	 * @param a
	 *            the given Concept.
	 * @return the Individual object of this ULineEvent where the fuzzy
	 *         membership value is maximum with respect to concept a.
	 */
	public Individual lastMax(Concept a) {

		System.out.print(getName() + ".lastMax(" + a.getName() + "): ");
		// Because max starts at 0.0, a zero membership at any positive time can still be returned.
		double max = 0.0;
		double time = 0.0;
		Individual xm = null;
		
		TreeSet<Individual> keys = new TreeSet<Individual>(a.getEvents().keySet());

		Iterator<Individual> iter = keys.iterator();
		while (iter.hasNext()) {
			Individual ind = (DynamicInd) iter.next();
			if (a.containsKey(ind) && ((DynamicInd) ind).getULineEvent() == this) {
				Double val = a.get(ind);
				// Ties go to the latest time.
				if (val.compareTo(max) > 0
						|| (val.compareTo(max) == 0 && ind.getTime() > time)) {
					max = val;
					xm = ind;
					time = ind.getTime();
				}
			}
		}
		if (xm != null)
			System.out.println(xm.getName());
		else
			System.out.println("null");
		return xm;

	}

	/**
	 * Print all the individuals with their temporal coordinate, in order of
	 * time increase.
	 */
	public void print() {

		TreeSet<Double> t = getTimeSet();
		Iterator<Double> iter = t.iterator();

		System.out.println("ULineEvent: " + getName());
		while (iter.hasNext()) {
			Double d = iter.next();
			Individual ind = getTimeMap().get(d);
			System.out.printf("%s --> time: %.2f;  ", ind.getName(), d);
		}
		System.out.println("");
	}

	/**
	 * Format the output with all the individuals with their temporal
	 * coordinate, in order of time increase.
	 */
	public String toString() {
		String s = "";
		NumberFormat formatter;

		formatter = NumberFormat.getInstance();
		formatter.setMaximumFractionDigits(2);

		TreeSet<Double> t = getTimeSet();
		Iterator<Double> iter = t.iterator();

		s += "ULineEvent: " + getName() + ": ";
		while (iter.hasNext()) {
			Double d = iter.next();
			Individual ind = getTimeMap().get(d);
			s += ind.getName() + " --> time: " + formatter.format(d) + "; ";
		}
		s += "\n";
		return s;
	}

	/**
	 * Create the u-individual = Dynamic Individual associated with the defining
	 * ULine
	 */
	private void setULine() {

		// The u-individual is named after this event in lower case plus "0", so "Walk" gives
		// "walk0". It is placed at time getSELF().
		new ULineInd(getName().toLowerCase()+"0", this, getSELF(), getKb());
	}
	
	
	
	/**
	 * Associate the specified Individual with the specified time in this Event
	 * Concept and sets for this Individual its value to the maximum value.
	 * 
	 * @param time
	 *            the time coordinate with which Individual is to be
	 *            asssociated.
	 * @param i
	 *            the Individual to be added to this Concept.
	 */
	public void add(Double time, Individual i) {
		// Membership is always 1.0. A second individual at the same time replaces the first in the
		// time map only.
		super.add(i, 1.0);
		getTimeMap().put(time, i);
	}

	/**
	 * Provide a TreeSet of all the temporal coordinates of this Event, in order
	 * of increase.
	 * 
	 * @return the TreeSet Object with all the temporal coordinates of this
	 *         concept.
	 */
	public TreeSet<Double> getTimeSet() {
		// This is a copy, so changing it leaves the time map untouched.
		return new TreeSet<Double>(getTimeMap().keySet());
	}
	
	/**
	 * Return the mapping of all individual with temporal coordinate.
	 * 
	 * @return the mapping with timestamps.
	 */
	public TreeMap<Double, Individual> getTimeMap() {
		// This is the live map, and callers such as getWithoutLast write through it.
		return timeMap;
	}

	/**
	 * Specify the mapping of the individuals of this concept with the temporal
	 * timestamps.
	 * 
	 * @param timeMap
	 *            the TreeMap object of this concept mapping with timestamps.
	 */
	public void setTimeMap(TreeMap<Double, Individual> timeMap) {
		this.timeMap = timeMap;
	}

	/** Return the individual at the time coordinate time. 
	 * @param time the given real-valued time coordinate of the requested individual. 
	 * @return the individual at the time coordinate time, null if no individual occurred at this time. 
	 */
	public Individual getIndividual(Double time) {
		// The Double time must match a key exactly.
		if (getTimeMap().containsKey(time))
			return getTimeMap().get(time);
		return null;
	}

	@Override
	public int compareTo(Concept i) {
		// Any Concept that is not a ULineEvent throws ClassCastException. Ordering is by name.
		return getName().compareTo(((ULineEvent) i).getName());
	}
	
	public ULineInd getMyULine() {
		// This assumes the entry at getSELF() is still the u-individual; anything else fails the
		// cast.
		return (ULineInd) getIndividual(getSELF());
	}


}

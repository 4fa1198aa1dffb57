/*
 * Holds a fuzzy set as membership degrees per Individual, split into an events map and a u-line
 * map by individual kind, with a static map that is read but never filled by add. Its temporal
 * operators (sometime, always, until, getNextConcept) walk a ULineEvent from getFirst through
 * getNext and read each individual's degree via eval or get. sometime and always cache their last
 * result per line so later calls can resume instead of rescanning. card and getLambda give
 * alpha-cut counts and levels, which subsumed combines with a Quantifier into a degree of
 * subsumption. Every constructor registers the new concept with the knowledge base.
 */
package reasoner;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import util.LinearInterpolation;
import util.Point;

public class Concept implements FuzzySet {

	/**
	 * Degrees of all individuals that add receives and that are not ULineInd; get consults this
	 * map first.
	 */
	protected Map<Individual, Double>  events;
	protected Map<Individual, Double>  uLineMap;
	/**
	 * Checked last by get and by containsKey for StaticInd keys; nothing in this class writes to
	 * it except setStaticMap.
	 */
	protected Map<Individual, Double>  staticMap;
	/**
	 * Cache for sometime: the last individual it reached on a line and the running maximum up to
	 * it; sometime keeps at most one entry per line.
	 */
	private Map<Individual, Double>  sometimeMap;
	/**
	 * Same cache shape as sometimeMap, but holding a running minimum for always.
	 */
	private Map<Individual, Double>  alwaysMap;
	private String name;
	/**
	 * Static, so shared by every Concept: each constructor's setKb call replaces kb, NOW and SELF
	 * for all instances.
	 */
	protected static KnowledgeBase kb;
	protected static double NOW, SELF;
	/**
	 * Formats degrees with at most three fraction digits in the default locale.
	 */
	protected NumberFormat formatter;
	
	public Concept(String name, KnowledgeBase kb){
		super();
		this.setKb(kb);
		this.setName(name);
		this.setEvents(new TreeMap<Individual, Double>());
		this.setULineMap(new TreeMap<Individual, Double>());
		this.setStaticMap(new TreeMap<Individual, Double>());
		this.setSometimeMap(new TreeMap<Individual, Double>());
		this.setAlwaysMap(new TreeMap<Individual, Double>());
		this.getKb().addConcept(this);
		setFormatter(3);
		}
	
	/**
	 * Stores ev itself rather than a copy, so later changes to that map show up in this concept.
	 */
	public Concept(Map<Individual, Double>  ev, String name, KnowledgeBase kb){
		super();
		this.setKb(kb);
		this.setEvents(ev);
		this.setULineMap(new TreeMap<Individual, Double>());
		this.setStaticMap(new TreeMap<Individual, Double>());
		this.setSometimeMap(new TreeMap<Individual, Double>());
		this.setAlwaysMap(new TreeMap<Individual, Double>());
		this.setName(name);
		this.getKb().addConcept(this);
		setFormatter(3);
		}
	
	private void setFormatter(int number) {
		this.formatter = NumberFormat.getNumberInstance();
		this.formatter.setMaximumFractionDigits(number);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Returns the maximum degree over the individuals of ind's line from the first one up to ind's
	 * time, or 0 if no individual sits exactly at that time. E.g. degrees 0.2, 0.7, 0.4 at times
	 * 0, 1, 2 give 0.7 for time 2, and the cache then holds the time-2 individual with 0.7.
	 */
	public double sometime(Individual ind){
		ULineEvent ul =((DynamicInd) ind).getULineEvent();
		double t1 = ind.getTime();
		Individual old = this.getLastSometime(ul);
		// A ULineInd target stands for the whole line, so the scan runs to the time of its last
		// individual.
		if(ind instanceof ULineInd) t1 = ul.getLast().getTime();
		
		Individual ind2 ;
		double val ;
		
		// With no cached entry for this line the scan starts at the first individual; otherwise it
		// resumes from the cached individual and its stored maximum.
		if(old==null) {
			ind2 = ul.getFirst();
			val = ind2.eval(this);
		}else {
			ind2 = old;
			val = this.getSometimeMap().get(ind2);
		}
		double t2 = ind2.getTime();
			
		// A target earlier than the cached point cannot reuse the cache, so the running value
		// restarts from the first individual.
		if(t1<t2){
			ind2 = ul.getFirst();
			val = ind2.eval(this);
			t2 = ind2.getTime();
		}
		
		while( t2 < t1){
			ind2 = ul.getNext(ind2);
			if(ind2!=null){
				val = Math.max( val, ind2.eval(this));
				t2 = ind2.getTime();
			}
		}
		
		// The cache is moved to the reached individual only on an exact time match; otherwise 0 is
		// returned and the cache is left unchanged.
		if(t2==t1){
			if(old!=null && !old.equals(ind2)) {
				this.getSometimeMap().remove(old);
				this.getSometimeMap().put(ind2, val);
				}
			else if (old == null)this.getSometimeMap().put(ind2, val); 
			
			return val;
		}
		else return 0;		
	}
	
	/**
	 * Mirrors sometime but folds with Math.min, giving the lowest degree up to ind's time: 0.2,
	 * 0.7, 0.4 at times 0, 1, 2 give 0.2. It keeps its own per-line cache in alwaysMap.
	 */
	public double always(Individual ind){
		ULineEvent ul =((DynamicInd) ind).getULineEvent();
		double t1 = ind.getTime();
		Individual old = this.getLastAlways(ul);
		if(ind instanceof ULineInd) t1 = ul.getLast().getTime();
		
		Individual ind2;
		double val;
		
		if(old==null) {
			ind2 = ul.getFirst();
			val = ind2.eval(this);
		}else {
			ind2 = old;
			val = this.getAlwaysMap().get(ind2);
		}
		double t2 = ind2.getTime();
		
		if(t1<t2){
			ind2 = ul.getFirst();
			val = ind2.eval(this);
			t2 = ind2.getTime();
		}
		
		while( t2 < t1){
			ind2 = ul.getNext(ind2);
			if(ind2!=null){
				val = Math.min( val, ind2.eval(this));
				t2 = ind2.getTime();
				}
		}
		
		if(t2==t1){
			if(old!=null && !old.equals(ind2)) {
				this.getAlwaysMap().remove(old);   
				this.getAlwaysMap().put(ind2, val);
				}
			else if (old == null) this.getAlwaysMap().put(ind2, val);   
						
			return val;
		}
		else return 0;
	}
	
	
	/**
	 * Linear scan for the cached individual whose line equals ul; the first match wins.
	 */
	private Individual getLastSometime(ULineEvent ul){
		Set<Individual> keys = this.getSometimeMap().keySet();
		for(Iterator<Individual> it= keys.iterator();it.hasNext();){
			Individual ind = it.next();
			if(((DynamicInd) ind).getULineEvent().equals(ul)) return ind;
		}
		return null;
	}
	
	private Individual getLastAlways(ULineEvent ul){
		Set<Individual> keys = this.getAlwaysMap().keySet();
		for(Iterator<Individual> it= keys.iterator();it.hasNext();){
			Individual ind = it.next();
			if(((DynamicInd) ind).getULineEvent().equals(ul)) return ind;
		}
		return null;
	}
	
	/**
	 * One until step: newUntil = max(lastUntil, min(b(ind), sometime(ind))). E.g. lastUntil 0.3, b
	 * 0.6 and sometime 0.5 give 0.5. Because sometime updates its cache, calls should move forward
	 * in time.
	 */
	public double until(Concept b, Individual ind, double lastUntil){
		System.out.println(this.getName() + "until" + b.getName() + "(" + ind.getName() +"), with lastUntil: "+this.formatter.format(lastUntil) );
		double some = this.sometime(ind);
		double bval = b.get(ind);
		System.out.println("sometime"+ this.getName() + "(" + ind.getName() + "): "+this.formatter.format(some) );	
		System.out.println(b.getName() + "("+ ind.getName() + "): " + this.formatter.format(bval) );		
		double newUntil = Math.max(lastUntil, Math.min( bval, some ));	
		System.out.println("new Until: "+this.formatter.format(newUntil) );
		return newUntil;
	}
	
	/**
	 * Folds the one-step until over the line in time order, starting from 0.0, so the result is
	 * the largest min(b, sometime) seen up to ind's time.
	 */
	public double until(Concept b, Individual ind){
		System.out.println(this.getName() + ".until" + b.getName() + "(" + ind.getName() +"):..." );
		double until = 0.0;
		System.out.println("until: "+ this.formatter.format( until ) );
		double time = ind.getTime();
		System.out.println("time: "+ time );
		ULineEvent ul = ((DynamicInd) ind).getULineEvent();
		Individual xo = ul.getFirst();
		System.out.println("first_xo: "+ xo.getName() );
		double time0 = xo.getTime();
		System.out.println("time0: "+ time0 );
		// For a ULineInd target the loop continues past ind's own time until the last time on the
		// line is reached; it also stops when getNext returns null.
		while( time0 <= time || (ind instanceof ULineInd && time0 != ul.getLast().getTime()))
		{
			// ULineInd entries on the line are skipped, so only ordinary individuals contribute.
			if(!(xo instanceof ULineInd)) {
				until = until(b, xo, until);
				System.out.println("until: "+ this.formatter.format( until ) );
			}
			
			xo= ul.getNext(xo);
			if(xo == null) break;
			
			System.out.println("xo: "+ xo.getName() );
			time0 = xo.getTime();
			System.out.println("time0: "+ time0 );			
		}

		return until;
	}
	
	/**
	 * Routes ULineInd keys to uLineMap and every other kind, static ones included, to events.
	 * Returns this so calls can be chained.
	 */
	public Concept add(Individual i, double d){
		if (i instanceof ULineInd) this.getULineMap().put(i,d);
		else this.getEvents().put(i,d);
		return this;
	}
	
	/**
	 * Counts individuals with degree > 0 and >= alpha. "any" counts every event key, "now" only
	 * event keys whose time equals NOW, and "ul" only u-line keys whose time equals SELF. Any
	 * other mode prints an error and returns 0.
	 */
	@Override
	public Integer card(Double alpha, String mode){
		Set<Individual> keys = null;
		Double time = null;
		int card=0;
		
		if(mode.equals("any")) time= null;
		else if (mode.equals("now")) time= NOW;
		else if (mode.equals("ul")) time= SELF;
		else { System.out.println("error: set mode = \"any\" or \"now\" or \"ul\"" ); return 0;}
		
		
		// The NOW test comes first, so when SELF and NOW hold the same value, "ul" also reads the
		// event keys.
		if(time == null || time.equals(NOW)) keys = getEvKeys();
		else if(time.equals(SELF)) keys = getULineMap().keySet();
		
		for(Iterator<Individual> iter= keys.iterator(); iter.hasNext();){
			Individual key = iter.next();
			if(time != null){
				if(!(Double.valueOf(key.getTime()).equals(time))) continue;
			}
			Double value = this.get(key);
			if(value > 0.0 && value >= alpha) card++;
		}
		return card;
	}
	
	/**
	 * Places the event degrees, in key order, at evenly spaced x positions over 0 to 20 and fits a
	 * line to them. It returns the slope and intercept packed as a Point. E.g. four events sit at
	 * x = 0, 5, 10 and 15.
	 */
	public Point interpole(){
		Set<Individual> keys = getEvents().keySet();
		Iterator<Individual> iter = keys.iterator();
		ArrayList<Point> al =new ArrayList<Point>();
		Double totaltime = 20.0;
		double size = keys.size();
		double unit = totaltime/size;
		Double time = 0.0;
		while(iter.hasNext()){
			Individual key = iter.next();
			Double value = this.getEvents().get(key);
			Point p = new Point(time, value);
			al.add(p);
			time+=unit;
		}
		LinearInterpolation li = new LinearInterpolation(al);
		li.interpole();
		Double angCoeff = li.getM();
		Double q = li.getQ();
		
		return new Point(angCoeff, q);
	}
	
	public Set<Individual> getEvKeys(){
		return getEvents().keySet();
	}
	
	public Set<Individual> getUlKeys(){
		return getULineMap().keySet();
	}
		
	/**
	 * Distinct event degrees in ascending order, always including 1.0; these are the alpha levels
	 * used by subsumed.
	 */
	@Override
	public TreeSet<Double> getLambda(){
		TreeSet<Double> l = new TreeSet<Double>(getEvents().values());
		l.add(1.0);
		return l;
	}
	
	/**
	 * Union of this concept's levels with those of c; a null c adds nothing.
	 */
	public TreeSet<Double> totalLambda(Concept c){
		TreeSet<Double> l = this.getLambda();
		if(c != null) l.addAll(c.getLambda());
	
		return l;
	}
	
	/**
	 * Same as getLambda, but built from the u-line degrees.
	 */
	public TreeSet<Double> getUlLambda(){
		TreeSet<Double> l = new TreeSet<Double>(uLineMap.values());
		l.add(1.0);
		return l;
	}
	
	public TreeSet<Double> totalUlLambda(Concept c){
		TreeSet<Double> l = this.getUlLambda();
		if(c != null) l.addAll(c.getUlLambda());
	
		return l;
	}
	
	/**
	 * Builds a new concept, registered with the knowledge base, that gives each event key of this
	 * concept also found in c the smaller of the two degrees. Individuals held only in the u-line
	 * or static maps are not visited.
	 */
	public Concept intersection(Concept c){
		Concept inter = new Concept(this.getName() +"_inter_"+ c.getName(), this.getKb());
		inter.print();
		TreeSet<Individual> keys = new TreeSet<Individual>(this.getEvKeys());
		for(Iterator<Individual> it = keys.iterator(); it.hasNext();){
			Individual key = it.next();
			System.out.println(key.getName());
			if(c.containsKey(key) && this.containsKey(key)){
				Double aVal= this.get(key);
				Double cVal= c.get(key);
				Double minVal = new Double(Math.min(aVal, cVal));
				inter.add(key, minVal);
				inter.getEvents().put(key, minVal);
			}
		}
		inter.print();
		inter.printUlines();
		return inter;
	}
	
	/**
	 * Selects the map by the key's runtime type; a key of any other kind is reported as absent.
	 */
	public boolean containsKey(Individual key){
		if(key instanceof EventInd) return getEvents().containsKey(key);
		else if(key instanceof ULineInd) return getULineMap().containsKey(key);
		else if(key instanceof StaticInd) return getStaticMap().containsKey(key);
		else return false;
	}
	
	public boolean containsIndivName(String name){
		for(Iterator<Individual> it = this.getEvKeys().iterator(); it.hasNext();){
			Individual ind = it.next();
			if(ind.getName().equals(name))return true;
		}
		return false;
	}
	
	/**
	 * Looks in events, then uLineMap, then staticMap, and returns 0.0 for an unknown key, so
	 * callers never see null.
	 */
	public double get(Individual key){
		if(getEvents().containsKey(key)) return getEvents().get(key);
		else if (getULineMap().containsKey(key)) return getULineMap().get(key);
		else if (getStaticMap().containsKey(key)) return getStaticMap().get(key);
		else return 0.0;
	
	}
	
	/**
	 * Uses a fresh "AlmostAll" quantifier on the shared knowledge base.
	 */
	public double subsumed(Concept c) {
		return this.subsumed(new Quantifier("AlmostAll", kb), c ); 
	}
		
	/**
	 * Only quantifiers with a maximum value of at most 1.0 are evaluated; otherwise the result is
	 * 0. The sum runs over levels from highest to lowest, adding (alfa1 - alfa2) * q(card of the
	 * intersection / card of this) at each level.
	 */
	public double subsumed(Quantifier q, Concept c) {


		double sigma =0.0;
		if(q.getMaxval()<=1.0){
			Concept ac = this.intersection(c);
			System.out.println("ac: ");
			ac.print();
			ac.printUlines();
			TreeSet<Double> lambda = totalLambda(ac);
			System.out.println("lambda: ");
			q.print( lambda);
	
			Vector<Double> v =new Vector<Double>(lambda);
			// The index is the list size, so iteration starts past the end and walks the levels in
			// descending order.
			ListIterator<Double> iter = v.listIterator(v.indexOf(v.lastElement())+1);
			
			
			while(iter.hasPrevious()){
				Double alfa1 = iter.previous();
				Integer cardAcAlfa = ac.card(alfa1, "any");
				System.out.println("card di "+ac.getName()+" (con alfa= "+alfa1+"): "+ cardAcAlfa);
				Integer cardAalfa = card(alfa1, "any");
				System.out.println("card di "+this.getName()+" (con alfa= "+alfa1+"): "+ cardAalfa);
				Double ratio;
				// The intersection never exceeds this concept's degree on any key, so its count is
				// at most this concept's count and the ratio stays within 0 to 1. When both counts
				// are zero the ratio is treated as 1.
				if(cardAcAlfa == 0 && cardAalfa == 0) ratio = 1.0;
				else ratio =  cardAcAlfa.doubleValue()/cardAalfa.doubleValue();
				System.out.printf("rapporto (con alfa= %.2f): %.2f \n", alfa1 , ratio);
				Double qvalue = q.qvalue(ratio);
				System.out.printf("qvalue : %.2f \n", qvalue);
				Double alfa2;
				// Peeks at the next lower level and then steps back, so the outer loop still
				// visits that level; below the lowest level, alfa2 is 0.
				if(iter.hasPrevious()) {
					alfa2 = iter.previous();iter.next();
					}
				else{
					alfa2 = 0.0;
				}
				System.out.printf("alfa1 : %.2f \n", alfa1 );
				System.out.printf("alfa2 : %.2f \n", alfa2 );
				Double diff = alfa1-alfa2;
				System.out.printf("diff : %.2f \n", diff );
				// E.g. levels {0.4, 1.0} contribute 0.6*q at 1.0 and 0.4*q at 0.4, so the weights
				// sum to the top level, 1.0.
				sigma += diff*qvalue;
				System.out.printf("sigma : %.2f \n", sigma );
			}
		return sigma;
			
		}
		else return sigma;
	

}
	
	@Override
	public String toString(){
		String s ="";
		Set<Individual> keys = getEvKeys();
		Iterator<Individual> iter = keys.iterator();
		s += "Concept: "+ this.getName() +": ";
		while(iter.hasNext()){
			Individual key = iter.next();
			Double value = this.get(key);
			s += key.getName() +" --> "+ formatter.format(value) + "; ";
		}
		s+="\n";
		return s;
	}
	
	public void print(){
		System.out.println(this.toString());
		}
	
	public void printUlines(){
		Set<Individual> keys = getULineMap().keySet();
		Iterator<Individual> iter = keys.iterator();
		System.out.println("Concept: "+ this.getName());
		while(iter.hasNext()){
			Individual key = iter.next();
			Double value = this.get(key);
			System.out.printf("%s --> %.2f;  " , key.getName(), value);
		}
		System.out.println("");
		}
	
	/**
	 * Builds a "next" concept in which each individual on ind's line takes its successor's degree.
	 * It stops at the last individual or once an individual's time exceeds ind's. E.g. a(0)=0.2,
	 * b(1)=0.5, c(2)=0.9 with target b gives a→0.5 and b→0.9.
	 */
	public Concept getNextConcept(Individual ind){
		ULineEvent ul =((DynamicInd) ind).getULineEvent();
		double time;
		// A ULineInd target uses Double.MAX_VALUE as its time, so the whole line is processed.
		if(ind instanceof ULineInd) time = Double.MAX_VALUE;
		else time = ind.getTime();
		Individual xo = ul.getFirst();
		double to =  xo.getTime();
		Individual x1 = ul.getNext(xo);
		Concept next = new Concept("next"+this.getName(), this.getKb());
		while(x1!=null && to <= time){
			next.add(xo, this.get(x1));
			xo=x1;
			to=xo.getTime();
			x1 = ul.getNext(xo);
		}
		return next;
	}

	public Map<Individual, Double>  getEvents() {
		return events;
	}

	public void setEvents(Map<Individual, Double> ev) {
		this.events = ev;
	}

	public Map<Individual, Double>  getULineMap() {
		return uLineMap;
	}

	public void setULineMap( Map<Individual, Double>  lineMap) {
		this.uLineMap = lineMap;
	}

	public static KnowledgeBase getKb() {
		return kb;
	}

	/**
	 * Also copies NOW and SELF from the knowledge base, so these follow whichever base was set
	 * last.
	 */
	public static void setKb(KnowledgeBase knowledgeBase) {
		kb = knowledgeBase;
		setNOW(kb.getNOW());
		setSELF(kb.getSELF());
	}

	public static double getNOW() {
		return NOW;
	}

	public static void setNOW(double now) {
		NOW = now;
	}

	public static double getSELF() {
		return SELF;
	}

	public static void setSELF(double self) {
		SELF = self;
	}

	public Map<Individual, Double>  getSometimeMap() {
		return sometimeMap;
	}

	public void setSometimeMap( Map<Individual, Double>  sometimeMap) {
		this.sometimeMap = sometimeMap;
	}

	public Map<Individual, Double>  getAlwaysMap() {
		return alwaysMap;
	}

	public void setAlwaysMap( Map<Individual, Double>  alwaysMap) {
		this.alwaysMap = alwaysMap;
	}

	public Map<Individual, Double> getStaticMap() {
		return staticMap;
	}

	public void setStaticMap( Map<Individual, Double> staticMap) {
		this.staticMap = staticMap;
	}

}

package reasoner;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Class Role associates individuals with membership values.<br />
 * The values are stored in a Map keyed by Individual.
 */
public class Role implements FuzzySet {
	
	private Map<Individual, Double> r;
	private String name;
	
	private KnowledgeBase kb;


	/**
	 * @param name
	 * @param kb2
	 */
	public Role (String name, KnowledgeBase kb2){
		this.setKb(kb2);
		this.setR(new TreeMap<Individual, Double>());
		this.setName(name);
		this.getKb().addRole(this);
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}


	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}


	/**
	 * @param r2
	 * @param kb2
	 */
	public Role (TreeMap<Individual,Double> r2, KnowledgeBase kb2){
		// The given map is kept as is, so later changes to it show in this Role.
		this.setKb(kb2);
		this.setR(r2);
		this.setName("role");
		this.getKb().addRole(this);
		
	}
	/**
	 * constructor
	 * @param kb2
	 */
	public Role (KnowledgeBase kb2){
		this.setKb(kb2);
		this.setR(new TreeMap<Individual, Double>());
		this.setName("role");
		this.getKb().addRole(this);
	}
	
	/**
	 * Add the input Individual with value d to the Role.
	 * @param s
	 * @param d
	 * @return
	 */
	public Role add(Individual s, Double d){
		// A repeated Individual replaces the earlier value.
		r.put(s, d);
		return this;
	}
	
	/**
	 * Number of individuals with value at least a.
	 * @param a
	 * @return
	 */
	public Integer card(Double a){
		Set<Individual> keys = r.keySet();
		Iterator<Individual> iter = keys.iterator();
		int card = 0;
		while (iter.hasNext()){
			Individual key = iter.next();
			Double value = r.get(key);
			// Inclusive: a value equal to a counts, so card(1.0) counts only full members.
			if (value >= a)
				card ++;
		}
		return card;
	}

	/**
	 * Unified Lambda set of this Role and Concept c.
	 * @param c
	 * @return
	 */
	public TreeSet<Double> totalLambda(Concept c){
		// getLambda returns a new set, so merging c's values never alters this Role. A null c
		// yields this Role's values plus 1.0.
		TreeSet<Double> l = getLambda();
		if (c!=null)
			l.addAll(c.getLambda());
		return l; 
	}

	/**
	 * Unified Lambda set of this Role and Role c.
	 * @param c
	 * @return
	 */
	public TreeSet<Double> totalLambda(Role c){
		TreeSet<Double> l = getLambda();
		if (c!=null)
			l.addAll(c.getLambda());
		return l; 
	}



	
	/**
	 * The set of all the values of this Role, plus 1.0.
	 */
	public TreeSet<Double> getLambda(){
		TreeSet<Double> l = new TreeSet<Double>(getR().values());
		// 1.0 is always a level, even when no value reaches it, so the set is never empty.
		l.add(1.0);
		return l;
	}


	public Set<Individual> getInds(){
		return getR().keySet();
	}

	public boolean containsInd(Individual key){
		return r.containsKey(key);
	}

	/**
	 * Intersection of a Role and a Concept.
	 * @param c
	 * @return
	 */
	public Role intersection(Concept c){
		//c è una concept mentre r è una Role.
		Role inter = new Role(this.getKb());
		// Iterates a sorted copy of the keys.
		TreeSet<Individual> keys = new TreeSet<Individual>(getInds());

		Iterator<Individual> it = keys.iterator();
		while (it.hasNext()){
			Individual key = it.next();
			if (c.containsKey(key) && containsInd(key))
			{
				Double rVal = get(key);
				Double cVal = c.get(key);
				// The minimum acts as the t-norm. Zero results are dropped so they add neither to
				// card nor to the lambda levels.
				Double minVal = new Double(Math.min(rVal, cVal));
				if (minVal != 0)
					inter.add(key, minVal);
			}
		}	
		return inter;
	}

	
	/**
	 * returns the value for the chosen key
	 * @param ind
	 * @return
	 */
	public double get(Individual ind){
		// An absent Individual gives a null from the map, and unboxing it throws.
		return r.get(ind);
	}

	
	
	/**
	 * Prints on the standard output stream the value for all the items
	 * of this Role.
	 */
	public void print(){
		Set<Individual> keys = getInds();
		Iterator<Individual> iter = keys.iterator();
		while (iter.hasNext()){
			Individual key = iter.next();
			Double value = get(key);
			System.out.printf ("%s --> %.2f;  ", key.getName(), value);
		}
		System.out.println("");
	}

	

	/**
	 * @return the kb
	 */
	public KnowledgeBase getKb() {
		return kb;
	}
	/**
	 * @param kb the kb to set
	 */
	public void setKb(KnowledgeBase kb) {
		this.kb = kb;
	}
	/**
	 * @return the r
	 */
	public Map<Individual, Double> getR() {
		return r;
	}
	/**
	 * @param r the r to set
	 */
	public void setR(Map<Individual, Double> r) {
		this.r = r;
	}	

	/* (non-Javadoc)
	 * @see FuzzySet#toString()
	 */
	public String toString() {
		return "Role: " + this.getName() + "\n";
	}
	/**
	 * Only the "any" mode is supported; other modes give 0.
	 * @param alpha 
	 * @param mode
	 * @return
	 */
	public Integer card(Double alpha, String mode) {
		if (mode.equals("any"))
			return this.card(alpha);
		return 0;
	}

}

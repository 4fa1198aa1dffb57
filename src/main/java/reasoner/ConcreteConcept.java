/*
 * Represents a trapezoidal fuzzy set with vertices a, b, c, d and a maximum value, registered with
 * the knowledge base as a concrete concept. Arithmetic with another concrete concept delegates to
 * Trapezoid, then repairs the vertices and adjusts maxval. Before each operation the name is reset
 * to the placeholder, so getName derives a fresh name from the new meaning.
 */
package reasoner;

import java.util.ListIterator;
import java.util.TreeSet;
import java.util.Vector;

public class ConcreteConcept extends Trapezoid {

	/**
	 * The placeholder name: while it is set, getName replaces it with getMeaning().
	 */
	private String name="ConcreteConcept";
	protected KnowledgeBase kb;
	/**
	 * Unlike in Concept, these are per-instance copies, taken from the knowledge base in setKb.
	 */
	private double SELF, NOW;
		
	public ConcreteConcept(Double a1, Double b1, Double c1, Double d1, Double maxVal,  KnowledgeBase kb) {
		this.setVertices(a1, b1, c1, d1, maxVal);
		this.setName("ConcreteConcept");
		this.setMeaning();
		this.setKb(kb);
		this.getKb().addConcreteConcept( this );
	}
	
	public ConcreteConcept(String name, Double a1, Double b1, Double c1, Double d1, Double maxVal, KnowledgeBase kb) {
		this.setVertices(a1, b1, c1, d1, maxVal);
		this.setName(name);
		this.setMeaning();
		this.setKb(kb);
		this.getKb().addConcreteConcept( this );
	}
	
	/**
	 * Sets no vertices or meaning, so the shape comes only from the Trapezoid defaults.
	 */
	public ConcreteConcept(String name, KnowledgeBase kb) {
		super();
		this.setKb(kb);
		this.setName(name);
		this.getKb().addConcreteConcept(this);
	}
	
	/**
	 * Reuses a Concept of the same name already in the knowledge base, or creates a new Concept,
	 * which registers itself.
	 */
	public Concept toConcept(){
		if(this.getKb().getConcepts().containsKey(this.getName() ))
			return this.getKb().getConcepts().get(this.getName());
		else return new Concept(this.getName(), this.getKb());
	}
	
	@Override
	public void setName(String newName){
		this.name = newName;
	}
	
	@Override
	public String getName(){
		// The name is resolved lazily and then fixed, until an arithmetic operation resets it.
		if(this.name.equals("ConcreteConcept"))this.setName(this.getMeaning());
		return this.name;
	}
	
	protected void setVertices(Double a1, Double b1, Double c1, Double d1, Double maxVal){
		super.setVertices(a1, b1, c1, d1);
		this.setMaxval(maxVal);
		this.fixVertices();
	}
	
	protected void setVerticesAndMin(Double a1, Double b1, Double c1, Double d1,  Double maxVal, Double minVal){
		super.setVertices(a1,b1, c1, d1);
		this.setMaxval(maxVal);
		this.setMinval(minVal);
		this.fixVertices();
	}

	@Override
	public String toString(){
		String s ="";
		s += "ConcreteConcept: "+ this.getName() +": ";
		s +=  "   "+ this.getMeaning() +": ";
		s += "   0.0/"+ formatter.format(geta())+" + 1.0/"+ formatter.format(getb()) +" + 1.0/"+ formatter.format(getc())+" + 0.0/"+ formatter.format(getd()) ;
		s+="\n";
		return s;
	}
	
	@Override
	public void print(){
		System.out.println("ConcreteConcept name: "+ this.getName() );
		System.out.println("ConcreteConcept meaning: "+ this.getMeaning() );
		System.out.println("ConcreteConcept vertices:");
		System.out.printf("%.2f --> 0.0;  " , geta());
		System.out.printf("%.2f --> 1.0;  " , getb());
		System.out.printf("%.2f --> 1.0;  " , getc());
		System.out.printf("%.2f --> 0.0;  " , getd());
		System.out.printf("minVal: %.2f ;  " , this.getMinval());
		System.out.printf("maxVal: %.2f ;  " , this.getMaxval());
		System.out.println("");
		}
	
	/**
	 * Changes this object in place and returns it.
	 */
	public ConcreteConcept sum( ConcreteConcept t){
		this.setName("ConcreteConcept");
		super.sum(t);
		this.fixVertices();
		return this;
	}
	
	public ConcreteConcept diff( ConcreteConcept t){
		this.setName("ConcreteConcept");
		super.diff(t);
		this.fixVertices();
		return this;
	}	
	
	public ConcreteConcept prod( ConcreteConcept t){
		this.setName("ConcreteConcept");
		super.prod(t);
		// If the factor's maxval is above 1.0, the product's maxval becomes Double.MAX_VALUE.
		if(t.getMaxval() > 1.0) this.setMaxval(Double.MAX_VALUE);
		this.fixVertices();
		return this;
	}
	
	public ConcreteConcept ratio( ConcreteConcept t){
		this.setName("ConcreteConcept");
		super.ratio(t);
		// If the divisor's maxval is above 1.0, the result's maxval is capped at 1.0; otherwise
		// the value set by Trapezoid.ratio stays.
		if(t.getMaxval() > 1.0) this.setMaxval(1.0);
		else if(t.getMaxval() <= 1.0 ) ;
		this.fixVertices();
		return this;
	}

	/**
	 * Intersection and union return this unchanged, whatever f is.
	 */
	@Override
	public ConcreteConcept intersection(FuzzySet f) {
		return this;
	}

	@Override
	public ConcreteConcept union(FuzzySet f) {
		return this;
	}
	
	/**
	 * Prints the levels from highest to lowest.
	 */
	public void print( TreeSet<Double> lambda){
		Vector<Double> v =new Vector<Double>(lambda);
		ListIterator<Double> iter = v.listIterator(v.indexOf(v.lastElement())+1);
		
		
		while(iter.hasPrevious()){
			Object alfa = iter.previous();
			System.out.println("alfa :"+alfa);
		}

	}

	public KnowledgeBase getKb() {
		return kb;
	}

	public void setKb(KnowledgeBase kb) {
		this.kb = kb;
		this.setNOW(this.getKb().getNOW());
		this.setSELF(this.getKb().getSELF());
	}
	
	@Override
	public double getMaxval() {
		return this.maxval;
	}
	
	@Override
	public void setMaxval(double maxval) {
		this.maxval = maxval;
	}

	@Override
	public double getMinval() {
		return this.minval;
	}

	@Override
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

}

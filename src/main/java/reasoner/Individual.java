/*
 * Base for knowledge-base individuals. Each one registers itself in its knowledge base by name
 * when constructed and is ordered by name. Subclasses supply eval, the degree of a concept for the
 * individual.
 */
package reasoner;

public abstract class Individual implements Comparable <Individual> {

	/**
	 * attributes
	 */
	protected String name; 
	protected double time; 
	/**
	 * Static, so one value is shared by all individuals and is overwritten on each setKb call.
	 */
	protected static double SELF;
	protected static double NOW;
	protected KnowledgeBase kb;

	
	/**
	 * constructors
	 */
	public Individual(String name, KnowledgeBase kb) {
		// The kb and the name must be set before registration, which keys the individual by name;
		// a repeated name replaces the earlier entry.
		this.setKb(kb);
		this.setName(name);
		getKb().addIndividual(this);
	}


	public abstract double eval(Concept c);


	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public double getTime() {
				if (Double.valueOf(this.time) == null) {
					return getNOW();
				}
				return time;
	}

	public void setTime(double time) {
		this.time = time;
	}


	public int compareTo(Individual i)
	{
		return this.getName().compareTo(i.getName());
	}


	public KnowledgeBase getKb() {
		return kb;
	}


	public void setKb(KnowledgeBase kb) {
		this.kb = kb;
		this.setNOW(getKb().getNOW());
		this.setSELF(getKb().getSELF());
	}

	public double getSELF() {
		return SELF;
	}

	private void setSELF(double self) {
		SELF = self;
	}

	public double getNOW() {
		return getKb().getNOW();
	}

	private void setNOW(double now) {
		NOW = now;
	}
}

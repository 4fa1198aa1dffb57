package reasoner;

/*
 * class for the U-line individual, over which a dynamic concept is defined
 */
public class ULineInd extends DynamicInd {

	public ULineInd(String name, ULineEvent line, KnowledgeBase kb) {
		super(name, line, 0.0, kb);
		setTime(getSELF());

		}


	public ULineInd(String name, ULineEvent line, double time, KnowledgeBase kb) {
		super(name, line,  time, kb);

		
	}
	
    /** Provide the degree of membership value assigned to a u-individual, typically the ULine associated with a dynamic concept
     * @param c the Fuzzy concept over which the computation is to be performed. This is a dynamic concept.
     * @return the degree of membership value assigned to the u-individual defined for all ULines
     */
	@Override
	public double eval(Concept c){

		System.out.print(c.getName() + "(" + getName() + "): ");
		// Membership here comes from c's ULine map rather than its event values. The trace line is
		// only ended with a value when c lacks this individual.
		if (c.containsKey(this))
			return c.getULineMap().get(this); 
		else {
			System.out.println(0.0);
			return 0.0;
			}
	}

	

}

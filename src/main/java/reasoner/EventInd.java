package reasoner;

/**
 * Event individual: its degree in a concept is looked up directly, not computed.
 */
public class EventInd extends DynamicInd{
	public EventInd(String name, ULineEvent l, KnowledgeBase kb)
	{
		super(name, l, kb.getNOW(), kb);
	}
	public EventInd(String name, ULineEvent l, double time, KnowledgeBase kb)
	{
		super(name, l, time, kb);
		
	}

	/**
	 * 
	 * @param c
	 * @return The truth value of [t:c] in given time t.
	 */
	@Override
	public double eval(Concept c) {
		System.out.print(c.getName() + "("+this.getName()+"): ");
		// Prints the degree to standard output and returns 0.0 when the concept holds no degree
		// for this individual.
		if (c.containsKey(this))
		{
			System.out.println(c.get(this));
			return c.get(this);
		}
		System.out.println(0.0);
		return 0.0;
	}//end EventInd.eval(Concept)
}

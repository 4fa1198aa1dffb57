/*
 * Individual placed on a ULineEvent at a given time; the temporal operators in Concept walk that
 * line.
 */
package reasoner;

public abstract class DynamicInd extends Individual {
	
	protected ULineEvent uLineEvent ;
	
	
	public DynamicInd(String name, ULineEvent line, double time, KnowledgeBase kb) {
		super(name, kb);
		this.setTime(time);
		this.setULineEvent(line);
		// Adds itself to the line, keyed by its time, during construction.
		line.add(Double.valueOf(time), this);
		
	}
	
	@Override
	public abstract double eval(Concept c);
	 
	public ULineEvent getULineEvent() {
		return uLineEvent;
	}
	
	public void setULineEvent(ULineEvent line) {
		this.uLineEvent = line;
	}
	
}

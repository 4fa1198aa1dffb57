/*
 * Individual tied to a time, which defaults to NOW when none is given. It reads its degree in a
 * concept from that concept's static map and gets 0.0 when it has no entry there.
 */
package reasoner;

public class StaticInd extends Individual {

	public StaticInd(String name, KnowledgeBase kb) {
		super(name, kb);
		this.setTime(this.getNOW());
	}
	
	public StaticInd(String name, double time,  KnowledgeBase kb) {
		this(name, kb);
		this.setTime(time);
		}

	
	@Override
	public double eval(Concept c) {

		System.out.print(c.getName() + "(" + this.getName() + "): ");
	
		if (c.getStaticMap().containsKey(this)) {
			System.out.println(c.getStaticMap().get(this));
			return c.getStaticMap().get(this);
		} else {
			System.out.println(0.0);
			return 0.0;
		}
	}
}

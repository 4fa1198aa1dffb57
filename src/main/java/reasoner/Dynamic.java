/*
 * Concept subclass that only passes its arguments to the Concept constructors.
 */
package reasoner;

import java.util.Map;

public class Dynamic extends Concept{
	
	public Dynamic(String name, KnowledgeBase kb){
		super(name, kb);
		}
	
	public Dynamic ( Map<Individual, Double>  ev, String name, KnowledgeBase kb){
		super(ev, name, kb);
		}

}

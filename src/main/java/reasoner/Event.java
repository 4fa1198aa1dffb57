/*
 * Subclass of Dynamic that forwards both constructors unchanged.
 */
package reasoner;

import java.util.Map;

public class Event extends Dynamic {
	
	public Event(String name, KnowledgeBase kb){
		super(name, kb);}
	
	public Event ( Map<Individual, Double>  ev, String name, KnowledgeBase kb){
		super(ev, name, kb);}
}

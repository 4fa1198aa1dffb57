/*
 * Concept whose second constructor installs the given map as its static membership values.
 */
package reasoner;

import java.util.Map;

public class Static extends Concept {

	public Static(String name, KnowledgeBase kb) {
		super(name, kb);
	}
	
	public Static(Map<Individual, Double> staticMap, String name, KnowledgeBase kb) {
		this (name, kb);
		super.setStaticMap(staticMap);
		}
	
	
}

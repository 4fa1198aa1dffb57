package reasoner;

import java.util.Map;

/**
 * A ULine is a Dynamic concept with no events. It has the form { | | ... | | }
 * instead of { ... | ... | ... | ... }, like other dynamic concepts have. A
 * ULine can be seen as a constant value for the Dynamic concept it is
 * referred to.
 */
public class ULine extends Dynamic {

	/**
	 * Creates a new ULine.
	 * 
	 * @param name
	 *            the name of the ULine.
	 * @param kb
	 *            the KnowledgeBase the ULine is to be added to.
	 */

	public ULine(String name, KnowledgeBase kb) {
		super(name, kb);
	}

	/**
	 * Creates a new ULine with the given membership values.
	 * 
	 * @param m
	 *            the membership values of the u-individuals
	 * @param name
	 *            the name of the ULine.
	 * @param kb
	 *            the KnowledgeBase the ULine is to be added to.
	 */

	public ULine(Map<Individual, Double> m, String name, KnowledgeBase kb) {
		// The name-only constructor runs first, and the membership map m is installed afterwards
		// on the constructed ULine.
		this(name, kb);
		super.setULineMap(m);
	}

}

/*
 * Declares a fuzzy set's level set and a cardinality taking alpha and mode.
 */
package reasoner;

import java.util.TreeSet;

public interface FuzzySet {

	public TreeSet <Double> getLambda();
	public Integer card(Double alpha, String mode);
	
}

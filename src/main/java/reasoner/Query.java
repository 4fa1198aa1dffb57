/*
 * Contract for a query that yields a numeric degree and a readable meaning.
 */
package reasoner;

public interface Query {


	public double evaluate();
	

	public String toString();
	
	public String getMeaning();


}

/*
 * Role named "distance" that computes the Euclidean distance between two planar points.
 */
package reasoner;

import java.util.TreeMap;

public class Distance extends Role{
	
	public Distance(String name, KnowledgeBase kb) {
		super(name, kb);
	}
	
	public Distance( TreeMap<Individual, Double> r, KnowledgeBase kb) {
		super(r, kb);
		this.setName("distance");
		
	}
	
	public Distance(KnowledgeBase kb){
		super("distance", kb);
	}
	
	/**
	 * E.g. (0,0) and (3,4), passed as x1=0, x2=3, y1=0, y2=4, give 5.
	 */
	public double getValue(double x1, double x2, double y1, double y2){
		return Math.sqrt(((x1-x2)*(x1-x2)) + ((y1-y2)*(y1-y2)));
	}
	
	@Override
	public String toString(){
		return "Role: " + this.getName()+ "FromTarget(X)=((X.x-Target.x)^2+(X.y-Target.y)^2)^1/2 \n"; 
	}

}

/*
 * Builds a knowledge base with two ULineEvent timelines and places EventInd individuals at integer
 * positions on them. It then gives those individuals membership degrees in two Concept objects and
 * prints the results of sometime, always and until on chosen individuals. It also builds and
 * evaluates a RoleQuery and an OpQuery over the same knowledge base. Everything lives in static
 * fields that init fills, so main calls init before touching any of them. A last block fills a
 * HashMap of double lists and prints each entry in several formats.
 */
package test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import reasoner.Concept;
import reasoner.ConcreteConcept;
import reasoner.EventInd;
import reasoner.Individual;
import reasoner.KnowledgeBase;
import reasoner.OpQuery;
import reasoner.Quantifier;
import reasoner.Query;
import reasoner.Role;
import reasoner.RoleQuery;
import reasoner.ULineEvent;

public class Eval3 {
	public static double NOW, SELF;
	protected static KnowledgeBase kb;
	
	static ULineEvent T, J, M;
	
	static Individual x;
	
	static Individual t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15, t16, t17, t18, t19, t20;
	static Individual t21,t22,t23,t24,t25,t26;
	static Individual j1, j2, j3;
	static Concept a, b;
	
	static String name;
	static double d;
	static Quantifier q;
	static ConcreteConcept t;
	static Query qry;
	
	/**
	 * Must run before any other use, because it assigns kb and every object that main prints;
	 * calling it again replaces kb and all these fields with fresh objects.
	 */
	public static void init() {
		kb = new KnowledgeBase();
		NOW = kb.getNOW();
		SELF = kb.getSELF();
		
		T = new ULineEvent("Tom", kb);
		T.print();
		J = new ULineEvent("Jim", kb);
		J.print();
		
		// t1 to t26 sit on the first timeline at positions 1 through 26, matching their numeric
		// suffix.
		t1 = new EventInd("t1", T, 1, kb);
		t2 = new EventInd("t2", T, 2, kb);
		t3 = new EventInd("t3", T, 3, kb);
		t4 = new EventInd("t4", T, 4, kb);
		t5 = new EventInd("t5", T, 5, kb);
		t6 = new EventInd("t6", T, 6, kb);
		t7 = new EventInd("t7", T, 7, kb);
		t8 = new EventInd("t8", T, 8, kb);
		t9 = new EventInd("t9", T, 9, kb);
		t10 = new EventInd("t10", T, 10, kb);
		t11 = new EventInd("t11", T, 11, kb);
		t12 = new EventInd("t12", T, 12, kb);
		t13 = new EventInd("t13", T, 13, kb);
		t14 = new EventInd("t14", T, 14, kb);
		t15 = new EventInd("t15", T, 15, kb);
		t16 = new EventInd("t16", T, 16, kb);
		t17 = new EventInd("t17", T, 17, kb);
		t18 = new EventInd("t18", T, 18, kb);
		t19 = new EventInd("t19", T, 19, kb);
		t20 = new EventInd("t20", T, 20, kb);
		t21 = new EventInd("t21", T, 21, kb);
		t22 = new EventInd("t22", T, 22, kb);
		t23 = new EventInd("t23", T, 23, kb);
		t24 = new EventInd("t24", T, 24, kb);
		t25 = new EventInd("t25", T, 25, kb);
		t26 = new EventInd("t26", T, 26, kb);
		
		// The positions are 16, 18 and 0, so j3 comes first on the second timeline despite its
		// name.
		j1 = new EventInd("j1", J, 16, kb);
		j2 = new EventInd("j2", J, 18, kb);
		j3 = new EventInd("j3", J, 0, kb);
		
		q = new Quantifier("most", kb);
		
		q.setRelative(true); // the quantifier is relative
		q.print();
		// Shares the name "Adulto" with concept a created below; its five numbers are passed as
		// given.
		t = new ConcreteConcept("Adulto", 0.0, 0.0, 100.0, 120.0, 800.0, kb);
		t.print();
		
		a = new Concept("Adulto", kb);
		// Degrees rise by 0.1 from t1 (0) to t10 (0.9), then stay at 1 except t13 at 0.9 and t15
		// at 0.8. Later queries therefore see a rising run followed by a mostly flat one with two
		// dips.
		a.add(t1, 0);
		a.add(t2, 0.1);
		a.add(t3, 0.2);
		a.add(t4, 0.3);
		a.add(t5, 0.4);
		a.add(t6, 0.5);
		a.add(t7, 0.6);
		a.add(t8, 0.7);
		a.add(t9, 0.8);
		a.add(t10, 0.9);
		a.add(t11, 1);
		a.add(t12, 1);
		a.add(t13, 0.9);
		a.add(t14, 1);
		a.add(t15, 0.8);
		a.add(t16, 1);
		a.add(t17, 1);
		a.add(t18, 1);
		a.add(t19, 1);
		a.add(t20, 1);
		a.add(t21, 1);
		a.add(t22, 1);
		a.add(t23, 1);
		a.add(t24, 1);
		a.add(t25, 1);
		a.add(t26, 1);
		a.add(j1, 0.6);
		a.add(j2, 0.8);
		a.add(j3, 0.5);
		
		b = new Concept("Bambino", kb);
		// Only t1 to t3 and the three j individuals get a degree here; no other individual is
		// added to this concept.
		b.add(t1, 0.7);
		b.add(t2, 0.8);
		b.add(t3, 0.9);
		b.add(j1, 0.8);
		b.add(j2, 0.9);
		b.add(j3, 1);
		
	}
	
	public static void main(String[] args) {
		
		init();
		
		T.print();
		T.printUlines();
		
		J.print();
		J.printUlines();
		
		a.print();
		
		System.out.println("   sometimeAdulto(j1): " + a.sometime(j1));
		System.out.println("   sometimeAdulto(j2): " + a.sometime(j2));
		System.out.println("   sometimeAdulto(j3): " + a.sometime(j3));
		System.out.println("   sometimeAdulto(t12): " + a.sometime(t12));
		System.out.println("   sometimeAdulto(t3): " + a.sometime(t3));
		System.out.println("   sometimeAdulto(t21): " + a.sometime(t21));
		
		System.out.println("   alwaysAdulto(t13): " + a.always(t13));
		System.out.println("   alwaysAdulto(t21): " + a.always(t21));
		System.out.println("   alwaysAdulto(t4): " + a.always(t4));
		
		b.print();
		
		System.out.println("   sometimeBambino(j1): " + b.sometime(j1));
		System.out.println("   sometimeBambino(j2): " + b.sometime(j2));
		System.out.println("   sometimeBambino(j3): " + b.sometime(j3));
		// until is called on b with a as its argument.
		System.out.println("   Bambino.untilAdulto(j1): " + b.until(a,j1));
		System.out.println("   Bambino.untilAdulto(j2): " + b.until(a, j2));
		System.out.println("   Bambino.untilAdulto(j3): " + b.until(a, j3));
		
		System.out.println("q: " + q.getName());
		Role r = new Role("distance", kb);
		System.out.println("r: " + r.getName());
		System.out.println("t: " + t.getName());
		// q is passed for both quantifier arguments.
		qry = new RoleQuery(q, q, r, t, kb);
		System.out.println("query: " + qry.toString());
		
		
		System.out.println("kb2: " + kb.toString());
		System.out.println("query evaluation: "  + qry.evaluate());
		
		// The same concrete concept t stands on both sides of the "subsumedNext" operator.
		qry = new OpQuery(t, "subsumedNext", t, kb);
		System.out.println("query: " + qry.toString());
		
		System.out.println("kb2: " + kb.toString());
		// The cast lets evaluateString be called through the OpQuery type, since qry is declared
		// as Query.
		System.out.println("query evaluation: " + "\n" + ((OpQuery) qry).evaluateString(false));
		
	    ArrayList<Double>	val = new ArrayList<Double>();
		
		HashMap<String,ArrayList<Double>> map = new HashMap<String,ArrayList<Double>>();
			// This local name hides the static field of the same name.
			String name = "One";
			val.add(3.2);
			val.add(4.3);
			
			map.put(name,val);
			
			name = "Two";
			// A fresh list is needed here: reusing val would append 7.8 and 9.87 to the list
			// already stored under "One", so both keys would show four values.
			val = new ArrayList<Double>();
			val.add(7.8);
			val.add(9.87);
			map.put(name,val);

		    // Get the Set of keys in HashMap
			Set<String> names = map.keySet();

		    // Iterate over the Set using for-each loop
		    // and get each value from the HashMap using that key
		    for(String n : names){
		    	ArrayList<Double> values = map.get(n);
		    	System.out.println("ciao");
		        System.out.println(n + ": " + values.toString());
		    	// get(1) relies on each list having at least two entries, as both do here.
		    	System.out.println(n + ": " + values.get(0) + ", " + values.get(1));
		    	// %.2f always prints two decimals, so 3.2 prints as 3.20. The loop follows HashMap
		    	// order, which does not promise insertion order.
		    	System.out.printf("%s: %.2f, %.2f \n", n, values.get(0), values.get(1));
		    }
		   


	}

}

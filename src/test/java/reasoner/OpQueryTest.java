/*
 * Checks OpQuery over the concrete concepts A and B, which the query reads through the Concepts of
 * the same names built in setUp. Bob has an event only in B, and the until output lists only Ann.
 */
package reasoner;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class OpQueryTest {

	private KnowledgeBase kb;
	private ULineEvent ann;
	private Concept a, b;
	private ConcreteConcept ta, tb;

	@Before
	public void setUp() {
		kb = new KnowledgeBase();
		ann = new ULineEvent("Ann", kb);
		Individual e1 = new EventInd("e1", ann, 1, kb);
		Individual e2 = new EventInd("e2", ann, 2, kb);
		a = new Concept("A", kb).add(e1, 0.2).add(e2, 0.7);
		b = new Concept("B", kb).add(e1, 0.9).add(e2, 0.3);
		ULineEvent bob = new ULineEvent("Bob", kb);
		Individual b1 = new EventInd("b1", bob, 1, kb);
		b.add(b1, 0.5);
		ta = new ConcreteConcept("A", 0.0, 0.0, 1.0, 1.0, 1.0, kb);
		tb = new ConcreteConcept("B", 0.0, 0.0, 1.0, 1.0, 1.0, kb);
	}

	@Test
	public void until() {
		OpQuery query = new OpQuery(ta, "until", tb, kb);
		assertEquals("(A)until(B)", query.getMeaning());
		assertEquals("      (A)Until(B): { <Ann:0.3> }\n", query.evaluateString(false));
		// getD keeps the result per u-individual: min(B(e2), max(0.2, 0.7)) = 0.3.
		assertEquals(0.3, query.getD().get(ann.getMyULine()), 1e-9);

		// incremental: the last event only, over the value kept for each u-line event
		assertEquals("      (A)Until(B): { <Ann:0.3> }\n", query.evaluateString(true));
		Individual e3 = new EventInd("e3", ann, 3, kb);
		a.add(e3, 0.4);
		b.add(e3, 0.8);
		// With e3, the new value min(0.8, max(0.2, 0.7, 0.4)) = 0.7 beats the kept 0.3.
		assertEquals("      (A)Until(B): { <Ann:0.7> }\n", query.evaluateString(true));
		Individual e4 = new EventInd("e4", ann, 4, kb);
		a.add(e4, 0.1);
		b.add(e4, 0.1);
		// At e4, min(0.1, 0.7) = 0.1 is lower, so the kept 0.7 stands.
		assertEquals("      (A)Until(B): { <Ann:0.7> }\n", query.evaluateString(true));
		// The kept values are keyed by the u-line event's name.
		assertEquals(0.7, query.getLastvalues().get("Ann"), 1e-9);
	}

	@Test
	public void subsumedNext() {
		Individual e3 = new EventInd("e3", ann, 3, kb);
		a.add(e3, 0.4);
		// Removing Bob from the registry leaves Ann as the only line reported.
		kb.getULineEvents().remove("Bob");
		Quantifier most = new Quantifier("Most", kb);
		OpQuery query = new OpQuery(most, ta, "subsumedNext", ta, kb);
		assertEquals("(Most)SubsNext(A)", query.getMeaning());
		String expected = "      SubsNext(A): { <Ann:0.7> }\n"
				+ "      SubsPrev(A): { <Ann:0.5> }\n"
				+ "      Incr(A): { <Ann:0.7> }\n"
				+ "      Decr(A): {}\n"
				+ "      Const(A): {}\n"
				+ "      linear interpolation: { <Ann: angCoeff=0.05, q= 0.2> }\n";
		assertEquals(expected + "\n      (Most)SubsNext(A): 0\n", query.evaluateString(false));
		// No AnnWithoutLast entry is left in the registry after evaluating.
		assertFalse(kb.getULineEvents().containsKey("AnnWithoutLast"));

		most.setRelative(true);
		// Made relative, the Most sentence reports 0.7, the same as SubsNext(A) for Ann.
		assertEquals(expected + "\n      (Most)SubsNext(A): 0.7\n", query.evaluateString(false));
		assertEquals(0.0, query.evaluate(), 0);
	}

}

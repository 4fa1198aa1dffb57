/*
 * Checks RoleQuery with and without a temporal quantifier. The concrete concept Adulto is read
 * through the Concept of the same name. Constructing a query makes it the knowledge base's current
 * query.
 */
package reasoner;

import static org.junit.Assert.*;

import org.junit.Test;

public class RoleQueryTest {

	@Test
	public void withoutATemporalQuantifier() {
		KnowledgeBase kb = new KnowledgeBase();
		Role r = QuantifierTest.roleOfFour(kb, new Concept("Adulto", kb));
		ConcreteConcept tc = new ConcreteConcept("Adulto", 0.0, 0.0, 100.0, 120.0, 800.0, kb);
		Quantifier most = new Quantifier("Most", kb);

		RoleQuery query = new RoleQuery(most, r, tc, kb);
		assertSame(query, kb.getQuery());
		assertEquals("(Most)r.Adulto", query.getMeaning());
		assertEquals(0.0, query.evaluate(), 0); // an absolute quantifier gives 0
		most.setRelative(true);
		// The role and values match QuantifierTest's roleOfFour case, so relative Most gives 0.5
		// here too.
		assertEquals(0.5, query.evaluate(), 1e-9);
		assertEquals("Query:  (Most)r.Adulto \n: 0.5\n", query.evaluateString());
	}

	@Test
	public void withATemporalQuantifier() {
		KnowledgeBase kb = new KnowledgeBase();
		ULineEvent tom = new ULineEvent("Tom", kb);
		ULineEvent jim = new ULineEvent("Jim", kb);
		Concept c = new Concept("Adulto", kb)
				.add(new EventInd("t1", tom, 1, kb), 1.0).add(new EventInd("t2", tom, 2, kb), 1.0)
				.add(new EventInd("j1", jim, 1, kb), 0.0).add(new EventInd("j2", jim, 2, kb), 1.0);
		ConcreteConcept tc = new ConcreteConcept("Adulto", 0.0, 0.0, 100.0, 120.0, 800.0, kb);
		Quantifier most = new Quantifier("Most", kb);
		most.setRelative(true);
		Quantifier linear = new Quantifier("Linear", kb);

		RoleQuery query = new RoleQuery(linear, most, new Role("distance", kb), tc, kb);
		// The temporal quantifier comes first in the meaning, printed as Temp_ followed by its
		// name.
		assertEquals("(Temp_Linear)(Most)distance.Adulto", query.getMeaning());
		assertEquals(0.0, query.evaluate(), 0); // both quantifiers must be relative
		linear.setRelative(true);
		// Most of Tom and Jim are Adulto at time 2 only: Linear(1/2)
		assertEquals(0.5, query.evaluate(), 1e-9);
		// The per-time values print first: 0 at time 1, where only Tom is Adulto, and 1 at time 2.
		assertTrue(query.evaluateString(), query.evaluateString().startsWith("(Most)distance.Adulto: {1: 0; 2: 1; }\n"));
		// The query holds the registered Concept named Adulto, not a new one.
		assertSame(c, query.getC());
	}

}

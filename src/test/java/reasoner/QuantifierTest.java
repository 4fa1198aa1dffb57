/*
 * Checks Quantifier across several areas: named labels and their trapezoids, Around and Between
 * labels with numbers, arithmetic between quantifiers, membership along the edges, and a
 * quantified sentence over a role and a concept. Each constructor call registers the quantifier in
 * the knowledge base under its printed name. Each test builds its own knowledge base, which keeps
 * those registries apart. roleOfFour is also used by RoleQueryTest.
 */
package reasoner;

import static org.junit.Assert.*;
import static reasoner.TrapezoidTest.assertTrapezoid;

import java.util.TreeMap;

import org.junit.Test;

public class QuantifierTest {

	@Test
	public void namedQuantifiers() {
		KnowledgeBase kb = new KnowledgeBase();
		// Each row holds the label passed in, the expected name, the four vertices and the
		// expected maxval. Lowercase most still gives Most, and Some maps to LessThan(0).
		Object[][] named = {
			{ "most", "Most", new double[] { 0.5, 0.6, 1.0, 1.0 }, 1.0 },
			{ "One", "One", new double[] { 0.0, 0.0, 1.0, 1.0 }, 1.0 },
			{ "Linear", "Linear", new double[] { 0.0, 1.0, 1.0, 1.0 }, 1.0 },
			{ "All", "All", new double[] { 1.0, 1.0, 1.0, 1.0 }, 1.0 },
			{ "AlmostAll", "AlmostAll", new double[] { 0.95, 1.0, 1.0, 1.0 }, 1.0 },
			{ "AroundHalf", "AroundHalf", new double[] { 0.4, 0.5, 0.5, 0.6 }, 1.0 },
			{ "Around1/4", "Around(1/4)", new double[] { 0.15, 0.25, 0.25, 0.35 }, 1.0 },
			{ "Around10", "Around(10)", new double[] { 9.0, 10.0, 10.0, 11.0 }, 1000.0 },
			{ "Some", "LessThan(0)", new double[] { 0.0, 0.0, 0.0, 0.0 }, Double.MAX_VALUE },
		};
		for (Object[] n : named) {
			Quantifier q = new Quantifier((String) n[0], kb);
			assertEquals(n[1], q.getName());
			assertTrapezoid(q, (double[]) n[2]);
			assertEquals((Double) n[3], q.getMaxval(), 0);
			assertFalse(q.isRelative());
			// Lookup uses the printed name, not the label that was passed in.
			assertSame(q, kb.getQuantifiers().get(n[1]));
		}
		Quantifier q = new Quantifier("Around10", kb);
		q.setRelative(true);
		// Made relative, Around10's maxval drops from 1000 to 1.0.
		assertEquals(1.0, q.getMaxval(), 0);
	}

	@Test
	public void aroundAndBetweenTakeTheirValues() {
		KnowledgeBase kb = new KnowledgeBase();
		Quantifier q = new Quantifier("Around(0.30)", kb);
		// Trailing zeros are dropped from the name, and a value below 1 gets a spread of 0.1.
		assertEquals("Around(0.3)", q.getName());
		assertTrapezoid(q, 0.2, 0.3, 0.3, 0.4);
		assertEquals(1.0, q.getMaxval(), 0);

		q = new Quantifier("Between(0.20)and(0.40)", kb);
		assertEquals("Between(0.2)and(0.4)", q.getName());
		assertTrapezoid(q, 0.1, 0.2, 0.4, 0.5);

		q = new Quantifier("Around(5.0)", kb);
		assertEquals("Around(5)", q.getName());
		// Around 5 gets a spread of 1 and a maxval of 1000.
		assertTrapezoid(q, 4, 5, 5, 6);
		assertEquals(1000.0, q.getMaxval(), 0);
	}

	@Test
	public void arithmeticRenamesAndKeepsTheDomain() {
		KnowledgeBase kb = new KnowledgeBase();
		Quantifier q = new Quantifier("Around10", kb).sum(new Quantifier("Around10", kb));
		assertEquals("Around(20)", q.getName());
		// Sum adds vertex by vertex: 9+9, 10+10, 10+10, 11+11.
		assertTrapezoid(q, 18, 20, 20, 22);

		q = new Quantifier("Around10", kb).diff(new Quantifier("Around(5.0)", kb));
		// Diff pairs opposite vertices: 9-6 = 3, 10-5 = 5, 10-5 = 5, 11-4 = 7.
		assertTrapezoid(q, 3, 5, 5, 7);

		q = new Quantifier("Around10", kb).prod(new Quantifier("Around(2.0)", kb));
		// Prod pairs like vertices: 9*1, 10*2, 10*2, 11*3 = 33.
		assertTrapezoid(q, 9, 20, 20, 33);
		assertFalse(q.isRelative());
		assertEquals(Double.MAX_VALUE, q.getMaxval(), 0);

		// the ratio of absolute quantifiers is relative, so within 0 and 1
		q = new Quantifier("Around10", kb).ratio(new Quantifier("Around(2.0)", kb));
		assertTrue(q.isRelative());
		// The raw bounds 9/3 = 3, 10/2 = 5, 10/2 = 5 and 11/1 = 11 all exceed 1, so each comes out
		// as 1.
		assertTrapezoid(q, 1, 1, 1, 1);
	}

	@Test
	public void qvalueFollowsTheEdges() {
		KnowledgeBase kb = new KnowledgeBase();
		Quantifier most = new Quantifier("Most", kb);
		assertEquals(0.0, most.qvalue(0.4), 0);
		assertEquals(0.0, most.qvalue(0.5), 0);
		// 0.55 lies halfway up Most's rising edge from 0.5 to 0.6.
		assertEquals(0.5, most.qvalue(0.55), 1e-9);
		assertEquals(1.0, most.qvalue(0.8), 0);
		assertEquals(1.0, most.qvalue(1.0), 0);
		// On AroundHalf's falling edge from 0.5 to 0.6, 0.55 lies halfway down.
		assertEquals(0.5, new Quantifier("AroundHalf", kb).qvalue(0.55), 1e-9);
		// All is a single point at 1, and that point still gives 1.
		assertEquals(1.0, new Quantifier("All", kb).qvalue(1.0), 0);
	}

	/**
	 * A role r of four individuals, all at 1.0, of which c holds 1.0, 0.5, 0.5 and 0.0.
	 */
	static Role roleOfFour(KnowledgeBase kb, Concept c) {
		// Events x0 to x3 sit at times 1 to 4 on this line, and both Ann and r go into the same
		// knowledge base as c.
		ULineEvent ul = new ULineEvent("Ann", kb);
		Role r = new Role("r", kb);
		double[] values = { 1.0, 0.5, 0.5, 0.0 };
		for (int i = 0; i < values.length; i++) {
			Individual x = new EventInd("x" + i, ul, i + 1, kb);
			r.add(x, 1.0);
			c.add(x, values[i]);
		}
		return r;
	}

	@Test
	public void evalOfARoleAndAConcept() {
		KnowledgeBase kb = new KnowledgeBase();
		Concept c = new Concept("C", kb);
		Role r = roleOfFour(kb, c);
		Quantifier most = new Quantifier("Most", kb);
		most.setRelative(true);
		// alpha 1: 1 of 4, Most(0.25) = 0; alpha 0.5: 3 of 4, Most(0.75) = 1
		assertEquals(0.5, most.eval(r, c), 1e-9);
		// An absolute quantifier gives 0 here.
		assertEquals(0.0, new Quantifier("Around10", kb).eval(r, c), 0);

		// a role over static individuals, printed on the way
		StaticInd s1 = new StaticInd("s1", kb), s2 = new StaticInd("s2", kb);
		TreeMap<Individual, Double> tall = new TreeMap<Individual, Double>();
		tall.put(s1, 1.0);
		tall.put(s2, 1.0);
		// Both static individuals are fully in the role and in Tall, so Most(1) = 1.
		assertEquals(1.0, most.eval(new Role("rs", kb).add(s1, 1.0).add(s2, 1.0), new Static(tall, "Tall", kb)), 0);
	}

}

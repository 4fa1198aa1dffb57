/*
 * Checks Trapezoid labels, interval arithmetic, and ConcreteConcept, which registers itself by
 * name in the knowledge base. assertTrapezoid is shared with QuantifierTest through a static
 * import, so it must stay package-visible.
 */
package reasoner;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class TrapezoidTest {

	static void assertTrapezoid(Trapezoid t, double... vertices) {
		// The vertices come from getKeys in that method's own order, and the failure message shows
		// them if the check fails.
		double[] keys = t.getKeys().stream().mapToDouble(Double::doubleValue).toArray();
		assertArrayEquals(Arrays.toString(keys), vertices, keys, 1e-9);
	}

	@Test
	public void labels() {
		Trapezoid t = new Trapezoid("One");
		assertEquals("One", t.getName());
		// One spans from negative infinity to Double.MAX_VALUE.
		assertTrapezoid(t, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.MAX_VALUE, Double.MAX_VALUE);

		t = new Trapezoid("All");
		assertEquals("All", t.getName());
		assertEquals("All", t.getMeaning());
		assertTrapezoid(t, 1, 1, 1, 1);

		t = new Trapezoid("None");
		assertEquals("None", t.getName());
		// None keeps its name but reads as LessThan(0).
		assertEquals("LessThan(0)", t.getMeaning());

		t = new Trapezoid("Around(0.30)");
		assertEquals("Around(0.3)", t.getName());
		assertTrapezoid(t, 0.2, 0.3, 0.3, 0.4);

		t = new Trapezoid("Between(-3.0)and(2.0)");
		assertEquals("Between(-3)and(2)", t.getName());
		// Between keeps its bounds and, for these values, spreads them by 1.
		assertTrapezoid(t, -4, -3, 2, 3);
		assertTrapezoid(new Trapezoid("Around(5)"), 4, 5, 5, 6); // a whole number

		t = new Trapezoid("Tall");
		assertEquals("Tall", t.getName());
		// An unknown label gives a trapezoid of four zeros.
		assertTrapezoid(t, 0, 0, 0, 0);

		assertEquals("LessThan(5)", new Trapezoid(0.0, 0.0, 5.0, 6.0).getMeaning());
	}

	@Test
	public void arithmetic() {
		Trapezoid u = new Trapezoid(1.0, 1.0, 2.0, 2.0);
		// Sum adds like vertices: 1+1, 2+1, 3+2, 4+2.
		assertTrapezoid(new Trapezoid(1.0, 2.0, 3.0, 4.0).sum(u), 2, 3, 5, 6);
		// Diff pairs opposite vertices: 1-2, 2-2, 3-1, 4-1.
		assertTrapezoid(new Trapezoid(1.0, 2.0, 3.0, 4.0).diff(u), -1, 0, 2, 3);
		assertTrapezoid(new Trapezoid(1.0, 2.0, 3.0, 4.0).prod(u), 1, 2, 6, 8);
		// Ratio pairs opposite vertices: 1/2, 2/2, 3/1, 4/1. Double division by zero in Java
		// yields infinity rather than throwing, so the exception checked below has to come from
		// Trapezoid itself.
		assertTrapezoid(new Trapezoid(1.0, 2.0, 3.0, 4.0).ratio(u), 0.5, 1, 3, 4);
		// a divisor with a 0.0 vertex has no ratio
		assertThrows(ArithmeticException.class, () -> new Trapezoid(1.0, 2.0, 3.0, 4.0).ratio(new Trapezoid(0.0, 1.0, 2.0, 3.0)));
	}

	@Test
	public void concreteConcepts() {
		KnowledgeBase kb = new KnowledgeBase();
		ConcreteConcept adult = new ConcreteConcept("Adulto", 0.0, 0.0, 100.0, 120.0, 800.0, kb);
		assertEquals("LessThan(100)", adult.getMeaning());
		assertSame(adult, kb.getConcrConcepts().get("Adulto"));

		ConcreteConcept c = new ConcreteConcept(0.2, 0.3, 0.3, 0.4, 1.0, kb);
		assertEquals("Around(0.3)", c.getName());
		c.sum(new ConcreteConcept(0.2, 0.3, 0.3, 0.4, 1.0, kb));
		// sum changes c itself, and its return value is not needed for the rename.
		assertEquals("Around(0.6)", c.getName());

		c = new ConcreteConcept(1.0, 2.0, 2.0, 3.0, 100.0, kb).prod(new ConcreteConcept(2.0, 3.0, 3.0, 4.0, 100.0, kb));
		assertTrapezoid(c, 2, 6, 6, 12);
		assertEquals(Double.MAX_VALUE, c.getMaxval(), 0);
		c = new ConcreteConcept(1.0, 2.0, 2.0, 3.0, 10.0, kb).ratio(new ConcreteConcept(2.0, 3.0, 3.0, 4.0, 10.0, kb));
		// The bounds are 1/4, 2/3 and 2/3, and the upper one, 3/2 = 1.5, comes out as 1.
		assertTrapezoid(c, 0.25, 2.0 / 3, 2.0 / 3, 1);
		assertTrapezoid(new ConcreteConcept(1.0, 2.0, 2.0, 3.0, 10.0, kb).diff(new ConcreteConcept(1.0, 1.0, 1.0, 1.0, 10.0, kb)), 0, 1, 1, 2);

		assertFalse(kb.getConcepts().containsKey("Adulto"));
		Concept concept = adult.toConcept();
		assertEquals("Adulto", concept.getName());
		assertSame(concept, kb.getConcepts().get("Adulto"));
		// A second call returns the same registered Concept.
		assertSame(concept, adult.toConcept());
	}

}

/*
 * Checks Concept's temporal operators, set operations, counting, line fitting and successor
 * shifting on one u-line event, Ann, whose events e1, e2 and e3 sit at times 1, 2 and 3. The
 * @Before method rebuilds the knowledge base and both concepts before every test. As a result, the
 * values that sometime, always and until carry from one call to the next start fresh in each test.
 * Within a test, the order of the asserts matters.
 */
package reasoner;

import static org.junit.Assert.*;

import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;

import util.Point;

public class ConceptTest {

	private KnowledgeBase kb;
	private ULineEvent ann;
	private Individual e1, e2, e3;
	private Concept a, b;

	@Before
	public void setUp() {
		kb = new KnowledgeBase();
		ann = new ULineEvent("Ann", kb);
		e1 = new EventInd("e1", ann, 1, kb);
		e2 = new EventInd("e2", ann, 2, kb);
		e3 = new EventInd("e3", ann, 3, kb);
		a = new Concept("A", kb).add(e1, 0.2).add(e2, 0.7).add(e3, 0.4);
		b = new Concept("B", kb).add(e1, 0.9).add(e2, 0.3).add(e3, 0.8);
	}

	@Test
	public void sometimeAndAlwaysOverTheTimeLine() {
		// Sometime takes the highest value up to the event: max(0.2, 0.7) = 0.7 at e2.
		assertEquals(0.7, a.sometime(e2), 0);
		assertEquals(0.7, a.sometime(e3), 0); // goes on from the value kept for e2
		assertEquals(0.2, a.sometime(e1), 0); // earlier than the kept one: starts again
		assertEquals(0.7, a.sometime(ann.getMyULine()), 0); // the u-individual: up to the last event

		// Always takes the lowest value instead: min(0.9, 0.3) = 0.3 at e2, and e3's 0.8 leaves it
		// at 0.3.
		assertEquals(0.3, b.always(e2), 0);
		assertEquals(0.3, b.always(e3), 0);
		assertEquals(0.9, b.always(e1), 0);
		assertEquals(0.3, b.always(ann.getMyULine()), 0);
	}

	@Test
	public void untilAndIncrementalUntil() {
		// The expected values fit min(B at the event, sometime A up to it): at e2 min(0.3, 0.7) =
		// 0.3, and at e3 min(0.8, 0.7) = 0.7.
		assertEquals(0.3, a.until(b, e2), 1e-9);
		assertEquals(0.7, a.until(b, e3), 1e-9);
		assertEquals(0.7, a.until(b, ann.getMyULine()), 1e-9);

		// At e1, min(0.9, 0.2) = 0.2 is below the 0.5 passed in.
		assertEquals(0.5, a.until(b, e1, 0.5), 0); // lastUntil is kept when higher
		assertEquals(0.7, a.until(b, e3, 0.0), 0); // min(B(e3), sometimeA(e3))
	}

	@Test
	public void intersectionAndSubsumed() {
		Concept c = new Concept("C", kb).add(e1, 1.0).add(e2, 0.5);
		Concept d = new Concept("D", kb).add(e1, 1.0).add(e2, 0.2).add(e3, 0.6);
		Concept cd = c.intersection(d);
		assertEquals("C_inter_D", cd.getName());
		// Only e1 and e2 are in both concepts, so e3 drops out, and e2 takes the lower value
		// min(0.5, 0.2).
		assertEquals(2, cd.getEvKeys().size());
		assertEquals(0.2, cd.get(e2), 0);

		assertEquals(0.7, c.subsumed(d), 1e-9);
		assertEquals(0.0, c.subsumed(new Quantifier("Around10", kb), d), 0); // absolute quantifier
	}

	@Test
	public void cardByMode() {
		Individual n = new EventInd("n", ann, kb); // at NOW
		Concept c = new Concept("C", kb).add(e1, 0.5).add(e2, 0.9).add(n, 0.8).add(ann.getMyULine(), 0.6);
		assertEquals(Integer.valueOf(3), c.card(0.5, "any"));
		// Under any, a count of 2 at alpha 0.8 needs the equal 0.8 to count along with 0.9, so the
		// cut keeps values equal to alpha.
		assertEquals(Integer.valueOf(2), c.card(0.8, "any"));
		assertEquals(Integer.valueOf(1), c.card(0.5, "now"));
		// Under ul only the u-individual's 0.6 counts: it passes 0.5 but not 0.7.
		assertEquals(Integer.valueOf(1), c.card(0.5, "ul"));
		assertEquals(Integer.valueOf(0), c.card(0.7, "ul"));
		assertEquals(Integer.valueOf(0), c.card(0.5, "all"));
	}

	@Test
	public void interpoleFitsTheLineOfTheValues() {
		// Traced through the least-squares fit: n = 3, sumX = 20, sumY = 1.3, sumXY = 10 and sumXX
		// = 2000/9. The slope is then 4 / (2000/3 - 400) = 0.015 and the intercept (1.3 - 0.3) / 3
		// = 1/3. The point holds the slope as x and the intercept as y.
		Point p = a.interpole(); // values 0.2, 0.7, 0.4 at 0, 20/3, 40/3
		assertEquals(0.015, p.getX(), 1e-9);
		assertEquals(1.0 / 3, p.getY(), 1e-9);
		String text = p.toString();
		assertEquals(text, p.toString()); // read again, the y/x text stays the same
	}

	@Test
	public void nextConceptTakesTheFollowingValue() {
		// Each event before e3 takes the value of the one after it: e1 gets A(e2) = 0.7 and e2
		// gets A(e3) = 0.4.
		Concept next = a.getNextConcept(e3);
		assertEquals("nextA", next.getName());
		assertEquals(2, next.getEvKeys().size());
		assertEquals(0.7, next.get(e1), 0);
		assertEquals(0.4, next.get(e2), 0);
		assertEquals(1, a.getNextConcept(e1).getEvKeys().size());
		assertEquals(2, a.getNextConcept(ann.getMyULine()).getEvKeys().size());
	}

	@Test
	public void staticAndULineConceptsAreReadByTheirIndividuals() {
		StaticInd s1 = new StaticInd("s1", kb);
		StaticInd s2 = new StaticInd("s2", kb);
		TreeMap<Individual, Double> tall = new TreeMap<Individual, Double>();
		tall.put(s1, 0.8);
		Static t = new Static(tall, "Tall", kb);
		assertEquals(0.8, s1.eval(t), 0);
		// s2 is not in the map, so it reads 0.0.
		assertEquals(0.0, s2.eval(t), 0);

		ULineInd ann0 = ann.getMyULine();
		TreeMap<Individual, Double> calm = new TreeMap<Individual, Double>();
		calm.put(ann0, 0.6);
		ULine c = new ULine(calm, "Calm", kb);
		assertEquals(0.6, ann0.eval(c), 0);
		// Bob's u-individual is absent from Calm, so it reads 0.0.
		assertEquals(0.0, new ULineEvent("Bob", kb).getMyULine().eval(c), 0);
		assertEquals(0.7, e2.eval(a), 0);
	}

}

/*
 * Checks Role's intersection with a concept, its counts by alpha cut and mode, the set of alpha
 * levels, and the Euclidean Distance role.
 */
package reasoner;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;

public class RoleTest {

	@Test
	public void intersectionCardAndLambda() {
		KnowledgeBase kb = new KnowledgeBase();
		ULineEvent ul = new ULineEvent("Ann", kb);
		Individual i1 = new EventInd("i1", ul, 1, kb);
		Individual i2 = new EventInd("i2", ul, 2, kb);
		Individual i3 = new EventInd("i3", ul, 3, kb);
		Individual i4 = new EventInd("i4", ul, 4, kb);
		Role r = new Role("r", kb).add(i1, 0.9).add(i2, 0.4).add(i3, 0.6).add(i4, 0.7);
		Concept c = new Concept("C", kb).add(i1, 0.5).add(i2, 0.8).add(i3, 0.0);

		Role rc = r.intersection(c); // i3 has 0 in C, i4 is not in C
		assertEquals(2, rc.getInds().size());
		assertEquals(0.5, rc.get(i1), 0);
		// i1 takes min(0.9, 0.5) = 0.5 and i2 takes min(0.4, 0.8) = 0.4.
		assertEquals(0.4, rc.get(i2), 0);

		// 0.9, 0.7 and the equal 0.6 count.
		assertEquals(Integer.valueOf(3), r.card(0.6));
		assertEquals(Integer.valueOf(3), r.card(0.6, "any"));
		// No individual sits at NOW, so the now mode counts 0.
		assertEquals(Integer.valueOf(0), r.card(0.6, "now"));

		// The levels are every value of r and of the concept, plus 1.0. The second set shows that
		// 0.0 appears here only because C holds it.
		assertEquals(new TreeSet<Double>(Arrays.asList(0.0, 0.4, 0.5, 0.6, 0.7, 0.8, 0.9, 1.0)), r.totalLambda(c));
		assertEquals(new TreeSet<Double>(Arrays.asList(0.4, 0.5, 0.6, 0.7, 0.9, 1.0)), r.totalLambda(rc));
	}

	@Test
	public void distanceIsEuclidean() {
		Distance d = new Distance(new KnowledgeBase());
		assertEquals("distance", d.getName());
		// The legs 4-1 = 3 and 6-2 = 4 give sqrt(9 + 16) = 5.
		assertEquals(5.0, d.getValue(1, 4, 2, 6), 0);
	}

}

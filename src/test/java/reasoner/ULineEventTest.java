/*
 * Checks navigation along a u-line event: the first, last, next and previous events, lookup by
 * time, maxima, the u-individual, and the copy without the last event.
 */
package reasoner;

import static org.junit.Assert.*;

import org.junit.Test;

public class ULineEventTest {

	@Test
	public void timeLinePassesOverTheUIndividual() {
		KnowledgeBase kb = new KnowledgeBase();
		ULineEvent ann = new ULineEvent("Ann", kb);
		Individual e1 = new EventInd("e1", ann, 1, kb);
		Individual e2 = new EventInd("e2", ann, 9, kb);
		Individual e3 = new EventInd("e3", ann, 11, kb);
		Concept happy = new Concept("Happy", kb).add(e1, 0.2).add(e2, 0.7).add(e3, 0.4);

		assertSame(e1, ann.getFirst());
		assertSame(e3, ann.getLast());
		assertSame(e3, ann.getNext(e2));
		assertSame(e2, ann.getPrevious(e3));
		// Next and previous return null past either end.
		assertNull(ann.getNext(e3));
		assertNull(ann.getPrevious(e1));
		assertEquals(0.7, ann.get(9, happy), 0);
		// There is no event at time 5, so the value is 0.0.
		assertEquals(0.0, ann.get(5, happy), 0);
		assertEquals(0.7, ann.max(happy), 0);

		ULineInd ann0 = ann.getMyULine();
		// The u-individual is named by the lowercase line name plus 0 and sits at SELF.
		assertEquals("ann0", ann0.getName());
		assertEquals(kb.getSELF(), ann0.getTime(), 0);

		ULineEvent cut = ann.getWithoutLast();
		// getWithoutLast registers the copy under the line's name plus WithoutLast.
		assertSame(cut, kb.getULineEvents().get("AnnWithoutLast"));
		assertSame(e2, cut.getLast());
		assertFalse(cut.containsKey(e3));
		assertTrue(cut.getUlKeys().contains(ann0));

		// the u-individual first or last is passed over too
		ULineEvent bob = new ULineEvent("Bob", kb);
		Individual b1 = new EventInd("b1", bob, 12, kb);
		ULineEvent cid = new ULineEvent("Cid", kb);
		Individual c1 = new EventInd("c1", cid, 5, kb);
		// Each of these lines has a single event, so getFirst and getLast must return it on
		// whichever side of it the SELF time falls.
		assertSame(b1, bob.getFirst());
		assertSame(c1, cid.getLast());
	}

	@Test
	public void firstAndLastMaxSettleATieByTime() {
		KnowledgeBase kb = new KnowledgeBase();
		ULineEvent ann = new ULineEvent("Ann", kb);
		Individual b = new EventInd("b", ann, 1, kb);
		Individual a = new EventInd("a", ann, 2, kb);
		Individual c = new EventInd("c", ann, 3, kb);
		Concept happy = new Concept("Happy", kb).add(b, 1.0).add(a, 1.0).add(c, 0.5);

		// The names b, a, c run against the times 1, 2, 3, so settling a tie by name instead of by
		// time would swap these results.
		assertSame(b, ann.firstMax(happy));
		assertSame(a, ann.lastMax(happy));
		assertEquals(1.0, ann.max(happy), 0);
	}

}

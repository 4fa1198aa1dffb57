/*
 * Checks the knowledge base's shared registries. These cover the set of times filled by event
 * individuals and the text dump of concepts, concrete concepts, quantifiers, roles and the query.
 * clear must empty every registry and drop the query.
 */
package reasoner;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;

public class KnowledgeBaseTest {

	@Test
	public void timeSetToStringAndClear() {
		KnowledgeBase kb = new KnowledgeBase();
		ULineEvent ann = new ULineEvent("Ann", kb);
		ULineEvent bob = new ULineEvent("Bob", kb);
		Individual e1 = new EventInd("e1", ann, 1, kb);
		new EventInd("e2", ann, 2, kb);
		new EventInd("b1", bob, 5, kb);
		// Ann and Bob each bring a u-individual at SELF, but the TreeSet holds that time only
		// once.
		assertEquals(new TreeSet<Double>(Arrays.asList(1.0, 2.0, 5.0, kb.getSELF())), kb.getTimeSet());

		new Concept("A", kb).add(e1, 0.25);
		ConcreteConcept tc = new ConcreteConcept("A", 0.0, 0.0, 1.0, 1.0, 1.0, kb);
		Role r = new Role("r", kb);
		new RoleQuery(new Quantifier("Most", kb), r, tc, kb);
		String s = kb.toString();
		assertTrue(s, s.contains("Concept: A: e1 --> 0.25; \n"));
		// A concrete concept is printed as its meaning followed by value/vertex pairs.
		assertTrue(s, s.contains("ConcreteConcept: A:    LessThan(1):    0.0/0 + 1.0/0 + 1.0/1 + 0.0/1\n"));
		assertTrue(s, s.contains("Quantifier: Most: "));
		assertTrue(s, s.contains("Role: r\n"));
		// The query is written last in the dump.
		assertTrue(s, s.endsWith("Query:  (Most)r.A \n"));

		kb.clear();
		assertTrue(kb.getConcepts().isEmpty());
		assertTrue(kb.getConcrConcepts().isEmpty());
		assertTrue(kb.getULineEvents().isEmpty());
		assertTrue(kb.getRoles().isEmpty());
		assertTrue(kb.getIndividuals().isEmpty());
		assertTrue(kb.getQuantifiers().isEmpty());
		assertNull(kb.getQuery());
		assertEquals("", kb.toString());
	}

}

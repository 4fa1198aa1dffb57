/*
 * Reads a TBox document through JAXB and checks the bound values. It then writes the document back
 * out and reads that output again, checking that the values survive the round trip.
 */
package tbox;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;

import org.junit.Test;

public class TBoxTest {

	/**
	 * Empty elements such as operator, roles and properties still bind to objects, while the
	 * absent concept1 stays null.
	 */
	private static final String DOCUMENT = "<TBox>"
			+ "<simpleConcepts><trapezium name=\"Adulto\" x_a=\"0\" x_b=\"0\" x_c=\"100\" x_d=\"120\" maxVal=\"800\"/></simpleConcepts>"
			+ "<concOpConcepts name=\"AdultoUntilAdulto\">"
			+ "<operator/><concept2><trapezium name=\"Adulto\"/></concept2></concOpConcepts>"
			+ "<quantifiers relative=\"true\"><trapezium name=\"Most\" x_a=\"0.5\" x_b=\"0.6\" x_c=\"1\" x_d=\"1\"/></quantifiers>"
			+ "<roles/><properties/>"
			+ "<query isRoleQuery=\"true\" quantifier=\"Most\" role=\"distance\" concept=\"Adulto\"/>"
			+ "</TBox>";

	@SuppressWarnings("unchecked")
	private static TBoxType read(JAXBContext context, String xml) throws Exception {
		// The root comes back wrapped in a JAXBElement, so the value has to be unwrapped.
		return ((JAXBElement<TBoxType>) context.createUnmarshaller().unmarshal(new StringReader(xml))).getValue();
	}

	@Test
	public void readAndWriteBack() throws Exception {
		// The context is built from the tbox package, so the binding classes and their factory
		// must be found there.
		JAXBContext context = JAXBContext.newInstance("tbox");
		TBoxType tbox = read(context, DOCUMENT);
		assertEquals(120.0, tbox.getSimpleConcepts().get(0).getTrapezium().getXD(), 0);
		assertEquals("AdultoUntilAdulto", tbox.getConcOpConcepts().get(0).getName());
		assertNotNull(tbox.getConcOpConcepts().get(0).getOperator());
		assertNull(tbox.getConcOpConcepts().get(0).getConcept1());
		assertTrue(tbox.getQuantifiers().get(0).isRelative());
		assertEquals(1, tbox.getRoles().size());
		assertEquals(1, tbox.getProperties().size());
		assertTrue(tbox.getQuery().isIsRoleQuery());
		assertEquals("distance", tbox.getQuery().getRole());

		StringWriter out = new StringWriter();
		Marshaller marshaller = context.createMarshaller();
		// TBoxType is wrapped in the factory's root element so the marshaller can name the root.
		marshaller.marshal(new ObjectFactory().createTBox(tbox), out);
		// Numbers are written back as doubles, so 1 becomes 1.0 and the expected text uses 1.0.
		assertTrue(out.toString(), out.toString().contains("<quantifiers relative=\"true\"><trapezium name=\"Most\" x_a=\"0.5\" x_b=\"0.6\" x_c=\"1.0\" x_d=\"1.0\"/>"));
		TBoxType again = read(context, out.toString());
		assertEquals("Adulto", again.getQuery().getConcept());
		assertEquals(0.6, again.getQuantifiers().get(0).getTrapezium().getXB(), 0);
		assertNotNull(again.getConcOpConcepts().get(0).getOperator());
	}

}

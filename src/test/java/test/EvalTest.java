/*
 * Runs the Eval and Eval3 programs with no arguments, captures what they print and checks chosen
 * lines of that output.
 */
package test;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class EvalTest {

	/**
	 * Lets a main method that declares checked exceptions be passed as Eval::main.
	 */
	private interface Main {
		void run(String[] args) throws Exception;
	}

	private static String[] output(Main main) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// UTF-8 on both the writing and the reading side keeps the bytes and their decoding in
		// step.
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			main.run(new String[0]);
		} finally {
			// Restoring in finally means a failing program does not leave later tests writing into
			// the buffer.
			System.setOut(out);
		}
		// split drops trailing empty strings, so the last element is the last printed line rather
		// than the blank after a final newline. The trim applied later also removes any carriage
		// return.
		return bytes.toString("UTF-8").split("\n");
	}

	private static String lineStarting(String[] lines, String start) {
		for (String line : lines)
			if (line.startsWith(start))
				return line.trim();
		// fail throws, so the return below is never reached, but the compiler needs it.
		fail("no line " + start);
		return null;
	}

	@Test
	public void evalPrintsItsThreeEvaluations() throws Exception {
		String[] lines = output(Eval::main);
		assertEquals("evaluation of relative quantified sentence (Q)R.C :0.9", lineStarting(lines, "evaluation of relative"));
		assertEquals("evaluation of absolute quantified sentence (Q1)R :0.4", lineStarting(lines, "evaluation of absolute quantified sentence (Q1)"));
		assertEquals("evaluation of absolute quantified sentence (Q*Q1)R_C : 0.70", lines[lines.length - 1].trim());
	}

	@Test
	public void eval3RunsToItsEnd() throws Exception {
		String[] lines = output(Eval3::main);
		// The prefixes keep their leading spaces because matching happens before the trim.
		assertEquals("sometimeAdulto(j1): 0.6", lineStarting(lines, "   sometimeAdulto(j1)"));
		assertEquals("sometimeAdulto(j3): 0.5", lineStarting(lines, "   sometimeAdulto(j3)"));
		assertEquals("sometimeAdulto(t3): 0.2", lineStarting(lines, "   sometimeAdulto(t3)"));
		assertEquals("alwaysAdulto(t21): 0.0", lineStarting(lines, "   alwaysAdulto(t21)"));
		assertEquals("sometimeBambino(j1): 1.0", lineStarting(lines, "   sometimeBambino(j1)"));
		assertEquals("Bambino.untilAdulto(j2): 0.8", lineStarting(lines, "   Bambino.untilAdulto(j2)"));
		assertEquals("query evaluation: 0.0", lineStarting(lines, "query evaluation: 0"));

		String subsNext = lineStarting(lines, "      SubsNext(Adulto)");
		assertTrue(subsNext, subsNext.contains("<Tom:0.8>") && subsNext.contains("<Jim:1>"));
		String subsPrev = lineStarting(lines, "      SubsPrev(Adulto)");
		assertTrue(subsPrev, subsPrev.contains("<Tom:0.063563>") && subsPrev.contains("<Jim:0.7>"));
		String line = lineStarting(lines, "      linear interpolation");
		assertTrue(line, line.contains("<Tom: angCoeff=-0.012212, q= 0.885231>"));
		assertTrue(line, line.contains("<Jim: angCoeff=-0.01, q= 0.6>"));
		// This is the program's final printed line.
		assertEquals("Two: 7.80, 9.87", lines[lines.length - 1].trim());
	}

}

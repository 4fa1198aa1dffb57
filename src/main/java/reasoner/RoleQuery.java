package reasoner;

import java.text.NumberFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * A Query built from a Quantifier, a Role and a ConcreteConcept,
 * optionally with a temporal Quantifier.
 */
public class RoleQuery implements Query {
	

	/*
	 * 1) (Qr)CT: numbers answer to "To which degree Q students are C_T(tiempo) depends on the quantification of these statements?"
	 * 2) Temp_Q (Qr)CT: numbers answer to "to which degree Q students were C_T during TempQ times?"
	 */
	
	// tempq è la trapezoide temporale Temp_Q
	private Quantifier q;
	/**
	 * @return the r
	 */
	public Role getR() {
		return r;
	}

	/**
	 * @param r2 the r to set
	 */
	public void setR(Role r2) {
		this.r = r2;
	}

	private Quantifier tempq;
	private Role r;
	private KnowledgeBase kb;
	private ConcreteConcept tc;
	private Concept c;
	private String str;
	private NumberFormat formatter;
	private NumberFormat formatter0;			


	/**
	 * @param q
	 * @param r
	 * @param tc2
	 * @param kb
	 */
	public RoleQuery(Quantifier q, Role r, ConcreteConcept tc2, KnowledgeBase kb) {
		super();
		this.setTempq(null);
		this.setQ(q);
		this.setR(r);
		this.setKb(kb);
		this.setTc(tc2);
		this.setC(this.trap2Concept(tc2));
		this.getKb().setQuery(this);
		this.setFormatter(3);
		this.setFormatter0(0);
	}

	/**
	 * The trapezoidal concept tc2 is membership function of a concept C.
	 * 
	 * @see Concept and ConcreteConcept
	 * @param tempq
	 * @param q
	 * @param r
	 * @param tc2
	 * @param kb
	 */
	public RoleQuery(Quantifier tempq,Quantifier q, Role r, ConcreteConcept tc2, KnowledgeBase kb) {
		super();
		this.setTempq(tempq);
		this.setQ(q);
		this.setR(r);
		this.setKb(kb);
		this.setTc(tc2);
		this.setC(this.trap2Concept(tc2));
		this.getKb().setQuery(this);
		this.setFormatter(3);
		this.setFormatter0(0);
	}

	
	/**
	 * Without a temporal Quantifier, the query is evaluated only when q is
	 * relative (otherwise the result is 0). With a temporal Quantifier, both
	 * quantifiers must be relative.
	 * 
	 * @see Quantifier
	 */
	@Override
	public double evaluate() {

		// Also fills str as a side effect; evaluateString returns null until this runs.
		double v = 0.0;
		if (this.getTempq() == null) {
			/**
			 *case 1: (Qr)CT: numbers answer to "To which degree Q students are 
			 *C_ (at the current instant) 
			 *depends on the quantification of these statements?"
			 */	

			str = "";
			str += this.toString() + ": ";
			// A non-relative q gives 0 without evaluating.
			if (q.isRelative()) {
				System.out.println("quantifier isRelative: true; ");
				v = q.eval(r, c);
			} else {
				System.out.println("quantifier isRelative: false; ");
				v = 0;
			}

			str += formatter.format(v) + "\n";

			return v;
		} else {
			
			//Case 2 Temp_Tq (Qr)CT : to which degree Q statements were C_T, during Tq times.
			
			
			if (this.getTempq().isRelative() && this.getQ().isRelative()) {
				str = "";
				str += "(" + this.getQ().getName() + ")" + 
						this.getR().getName() + "." + 
						this.getTc().getName()
						+ ": {";
				// un evento di tipo ull
				ULineEvent ull = new ULineEvent("ull", this.getKb());			
				// ct rappresenta C t
				Concept ct = new Concept("c_t", this.getKb());
				// rt rappresenta la T
				Role rt = new Role("r_t", this.getKb());
				// cc rappresenta il concetto C i cui elementi sono gli ull
				//valutati per uno specifico c
				Concept cc = new Concept("cc", this.getKb());
				// rr rappresenta la R_i che collega un x all'evento in cui C
				//andava valutata per tale
				Role rr = new Role("rr", this.getKb());

				//cerca t
				TreeSet<Double> tset = (TreeSet<Double>) this.getKb().getTimeSet();

				//cerca e crea rt
				HashMap <String, ULineEvent> uls = this.getKb().getULineEvents(); 			
				//mette in un set tutti i nomi degli eventi ul
				TreeSet<String> ulnames = new TreeSet<String>(uls.keySet()); 

				//crea l'insieme T (che è rappresentata da rt)
				for (String ulname:ulnames) {
					// The working event "ull" is skipped so it never enters T or C_t.
					if (ulname.equals("ull") == false) {
						ULineEvent ul = uls.get(ulname);
						rt.add(ul.getMyULine(), 1.0);
					}
				}
				
				// Each time point except SELF (exact match) becomes one event individual. Its
				// degree is Q evaluated over all ULines at that time; tempq then aggregates those
				// degrees.
				for (double time:tset) {
					if (time!= this.getKb().getSELF()) {
						// reinizializza ct
						ct.getEvents().clear();
						for (String ulname:ulnames) {
							if (ulname.equals("ull") == false) {
								ULineEvent ul = uls.get(ulname);
								double val = ul.get(time, c);
								ct.add(ul.getMyULine(), val);
							} // fine if ulname
						} //fine for
						//valuta Q su rt e ct
						double val = this.getQ().eval(rt, ct);
						// Times print with no decimals, degrees with up to 3.
						str += formatter0.format(time) + ": " + formatter.format(val) + "; ";

						// Named "ull" plus the time, e.g. "ull3.0", so each time point gives a
						// distinct individual.
						Individual indd = new EventInd(ull.getName() + time, ull, time, this.getKb());
						cc.add(indd, val);
						rr.add(indd, 1.0);
					} // fine if diverso da SELF
				} //fine del for su tset
				str += "}\n";
				v = this.getTempq().eval(rr, cc);
				str += this.toString() + "          : " + formatter.format(v) + "\n";
				return v;
			} else {
				str = this.toString() + ": " + formatter.format(0.0) + "\n";
				return 0.0;
			}
		} // fine else
	} 


	public String evaluateString() {

		return str;
	}

	/**
	 * This method returns a Concept which values where established by the
	 * ConcreteConcept tc membership function.
	 * 
	 * @param t
	 * @return
	 */
	public Concept trap2Concept(ConcreteConcept t) {
		return t.toConcept();
	}

	/**
	 * @return the tc
	 */
	public ConcreteConcept getTc() {
		return tc;
	}

	/**
	 * @param tc
	 *            the tc to set
	 */
	public void setTc(ConcreteConcept tc) {
		this.tc = tc;
	}

	/**
	 * @return the kb
	 */
	public KnowledgeBase getKb() {
		return kb;
	}

	/**
	 * @param kb
	 *            the kb to set
	 */
	public void setKb(KnowledgeBase kb) {
		this.kb = kb;
	}

	/**
	 * @return the q
	 */
	public Quantifier getQ() {
		return q;
	}

	/**
	 * @param q
	 *            the q to set
	 */
	public void setQ(Quantifier q) {
		this.q = q;
	}

	public String toString() {
		String s;
		s = "Query:  " + this.getMeaning()+ " \n";
		return s;
	}

	public String getMeaning() {
		String s;
		s = "";
		// E.g. "(Temp_Most)(Most)role.C"; parts left null are omitted.
		if (this.getTempq() != null) {
			s += "(Temp_" + this.getTempq().getName() + ")"; 
		}
		if (this.getQ()!= null && this.getR()!=null && this.getTc()!= null) {
			s += "("+ this.getQ().getName() + ")" + this.getR().getName() + "."
					+ this.getTc().getName();
		}
		return s;
	}

	/**
	 * @return the c
	 */
	public Concept getC() {
		return c;
	}

	/**
	 * @param c
	 *            the c to set
	 */
	public void setC(Concept c) {
		this.c = c;
	}



	/**
	 * @return the tempq
	 */
	public Quantifier getTempq() {
		return tempq;
	}



	/**
	 * @param tempq the tempq to set
	 */
	public void setTempq(Quantifier tempq) {
		this.tempq = tempq;
	}

	private void setFormatter(int i) {
		formatter = NumberFormat.getNumberInstance();
		formatter.setMaximumFractionDigits(i);
	}

	private void setFormatter0(int i) {
		formatter0 = NumberFormat.getNumberInstance();
		formatter0.setMaximumFractionDigits(i);
	}

	
}

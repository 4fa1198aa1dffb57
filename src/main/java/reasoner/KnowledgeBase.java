package reasoner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * This is the formal container for the DL knowledge base. It contains 
 * the needed elements to perform reasoning.
 */
public class KnowledgeBase implements Serializable
{
	/**
	 * Every map below is keyed by the object's own name; adding a second object with the same name
	 * replaces the first.
	 */
	private HashMap <String, Concept> concepts;
	
	/**
	 * Concrete concepts are defined over a domain that can be any
	 * standard data type as string, integer, float, date or even an 
	 * enumeration of any individuals (regarding qualitative concepts).
	 * 
	 * To establish a relation with the other components in the inference
	 * framework, it is necessary a matching of atoms.
	 */
	private HashMap <String, ConcreteConcept> concrConcepts; 

	private HashMap <String, Individual> individuals;
	
	private HashMap <String, ULineEvent> uLineEvents;
	
	private HashMap <String, Role> roles;

	
	private HashMap <String, Quantifier> quantifiers;
	
	/**
	 * Related to query
	 */
	private Query query;
	
	/**
	 * All individuals take their default time and SELF value from these two constants.
	 */
	private final double NOW = 0.0;  // The time NOW
	private final double SELF = 9.9; // The special monitored individual 'self'
	
	
	/**
	 * constructor
	 */
	public KnowledgeBase(){
		this.setConcepts(new HashMap <String, Concept>());
		this.setConcrConcepts(new HashMap <String, ConcreteConcept>());
		this.setIndividuals(new HashMap <String, Individual>());
		this.setULineEvents(new HashMap <String, ULineEvent>());
		this.setRoles(new HashMap <String, Role>());
		this.setQuantifiers(new HashMap <String, Quantifier>());
		this.setQuery(null);
	}
	
	/**
	 * constructor
	 */
	public KnowledgeBase(HashMap <String, Concept> concepts,
						 HashMap <String,ConcreteConcept> concrConcepts,
						 HashMap <String, Individual> individuals,
						 HashMap <String, ULineEvent> uLineEvents,
						 HashMap <String, Role> roles,
						 HashMap <String, Quantifier> quantifiers)
	{
		this.setConcepts(concepts);
		this.setConcrConcepts(concrConcepts);
		this.setIndividuals(individuals);
		this.setULineEvents(uLineEvents);
		this.setRoles(roles);
		this.setQuantifiers(quantifiers);
		this.setQuery(null);
	}
	
	/**
	 * constructor
	 */
	public KnowledgeBase(HashMap <String, Concept> concepts,
						 HashMap <String,ConcreteConcept> concrConcepts,
								 			HashMap <String, Individual> individuals,
								 			HashMap <String, ULineEvent> uLineEvents,
								 			HashMap <String, Role> roles,
								 			HashMap <String, Quantifier> quantifiers,
								 			Query query)
	{
		// The maps are stored as given, not copied, so later changes by the caller show up here
		// and clear() empties the caller's maps.
		this(concepts, concrConcepts, individuals, uLineEvents, roles, quantifiers);
		this.setQuery(query);
	
	}//end KnowledgeBase constructor
	
	/**
	 * @return the union of the time sets of all u-line events
	 */
	public Set<Double> getTimeSet()
	{
		// Returns an empty set when there are no u-line events.
		Set <String> uls = this.getULineEvents().keySet();
		// A TreeSet merges and sorts the times: u-lines with times {0,1} and {1,2} give {0,1,2}.
		Set <Double> times = new TreeSet<Double>();
		
		for(String name : uls)
		{
			ULineEvent ul = this.getULineEvents().get(name);
			times.addAll(ul.getTimeSet());
		}// end for
		
		return times;
	}//end getTimeSet
	
	/**
	 * This method is used for adding a new role into the knowledge base.
	 * @param r
	 */
	public void addRole(Role r)
	{
		// Replaces any role already stored under the same name.
		getRoles().put(r.getName(), r);
	}
	
	/**
	 * This method is used for adding a new quantifier into the knowledge base.
	 * @param q
	 */
	public void addQuantifier(Quantifier q)
	{
		getQuantifiers().put(q.getName(), q);
	}
	
	/**
	 * This method is used for adding a new concept into the knowledge base.
	 * @param c The concept to be added
	 */
	public void addConcept(Concept c)
	{
		this.concepts.put(c.getName(), c);
	}
	
	/**
	 * This method is used for adding a new ULineEvent into the knowledge base.
	 * @param ul The u-line event to be added
	 */
	public void addULineEv(ULineEvent ul)
	{
		this.uLineEvents.put(ul.getName(), ul);
	}
	
	/**
	 * This method is used for adding a new individual into the knowledge base.
	 * @param i
	 */
	public void addIndividual(Individual i)
	{
		// Called from the Individual constructor, so every constructed individual lands here.
		this.individuals.put(i.getName(), i);
	}
	
	/**
	 * This method is used for adding a new concrete concept into the knowledge base.
	 * @param tc is the concrete concept to add
	 */
	public void addConcreteConcept(ConcreteConcept tc)
	{
		this.getConcrConcepts().put(tc.getName(), tc);
	}
	
	public HashMap<String, Quantifier> getQuantifiers() {
		return quantifiers;
	}

	public void setQuantifiers(HashMap<String, Quantifier> quantifiers) {
		this.quantifiers = quantifiers;
	}


	
	

	public HashMap<String, Concept> getConcepts() {
		return concepts;
	}



	public void setConcepts(HashMap<String, Concept> concepts) {
		this.concepts = concepts;
	}



	public HashMap<String, Role> getRoles() {
		return roles;
	}



	public void setRoles(HashMap<String, Role> roles) {
		this.roles = roles;
	}


	public HashMap<String, ULineEvent> getULineEvents() {
		return uLineEvents;
	}


	public void setULineEvents(HashMap<String, ULineEvent> uLineEvents) {
		this.uLineEvents = uLineEvents;
	}

	public HashMap<String, ConcreteConcept> getConcrConcepts() {
		return concrConcepts;
	}

	public void setConcrConcepts(HashMap<String, ConcreteConcept> concrConcepts) {
		this.concrConcepts = concrConcepts;
	}

	public HashMap<String, Individual> getIndividuals() {
		return individuals;
	}

	public void setIndividuals(HashMap<String, Individual> individuals) {
		this.individuals = individuals;
	}


	public Query getQuery() {
		return query;
	}

	public void setQuery(Query query) {
		this.query = query;
	}


	
	
	public double getNOW() {
		return NOW;
	}


	public double getSELF() {
		return SELF;
	}


	/**
	 * This method clears the knowledge base
	 */
	public void clear()
	{
		this.getConcepts().clear();
		this.getConcrConcepts().clear();
		this.getULineEvents().clear();
		this.getRoles().clear();
		this.getIndividuals().clear();
		this.getQuantifiers().clear();
		this.setQuery(null);
	}

	
	/**
	 *@return the textual representation of this knowledge base
	 */
	@Override
	public String toString()
	{
		String s = ""; 
		Set <String> keys;
		Iterator <String> it;
		
		keys = concepts.keySet();
		it = keys.iterator();
		while(it.hasNext())
		{
			Concept c = concepts.get(it.next());
			s += c.toString();
		}
		
		keys = this.concrConcepts.keySet();
		it = keys.iterator();
		while(it.hasNext())
		{
			ConcreteConcept c = concrConcepts.get(it.next());
			s += c.toString();
		}
		
		keys = this.quantifiers.keySet();
		it = keys.iterator();
		while(it.hasNext())
		{
			Quantifier q = quantifiers.get(it.next());
			s += q.toString();
		}
		
		keys = this.roles.keySet();
		it = keys.iterator();
		while(it.hasNext())
		{
			Role r = roles.get(it.next());
			s += r.toString();
		}
		// The query is optional; null means none has been registered.
		if (this.getQuery()!=null)
			s += this.getQuery().toString();
		return s;
	}
	
}//end KnowledgeBase

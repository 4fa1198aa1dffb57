package tbox;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TBoxType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TBoxType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="simpleConcepts" type="{}SimpleConcept" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="concOpConcepts" type="{}ConcOpConceptType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="quantRoleConcepts" type="{}QuantRoleConceptType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="quantifiers" type="{}QuantifierType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="roles" type="{}RoleType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="properties" type="{}PropertyType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="query" type="{}QueryType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TBoxType", propOrder = {
    "simpleConcepts",
    "concOpConcepts",
    "quantRoleConcepts",
    "quantifiers",
    "roles",
    "properties",
    "query"
})
public class TBoxType {

    // The list fields carry no XmlElement annotation, so each element name is taken from the field
    // name. Renaming a field renames its element and breaks reading existing documents. The fields
    // stay null until a getter runs or unmarshalling fills them.
    protected List<SimpleConcept> simpleConcepts;
    protected List<ConcOpConceptType> concOpConcepts;
    protected List<QuantRoleConceptType> quantRoleConcepts;
    protected List<QuantifierType> quantifiers;
    protected List<RoleType> roles;
    protected List<PropertyType> properties;
    // query is the one required element of this type. It is not checked without a schema, so
    // getQuery() can return null after reading.
    @XmlElement(required = true)
    protected QueryType query;

    /**
     * Gets the value of the simpleConcepts property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the simpleConcepts property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSimpleConcepts().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SimpleConcept }
     *
     *
     */
    public List<SimpleConcept> getSimpleConcepts() {
        // The list is created on first access, so this getter never returns null. An absent
        // element list and an empty one both yield an empty list, and marshalling an empty list
        // writes no elements. The returned list is the live field, not a copy, so adding to it is
        // how items are stored, since there is no setter.
        if (simpleConcepts == null) {
            simpleConcepts = new ArrayList<SimpleConcept>();
        }
        return this.simpleConcepts;
    }

    /**
     * Gets the value of the concOpConcepts property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the concOpConcepts property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getConcOpConcepts().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ConcOpConceptType }
     *
     *
     */
    public List<ConcOpConceptType> getConcOpConcepts() {
        // This follows the same lazy rule: it never returns null and returns the live list. Order
        // in the list is the order the elements are marshalled.
        if (concOpConcepts == null) {
            concOpConcepts = new ArrayList<ConcOpConceptType>();
        }
        return this.concOpConcepts;
    }

    /**
     * Gets the value of the quantRoleConcepts property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the quantRoleConcepts property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getQuantRoleConcepts().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link QuantRoleConceptType }
     *
     *
     */
    public List<QuantRoleConceptType> getQuantRoleConcepts() {
        if (quantRoleConcepts == null) {
            quantRoleConcepts = new ArrayList<QuantRoleConceptType>();
        }
        return this.quantRoleConcepts;
    }

    /**
     * Gets the value of the quantifiers property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the quantifiers property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getQuantifiers().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link QuantifierType }
     *
     *
     */
    public List<QuantifierType> getQuantifiers() {
        if (quantifiers == null) {
            quantifiers = new ArrayList<QuantifierType>();
        }
        return this.quantifiers;
    }

    /**
     * Gets the value of the roles property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the roles property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRoles().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RoleType }
     *
     *
     */
    public List<RoleType> getRoles() {
        if (roles == null) {
            roles = new ArrayList<RoleType>();
        }
        return this.roles;
    }

    /**
     * Gets the value of the properties property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the properties property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getProperties().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PropertyType }
     *
     *
     */
    public List<PropertyType> getProperties() {
        if (properties == null) {
            properties = new ArrayList<PropertyType>();
        }
        return this.properties;
    }

    /**
     * Gets the value of the query property.
     *
     * @return
     *     possible object is
     *     {@link QueryType }
     *
     */
    public QueryType getQuery() {
        // This returns null if the query element was missing or never set.
        return query;
    }

    /**
     * Sets the value of the query property.
     *
     * @param value
     *     allowed object is
     *     {@link QueryType }
     *
     */
    public void setQuery(QueryType value) {
        this.query = value;
    }

}

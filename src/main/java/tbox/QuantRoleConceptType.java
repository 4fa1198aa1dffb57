package tbox;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QuantRoleConceptType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="QuantRoleConceptType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="quantifier" type="{}QuantifierType"/>
 *         &lt;element name="role" type="{}RoleType"/>
 *         &lt;element name="concept" type="{}SimpleConcept"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuantRoleConceptType", propOrder = {
    "quantifier",
    "role",
    "concept"
})
public class QuantRoleConceptType {

    // All three elements are required, and propOrder writes them as quantifier, role, concept,
    // whatever order the fields take. Without a schema on the unmarshaller, any of them may still
    // be null after reading.
    @XmlElement(required = true)
    protected QuantifierType quantifier;
    @XmlElement(required = true)
    protected RoleType role;
    @XmlElement(required = true)
    protected SimpleConcept concept;
    // name is optional and null when absent. Field access binds it by the field name, so renaming
    // the field changes the attribute read and written.
    @XmlAttribute
    protected String name;

    /**
     * Gets the value of the quantifier property.
     *
     * @return
     *     possible object is
     *     {@link QuantifierType }
     *
     */
    public QuantifierType getQuantifier() {
        // Getters return the held object itself, so changes made through it show up in this
        // instance.
        return quantifier;
    }

    /**
     * Sets the value of the quantifier property.
     *
     * @param value
     *     allowed object is
     *     {@link QuantifierType }
     *
     */
    public void setQuantifier(QuantifierType value) {
        this.quantifier = value;
    }

    /**
     * Gets the value of the role property.
     *
     * @return
     *     possible object is
     *     {@link RoleType }
     *
     */
    public RoleType getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     *
     * @param value
     *     allowed object is
     *     {@link RoleType }
     *
     */
    public void setRole(RoleType value) {
        this.role = value;
    }

    /**
     * Gets the value of the concept property.
     *
     * @return
     *     possible object is
     *     {@link SimpleConcept }
     *
     */
    public SimpleConcept getConcept() {
        return concept;
    }

    /**
     * Sets the value of the concept property.
     *
     * @param value
     *     allowed object is
     *     {@link SimpleConcept }
     *
     */
    public void setConcept(SimpleConcept value) {
        this.concept = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

}

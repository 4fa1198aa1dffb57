package tbox;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConcOpConceptType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ConcOpConceptType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="concept1" type="{}SimpleConcept" minOccurs="0"/>
 *         &lt;element name="operator" type="{}OperatorType"/>
 *         &lt;element name="concept2" type="{}SimpleConcept"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConcOpConceptType", propOrder = {
    "concept1",
    "operator",
    "concept2"
})
public class ConcOpConceptType {

    // concept1 has no required flag, which matches minOccurs="0" in the schema. It is null
    // whenever the element is absent, so callers must check it before use.
    protected SimpleConcept concept1;
    // The required flag only shapes the schema. Unmarshalling without a schema set does not
    // enforce it, so operator and concept2 can still be null after reading.
    @XmlElement(required = true)
    protected OperatorType operator;
    @XmlElement(required = true)
    protected SimpleConcept concept2;
    // name is optional and stays null when the attribute is missing. Field access binds it under
    // the field's own name, so renaming the field renames the XML attribute.
    @XmlAttribute
    protected String name;

    /**
     * Gets the value of the concept1 property.
     *
     * @return
     *     possible object is
     *     {@link SimpleConcept }
     *
     */
    public SimpleConcept getConcept1() {
        return concept1;
    }

    /**
     * Sets the value of the concept1 property.
     *
     * @param value
     *     allowed object is
     *     {@link SimpleConcept }
     *
     */
    public void setConcept1(SimpleConcept value) {
        this.concept1 = value;
    }

    /**
     * Gets the value of the operator property.
     *
     * @return
     *     possible object is
     *     {@link OperatorType }
     *
     */
    public OperatorType getOperator() {
        return operator;
    }

    /**
     * Sets the value of the operator property.
     *
     * @param value
     *     allowed object is
     *     {@link OperatorType }
     *
     */
    public void setOperator(OperatorType value) {
        this.operator = value;
    }

    /**
     * Gets the value of the concept2 property.
     *
     * @return
     *     possible object is
     *     {@link SimpleConcept }
     *
     */
    public SimpleConcept getConcept2() {
        return concept2;
    }

    /**
     * Sets the value of the concept2 property.
     *
     * @param value
     *     allowed object is
     *     {@link SimpleConcept }
     *
     */
    public void setConcept2(SimpleConcept value) {
        this.concept2 = value;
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
